package com.google.android.apps.userpanel.platformchannels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.MoreExecutors;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MobileFeature;

/** Calls delivered through the engine's messenger reach the app's channel handlers and answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformChannelsTest {
  static final String PREFIX = "com.google.ads.userpanel.flutter/";

  /** What a channel answered: the value, or the error code and message. */
  static final class Answer implements MethodChannel.Result {
    Object value;
    String code;
    String message;
    boolean done;

    @Override
    public void success(Object result) {
      value = result;
      done = true;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      code = errorCode;
      message = errorMessage;
      done = true;
    }

    @Override
    public void notImplemented() {
      code = "notImplemented";
      done = true;
    }
  }

  /** Delivers the call as Dart would and waits for the answer, which comes on the main thread. */
  static Answer call(DartExecutor messenger, String channel, String method, Object arguments)
      throws InterruptedException {
    Answer answer = new Answer();
    messenger.deliver(PREFIX + channel, new MethodCall(method, arguments), answer);
    for (int i = 0; i < 500 && !answer.done; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    return answer;
  }

  private final ListeningExecutorService background =
      MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  private final Executor ui = command -> new android.os.Handler(Looper.getMainLooper()).post(command);

  @Test
  public void navigationHomeStartsTheHomeScreen() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ComponentName home = new ComponentName(activity, "com.google.android.apps.userpanel.activities.FlutterMainActivity");
    SharedPreferences prefs = activity.getSharedPreferences("webViewUrls", Context.MODE_PRIVATE);
    DartExecutor messenger = new DartExecutor();
    new NavigationPlatformChannel.Factory(home, null, null, null, null, null, prefs, background, ui)
        .create(messenger, activity);

    Answer answer = call(messenger, "navigation", "home", null);

    assertEquals(true, answer.done);
    assertEquals(null, answer.code);
    assertEquals(home, shadowOf(activity).getNextStartedActivity().getComponent());
  }

  @Test
  public void featureAnswersFromStoredFeaturesAndRejectsUnknownNumbers() throws Exception {
    Context context = Robolectric.buildActivity(Activity.class).get();
    MobileFeatureManager features =
        new MobileFeatureManager(context.getSharedPreferences("meteringStats", Context.MODE_PRIVATE));
    features.setEnabledFeatures(Collections.singleton(MobileFeature.APP_LEVEL_PRIVACY_CONTROLS));
    DartExecutor messenger = new DartExecutor();
    new FeaturePlatformChannel.Factory(features, background, ui).register(messenger);

    assertEquals(true, call(messenger, "feature", "is_enabled", 39).value);
    assertEquals(false, call(messenger, "feature", "is_enabled", 1).value);
    Answer unknown = call(messenger, "feature", "is_enabled", 9999);
    assertEquals("java.lang.IndexOutOfBoundsException", unknown.code);
    assertEquals("Index 9999 is out of range", unknown.message);
  }
}
