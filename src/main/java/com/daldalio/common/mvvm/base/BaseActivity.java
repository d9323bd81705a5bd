package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base activity. It draws under a transparent status bar (dark status bar icons unless
 * {@link #setDarkMode(boolean)}), puts the layout of {@link #getLayoutId()} under the base toolbar
 * when {@link #enableToolbar()}, offers toast, loading views, keyboard helpers and runtime
 * permissions, hides the keyboard on a touch outside the focused EditText, and registers itself
 * with {@link AppManager}. In onCreate it calls {@link #initView()} and then {@link #initData()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final long KEYBOARD_DELAY_MS = 200;

    protected final String TAG = getClass().getSimpleName();

    public RxPermissions rxPermissions;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ToolbarView toolbarView;
    private StateViews stateViews;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Whether the base toolbar is shown above the layout; true by default.
     */
    public boolean enableToolbar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        rxPermissions = new RxPermissions(this);
        initStatusBar();

        FrameLayout rootLayout = new FrameLayout(this);
        FrameLayout contentLayout = new FrameLayout(this);
        if (enableToolbar()) {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            toolbarView = new ToolbarView(this, this::onBackPressed);
            column.addView(toolbarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            rootLayout.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            rootLayout.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentLayout.addView(createContentView(getLayoutInflater(), contentLayout));
        stateViews = new StateViews(rootLayout, contentLayout, this::initData);
        setContentView(rootLayout);

        onContentCreated();
    }

    /**
     * Inflates the screen's layout into {@code parent}'s layout params without attaching it.
     */
    View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    /**
     * Runs the screen's set-up once its views exist.
     */
    void onContentCreated() {
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (stateViews != null) {
            stateViews.release();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows {@code toolbarState} in the base toolbar; does nothing when the toolbar is disabled.
     */
    public void setToolbarState(ToolbarState toolbarState) {
        if (toolbarView != null && toolbarState != null) {
            toolbarView.setState(toolbarState);
        }
    }

    /**
     * Also shows {@code title} in the base toolbar when it is shown.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolbarView != null) {
            ((TextView) toolbarView.findViewById(R.id.toolbar_center_title)).setText(title);
        }
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * Shows or hides the initial loading view that covers the layout (not the toolbar).
     */
    public void showInitLoadView(boolean show) {
        if (stateViews != null) {
            stateViews.showInitLoadView(show);
        }
    }

    /**
     * Shows or hides the network error view over the layout; tapping it hides it and runs
     * {@link #initData()} again.
     */
    void showNetWorkErrView(boolean show) {
        if (stateViews != null) {
            stateViews.showNetWorkErrView(show);
        }
    }

    /**
     * Shows or hides the transparent loading view without a message.
     */
    public void showTransLoadingView(boolean show) {
        showTransLoadingView(show, null);
    }

    /**
     * Shows or hides the transparent loading view, which covers the whole screen and blocks
     * touches, with {@code message} under the spinner.
     */
    public void showTransLoadingView(boolean show, String message) {
        if (stateViews != null) {
            stateViews.showTransLoadingView(show, message);
        }
    }

    /**
     * Shows the soft keyboard for the focused view, or hides it.
     */
    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = getCurrentFocus();
        if (show) {
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            View tokenView = focus != null ? focus : getWindow().getDecorView();
            imm.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
        }
    }

    /**
     * Gives {@code focus} the focus and, a moment later when the view is ready for input, shows
     * (or hides) the soft keyboard.
     */
    public void showKeyboardDelayed(final View focus, final boolean show) {
        if (focus != null) {
            focus.requestFocus();
        }
        handler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (show && focus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
                }
            } else {
                showKeyboard(show);
            }
        }, KEYBOARD_DELAY_MS);
    }

    /**
     * Dark mode: white status bar icons, for screens with a dark top. Otherwise the icons are
     * dark.
     */
    public void setDarkMode(boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * A main-thread handler whose pending callbacks are dropped when the activity is destroyed.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Whether a touch at {@code event} should hide the keyboard shown for {@code v}, the focused
     * view: true when v is an EditText and the touch is outside it. Screens return false to keep
     * the keyboard up.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            float x = event.getX();
            float y = event.getY();
            return x < location[0] || x > location[0] + v.getWidth()
                    || y < location[1] || y > location[1] + v.getHeight();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus != null && isShouldHideInput(focus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
