package com.google.android.apps.userpanel.activities;

import android.app.Activity;

/** Screen that shows the TV meter remote in Flutter. */
public class FlutterTvMeterRemoteActivity extends Activity {}
