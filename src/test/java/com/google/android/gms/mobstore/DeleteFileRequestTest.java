/*
 * Writes a DeleteFileRequest into a Parcel followed by a sentinel int, rewinds, reads the request
 * back through CREATOR, and checks both the uri and that the sentinel comes next.
 */
package com.google.android.gms.mobstore;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeleteFileRequestTest {
  @Test
  public void roundTripsThroughCreator() {
    Uri uri = Uri.parse("android://com.google.android.apps.userpanel/files/shared/data.pb");
    Parcel parcel = Parcel.obtain();
    new DeleteFileRequest(uri).writeToParcel(parcel, 0);
    parcel.writeInt(42);
    // Rewinds so that reading begins at the request rather than after the 42.
    parcel.setDataPosition(0);

    DeleteFileRequest read = DeleteFileRequest.CREATOR.createFromParcel(parcel);

    assertEquals(uri, read.uri);
    // The reader stops at the object's end, leaving what follows it in place.
    assertEquals(42, parcel.readInt());
    parcel.recycle();
  }
}
