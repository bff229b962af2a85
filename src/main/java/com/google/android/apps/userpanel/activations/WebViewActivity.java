/*
 * Hosts a web page that carries out one activation action and receives the page's result through a
 * JavaScript bridge. onStart reads the action's title, id and URL from the launching intent, loads
 * the URL with JavaScript on, and looks up the matching GenericMessageComponent in the
 * ActivationManager by action id. The page reports back by calling sendMessage with a JSON object
 * whose integer type selects a ClientMessageType. Every type except ACK shows a result toast when
 * it can and closes the activity, and SUCCESS also marks the component's status ENABLED. Back
 * presses go through a confirmation dialog, and each step is logged under the action id.
 */
package com.google.android.apps.userpanel.activations;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.web.AppWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogParams;
import unnamed.PlayServicesPreconditions;
import unnamed.DialogBuilder;
import unnamed.Injected;

/** Populates content inside Webview based on action being performed */
public class WebViewActivity extends Hilt_WebViewActivity {

    @Injected public ActivationManager actManager;

    @Injected public LifecycleEventsRecorder lifecycleRecorder;

    /**
     * Null when no component is registered for actionId; sendMessage then skips the status update
     * and the toasts that use the action title.
     */
    private GenericMessageComponent messageComponent;
    /**
     * Set in onStart from the intent. It is the key into the message components and appears in
     * every log line, so it shows as null in logs until onStart has run.
     */
    public String actionId;

    private AppWebViewClient webViewClient;
    private WebView webView;

    @Override
    public void onBackPressed() {
        lifecycleRecorder.recordMessage(
                LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION,
                "Received BACK_BUTTON for " + actionId);

        // The back press is intercepted: nothing closes until the user chooses in the dialog.
        DialogBuilder builder = new DialogBuilder(this, R.style.ActivationDialogTheme);
        builder.setTitle(getResources().getString(R.string.activation_web_leave_title));
        builder.setMessage(getResources().getString(R.string.activation_web_leave_message));
        String string = getResources().getString(R.string.activation_web_leave_confirm);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WebViewActivity webViewActivity = WebViewActivity.this;
                webViewActivity.lifecycleRecorder.recordMessage(
                        LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION,
                        "Leaving through BACK_BUTTON for " + webViewActivity.actionId);
                // Only the confirm button calls the superclass, which performs the normal back
                // navigation.
                WebViewActivity.super.onBackPressed();
            }
        };
        DialogParams dialogParams = builder.params;
        dialogParams.positiveButtonText = string;
        dialogParams.positiveButtonListener = onClickListener;
        String string2 = getResources().getString(R.string.activation_web_leave_cancel);
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WebViewActivity webViewActivity = WebViewActivity.this;
                webViewActivity.lifecycleRecorder.recordMessage(
                        LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION,
                        "Staying after BACK_BUTTON for " + webViewActivity.actionId);
            }
        };
        DialogParams dialogParams2 = builder.params;
        dialogParams2.negativeButtonText = string2;
        dialogParams2.negativeButtonListener = onClickListener2;
        // With cancelable set to false, tapping outside or pressing back again cannot dismiss the
        // dialog, so the user must choose one of the two buttons.
        dialogParams2.cancelable = false;
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The condition is the constant true, so this check always passes.
        PlayServicesPreconditions.checkState(
                true,
                "Cannot run on older versions of Android");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activation_web_view);

        webViewClient =
                new AppWebViewClient(
                        lifecycleRecorder,
                        LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION);

        webView = findViewById(R.id.register_webview);
        // Exposes this activity's @JavascriptInterface methods, that is sendMessage, to page
        // script under the name UserpanelAndroid. It is registered before onStart loads any page.
        webView.addJavascriptInterface(this, "UserpanelAndroid");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent != null) {

            String actionTitle = intent.getStringExtra("extraActionTitle");
            setTitle(actionTitle);

            actionId = intent.getStringExtra("extraActionId");

            String actionUrl = intent.getStringExtra("extraActionUrl");

            // Runs on every onStart, so returning to the activity reloads the URL and repeats the
            // component lookup.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webViewClient);
            webView.loadUrl(actionUrl);

            // A missing key in the map leaves messageComponent null.
            messageComponent =
                    (GenericMessageComponent) actManager.messageComponents.get(actionId);
        } else {
            // Without an intent, no page is loaded and messageComponent stays unset, but the
            // activity stays open with a default title and a short toast.
            setTitle(R.string.activation_web_default_title);
            Toast.makeText(
                            this,
                            getString(R.string.activation_web_no_page),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Handles message from WebView and responds accordingly. Each message is defined by a
     * ClientMessageType. Based on message type given the activity is either closed or continued.
     */
    @JavascriptInterface
    public void sendMessage(String jsonString) {
        // Holds the toast text; it stays null when there is nothing to show.
        String server = null;
        ClientMessageType clientMessageType = ClientMessageType.UNKNOWN;
        try {
            JSONObject json = new JSONObject(jsonString);
            // Malformed JSON or a missing integer type throws JSONException, which is logged and
            // leaves the type as UNKNOWN. For example, "{}" ends as UNKNOWN, shows the failure
            // toast and closes the activity.
            clientMessageType = ClientMessageType.getMessageForInt(json.getInt("type"));
        } catch (JSONException e) {
            lifecycleRecorder.recordException(
                    LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION, e);
        }
        lifecycleRecorder.recordMessage(
                LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION,
                "Received " + clientMessageType + " for " + actionId);

        Resources resources = getResources();

        // ACK has no case, so it never shows a toast.
        switch (clientMessageType) {
            case UNKNOWN:
                {
                    server = resources.getString(R.string.activation_web_failure);
                    break;
                }
            case SUCCESS:
                {
                    // Without a component, SUCCESS still closes the activity, but nothing is
                    // marked ENABLED and no toast is shown.
                    if (messageComponent != null) {
                        messageComponent.status.set(
                                RequestedTask.RequestedTaskStatus.ENABLED);
                        messageComponent.logEvent("Action Completed");
                        server =
                                resources.getString(
                                        R.string.activation_web_success,
                                        messageComponent.actionTitle);
                    }
                    break;
                }
            case FAILURE:
                {
                    server = resources.getString(R.string.activation_web_failure);
                    break;
                }
            case SKIPPED:
                {
                    if (messageComponent != null) {
                        server =
                                resources.getString(
                                        R.string.activation_web_skipped,
                                        messageComponent.actionTitle);
                    }
                    break;
                }
        }
        if (server != null) {
            Toast.makeText(this, server, Toast.LENGTH_LONG).show();
        }
        // Every type except ACK finishes the activity; for example, {"type":1} only logs and keeps
        // the page open, while {"type":4} closes it.
        if (clientMessageType != ClientMessageType.ACK) {
            finish();
        }
    }

    public enum ClientMessageType {
        UNKNOWN,
        ACK,
        SUCCESS,
        FAILURE,
        SKIPPED;

        /**
         * Maps the page's wire values 1 to 4 onto ACK, SUCCESS, FAILURE and SKIPPED, and every
         * other value, including 0 and negatives, onto UNKNOWN. Because the mapping is explicit,
         * reordering the constants does not change it.
         */
        public static ClientMessageType getMessageForInt(int val) {
            switch (val) {
                case 1:
                    return ACK;
                case 2:
                    return SUCCESS;
                case 3:
                    return FAILURE;
                case 4:
                    return SKIPPED;
                default:
                    return UNKNOWN;
            }
        }
    }
}
