package com.daldalio.ctjl.teacher.wxapi;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's callback screen: WeChat opens it with the result of a PayReq that the app sent.
 * The result's extData carries back the PayExtra of the order, which goes to the screens waiting
 * for it as EventMsg 17. The VIP screens ask the server for the order's state whatever WeChat
 * answered (that also ends their waiting); the printer order screen takes the event as paid, so
 * a printer order gets it only when WeChat reports the payment done.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayExtra extra = JsonParser.fromJson(((PayResp) resp).extData, PayExtra.class);
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            if (extra != null && (paid || extra.getType() == 0)) {
                EventBus.getDefault().post(new EventMsg<>(17, extra));
            } else if (!paid) {
                ToastUtil.showToast(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败");
            }
        }
        finish();
    }
}
