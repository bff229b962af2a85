// Stand-in for the open-source licenses library's LicenseMenuActivity: the page listing third-party licenses; shows an empty list.
package com.google.android.libraries.social.licenses;

import android.app.Activity;

public class LicenseMenuActivity extends Activity {}
