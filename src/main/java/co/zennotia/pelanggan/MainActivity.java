/*
 * Declares the Android activity, which takes all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package co.zennotia.pelanggan;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
