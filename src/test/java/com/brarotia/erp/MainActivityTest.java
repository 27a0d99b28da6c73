/*
 * Robolectric test that starts the activity and checks its web view URL, the bundled page asset
 * and the shared content URI for a picture.
 */
package com.brarotia.erp;

import static org.junit.Assert.assertEquals;

import androidx.core.content.FileProvider;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheBundledPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // Opening throws if the asset is missing, so the call itself is the check.
        activity.getAssets().open("public/index.html").close();
        File photo = new File(activity.getExternalFilesDir("Pictures"), "photo.jpg");
        // getUriForFile throws unless the provider's configured paths cover this directory.
        assertEquals("content://com.brarotia.erp.fileprovider/pictures/photo.jpg",
                FileProvider.getUriForFile(activity, "com.brarotia.erp.fileprovider", photo).toString());
    }
}
