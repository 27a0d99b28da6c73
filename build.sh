# Builds the app and runs its test under Robolectric.
set -e
b=build
m=node_modules/@capacitor/android/capacitor/src/main
mkdir -p $b
npm ci
printf '<ivy-module version="2.0"><info module="erp"/><dependencies defaultconfmapping="*->default">%s</dependencies></ivy-module>' \
    "$(printf '<dependency org="%s" name="%s" rev="%s"/>' androidx.appcompat appcompat 1.6.1 androidx.core core 1.12.0 \
        androidx.activity activity 1.8.0 androidx.fragment fragment 1.6.2 androidx.coordinatorlayout coordinatorlayout 1.2.0 \
        androidx.webkit webkit 1.12.1 org.apache.cordova framework 10.1.1 org.robolectric robolectric 4.18.1 \
        org.robolectric android-all 14-robolectric-10818077 junit junit 4.13.2)" > $b/ivy.xml
java -jar /usr/share/java/ivy.jar -ivy $b/ivy.xml -retrieve "$b/[artifact]-[revision].[ext]"
for a in $b/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' $b/*/res/values/values.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $b/android-all-*.jar $(printf ' -S %s' src/main/res $m/res $b/*/res) \
    -A src/main/assets -A $m/assets -F $b/res.apk -m -J $b --custom-package com.getcapacitor.android \
    --extra-packages $(grep -ho 'package="[^"]*' $b/*/AndroidManifest.xml | cut -c10- | paste -sd:)
cp=$(echo $b/*.jar $b/*/classes.jar | tr ' ' :)
javac -d $b -cp $cp $(find src $m/java $b -name '*.java')
java -cp $b:src/test/resources:$cp org.junit.runner.JUnitCore com.brarotia.erp.MainActivityTest
