/*
 * Bottom tip popup with an optional title, body and checkbox plus a demo-video entry, which
 * reports the checkbox state on confirm. Callers set the texts and listener through chained
 * setters before the popup is created. onCreate copies them into the views once and hides each
 * optional part whose text is empty. Tapping the video area opens a video screen with a transition
 * from the thumbnail. Tapping confirm passes the checkbox state to the listener, then dismisses
 * when autoDismiss is on.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;

public class ReviewFutureTipDialog extends BottomPopupView implements View.OnClickListener {

    TextView tv_title, tv_content;
    AppCompatCheckBox check_box;
    TextView tv_confirm;
    CharSequence title, content;
    CharSequence confirmText, checkText;
    OnConfirmListener confirmListener;
    /**
     * Only an Activity context can start the video screen; with any other context the video tap
     * does nothing.
     */
    private Context context;
    private View videoView;
    private ImageView thumbView;

    public ReviewFutureTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Content is added here in the constructor rather than left for creation.
        addInnerContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Lets clickable spans inside a content CharSequence react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        check_box = findViewById(R.id.check_box);
        videoView = findViewById(R.id.layout_video);
        thumbView = findViewById(R.id.iv_video_thumb);
        tv_confirm.setOnClickListener(this);
        videoView.setOnClickListener(this);
        // The texts are copied into the views only here, so setters called after creation do not
        // change what is shown.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(GONE);
        }
        // An empty confirm text keeps the label the layout gives.
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(checkText)) {
            check_box.setVisibility(VISIBLE);
            check_box.setText(checkText);
        } else {
            check_box.setVisibility(GONE);
        }
    }

    /**
     * Looks the view up on each call instead of returning the field, which is null until onCreate
     * runs.
     */
    public TextView getTitleTextView() {
        return findViewById(R.id.tv_title);
    }

    public TextView getContentTextView() {
        return findViewById(R.id.tv_content);
    }

    public TextView getConfirmTextView() {
        return findViewById(R.id.tv_confirm);
    }

    /**
     * 设置确认监听
     */
    public ReviewFutureTipDialog setListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * 设置标题和内容
     */
    public ReviewFutureTipDialog setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /**
     * 设置确认按钮文字
     */
    public ReviewFutureTipDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ReviewFutureTipDialog setCheckText(CharSequence checkText) {
        this.checkText = checkText;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_review_tip_bottom;
    }

    @Override
    public void onClick(View v) {
        if (v == videoView) {
            if (context instanceof Activity) {
                BaseVideoActivity.startTransition(((Activity) context), thumbView, "https://cdn.example/static/video/p_guide2.mp4", context.getResources().getString(R.string.topic_review_operation_demo), R.drawable.ic_review_intro_video_bg);
            }
        } else if (v == tv_confirm) {
            if (confirmListener != null) {
                // Reports the box's checked state even when the box is hidden because no check
                // text was set.
                confirmListener.onConfirm(check_box.isChecked());
            }
            // Dismissal does not depend on a listener being set.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(boolean agree);
    }
}
