package com.google.android.apps.userpanel.util;

import android.util.Base64;

import unnamed.ProtoMessage;

public class ProtoStringConverter {
  public static String protoToBase64(ProtoMessage protobuf) {
    // Base64.DEFAULT wraps lines; decode with the same flag.
    return Base64.encodeToString(protobuf.toByteArray(), Base64.DEFAULT);
  }

  public static byte[] base64ToBytes(String protobufInStringFormat) {
    return Base64.decode(protobufInStringFormat, Base64.DEFAULT);
  }

  /** Name some callers use for {@link #protoToBase64}. */
  public static String encode(ProtoMessage protobuf) {
    return protoToBase64(protobuf);
  }

  /** Name some callers use for {@link #base64ToBytes}. */
  public static byte[] decode(String protobufInStringFormat) {
    return base64ToBytes(protobufInStringFormat);
  }

  public static String toPreferenceString(ProtoMessage protobuf) {
    return protoToBase64(protobuf);
  }

  public static String toProtoString(ProtoMessage protobuf) {
    return protoToBase64(protobuf);
  }

  public static String convert(ProtoMessage protobuf) {
    return protoToBase64(protobuf);
  }

  /**
   * Static helpers only; not instantiable.
   */
  private ProtoStringConverter() {}
}
