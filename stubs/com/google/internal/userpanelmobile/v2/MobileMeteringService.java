// Stand-in for the backend's google.internal.userpanelmobile.v2.MobileMeteringService: answers from panelists it keeps.
package com.google.internal.userpanelmobile.v2;

import com.google.android.apps.userpanel.proto.MobileClient;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import unnamed.AccountIdentity;
import unnamed.AppInfo;
import unnamed.AuthenticationTokenRequest;
import unnamed.AuthenticationTokenResponse;
import unnamed.ContentLabel;
import unnamed.ConfigValue;
import unnamed.CookieRefreshTokenResponse;
import unnamed.GetAppCaptureStatusRequest;
import unnamed.GetAppCaptureStatusResponse;
import unnamed.IsMeterableRequest;
import unnamed.IsMeterableResponse;
import unnamed.LoggedDataRequest;
import unnamed.LoggedDataResponse;
import unnamed.MessageBuilder;
import unnamed.MeterabilityDetail;
import unnamed.ParseException;
import unnamed.ProtoArrayList;
import unnamed.ProtoMessage;
import unnamed.RetryPolicy;
import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;
import unnamed.ScheduleRequest;
import unnamed.ServiceSettings;
import unnamed.SignInFlowType;
import unnamed.SyncIntervals;
import unnamed.TimerState;
import unnamed.TimeWindow;
import unnamed.TimeWindow2;

/**
 * Keeps the enrolled panelists (from its data file), the pauses and the logged data it received,
 * and computes each answer from the request and that state.
 */
public final class MobileMeteringService {
  public static final String SERVICE = "google.internal.userpanelmobile.v2.MobileMeteringService";
  /** The data file shipped beside this class, relative to the project folder. */
  public static final String DEFAULT_DATA_FILE =
      "stubs/com/google/internal/userpanelmobile/v2/panelists.properties";

  private final Properties panelists = new Properties();
  private final Set<String> paused = new HashSet<>();
  private final List<MobileClient.DataItemLogRequest> logged = new ArrayList<>();
  /** Tokens issued, with the credentials and action (or "checkin") they were issued for. */
  private final Map<String, String> issuedTokens = new HashMap<>();

  public MobileMeteringService(String dataFile) throws IOException {
    try (InputStream in = new FileInputStream(dataFile)) {
      panelists.load(in);
    }
  }

  /** Starts a loopback server for this service under the app's backend host name. */
  public MobileMeteringServiceServer start(String host) throws IOException {
    Map<String, MobileMeteringServiceServer.Method> methods = new HashMap<>();
    methods.put(SERVICE + "/IsMeterable", this::isMeterable);
    methods.put(SERVICE + "/LogDataItems", this::logDataItems);
    methods.put(SERVICE + "/GetSignInFlow", this::getSignInFlow);
    methods.put(SERVICE + "/SendLoggedData", this::sendLoggedData);
    methods.put(SERVICE + "/GetAppCaptureStatus", this::getAppCaptureStatus);
    methods.put(SERVICE + "/AuthenticationToken", this::authenticationToken);
    methods.put(SERVICE + "/CookieRefreshToken", this::cookieRefreshToken);
    return MobileMeteringServiceServer.start(host, methods);
  }

  public synchronized void setPaused(String panelistId, boolean isPaused) {
    if (isPaused) {
      paused.add(panelistId);
    } else {
      paused.remove(panelistId);
    }
  }

  /** Whether the device last reported the panelist paused (SendLoggedData). */
  public synchronized boolean isPaused(String panelistId) {
    return paused.contains(panelistId);
  }

  /** The LogDataItems requests received so far. */
  public synchronized List<MobileClient.DataItemLogRequest> loggedRequests() {
    return new ArrayList<>(logged);
  }

  private boolean isEnrolled(String panelistId) {
    return !panelistId.isEmpty()
        && List.of(panelists.getProperty("panelists", "").split(",")).contains(panelistId);
  }

