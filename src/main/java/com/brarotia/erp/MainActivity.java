/*
 * Launches the app as a Capacitor bridge activity, inheriting all behavior unchanged.
 */
package com.brarotia.erp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
