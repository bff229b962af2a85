/*
 * Holds the provider id, raw user info and new-user flag from a sign-in, parsing the raw info into
 * a map when it is given, and writes the three stored values into a Parcel as numbered fields.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.AdditionalUserInfo;

import java.util.Map;

import unnamed.ParcelCreator;
import unnamed.ParcelWriter;
import unnamed.PlayServicesPreconditions;
import unnamed.JsonParser;

/**
 * 为提取外部IDP的用户信息定义数据结构。
 * 这主要用于检查用户是否新用户或现有用户，并获取由外部联合身份提供商提供的与用户相关联的元数据。
 */
public class DefaultAdditionalUserInfo implements AdditionalUserInfo {

    /**
     * 创建者
     */
    public static final Parcelable.Creator<DefaultAdditionalUserInfo> CREATOR = new ParcelCreator(3);

    private final String providerId;
    private final String rawUserInfo;
    private boolean isNewUser;
    /**
     * Filled only by the three-argument constructor, from rawUserInfo; the flag-only constructor
     * leaves it null.
     */
    private Map<String, Object> profileMap;

    public DefaultAdditionalUserInfo(String providerId, String rawUserInfo, boolean isNewUser) {
        // Both arguments go through checkNotNull before rawUserInfo is parsed into profileMap.
        PlayServicesPreconditions.checkNotNull(providerId);
        PlayServicesPreconditions.checkNotNull(rawUserInfo);
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.profileMap = JsonParser.parseJsonMap(rawUserInfo);
        this.isNewUser = isNewUser;
    }
    
    /**
     * Carries only the new-user flag; providerId, rawUserInfo and profileMap stay null, so their
     * getters return null.
     */
    public DefaultAdditionalUserInfo(boolean isNewUser) {
        this.isNewUser = isNewUser;
        this.rawUserInfo = null;
        this.providerId = null;
        this.profileMap = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String getProviderId() {
        return this.providerId;
    }

    public String getRawUserInfo() {
        return this.rawUserInfo;
    }

    public boolean isNewUser() {
        return this.isNewUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The offset returned here is handed to finishObjectHeader after the fields; ids 1 to 3
        // carry providerId, rawUserInfo and isNewUser, and profileMap is not written.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, getProviderId());
        ParcelWriter.writeString(dest, 2, getRawUserInfo());
        ParcelWriter.writeBoolean(dest, 3, isNewUser());
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
