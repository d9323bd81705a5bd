/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): the carrier knows
 * this machine's number only when the system property gatewayauth.phone names it; otherwise one-key
 * sign-in is unavailable and a token request fails at once. With the number, asking for the login
 * token shows the authorization page, as configured, over the host activity and reports its taps;
 * a login from that page with the protocols ticked gets a token for the number, signed with the key
 * the carrier shares with the app's server (the server stand-in reads the number back from it).
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The carrier's one-key sign-in: one instance, whose authorization page the app configures and
 * then shows by asking for the login token.
 */
public class PhoneNumberAuthHelper {

    /** The key the carrier shares with the app's server, which signs the tokens (server.AccountHandlers). */
    private static final String SERVER_KEY = "ctjl one-key login";
    private static final long TOKEN_LIFE_MS = 10 * 60 * 1000;

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener tokenResultListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private View page;
    private OnBackPressedCallback backCallback;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The SDK's instance; the listener hears the outcome of the token requests from now on.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /**
     * Without this machine's number, fails at once; with it, shows the authorization page over the
     * activity at once (so the timeout is not needed) and says so (600001). The token is given when
     * the login button is tapped with the protocols ticked.
     */
    public void getLoginToken(Context context, int timeout) {
        quitLoginPage();
        String phone = System.getProperty("gatewayauth.phone", "");
        if (phone.isEmpty()) {
            fail("600007", "no SIM card with a known number (gatewayauth.phone) on this machine");
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            fail("600011", "no activity to show the authorization page over");
            return;
        }
        Activity activity = (Activity) context;
        page = buildPage(activity, authUIConfig != null ? authUIConfig : new AuthUIConfig.Builder().create(), phone);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(page,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            // The back key is the page's return, as on the SDK's own page.
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    report(activity, "700000", null);
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        result(true, "600001", "authorization page shown", null);
    }

    /**
     * Closes the authorization page, if open.
     */
    public void quitLoginPage() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (page != null) {
            detach(page);
            page = null;
        }
    }

    /**
     * Removes the views added from layout XML; the stand-in takes none.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViewConfigs.put(viewId, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    private View buildPage(Activity activity, AuthUIConfig config, String phone) {
        RelativeLayout body = new RelativeLayout(activity);
        body.setBackgroundColor(Color.WHITE);
        // Taps on the page do not reach the activity below.
        body.setClickable(true);

        TextView back = text(activity, "返回", 16, Color.BLACK);
        back.setVisibility(config.navReturnHidden ? View.GONE : View.VISIBLE);
        back.setOnClickListener(v -> report(activity, "700000", null));
        place(body, back, 0, false);

        // The number masked, as the carrier shows it: 131****9002.
        place(body, text(activity, phone.replaceAll("(?<=^\\d{3})\\d{4}", "****"), config.numberSizeDp,
                config.numberColor), config.numFieldOffsetY, true);
        place(body, text(activity, "认证服务由运营商提供", config.sloganTextSizeDp, config.sloganTextColor),
                config.sloganOffsetY, true);

        CheckBox checkBox = new CheckBox(activity);
        TextView login = text(activity, "本机号码一键登录", config.logBtnTextSizeDp, config.logBtnTextColor);
        login.setGravity(Gravity.CENTER);
        login.setOnClickListener(v -> {
            report(activity, "700002", "{\"isChecked\":" + checkBox.isChecked() + "}");
            if (checkBox.isChecked()) {
                String claim = phone + "." + (System.currentTimeMillis() + TOKEN_LIFE_MS);
                result(true, "600000", "token given", claim + "." + sign(claim));
            }
        });
        RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, config.logBtnHeight));
        loginParams.setMargins(dp(activity, config.logBtnMarginLeftAndRight), dp(activity, config.logBtnOffsetY),
                dp(activity, config.logBtnMarginLeftAndRight), 0);
        body.addView(login, loginParams);

        TextView switchAcc = text(activity, "切换到其他方式", 14, Color.GRAY);
        switchAcc.setVisibility(config.switchAccHidden ? View.GONE : View.VISIBLE);
        switchAcc.setOnClickListener(v -> report(activity, "700001", null));
        place(body, switchAcc, config.logBtnOffsetY + config.logBtnHeight + 10, true);

        LinearLayout privacy = new LinearLayout(activity);
        checkBox.setOnCheckedChangeListener((v, checked) -> report(activity, "700003", "{\"isChecked\":" + checked + "}"));
        privacy.addView(checkBox);
        privacy.addView(text(activity, config.privacyBefore, config.privacyTextSizeDp, config.privacyBaseColor));
        addProtocol(activity, privacy, config, config.privacyOneName, config.privacyOneUrl);
        addProtocol(activity, privacy, config, config.privacyTwoName, config.privacyTwoUrl);
        place(body, privacy, config.privacyOffsetY, true);

        for (AuthRegisterViewConfig registered : registerViewConfigs.values()) {
            View view = registered.getView();
            if (view == null) {
                continue;
            }
            detach(view);
            CustomInterface custom = registered.getCustomInterface();
            if (custom != null) {
                view.setOnClickListener(v -> custom.onClick(activity));
            }
            body.addView(view);
        }
        return body;
    }

    /**
     * A protocol name on the page's protocol line; a tap reports its name and URL (the stand-in
     * opens no page).
     */
    private void addProtocol(Activity activity, LinearLayout line, AuthUIConfig config, String name, String url) {
        if (name == null) {
            return;
        }
        TextView protocol = text(activity, name, config.privacyTextSizeDp, config.privacyProtocolColor);
        protocol.setOnClickListener(v -> {
            try {
                report(activity, "700004", new JSONObject().put("name", name).put("url", url).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        line.addView(protocol);
    }

    private void report(Activity activity, String code, String json) {
        if (uiClickListener != null) {
            uiClickListener.onClick(code, activity, json);
        }
    }

    private void fail(String code, String msg) {
        result(false, code, msg, null);
    }

    private void result(boolean success, String code, String msg, String token) {
        if (tokenResultListener == null) {
            return;
        }
        try {
            String ret = new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
            if (success) {
                tokenResultListener.onTokenSuccess(ret);
            } else {
                tokenResultListener.onTokenFailed(ret);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * HMAC-SHA256 of a token's "phone.expiresAt" under the key shared with the app's server, in hex.
     */
    private static String sign(String claim) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SERVER_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(claim.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TextView text(Context context, String text, int sizeDp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        view.setTextColor(color);
        return view;
    }

    /**
     * Adds a view to the page at a distance from its top, centred unless it is the return button.
     */
    private static void place(RelativeLayout body, View view, int offsetYDp, boolean centred) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(body.getContext(), offsetYDp);
        if (centred) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        }
        body.addView(view, params);
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
