package com.google.android.apps.userpanel.util;

import android.util.Base64;

import unnamed.Response;

public class ProtoStringConverter {
  public static String protoToBase64(Response protobuf) {
    // Flag 0 is Base64.DEFAULT, which wraps lines; decode with the same flag.
    return Base64.encodeToString(protobuf.toByteArray(), 0);
  }

  public static byte[] base64ToBytes(String protobufInStringFormat) {
    return Base64.decode(protobufInStringFormat, 0);
  }

  /**
   * Static helpers only; not instantiable.
   */
  private ProtoStringConverter() {}
}
