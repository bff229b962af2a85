/*
 * Final class with an empty body, holding no state or behaviour.
 */
package com.google.android.apps.userpanel.activities;

public final class BaseFlutterActivity_IA {}
