package com.daldalio.common.mvvm.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity with data binding and a view model. The layout of {@link #getLayoutId()} is
 * inflated with DataBindingUtil, the view model from {@link #getViewModel()} is set as binding
 * variable {@link #getBindingVariable()} and the activity becomes the binding's lifecycle owner.
 * The view model's UI events (start a screen, toast, loading and error views, finish, back) are
 * handled here. Then {@link #initView()}, {@link #initData()} and {@link #initViewObservable()}
 * run, in that order.
 *
 * @param <B>  the layout's binding
 * @param <VM> the view model
 */
public abstract class BaseMVVMActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected B mViewDataBinding;
    protected VM mViewModel;

    /**
     * The BR id of the layout variable that receives the view model.
     */
    public abstract int getBindingVariable();

    /**
     * Supplies the view model, usually through {@link #createViewModel}.
     */
    public abstract VM getViewModel();

    /**
     * Hook for observing the view model's own events; subclasses call super.
     */
    public void initViewObservable() {
    }

    /**
     * The view model of {@code modelClass} for this activity, made by {@code factory} the first
     * time and kept across configuration changes.
     */
    protected <T extends ViewModel> T createViewModel(ViewModelProvider.Factory factory, Class<T> modelClass) {
        return new ViewModelProvider(this, factory).get(modelClass);
    }

    @Override
    View createContentView(LayoutInflater inflater, ViewGroup parent) {
        mViewModel = getViewModel();
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.setLifecycleOwner(this);
        return mViewDataBinding.getRoot();
    }

    @Override
    void onContentCreated() {
        observeUiEvents();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewDataBinding != null) {
            mViewDataBinding.unbind();
        }
    }

    private void observeUiEvents() {
        if (mViewModel == null) {
            return;
        }
        BaseViewModel<?> viewModel = mViewModel;
        viewModel.getStartActivityEvent().observe(this, request -> {
            Intent intent = new Intent(this, request.clz);
            if (request.bundle != null) {
                intent.putExtras(request.bundle);
            }
            if (request.forResult) {
                startActivityForResult(intent, request.requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getShowToastEvent().observe(this, this::showToast);
        viewModel.getShowInitLoadViewEvent().observe(this, show -> showInitLoadView(Boolean.TRUE.equals(show)));
        viewModel.getShowNetWorkErrViewEvent().observe(this, show -> showNetWorkErrView(Boolean.TRUE.equals(show)));
        viewModel.getShowTransLoadingViewEvent().observe(this, request -> {
            if (request.withMessage) {
                showTransLoadingView(request.show, request.message);
            } else {
                showTransLoadingView(request.show);
            }
        });
        viewModel.getFinishActivityEvent().observe(this, v -> finish());
        viewModel.getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }
}
