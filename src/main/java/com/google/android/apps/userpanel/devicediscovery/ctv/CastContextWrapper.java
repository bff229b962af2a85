/*
 * Empty class marked with ComponentScope; it declares no members.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

import unnamed.ComponentScope;

@ComponentScope
public class CastContextWrapper {
}
