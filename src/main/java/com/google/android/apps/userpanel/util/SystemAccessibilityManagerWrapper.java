/*
 * Checks in two independent ways whether one accessibility service, given as a ComponentName at
 * injection, is turned on. The first matches the service's short flattened name against the IDs of
 * the enabled services that AccessibilityManager reports for generic feedback. The second parses
 * the colon-separated enabled_accessibility_services secure setting and compares component names.
 * All three constructor values are checked for null up front, so later calls use them without
 * further checks.
 */
package com.google.android.apps.userpanel.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.userpanel.config.Annotations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.Inject;

public class SystemAccessibilityManagerWrapper {
  private final AccessibilityManager accessibilityManager;

  private final ComponentName serviceComponent;
  private final Context context;

  @Inject
  public SystemAccessibilityManagerWrapper(
      Context context,
      @Annotations.AccessibilityServiceComponent ComponentName serviceComponent) {
    accessibilityManager = Objects
        .requireNonNull((AccessibilityManager) context.getSystemService("accessibility"));
    this.serviceComponent = Objects.requireNonNull(serviceComponent);
    this.context = Objects.requireNonNull(context);
  }

  public final List getEnabledServiceIds() {
    // Only services registered for generic feedback are returned, so a service that offers other
    // feedback types alone is absent from this list.
    List serviceInfos = accessibilityManager
        .getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_GENERIC);
    List l = new ArrayList();
    AccessibilityServiceInfo accessibilityServiceInfo;
    for (Iterator iterator = serviceInfos.iterator(); iterator.hasNext(); l.add(accessibilityServiceInfo.getId())) {
      accessibilityServiceInfo = (AccessibilityServiceInfo) iterator.next();
    }

    return l;
  }

  public final boolean isServiceEnabledInList() {
    // The short flattened form, package/.Class, is compared as a string against each enabled
    // service ID.
    String targetServiceId = serviceComponent.flattenToShortString();
    List enabledServiceIds = getEnabledServiceIds();
    for (Iterator iterator = enabledServiceIds.iterator(); iterator.hasNext();) {
      String enabledServiceId = (String) iterator.next();
      if (targetServiceId.equals(enabledServiceId)) {
        return true;
      }
    }

    return false;
  }

  public final boolean isServiceEnabledInSettings() {
    String enabledServicesSetting = Settings.Secure.getString(context.getContentResolver(),
        "enabled_accessibility_services");
    // A missing setting means no service is listed, so the check fails at once.
    if (enabledServicesSetting == null) {
      return false;
    }
    TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
    colonSplitter.setString(enabledServicesSetting);

    while (colonSplitter.hasNext()) {
      String componentKey = colonSplitter.next();
      // unflattenFromString returns null for an entry without a slash; equals then returns false,
      // so such entries are skipped.
      ComponentName enabledService = ComponentName.unflattenFromString(componentKey);

      if (serviceComponent.equals(enabledService)) {
        return true;
      }
    }
    return false;
  }
}
