/*
 * Groups the signed-in user, extra user info and OAuth credential from a sign-in. One constructor
 * derives the info and credential from the user, the other takes all three as given; writeToParcel
 * then stores whatever the getters return as fields 1 to 3.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.DefaultOAuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import unnamed.ParcelCreator;
import unnamed.ParcelWriter;

/**
 * 定义签名/登录操作的结果。
 */
public class DefaultAuthResult implements SafeParcelable {
  
  /**
   * 创建者
   */
  public static final Parcelable.Creator<DefaultAuthResult> CREATOR = new ParcelCreator(4);
  
  private DefaultFirebaseUser defaultFirebaseUser;
  
  private DefaultAdditionalUserInfo additionalUserInfo;
  
  private DefaultOAuthCredential oAuthCredential;

  /**
   * defaultFirebaseUser must not be null, since its user infos, new-user flag and credential are
   * read straight away.
   */
  public DefaultAuthResult(DefaultFirebaseUser defaultFirebaseUser) {
    this.defaultFirebaseUser = defaultFirebaseUser;
    
    // 用于检索与当前用户相关联的用户信息。
    List<DefaultAuthUserInfo> userInfos = defaultFirebaseUser.getUserInfos();
    this.additionalUserInfo = null;

    // Each entry with non-empty raw info overwrites the previous result, so the last match wins:
    // for entry A with empty raw info followed by B and C with raw info, C's provider id and raw
    // info are kept.
    for(int i = 0; i < userInfos.size(); ++i) {
      // 将进行不为空验证。
      if(!TextUtils.isEmpty(
          userInfos.get(i).getRawUserInfo())) {
        // 获取用户信息数据
        this.additionalUserInfo = 
                new DefaultAdditionalUserInfo(
                    userInfos.get(i).getProviderId(), 
                    userInfos.get(i).getRawUserInfo(),
                     defaultFirebaseUser.isNewUser()
                );
      }
    }
    
    // When no entry has raw info, this falls back to a flag-only object, so this constructor never
    // leaves additionalUserInfo null.
    if(this.additionalUserInfo == null) {
      this.additionalUserInfo =
              new DefaultAdditionalUserInfo(
                  defaultFirebaseUser.isNewUser()
              );
    }
    
    // 获取OAuthCredential凭证验证信息对象。
    this.oAuthCredential = defaultFirebaseUser.getDefaultOAuthCredential();
  }
  
  /**
   * Stores the arguments unchanged, with no null checks.
   */
  public DefaultAuthResult(
    DefaultFirebaseUser defaultFirebaseUser, 
    DefaultAdditionalUserInfo additionalUserInfo, 
    DefaultOAuthCredential oAuthCredential) {
    this.defaultFirebaseUser = defaultFirebaseUser;
    this.additionalUserInfo  = additionalUserInfo;
    this.oAuthCredential     = oAuthCredential;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public AdditionalUserInfo getAdditionalUserInfo() {
    return this.additionalUserInfo;
  }

  public AuthCredential getOAuthCredential() {
    return this.oAuthCredential;
  }
  
  public FirebaseUser getUser() {
    return this.defaultFirebaseUser;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the user, additional info and credential as fields 1, 2 and 3 between the header
    // calls, passing flags on to each nested write.
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeParcelable(dest, 1, getUser(), flags);
    ParcelWriter.writeParcelable(dest, 2, getAdditionalUserInfo(), flags);
    ParcelWriter.writeParcelable(dest, 3, getOAuthCredential(), flags);
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