  private String get(String panelistId, String key) {
    return panelists.getProperty(panelistId + "." + key, "");
  }

  private static void requireAuthorization(Map<String, String> headers) {
    if (!headers.containsKey("authorization")) {
      throw new StatusRuntimeException(RpcStatus.UNAUTHENTICATED, "no credentials");
    }
  }

  private static <T extends ProtoMessage> T parse(T defaultInstance, byte[] bytes) {
    try {
      return ProtoMessage.parsePartialFrom(defaultInstance, bytes);
    } catch (ParseException e) {
      throw new StatusRuntimeException(RpcStatus.INVALID_ARGUMENT, "bad request bytes");
    }
  }

  private static ProtoArrayList<Integer> numbers(String list) {
    ProtoArrayList<Integer> numbers = ProtoMessage.mutableCopy(new ArrayList<Integer>());
    for (String number : strings(list)) {
      numbers.add(Integer.parseInt(number));
    }
    return numbers;
  }

  private static ProtoArrayList<String> strings(String list) {
    ProtoArrayList<String> strings = ProtoMessage.mutableCopy(new ArrayList<String>());
    for (String string : list.split(",")) {
      if (!string.isEmpty()) {
        strings.add(string.trim());
      }
    }
    return strings;
  }

  private synchronized byte[] isMeterable(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    IsMeterableRequest request = parse(IsMeterableRequest.DEFAULT_INSTANCE, bytes);
    String panelistId =
        request.panelistIdentifier == null ? "" : request.panelistIdentifier.panelistId;
    MessageBuilder builder = IsMeterableResponse.DEFAULT_INSTANCE.createBuilder();
    IsMeterableResponse response = (IsMeterableResponse) builder.instance;
    response.panelistId = panelistId;
    if (!isEnrolled(panelistId)) {
      response.meterabilityDetail = MeterabilityDetail.PANELIST_INVALID.getNumber();
      return ((IsMeterableResponse) builder.build()).toByteArray();
    }
    response.active = true;
    response.enabled = true;
    response.meterabilityDetail =
        (paused.contains(panelistId)
                ? MeterabilityDetail.PANELIST_PAUSED
                : MeterabilityDetail.METERABLE)
            .getNumber();
    response.panelId = get(panelistId, "panelId");
    response.panelDisplayName = get(panelistId, "panelName");
    response.faqUrl = get(panelistId, "faqUrl");
    response.contactUsUrl = get(panelistId, "contactUsUrl");
    response.myActivityUrl = get(panelistId, "myActivityUrl");
    response.features = numbers(get(panelistId, "features"));
    response.additionalFeatures = numbers(get(panelistId, "additionalFeatures"));
    ProtoArrayList<AccountIdentity> household =
        ProtoMessage.mutableCopy(new ArrayList<AccountIdentity>());
    for (String member : get(panelistId, "household").split(",")) {
      String[] parts = member.split(":");
      if (parts.length == 3) {
        MessageBuilder memberBuilder = AccountIdentity.DEFAULT_INSTANCE.createBuilder();
        AccountIdentity identity = (AccountIdentity) memberBuilder.instance;
        identity.panelistId = parts[0];
        identity.displayName = parts[1];
        identity.imageId = parts[2];
        identity.bitField0 |= 1 | 4 | 8;
        household.add((AccountIdentity) memberBuilder.build());
      }
    }
    response.panelistNicknames = household;
    MessageBuilder settings = ServiceSettings.DEFAULT_INSTANCE.createBuilder();
    // A storage limit (<id>.storageLimit, bytes) goes out as the network config, bit 8.
    if (!get(panelistId, "storageLimit").isEmpty()) {
      MessageBuilder window = TimeWindow.DEFAULT_INSTANCE.createBuilder();
      ((TimeWindow) window.instance).durationMillis = Long.parseLong(get(panelistId, "storageLimit"));
      ((TimeWindow) window.instance).bitField0 |= 8;
      ((ServiceSettings) settings.instance).schedule = (TimeWindow) window.build();
      ((ServiceSettings) settings.instance).bitField0 |= 8;
    }
    // A Primes config for the panelist (<id>.primesConfig) goes out in the settings, bit 0x40.
    if (!get(panelistId, "primesConfig").isEmpty()) {
      MessageBuilder primes = ContentLabel.DEFAULT_INSTANCE.createBuilder();
      ((ContentLabel) primes.instance).text = get(panelistId, "primesConfig");
      ((ServiceSettings) settings.instance).label = (ContentLabel) primes.build();
      ((ServiceSettings) settings.instance).bitField0 |= 0x40;
    }
    // The browser check-in status (<id>.checkInStatus, a CheckInStatus number) goes out in the
    // retry policy: the number in backoffMillis, present by attempts bit 4.
    if (!get(panelistId, "checkInStatus").isEmpty()) {
      MessageBuilder checkIn = RetryPolicy.DEFAULT_INSTANCE.createBuilder();
      ((RetryPolicy) checkIn.instance).backoffMillis = Integer.parseInt(get(panelistId, "checkInStatus"));
      ((RetryPolicy) checkIn.instance).attempts |= 4;
      ((ServiceSettings) settings.instance).retry = (RetryPolicy) checkIn.build();
    }
    // The router hosts (<id>.routerHosts) go out as the simple-login config.
    if (!get(panelistId, "routerHosts").isEmpty()) {
      MessageBuilder simpleLogin = SyncIntervals.DEFAULT_INSTANCE.createBuilder();
      ((SyncIntervals) simpleLogin.instance).routerHosts = strings(get(panelistId, "routerHosts"));
      ((ServiceSettings) settings.instance).location = (SyncIntervals) simpleLogin.build();
    }
    response.settings = (ServiceSettings) settings.build();
    // Each server-defined message (<id>.messages) with its label, description and page URL.
    ProtoArrayList<Object> messages = ProtoMessage.mutableCopy(new ArrayList<Object>());
    for (String messageId : strings(get(panelistId, "messages"))) {
      String prefix = "message." + messageId + ".";
      MessageBuilder page = AppInfo.DEFAULT_INSTANCE.createBuilder();
      ((AppInfo) page.instance).packageName_ = get(panelistId, prefix + "url");
      MessageBuilder text = TimeWindow2.DEFAULT_INSTANCE.createBuilder();
      ((TimeWindow2) text.instance).start = get(panelistId, prefix + "label");
      ((TimeWindow2) text.instance).end = get(panelistId, prefix + "description");
      MessageBuilder message = ScheduleRequest.DEFAULT_INSTANCE.createBuilder();
      ((ScheduleRequest) message.instance).label_ = messageId;
      ((ScheduleRequest) message.instance).priority = 4;
      ((ScheduleRequest) message.instance).payload = page.build();
      ((ScheduleRequest) message.instance).window = (TimeWindow2) text.build();
      messages.add(message.build());
    }
    response.genericMessages = messages;
    return ((IsMeterableResponse) builder.build()).toByteArray();
  }

