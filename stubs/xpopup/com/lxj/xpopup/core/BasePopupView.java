/*
 * Stand-in for the XPopup and EasyAdapter libraries, which no registry serves: written from the app's use.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for the XPopup library's base popup: a full-window layer that show() adds over the
 * activity's decor view. The layer dims the window (hasShadowBg), and holds the popup's own
 * FrameLayout, into which the content from getImplLayoutId() is inflated once. The first show()
 * calls initPopupContent() and onCreate(); every show() then calls onShow() and doAfterShow().
 * dismiss() calls beforeDismiss(), removes the layer, calls onDismiss() and, with
 * isDestroyOnDismiss, destroy(). A tap outside the content and the back key close the popup when
 * the popup info allows it. Subclasses place the content through placeContent.
 */
public class BasePopupView extends FrameLayout {
    /** Settings of this popup; XPopup.Builder.asCustom replaces the defaults. */
    public PopupInfo popupInfo;
    /** The popup's own FrameLayout that holds the content view. */
    protected final PopupContainer popupContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean dismissing;
    private boolean animatorReady;
    private OnBackPressedCallback backPressedCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupContainer = new PopupContainer(context);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    /**
     * The layout inflated as the popup's content; 0 means the popup builds its content in code.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Builds the content in code for popups whose getImplLayoutId() is 0; null means no content.
     */
    protected View createImplView() {
        return null;
    }

    /**
     * Inflates the content into the popup's FrameLayout, once. show() calls it when the subclass
     * has not done so in its constructor.
     */
    protected void addInnerContent() {
        if (implView != null) {
            return;
        }
        int layoutId = getImplLayoutId();
        View view = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, popupContainer, false)
                : createImplView();
        if (view != null) {
            implView = view;
            popupContainer.addView(view);
        }
    }

    /**
     * The content view inflated from getImplLayoutId().
     */
    public View getPopupImplView() {
        return implView;
    }

    /**
     * Called once, before onCreate, when the content has been added.
     */
    protected void initPopupContent() {
    }

    /**
     * Called once, on the first showing, after the content has been added.
     */
    protected void onCreate() {
    }

    /**
     * Called on each showing, once the popup is on screen.
     */
    protected void onShow() {
    }

    /**
     * Called on each showing after onShow, once the show animation is over.
     */
    protected void doAfterShow() {
    }

    /**
     * Called at the start of each dismissal, while the popup is still on screen.
     */
    protected void beforeDismiss() {
    }

    /**
     * Called after the popup has been removed from the screen.
     */
    protected void onDismiss() {
    }

    /**
     * Releases the content; the next show() builds it again. Runs after each dismissal when
     * isDestroyOnDismiss is set.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        popupContainer.removeAllViews();
        implView = null;
        created = false;
        animatorReady = false;
    }

    /**
     * Applies the dark or the light theme, as popupInfo.isDarkTheme says.
     */
    protected void applyTheme() {
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    /**
     * Hook for popups that restyle their content for a dark theme.
     */
    protected void applyDarkTheme() {
    }

    /**
     * Hook for popups that restyle their content for a light theme.
     */
    protected void applyLightTheme() {
    }

    /**
     * Largest content width in pixels, 0 for no limit.
     */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /**
     * Largest content height in pixels, 0 for no limit.
     */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /**
     * Places the content in the window: sets the gravity and margins of the popup's FrameLayout
     * (contentParams) and, for popups that do not cover the whole window, of the layer itself
     * (selfParams). The base centres the content.
     */
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        contentParams.gravity = android.view.Gravity.CENTER;
    }

    /**
     * Finds the anchor's left, top, right and bottom edges in the coordinates of the given root.
     */
    protected static Rect anchorRect(View anchor, View root) {
        int[] anchorLocation = new int[2];
        int[] rootLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        root.getLocationInWindow(rootLocation);
        int left = anchorLocation[0] - rootLocation[0];
        int top = anchorLocation[1] - rootLocation[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    /**
     * Shows the popup over the activity that its context belongs to. Does nothing while it is
     * already showing or when there is no running activity.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return this;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        addInnerContent();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }

        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        popupContainer.maxWidth = getMaxWidth();
        popupContainer.maxHeight = getMaxHeight();
        popupContainer.fixedHeight = popupInfo.popupHeight;
        if (implView != null && getMinimumHeight() > 0) {
            implView.setMinimumHeight(getMinimumHeight());
        }
        int windowWidth = decorView.getWidth() > 0 ? decorView.getWidth() : XPopupUtils.getScreenWidth(getContext());
        int windowHeight = decorView.getHeight() > 0 ? decorView.getHeight() : XPopupUtils.getScreenHeight(getContext());
        LayoutParams selfParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeContent(windowWidth, windowHeight, selfParams, contentParams);
        popupContainer.setLayoutParams(contentParams);

        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        decorView.addView(this, selfParams);
        showing = true;
        dismissing = false;
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        requestFocus();

        int delay = 0;
        if (popupInfo.customAnimator != null && implView != null) {
            popupInfo.customAnimator.targetView = implView;
            if (!animatorReady) {
                animatorReady = true;
                popupInfo.customAnimator.initAnimator();
            }
            popupInfo.customAnimator.animateShow();
            delay = popupInfo.animationDuration;
        }
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            openSoftInput();
        }
        if (delay > 0) {
            handler.postDelayed(() -> {
                if (showing && !dismissing) {
                    doAfterShow();
                }
            }, delay);
        } else {
            doAfterShow();
        }
        return this;
    }

    /**
     * Whether the popup is on screen and not being dismissed.
     */
    public boolean isShow() {
        return showing && !dismissing;
    }

    /**
     * Closes the popup; does nothing unless it is showing.
     */
    public void dismiss() {
        if (!showing || dismissing) {
            return;
        }
        dismissing = true;
        beforeDismiss();
        hideSoftInput();
        if (popupInfo.customAnimator != null && implView != null && popupInfo.animationDuration > 0) {
            popupInfo.customAnimator.animateDismiss();
            handler.postDelayed(this::finishDismiss, popupInfo.animationDuration);
        } else {
            finishDismiss();
        }
    }

    /**
     * Hides the soft keyboard, then dismisses.
     */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    private void finishDismiss() {
        if (!showing) {
            return;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        showing = false;
        dismissing = false;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void onBackKey() {
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect contentRect = new Rect();
            popupContainer.getHitRect(contentRect);
            if (!contentRect.contains((int) event.getX(), (int) event.getY())
                    && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        // Touches never fall through to the activity below.
        return true;
    }

    private void openSoftInput() {
        EditText editText = findEditText(popupContainer);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The popup's own FrameLayout: holds the content and keeps it within the popup's largest
     * width and height, or at its fixed height.
     */
    protected static class PopupContainer extends FrameLayout {
        int maxWidth;
        int maxHeight;
        int fixedHeight;

        PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            widthMeasureSpec = limit(widthMeasureSpec, maxWidth);
            if (fixedHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpec = limit(heightMeasureSpec, maxHeight);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private static int limit(int measureSpec, int max) {
            if (max <= 0) {
                return measureSpec;
            }
            int mode = MeasureSpec.getMode(measureSpec);
            int size = MeasureSpec.getSize(measureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return measureSpec;
        }
    }
}
