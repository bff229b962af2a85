package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

import unnamed.ObjectUtils;
import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public class MediaError extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<MediaError> CREATOR =
            new ParcelableCreator(4);
    private String type;
    private long requestId;
    private final Integer detailedErrorCode;
    private final String reason;
    String customDataJsonString;
    private final JSONObject customData;

    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason, JSONObject customData) {
        this.type = type;
        this.requestId = requestId;
        this.detailedErrorCode = detailedErrorCode;
        this.reason = reason;
        this.customData = customData;
    }

    /**
     * Takes custom data as a JSON string, as stored in the parcel, and parses it before
     * delegating.
     */
    public MediaError(String type,
                      long requestId,
                      Integer detailedErrorCode,
                      String reason,
                      String customDataJsonString) {
        this(type, requestId, detailedErrorCode, reason, ObjectUtils.parseJsonObject(customDataJsonString));
    }

    public static MediaError fromJson(JSONObject object) {
        // A missing "type" falls back to "ERROR"; a missing "requestId" becomes 0.
        String type = object.optString("type", "ERROR");
        long requestId = object.optLong("requestId");
        // has() is checked first because optInt returns 0 for a missing key, which would make an
        // absent code look like a real code of 0.
        Integer detailedErrorCode = object.has("detailedErrorCode") ? Integer.valueOf(object.optInt(
                "detailedErrorCode")) : null;
        String reason = ObjectUtils.optStringOrNull(object, "reason");
        // customData stays null when the key is absent or its value is not a JSON object.
        JSONObject customData =
                object.has("customData") ? object.optJSONObject("customData") : null;

        return new MediaError(type, requestId, detailedErrorCode, reason, customData);
    }

    /**
     * Returns a more detailed diagnostic error code for this error. This will be {@code null} if no
     * underlying detailed error code is returned.
     */
    public Integer getDetailedErrorCode() {
        return detailedErrorCode;
    }

    /**
     * Returns a more detailed diagnostic reason string for this error. This will be {@code null} if no
     * underlying reason is returned.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Returns the ID of the request that is associated with this error.
     */
    public long getRequestId() {
        return requestId;
    }

    /**
     * Returns the type of this error.
     */
    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel source, int flags) {
        JSONObject customData = this.customData;
        // The JSON string is rebuilt on every write, so the parcel always reflects the current
        // customData; a null customData writes a null string.
        customDataJsonString = customData == null ? null : customData.toString();
        // Field ids 2 to 6 must stay in step with the creator that reads this parcel; changing an
        // id or type breaks reading of existing parcels.
        int count = ParcelWriter.beginObjectHeader(source);
        ParcelWriter.writeString(source, 2, getType());
        ParcelWriter.writeLong(source, 3, getRequestId());
        ParcelWriter.writeIntegerObject(source, 4, getDetailedErrorCode());
        ParcelWriter.writeString(source, 5, getReason());
        ParcelWriter.writeString(source, 6, customDataJsonString);
        ParcelWriter.finishObjectHeader(source, count);
    }
}