  private synchronized byte[] logDataItems(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    logged.add(parse(MobileClient.DataItemLogRequest.DEFAULT_INSTANCE, bytes));
    MessageBuilder builder = MobileClient.DataItemLogResponse.DEFAULT_INSTANCE.createBuilder();
    ((MobileClient.DataItemLogResponse) builder.instance).success = true;
    return ((MobileClient.DataItemLogResponse) builder.build()).toByteArray();
  }

  private synchronized byte[] getSignInFlow(Map<String, String> headers, byte[] bytes) {
    if (!headers.containsKey("x-goog-api-key")) {
      throw new StatusRuntimeException(RpcStatus.PERMISSION_DENIED, "no API key");
    }
    String email = parse(ConfigValue.DEFAULT_INSTANCE, bytes).value;
    // A panelist's email signs in as its <id>.signIn says; any other email is unknown.
    SignInFlowType flow = SignInFlowType.UNKNOWN_EMAIL;
    for (String panelistId : panelists.getProperty("panelists", "").split(",")) {
      if (!email.isEmpty() && email.equalsIgnoreCase(get(panelistId, "email"))) {
        switch (get(panelistId, "signIn")) {
          case "google":
            flow = SignInFlowType.GAIA;
            break;
          case "password":
            flow = SignInFlowType.EMAIL;
            break;
          default:
            break;
        }
      }
    }
    MessageBuilder builder = TimerState.DEFAULT_INSTANCE.createBuilder();
    ((TimerState) builder.instance).bitField0 = flow.getNumber();
    return ((TimerState) builder.build()).toByteArray();
  }

