// Stand-in for Flutter's MethodCodec: the stand-in passes calls as objects, so a codec only names the encoding.
package io.flutter.plugin.common;

public interface MethodCodec {}
