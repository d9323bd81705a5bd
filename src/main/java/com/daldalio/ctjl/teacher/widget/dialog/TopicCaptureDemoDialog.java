/*
 * Runs a full-screen capture demo in two steps. It first shows the example group, and the try view
 * swaps that group for the scan-ready group. The capture view reports through
 * OnDemoListener.onDemoCaptured and closes the dialog when auto-dismiss is set. Every close path
 * ends in onDismiss, which resets the groups to the first step and reports onDismiss.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

public class TopicCaptureDemoDialog extends FullScreenPopupView {
    private Context context;
    private Group exampleGroup;
    private Group scanReadyGroup;
    private View tryView;
    private View captureView;
    private View topCloseView;
    private OnDemoListener onDemoListener;

    public TopicCaptureDemoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after the superclass onCreate so that the views initView looks up from the layout
        // are in place.
        initView();
    }

    private void initView() {
        exampleGroup = findViewById(R.id.exampleGroup);
        scanReadyGroup = findViewById(R.id.scanReadyGroup);
        tryView = findViewById(R.id.tryTextView);
        captureView = findViewById(R.id.captureLayout);
        topCloseView = findViewById(R.id.topCloseView);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        // Top padding equal to the status bar height keeps the full-screen close view below the
        // status bar. The start padding is 16 dp converted to px.
        topCloseView.setPaddingRelative(ScreenUtil.dip2px(16),statusBarHeight,0,0);
        tryView.setOnClickListener(v-> {
            exampleGroup.setVisibility(View.GONE);
            scanReadyGroup.setVisibility(View.VISIBLE);
        });
        captureView.setOnClickListener(v-> {
            if (onDemoListener != null){
                onDemoListener.onDemoCaptured();
            }
            // A dismissal after a capture also reaches onDismiss, so the listener hears
            // onDemoCaptured first and onDismiss afterwards.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        topCloseView.setOnClickListener(v-> {
            dismiss();
        });

        findViewById(R.id.topRightCloseImageView).setOnClickListener(v-> dismiss());
    }

    public TopicCaptureDemoDialog setOnDemoListener(OnDemoListener onDemoListener) {
        this.onDemoListener = onDemoListener;
        return this;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Restoring the first step here makes the next show begin with the example, whichever step
        // the user left on.
        exampleGroup.setVisibility(View.VISIBLE);
        scanReadyGroup.setVisibility(View.GONE);
        if (onDemoListener != null) {
            onDemoListener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_topic_capture_demo;
    }

    public interface OnDemoListener {
        void onDismiss();
        void onDemoCaptured();
    }
}
