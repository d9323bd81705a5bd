/*
 * An attach menu with two items for a workmate entry: an admin toggle and delete. onCreate reads
 * isAdmin once to choose the toggle's label, so setAdmin must be called before the popup is
 * created. Taps report a fixed index to the OnAttachMenuListener: 0 for the admin change and 1 for
 * delete.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.daldalio.ctjl.teacher.R;

/**
 * 同事列表操作的菜单
 */
public class WorkmateMenuAttachDialog extends HorizontalAttachPopupView {

    private OnAttachMenuListener onAttachMenuListener;

    /**
     * true shows cancel_admin and false shows set_admin. Changing it after onCreate does not
     * relabel the view.
     */
    private boolean isAdmin;

    public WorkmateMenuAttachDialog setOnAttachMenuListener(OnAttachMenuListener onAttachMenuListener) {
        this.onAttachMenuListener = onAttachMenuListener;
        return this;
    }

    public WorkmateMenuAttachDialog setAdmin(boolean admin) {
        isAdmin = admin;
        return this;
    }

    public WorkmateMenuAttachDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView adminChangeView = findViewById(R.id.adminChangeView);
        adminChangeView.setText(isAdmin ? R.string.cancel_admin : R.string.set_admin);
        adminChangeView.setOnClickListener((View v) -> {
            // With no listener, a tap does nothing, not even dismiss.
            if (onAttachMenuListener != null) {
                // 点击了权限切换
                onAttachMenuListener.onMenuClicked(0);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.deleteView).setOnClickListener((View v) -> {
            if (onAttachMenuListener != null) {
                // 点击了删除
                onAttachMenuListener.onMenuClicked(1);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide adminChangeView and deleteView for onCreate's lookups.
        return R.layout.layout_workmate_list_menu_attach;
    }

    /**
     * 菜单监听器
     */
    public interface OnAttachMenuListener {

        /**
         * 菜单点击
         *
         * @param menuIndex 菜单索引
         */
        void onMenuClicked(int menuIndex);

    }

}
