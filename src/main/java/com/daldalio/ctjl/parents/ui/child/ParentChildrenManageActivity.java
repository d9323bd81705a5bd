/*
 * A screen listing a parent's children that lets the user switch the default child, delete, edit
 * or add one. The view model loads the list and signals through events: a refreshed list, a
 * refresh error, or a removed position. This screen applies those to a ParentChildAdapter and ends
 * the pull-to-refresh. Edits and additions open ParentChildEditDialogActivity for result.
 * onActivityResult then either replaces the edited row in place or reloads the list when the
 * result has no usable position, as happens after an add.
 */
package com.daldalio.ctjl.parents.ui.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildrenManageBinding;
import com.daldalio.ctjl.teacher.entity.ChildUser;

/**
 * 家长端 - 切换学生
 */
public class ParentChildrenManageActivity extends BaseMVVMActivity<ActivityParentChildrenManageBinding, ParentChildrenManageViewModel>
        implements OnRefreshListener {

    private ParentChildAdapter adapter;

    @Override
    public ParentChildrenManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildrenManageViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
    }

    @Override
    public void initData() {
        // The first load passes true, while pull-to-refresh and reloads after an edit pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getRefreshDataEvent().observe(this, list -> {
            // Ends the refresh animation as a success before replacing the list with the new data.
            mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            if (adapter != null) {
                adapter.setList(list);
            }
        });
        mViewModel.getRefreshErrorEvent().observe(this, item ->
                mViewDataBinding.smartRefreshLayout.finishRefresh(false));
        mViewModel.getRemoveChildEvent().observe(this, position -> {
            // Positions outside the adapter range are ignored, so a stale index cannot cause a
            // removal.
            if (adapter != null && position != null && position >= 0 && position < adapter.getItemCount()) {
                adapter.removeAt(position);
            }
        });
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.change_student))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // The list has no paging, so only pull-down refresh is active.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ParentChildrenManageActivity.this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ParentChildAdapter();
        // The footer holds the add-child button and stays below the last row.
        adapter.setFooterView(getFootView());
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                if (adapter != null) {
                    // getItemOrNull returns null for an out-of-range position, so taps on non-item
                    // rows do nothing.
                    ChildUser child = ((ParentChildAdapter) adapter).getItemOrNull(position);
                    if (child != null && mViewModel != null) {
                        mViewModel.changeDefaultChild(child);
                    }
                }
            }
        });
        // Clicks on these child views only reach the listener below after they are registered
        // here.
        adapter.addChildClickViewIds(R.id.deleteView, R.id.editView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                if (adapter != null) {
                    ChildUser child = ((ParentChildAdapter) adapter).getItemOrNull(position);
                    if (child != null) {
                        switch (view.getId()) {
                            case R.id.deleteView:
                                showDeleteConfirmDialog(child, position);
                                break;
                            case R.id.editView:
                                addOrUpdateChild(child, position);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 底部添加学生
     *
     * @return View
     */
    private View getFootView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_child_add_footer, null, false);
        View addChildView = view.findViewById(R.id.button);
        // A null child with position -1 opens the edit screen in add mode.
        addChildView.setOnClickListener(v -> addOrUpdateChild(null, -1));
        return view;
    }

    /**
     * 添加或编辑孩子 -- 打开页面
     *
     * @param child    学生
     * @param position 在列表中的位置
     */
    private void addOrUpdateChild(ChildUser child, int position) {
        ParentChildEditDialogActivity.start(ParentChildrenManageActivity.this, child, position, RequestCode.REQUEST_CODE_CHILD_EDIT);
    }

    /**
     * 展示删除学生弹窗
     *
     * @param item      学生
     * @param listIndex 位置
     */
    private void showDeleteConfirmDialog(ChildUser item, int listIndex) {
        new XPopup.Builder(ParentChildrenManageActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_child),
                        getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                // The list index goes along so the view model can later post it on
                                // the remove-child event.
                                mViewModel.deleteChild(item, listIndex);
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK result for the child-edit request code is ignored.
        if (resultCode != RESULT_OK || requestCode != RequestCode.REQUEST_CODE_CHILD_EDIT || data == null) {
            return;
        }
        // These keys must match the private extra keys in ParentChildEditDialogActivity, because
        // they are repeated here as literals.
        ChildUser childUser = (ChildUser) data.getSerializableExtra("EXTRA_KEY_CHILD");
        int listPosition = data.getIntExtra("EXTRA_KEY_LIST_POSITION", -1);
        // An edit returns the child and its original index, and that row is replaced in place. An
        // add returns a null child and -1, so the else branch reloads the list.
        if (adapter != null && childUser != null && listPosition >= 0 && listPosition < adapter.getItemCount()) {
            adapter.setData(listPosition, childUser);
        } else {
            if (mViewModel != null) {
                mViewModel.getData(false);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 52;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_children_manage;
    }
}
