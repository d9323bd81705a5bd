/*
 * Confirm popup on a custom layout that builds the service-and-privacy agreement text, turning the
 * user-agreement and privacy-policy titles into link-colored clickable spans. Each span opens its
 * web page through startWebActivity.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class ProtocolLinkDialog extends ConfirmPopupView {

    private Context context;

    public ProtocolLinkDialog(Context context) {
        super(context, R.layout.layout_dialog_confirm_protocol);
        this.context = context;
    }

    /**
     * 可点击或者高亮显示模块。
     */
    public CharSequence getAgreementClickContent() {
        String content = context.getResources().getString(R.string.service_privacy_policy_txt);
        // Finds where each bracketed title begins in the resource text; the spans below start at
        // these positions.
        int userProtocolIndex = content.indexOf("《用户协议》"), privacyPolicyIndex = content.indexOf("《隐私政策》");
        ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.textColorLink));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.textColorLink));
        ClickableSpan protocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebActivity(Constants.USER_PROTOCOL_URL);
            }
        };
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebActivity(Constants.PRIVACY_POLICY_URL);
            }
        };
        SpannableString spannableString = new SpannableString(content);
        // Each title is six characters long, two brackets plus four characters, so a title at
        // index 10 is covered by the range 10 to 16.
        spannableString.setSpan(protocolClickSpan, userProtocolIndex, userProtocolIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickSpan, privacyPolicyIndex, privacyPolicyIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Separate color span objects give the same ranges the link color, because one span object
        // can be attached at only one place in a Spannable.
        spannableString.setSpan(protocolColorSpan, userProtocolIndex, userProtocolIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyColorSpan, privacyPolicyIndex, privacyPolicyIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void startWebActivity(String url) {
        // Blank URLs are ignored, so tapping a link without a configured address does nothing.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }
        BaseWebActivity.start(context, url);
    }
}
