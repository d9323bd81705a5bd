/*
 * Sets up the full-screen portrait style of the one-click phone-number login page on the shared
 * auth helper. configAuthPage first installs a click listener that reacts to the SDK's control
 * codes. It then clears earlier custom registrations and adds a text button that opens the
 * phone-code login activity. Finally it applies the page layout, colors, privacy links and screen
 * orientation in one AuthUIConfig.
 */
package com.daldalio.ctjl.teacher.ui.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final  String TAG= "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // An unparsable payload becomes an empty JSONObject, whose optBoolean and
                // optString lookups then return false and an empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    case "700001"://点击切换按钮
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002"://未勾选服务条款
                        // The toast appears when the payload reports the box as unchecked or has
                        // no isChecked field at all.
                        if (!jsonObject.optBoolean("isChecked")) {
                            ToastUtil.showToast(context, R.string.user_protocol_check_tip);
                        }
                        break;
                    case "700003":
                        // Only logs the new checkbox state taken from the isChecked field.
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004"://点击协议
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700000"://点击授权页默认返回按钮
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Quits the SDK login page before finishing the host activity, so this
                        // control closes both.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Clearing both XML and view registrations first keeps repeated calls from stacking
        // duplicate custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The 383 dp offset puts the switch button below the login button, which starts at 302 and
        // is 50 dp high, so it ends at 352. The switch button's own 50 dp height ends at 433, just
        // above the privacy text at 436.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(383))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Opens the phone-code login screen on top; the auth page is not closed
                        // here.
                        Intent intent = new Intent(mActivity, PhoneCodeLoginActivity.class);
                        mActivity.startActivity(intent);
                    }
                }).build());

        //sdk版本号为26时方向跟随下层页面，其余版本竖屏
        int requestOriention = 0;
        // On API 26 the page uses SCREEN_ORIENTATION_BEHIND to follow the activity underneath;
        // every other version is held to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestOriention = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            requestOriention = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Vertical offsets run top to bottom: the logo at 106, 67 dp high, then the number at 218,
        // the slogan at 258, the login button at 302 and the privacy text at 436. The built-in
        // switch-account link is hidden, leaving the custom switch_msg view as the way to change
        // login type.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setNavReturnHidden(true)
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                .setWebNavReturnImgPath("ic_back_black")
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))
                .setLightColor(true)
                .setWebNavTextSizeDp(17)
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavTextColor(Color.parseColor("#1D2129"))
                .setLogoImgPath("ic_logo_round")
                .setLogoOffsetY(106)
                .setLogoWidth(67)
                .setLogoHeight(67)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setSloganTextSizeDp(14)
                .setSloganTextColor(Color.parseColor("#AFAFAF"))
                .setSloganOffsetY(258)
                .setNumberSizeDp(24)
                .setNumberColor(Color.parseColor("#1D2129"))
                .setNumFieldOffsetY(218)
                .setLogBtnHeight(50)
                .setLogBtnBackgroundPath("selector_rect_theme_btn")
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(Color.parseColor("#1D2129"))
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnOffsetY(302)
                .setCheckBoxHeight(22)
                .setCheckBoxWidth(22)
                .setCheckedImgPath("ic_checked_theme_large")
                .setUncheckedImgPath("ic_unchecked_gray_large")
                //设置协议内容
                .setAppPrivacyOne("《用户服务协议》", Constants.USER_PROTOCOL_URL)
                .setAppPrivacyTwo("《隐私保护政策》", Constants.PRIVACY_POLICY_URL)
                .setPrivacyTextSizeDp(12)
                //协议字体颜色
                .setAppPrivacyColor(Color.parseColor("#C3C3C5"), Color.parseColor("#576B95"))
                //协议书名号前缀
                .setVendorPrivacyPrefix("《")
                //协议书名号后缀
                .setVendorPrivacySuffix("》")
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY(436)
                .setPrivacyMargin(30)
                .setPrivacyBefore("登录代表我已阅读并同意")
                .setScreenOrientation(requestOriention)
                .create());
    }

}
