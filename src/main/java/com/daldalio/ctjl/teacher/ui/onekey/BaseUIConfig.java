/*
 * Base for configuring the one-click phone-number login page: it holds the activity, its
 * application context and the auth helper, and each subclass fills in configAuthPage. The static
 * init maps a ThemeConst style to a concrete config. The shared helpers build a centered text
 * button and work out the screen size in dp for the current orientation.
 */
package com.daldalio.ctjl.teacher.ui.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

/**
 * 类描述：页面Config基类
 */
public abstract class BaseUIConfig {

    public Activity mActivity;//activity上下文
    public Context mContext;//Application上下文
    public PhoneNumberAuthHelper mAuthHelper;//授权页实例
    public int mScreenWidthDp;//屏幕宽度
    public int mScreenHeightDp;//屏幕高度

    public BaseUIConfig(Activity context, PhoneNumberAuthHelper authHelper) {
        this.mActivity = context;
        this.mContext = context.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * Only FULL_PORT has a config; every other style value returns null, so callers must check the
     * result.
     */
    public static BaseUIConfig init(int position, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (position) {
          case ThemeConst.FULL_PORT:
              //竖屏全屏
              return  new FullPortConfig(activity, authHelper);
        }
      return null;
    }

    //配置授权界面
    public abstract void configAuthPage();

    /**
     * 初始化切换按钮
     */
    protected View initSwitchView(int mLogBtnOffsetY) {
        // The view is 50 dp high with a top margin of mLogBtnOffsetY dp and is centered
        // horizontally, so it only lays out as intended inside a RelativeLayout parent.
        TextView tv = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(50));
        layoutParams.setMargins(0, ScreenUtil.dip2px(mLogBtnOffsetY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tv.setText(R.string.switch_login_type);
        tv.setTextColor(Color.parseColor("#1D2129"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    //获取屏幕宽高
    protected void updateScreenSize(int orientation) {
        int widthDp = ScreenUtil.px2dip(ScreenUtil.screenWidth);
        int heightDp = ScreenUtil.px2dip(ScreenUtil.screenHeight);

        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();

        // BEHIND means follow the page underneath, so the activity's own requested orientation is
        // used instead.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = mActivity.getRequestedOrientation();
        }

        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // An explicit landscape request overrides the display rotation so width and height are
            // swapped, e.g. 360 by 780 dp becomes 780 wide and 360 high.
            rotation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            // ROTATION_180 serves only to reach the unswapped branch, the same as ROTATION_0.
            rotation = Surface.ROTATION_180;
        }

        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = widthDp;
                mScreenHeightDp = heightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = heightDp;
                mScreenHeightDp = widthDp;
                break;
            default:
                break;
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onResume() {
    }
}
