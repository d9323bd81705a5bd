/*
 * Opens a customer-service chat from a view model. If WeChat is installed and new enough, it sends
 * a native open-chat request. If WeChat is too old, it starts an in-app web page for the same chat
 * link. If WeChat is not installed, it posts a toast event.
 */
package com.daldalio.ctjl.teacher.util;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.ui.base.FinishWhenPauseWebActivity;

/**
 * 客服工具
 */
public class CustomerServiceUtil {

    /**
     * 打开客服聊天 url
     */
    public static void openCustomerServiceChat(BaseViewModel baseViewModel) {
        if (baseViewModel == null) return;
        IWXAPI iwxapi = AppCache.getIwxapi();
        // A missing API instance is handled the same way as WeChat not being installed.
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            baseViewModel.postShowToastEvent(baseViewModel.getApplication().getString(R.string.wechat_not_installed));
            return;
        }
        // Clients below this support API level get the web page instead.
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        } else {
            // 微信版本过低时用网页打开客服
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_WEB_URL", "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            // The view model only posts an event; the observing view starts the activity.
            baseViewModel.postStartActivityEvent(FinishWhenPauseWebActivity.class, bundle);
        }
    }
}
