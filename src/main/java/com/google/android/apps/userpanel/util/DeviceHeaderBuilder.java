/*
 * Fills a MobileClient.DeviceHeader protobuf with identifiers for this installation, device,
 * locale and app. Every field write follows the same steps: copy the builder's instance if it is
 * no longer mutable, assign the value, then set that field's presence bit in bitField0_. A nested
 * DeviceModel message is built on its own builder and stored whole. The user agent comes from the
 * shared UserAgentContainer, which this code fills lazily from WebView's default. build just
 * delegates to buildDeviceHeader.
 */
package com.google.android.apps.userpanel.util;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebSettings;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.proto.MobileClient;

import java.util.TimeZone;

import unnamed.AppType;
import unnamed.Inject;
import unnamed.Optional2;

/** Responsible for building the device header. */
public class DeviceHeaderBuilder {

  /**
   * This class writes the container's userAgent field on a cache miss, so later builds through the
   * same container reuse the stored value.
   */
  private final UserAgentContainer userAgentContainer;

  private final Context context;
  private final String appVersionName;
  private final Resources resources;
  private final Installation installation;
  private final AppType appType;

  @Inject
  public DeviceHeaderBuilder(
      UserAgentContainer userAgentContainer,
      Context context,
      AppType appType,
      @Annotations.AppVersionName String appVersionName,
      Resources resources,
      Installation installation) {
    // Every dependency is required non-null up front, so later field writes can use these fields
    // without checks.
    this.userAgentContainer = requireNonNull(userAgentContainer);
    this.context = requireNonNull(context);
    this.appVersionName = requireNonNull(appVersionName);
    this.resources = requireNonNull(resources);
    this.installation = requireNonNull(installation);
    this.appType = requireNonNull(appType);
  }

  public final MobileClient.DeviceHeader build() {
    return buildDeviceHeader();
  }

  /** Builds the {@link MobileClient.DeviceHeader}. */
  public final MobileClient.DeviceHeader buildDeviceHeader() {
    MobileClient.DeviceHeader.Builder builder =
        MobileClient.DeviceHeader.DEFAULT_INSTANCE.createBuilder();
    String installationId = installation.getInstallationId();
    // copyOnWrite gives the builder a private mutable copy before any field changes; the check is
    // repeated before every write below.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader = (MobileClient.DeviceHeader) builder.instance;
    // getClass() throws NullPointerException on a null value, so a null installation ID fails here
    // before the field is set.
    installationId.getClass();
    // Each field owns one presence bit: 1 installation ID, 2 os, 4 os version, 8 model, 16 app
    // version, 32 user agent, 64 manufacturer, 128 language, 512 time zone, 1024 tablet, 2048
    // device model, 8192 app type.
    deviceHeader.bitField0_ |= 1;
    deviceHeader.installationId_ = installationId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader1 = (MobileClient.DeviceHeader) builder.instance;
    deviceHeader1.bitField0_ |= 2;
    deviceHeader1.os_ = "Android";
    String str = Build.VERSION.RELEASE;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader2 = (MobileClient.DeviceHeader) builder.instance;
    str.getClass();
    deviceHeader2.bitField0_ |= 4;
    deviceHeader2.osVersion_ = str;
    String str2 = Build.MODEL;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader3 = (MobileClient.DeviceHeader) builder.instance;
    str2.getClass();
    deviceHeader3.bitField0_ |= 8;
    deviceHeader3.model_ = str2;
    // modelName (bit 2) and modelCode (bit 1) of the nested message both hold Build.MODEL.
    MobileClient.DeviceModel.Builder builder2 =
        MobileClient.DeviceModel.DEFAULT_INSTANCE.createBuilder();
    String str3 = Build.MODEL;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWrite();
    }
    MobileClient.DeviceModel deviceModel = (MobileClient.DeviceModel) builder2.instance;
    str3.getClass();
    deviceModel.bitField0_ |= 2;
    deviceModel.modelName_ = str3;
    String str4 = Build.MODEL;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWrite();
    }
    MobileClient.DeviceModel deviceModel2 = (MobileClient.DeviceModel) builder2.instance;
    str4.getClass();
    deviceModel2.bitField0_ |= 1;
    deviceModel2.modelCode_ = str4;
    MobileClient.DeviceModel deviceModelColossusProto = builder2.build();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader4 = (MobileClient.DeviceHeader) builder.instance;
    deviceModelColossusProto.getClass();
    deviceHeader4.deviceModel_ = deviceModelColossusProto;
    deviceHeader4.bitField0_ |= 2048;
    // Use the cached user agent, falling back to the WebView default.
    UserAgentContainer container = userAgentContainer;
    Object userAgent;
    // On a cache hit the stored agent is used. On a miss the WebView default is queried and cached
    // only if non-null, so a null leaves the cache empty, the header gets an empty string, and the
    // next build queries again.
    if (container.userAgent.isPresent()) {
      userAgent = container.userAgent.get();
    } else {
      String defaultUserAgent = WebSettings.getDefaultUserAgent(container.context);
      if (defaultUserAgent != null) {
        container.userAgent = Optional2.of(defaultUserAgent);
      }
      userAgent = container.userAgent.isPresent() ? container.userAgent.get() : "";
    }
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader5 = (MobileClient.DeviceHeader) builder.instance;
    deviceHeader5.bitField0_ |= 32;
    // The cast holds because both branches assign a String.
    deviceHeader5.userAgent_ = (String) userAgent;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader6 = (MobileClient.DeviceHeader) builder.instance;
    deviceHeader6.bitField0_ |= 16;
    // No getClass check here because the constructor already required appVersionName to be
    // non-null.
    deviceHeader6.appVersion_ = appVersionName;
    String str6 = Build.MANUFACTURER;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader7 = (MobileClient.DeviceHeader) builder.instance;
    str6.getClass();
    deviceHeader7.bitField0_ |= 64;
    deviceHeader7.manufacturer_ = str6;
    String language = Constants.getLanguageCode(context);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader8 = (MobileClient.DeviceHeader) builder.instance;
    language.getClass();
    deviceHeader8.bitField0_ |= 128;
    deviceHeader8.language_ = language;
    String id = TimeZone.getDefault().getID();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader9 = (MobileClient.DeviceHeader) builder.instance;
    id.getClass();
    deviceHeader9.bitField0_ |= 512;
    deviceHeader9.timeZone_ = id;
    boolean isTablet = resources.getBoolean(R.bool.is_tablet);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader10 = (MobileClient.DeviceHeader) builder.instance;
    deviceHeader10.bitField0_ |= 1024;
    deviceHeader10.isTablet_ = isTablet;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    MobileClient.DeviceHeader deviceHeader11 = (MobileClient.DeviceHeader) builder.instance;
    // The app type is stored as its number field, not as the object.
    deviceHeader11.appType_ = appType.number;
    deviceHeader11.bitField0_ |= 8192;
    return builder.build();
  }
}
