/*
 * Dagger module that declares two sets, possibly empty, of internal feature indices and of
 * supported features. It also provides the app's signing-certificate fingerprint as a String: the
 * SHA-1 digest of the first package signature, encoded with the shared encoding. Missing package
 * data, missing signatures or any thrown exception yield null rather than a failure.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.security.MessageDigest;
import java.util.Set;

import unnamed.DefaultValues;
import unnamed.InternalFeatureIndex;
import unnamed.Settings2;

@Module
public abstract class GnpRpcModule {

  private GnpRpcModule() {}

  @Multibinds
  abstract Set<InternalFeatureIndex> provideInternalFeatureIndices();

  @Multibinds
  abstract Set<Settings2> provideSupportedFeatures();

  @Provides
  public static String provideSigningCertificateFingerprint(Context context) {
    try {
      PackageInfo info =
          context
              .getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      if (info == null) {
        return null;
      } else if (info.signatures != null && info.signatures.length > 0) {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        if (md == null) {
          return null;
        } else {
          byte[] sigHashBytes = md.digest(info.signatures[0].toByteArray());
          return sigHashBytes == null ? null : DefaultValues.ENCODING.encode(sigHashBytes);
        }
      } else {
        return null;
      }
    } catch (Exception e) {
      return null;
    }
  }
}
