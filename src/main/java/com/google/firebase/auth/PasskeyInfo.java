/*
 * Holds one passkey's credential ID, name and display name as immutable strings, and converts them
 * to and from org.json objects and a safe parcel. The JSON helpers use the same three keys both
 * ways, so an object written by toJsonObject can be read back by fromJsonObject or as an element
 * of fromJsonArray.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParcelWriter;
import unnamed.TypedCreator;
import unnamed.ImmutableListBuilder;
import unnamed.ReadOnlyList;

/**
 * Contains information about a single passkey: its credential ID, name and display name.
 */
public class PasskeyInfo extends AbstractSafeParcelable {

  private final String credentialId;

  private final String name;

  private final String displayName;

  public PasskeyInfo(String credentialId, String name, String displayName) {
    this.credentialId = credentialId;
    this.name = name;
    this.displayName = displayName;
  }

  // Below are JSON helper functions

  public static ReadOnlyList<PasskeyInfo> fromJsonArray(JSONArray jsonArray) throws JSONException {
    // A null or empty array gives an empty list instead of an error.
    if (jsonArray == null || jsonArray.length() == 0) {
      return ReadOnlyList.of(new ArrayList<>());
    }
    ImmutableListBuilder<PasskeyInfo> builder = new ImmutableListBuilder<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      // getJSONObject and getString throw JSONException for a non-object element or a missing key,
      // so one bad entry aborts the whole array with no partial list.
      JSONObject obj = jsonArray.getJSONObject(i);
      builder.add(
          new PasskeyInfo(
              obj.getString("credentialId"), obj.getString("name"), obj.getString("displayName")));
    }
    return builder.build();
  }

  public static final PasskeyInfo fromJsonObject(JSONObject jsonObject) throws JSONException {
    return new PasskeyInfo(
        jsonObject.getString("credentialId"),
        jsonObject.getString("name"),
        jsonObject.getString("displayName"));
  }

  public static final JSONObject toJsonObject(PasskeyInfo passkeyInfo) throws JSONException {
    JSONObject obj = new JSONObject();
    // Key names must match those read in fromJsonObject and fromJsonArray, or round trips lose
    // fields.
    obj.put("credentialId", passkeyInfo.getCredentialId());
    obj.put("name", passkeyInfo.getName());
    obj.put("displayName", passkeyInfo.getDisplayName());
    return obj;
  }

  /**
   * Gets the unique identifier for this passkey.
   */
  public String getCredentialId() {
    return credentialId;
  }

  /**
   * Gets the display name of this passkey.
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Gets the name of this passkey.
   */
  public String getName() {
    return name;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each string is written with its field number between beginHeader and finishHeader, so every
    // write must stay inside that pair.
    int headerStart = ParcelWriter.beginHeader(out);
    ParcelWriter.writeString(out, 1, this.getCredentialId());
    ParcelWriter.writeString(out, 2, this.getName());
    ParcelWriter.writeString(out, 3, this.getDisplayName());
    ParcelWriter.finishHeader(out, headerStart);
  }

  public static final Parcelable.Creator<PasskeyInfo> CREATOR = new TypedCreator(17);

}
