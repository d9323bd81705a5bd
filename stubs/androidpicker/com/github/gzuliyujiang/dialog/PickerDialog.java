/*
 * Stand-in for the AndroidPicker library (dialog module): the bottom-sheet dialog shared by the
 * pickers: a header with cancel, title and OK, a thin line, then the picker's body.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the picker dialogs; views are built in code. OK calls {@link #onOk()} and dismisses.
 */
public abstract class PickerDialog extends Dialog {

    private final LinearLayout mRootView;
    private final LinearLayout mHeaderView;
    private final TextView mCancelView;
    private final TextView mTitleView;
    private final TextView mOkView;
    private final View mTopLineView;
    private int mBodyWidthPx = ViewGroup.LayoutParams.MATCH_PARENT;
    private boolean mBodyAdded;

    protected PickerDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        mRootView = new LinearLayout(activity);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.setBackgroundColor(Color.WHITE);

        mHeaderView = new LinearLayout(activity);
        mHeaderView.setOrientation(LinearLayout.HORIZONTAL);
        mHeaderView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        mCancelView = new TextView(activity);
        mCancelView.setText(android.R.string.cancel);
        mCancelView.setPadding(pad, pad / 2, pad, pad / 2);
        mCancelView.setGravity(Gravity.CENTER);
        mCancelView.setOnClickListener(v -> dismiss());
        mTitleView = new TextView(activity);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setTextColor(Color.BLACK);
        mOkView = new TextView(activity);
        mOkView.setText(android.R.string.ok);
        mOkView.setPadding(pad, pad / 2, pad, pad / 2);
        mOkView.setGravity(Gravity.CENTER);
        mOkView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        mHeaderView.addView(mCancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mHeaderView.addView(mOkView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.setMinimumHeight((int) (48 * density));
        mRootView.addView(mHeaderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTopLineView = new View(activity);
        mTopLineView.setBackgroundColor(0xFFEEEEEE);
        mRootView.addView(mTopLineView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        setContentView(mRootView);
    }

    /**
     * The picker's content below the header; called once, on the first show.
     */
    protected abstract View createBodyView();

    /**
     * OK was pressed; report the choice.
     */
    protected abstract void onOk();

    public View getHeaderView() {
        return mHeaderView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public View getTopLineView() {
        return mTopLineView;
    }

    public TextView getOkView() {
        return mOkView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleView.setText(titleId);
    }

    /**
     * Width of the dialog in dp.
     */
    public void setBodyWidth(int widthDp) {
        mBodyWidthPx = (int) (widthDp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Background of the dialog's content.
     */
    public void setBackgroundResource(int resId) {
        mRootView.setBackgroundResource(resId);
    }

    @Override
    public void show() {
        if (!mBodyAdded) {
            mBodyAdded = true;
            mRootView.addView(createBodyView(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(mBodyWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }
}
