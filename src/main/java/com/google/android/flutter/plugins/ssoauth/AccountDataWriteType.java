/*
 * Declares the type token used when writing account data.
 */
package com.google.android.flutter.plugins.ssoauth;

import java.util.Map;

import unnamed.TypeRef;

class AccountDataWriteType extends TypeRef<Map<String, String>> {}
