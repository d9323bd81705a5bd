/*
 * Static factories that build confirm popups, either as a bottom sheet or centered, configured but
 * not yet shown. For each kind, one full-argument method sets the title, content, left and right
 * button texts, check text, both listeners and the hide-cancel flag. Its shorter overloads
 * delegate to it and pass null for any omitted text or listener and false for hiding cancel. The
 * caller is responsible for displaying the returned view.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnCancelListener;

public class DialogUtil {

    /**
     * 确认
     */
    public static ConfirmBottomPopupView asConfirm(Context context,
                                                   CharSequence title, CharSequence content, CharSequence leftStr,
                                                   CharSequence rightStr,
                                                   ConfirmBottomPopupView.OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener,
                                                   boolean isHideCancel, String checkText) {
        ConfirmBottomPopupView popupView = new ConfirmBottomPopupView(context);
        // The third argument to setTitleContent is always null from these factories.
        popupView.setTitleContent(title,content,null);
        // leftStr labels the cancel button and rightStr labels the confirm button, so the button
        // texts follow left-to-right order.
        popupView.setCancelText(leftStr);
        popupView.setConfirmText(rightStr);
        popupView.setCheckText(checkText);
        popupView.setListener(confirmListener, cancelListener);
        // The hide-cancel flag is written straight to the field rather than through a setter.
        popupView.isHideCancel = isHideCancel;
        return popupView;
    }

    public static ConfirmBottomPopupView asConfirm(Context context,
                                                   CharSequence title, CharSequence content, CharSequence leftStr,
                                                   CharSequence rightStr,
                                                   ConfirmBottomPopupView.OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener,
                                                   boolean isHideCancel) {
        // Delegates with a null check text.
        return DialogUtil.asConfirm(context, title, content, leftStr, rightStr, confirmListener, cancelListener, isHideCancel, null);
    }

    public static ConfirmBottomPopupView asConfirm(Context context,
                                                   CharSequence title, CharSequence content,
                                                   ConfirmBottomPopupView.OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener) {
        // Null button texts and a null check text are passed, and the cancel button stays visible.
        return DialogUtil.asConfirm(context, title, content, null, null, confirmListener, cancelListener, false, null);
    }

    public static ConfirmBottomPopupView asConfirm(Context context,
                                                   CharSequence title, CharSequence content,
                                                   ConfirmBottomPopupView.OnConfirmListener confirmListener) {
        // Same as the overload above, but with no cancel listener.
        return DialogUtil.asConfirm(context, title, content, null, null, confirmListener, null, false, null);
    }

    /**
     * 中间位置
     */
    public static ConfirmCenterPopupView asCenterConfirm(Context context,
                                                         CharSequence title, CharSequence content, CharSequence leftStr,
                                                         CharSequence rightStr,
                                                         ConfirmCenterPopupView.OnConfirmListener confirmListener,
                                                         OnCancelListener cancelListener,
                                                         boolean isHideCancel, String checkText) {
        // Mirrors the bottom-sheet factory step for step, using the centered view and its own
        // OnConfirmListener type.
        ConfirmCenterPopupView popupView = new ConfirmCenterPopupView(context);
        popupView.setTitleContent(title,content,null);
        popupView.setCancelText(leftStr);
        popupView.setConfirmText(rightStr);
        popupView.setCheckText(checkText);
        popupView.setListener(confirmListener, cancelListener);
        popupView.isHideCancel = isHideCancel;
        return popupView;
    }

    public static ConfirmCenterPopupView asCenterConfirm(Context context,
                                                   CharSequence title, CharSequence content, CharSequence leftStr,
                                                   CharSequence rightStr,
                                                   ConfirmCenterPopupView.OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener,
                                                   boolean isHideCancel) {
        // Delegates with a null check text.
        return DialogUtil.asCenterConfirm(context, title, content, leftStr, rightStr, confirmListener, cancelListener, isHideCancel, null);
    }

    public static ConfirmCenterPopupView asCenterConfirm(Context context,
                                                         CharSequence title, CharSequence content,
                                                         ConfirmCenterPopupView.OnConfirmListener confirmListener,
                                                         OnCancelListener cancelListener) {
        // Null button texts and a null check text are passed, and the cancel button stays visible.
        return DialogUtil.asCenterConfirm(context, title, content, null, null, confirmListener, cancelListener, false, null);
    }

    public static ConfirmCenterPopupView asCenterConfirm(Context context,
                                                         CharSequence title, CharSequence content,
                                                         ConfirmCenterPopupView.OnConfirmListener confirmListener) {
        // Same as the overload above, but with no cancel listener.
        return DialogUtil.asCenterConfirm(context, title, content, null, null, confirmListener, null, false, null);
    }
}
