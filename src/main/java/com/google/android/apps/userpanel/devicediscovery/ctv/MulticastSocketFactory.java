/*
 * Empty class; it declares no fields or methods.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

public class MulticastSocketFactory {
}
