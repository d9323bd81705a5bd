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
 * Base fragment with data binding and a view model, the fragment counterpart of
 * {@link BaseMVVMActivity}: the layout is inflated with DataBindingUtil, the view model is set as
 * binding variable {@link #getBindingVariable()}, the view model's UI events are handled (a start
 * for a result comes back to this fragment's onActivityResult), then {@link #initView(View)},
 * {@link #initData()} (unless lazy) and {@link #initViewObservable()} run.
 *
 * @param <B>  the layout's binding
 * @param <VM> the view model
 */
public abstract class BaseMVVMFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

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
     * The view model of {@code modelClass} for this fragment, made by {@code factory} the first
     * time.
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
    void onContentCreated(View content) {
        observeUiEvents();
        super.onContentCreated(content);
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewDataBinding != null) {
            mViewDataBinding.unbind();
        }
    }

    private void observeUiEvents() {
        if (mViewModel == null) {
            return;
        }
        BaseViewModel<?> viewModel = mViewModel;
        viewModel.getStartActivityEvent().observe(getViewLifecycleOwner(), request -> {
            if (getContext() == null) {
                return;
            }
            Intent intent = new Intent(getContext(), request.clz);
            if (request.bundle != null) {
                intent.putExtras(request.bundle);
            }
            if (request.forResult) {
                startActivityForResult(intent, request.requestCode);
            } else {
                startActivity(intent);
            }
        });
        viewModel.getShowToastEvent().observe(getViewLifecycleOwner(), this::showToast);
        viewModel.getShowInitLoadViewEvent().observe(getViewLifecycleOwner(),
                show -> showInitLoadView(Boolean.TRUE.equals(show)));
        viewModel.getShowNetWorkErrViewEvent().observe(getViewLifecycleOwner(),
                show -> showNetWorkErrView(Boolean.TRUE.equals(show)));
        viewModel.getShowTransLoadingViewEvent().observe(getViewLifecycleOwner(), request -> {
            if (request.withMessage) {
                showTransLoadingView(request.show, request.message);
            } else {
                showTransLoadingView(request.show);
            }
        });
        viewModel.getFinishActivityEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        viewModel.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }
}