  /** Keeps the paused state the device reports for the panelist. */
  private synchronized byte[] sendLoggedData(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    LoggedDataRequest request = parse(LoggedDataRequest.DEFAULT_INSTANCE, bytes);
    if (!isEnrolled(request.panelistId)) {
      throw new StatusRuntimeException(RpcStatus.PERMISSION_DENIED, "unknown panelist");
    }
    setPaused(request.panelistId, request.paused);
    MessageBuilder builder = LoggedDataResponse.DEFAULT_INSTANCE.createBuilder();
    ((LoggedDataResponse) builder.instance).success = true;
    return ((LoggedDataResponse) builder.build()).toByteArray();
  }

  /** Answers for the requested apps whose capture status the data file lists (apps.PACKAGE=number). */
  private synchronized byte[] getAppCaptureStatus(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    GetAppCaptureStatusRequest request = parse(GetAppCaptureStatusRequest.DEFAULT_INSTANCE, bytes);
    ProtoArrayList<MobileClient.InstalledAppAndStatus> statuses =
        ProtoMessage.mutableCopy(new ArrayList<MobileClient.InstalledAppAndStatus>());
    for (MobileClient.InstalledAppAndStatus app : request.features) {
      String packageName = app.app == null ? "" : app.app.value;
      String status = panelists.getProperty("apps." + packageName);
      if (status != null) {
        MessageBuilder appBuilder = app.toBuilder();
        ((MobileClient.InstalledAppAndStatus) appBuilder.instance).captureStatus =
            Integer.parseInt(status);
        statuses.add((MobileClient.InstalledAppAndStatus) appBuilder.build());
      }
    }
    MessageBuilder builder = GetAppCaptureStatusResponse.DEFAULT_INSTANCE.createBuilder();
    ((GetAppCaptureStatusResponse) builder.instance).features = statuses;
    return ((GetAppCaptureStatusResponse) builder.build()).toByteArray();
  }

  private String issueToken(Map<String, String> headers, String purpose) {
    String token = UUID.randomUUID().toString();
    issuedTokens.put(token, headers.get("authorization") + " " + purpose);
    return token;
  }

  /** Issues a panelist token for a server-defined action. */
  private synchronized byte[] authenticationToken(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    AuthenticationTokenRequest request = parse(AuthenticationTokenRequest.DEFAULT_INSTANCE, bytes);
    MessageBuilder builder = AuthenticationTokenResponse.DEFAULT_INSTANCE.createBuilder();
    ((AuthenticationTokenResponse) builder.instance).name = issueToken(headers, request.name);
    return ((AuthenticationTokenResponse) builder.build()).toByteArray();
  }

  /** Issues a browser check-in URL (checkInUrl of the data file) carrying a new token. */
  private synchronized byte[] cookieRefreshToken(Map<String, String> headers, byte[] bytes) {
    requireAuthorization(headers);
    MessageBuilder builder = CookieRefreshTokenResponse.DEFAULT_INSTANCE.createBuilder();
    ((CookieRefreshTokenResponse) builder.instance).url =
        panelists.getProperty("checkInUrl", "") + "?token=" + issueToken(headers, "checkin");
    return ((CookieRefreshTokenResponse) builder.build()).toByteArray();
  }
}
