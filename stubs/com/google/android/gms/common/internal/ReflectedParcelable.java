// Stand-in for Play services' ReflectedParcelable: marks a Parcelable that is read back by its class name.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
