/*
 * Declares the type token used when reading stored account data.
 */
package com.google.android.flutter.plugins.ssoauth;

import java.util.Map;

import unnamed.TypeRef;

class AccountDataReadType extends TypeRef<Map<String, String>> {}
