/*
 * Empty final class with no fields or methods.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

public final class CtvDeviceDiscovery_IA {
}
