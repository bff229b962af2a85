/*
 * Declares a single query: the number of digits in an activation code.
 */
package com.google.android.apps.userpanel.activations;

public interface FlutterActivationDialogComponent {
  int getNumberOfDigitsInCode();
}
