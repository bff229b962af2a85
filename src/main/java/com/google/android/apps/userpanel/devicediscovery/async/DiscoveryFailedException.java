/*
 * Checked exception that AsyncDeviceDiscoveryClientOneShot uses to fail its result future.
 */
package com.google.android.apps.userpanel.devicediscovery.async;

class DiscoveryFailedException extends Exception {
    public DiscoveryFailedException(String str) {
        super("Error sending out discovery request");
    }
}
