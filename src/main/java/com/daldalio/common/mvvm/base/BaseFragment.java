package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.toast.ToastUtil;

/**
 * Base fragment. It puts the layout of {@link #getLayoutId()} (an empty FrameLayout for id 0)
 * under the base toolbar when {@link #enableToolbar()}, keeps its host in {@link #mActivity}, and
 * offers toast and loading views. When its view is created it calls {@link #initView(View)} with
 * the layout's root and then {@link #initData()}; with {@link #enableLazyData()} initData waits
 * until the fragment is first resumed while visible to the user.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity while attached, null otherwise (or when the host is not a BaseActivity).
     */
    protected BaseActivity mActivity;

    private ToolbarView toolbarView;
    private StateViews stateViews;
    private View contentView;
    private boolean dataInitialized;

    public abstract int getLayoutId();

    public abstract boolean enableToolbar();

    public abstract void initView(View view);

    public abstract void initData();

    /**
     * Whether {@link #initData()} waits until the fragment is first shown to the user; false by
     * default.
     */
    public boolean enableLazyData() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout rootLayout = new FrameLayout(context);
        FrameLayout contentLayout = new FrameLayout(context);
        if (enableToolbar()) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            toolbarView = new ToolbarView(context, () -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
            column.addView(toolbarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            rootLayout.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            toolbarView = null;
            rootLayout.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentView = createContentView(inflater, contentLayout);
        contentLayout.addView(contentView);
        stateViews = new StateViews(rootLayout, contentLayout, this::initData);
        return rootLayout;
    }

    /**
     * Inflates the fragment's layout into {@code parent}'s layout params without attaching it; a
     * layout id of 0 gives an empty FrameLayout for the subclass to fill in initView.
     */
    View createContentView(LayoutInflater inflater, ViewGroup parent) {
        if (getLayoutId() == 0) {
            return new FrameLayout(inflater.getContext());
        }
        return inflater.inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataInitialized = false;
        onContentCreated(contentView);
    }

    /**
     * Runs the fragment's set-up once its views exist.
     */
    void onContentCreated(View content) {
        initView(content);
        initDataIfReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        initDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            initDataIfReady();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDataIfReady();
        }
    }

    @Override
    public void onDestroyView() {
        if (stateViews != null) {
            stateViews.release();
        }
        super.onDestroyView();
    }

    /**
     * Runs initData once per view: at once, or for lazy fragments when resumed and visible.
     */
    private void initDataIfReady() {
        if (dataInitialized || getView() == null) {
            return;
        }
        if (enableLazyData() && !(isResumed() && getUserVisibleHint() && !isHidden())) {
            return;
        }
        dataInitialized = true;
        initData();
    }

    /**
     * Shows {@code toolbarState} in the fragment's toolbar; does nothing when it is disabled.
     */
    protected void setToolbarState(ToolbarState toolbarState) {
        if (toolbarView != null && toolbarState != null) {
            toolbarView.setState(toolbarState);
        }
    }

    public void showToast(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Shows or hides the initial loading view that covers the fragment's layout.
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
     * Shows or hides the transparent loading view over the fragment, blocking touches on it, with
     * {@code message} under the spinner. Fragments that should block the whole screen pass this
     * on to {@link #mActivity}.
     */
    public void showTransLoadingView(boolean show, String message) {
        if (stateViews != null) {
            stateViews.showTransLoadingView(show, message);
        }
    }
}
