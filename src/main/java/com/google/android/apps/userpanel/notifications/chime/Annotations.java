/*
 * Holds a qualifier annotation, kept at runtime, that tells apart injected bindings of the same
 * type by marking one of them with ChimeSenderId.
 */
package com.google.android.apps.userpanel.notifications.chime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ConfigQualifier;

/** Qualifiers of the Chime notifications. */
public final class Annotations {
  private Annotations() {}

  /** ChimeSenderId qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ChimeSenderId {}
}
