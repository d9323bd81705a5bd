/*
 * Lets the user create or edit a custom label group: a group name plus a list of child labels
 * edited in a RecyclerView. The caller passes a CustomLabel whose id decides the mode: zero or
 * less means a new group, anything above means a saved group that can also be deleted. Child rows
 * live in the adapter and ids of removed saved children collect in deleteIds, while the view model
 * holds the group name, the edit flags and the confirm button state. A confirm click reaches
 * checkSave through the view model's save check event, and the view model's finish event closes
 * the page with RESULT_OK.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomLabelEditBinding;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.util.SpaceFilter;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义标签编辑页面（创建/更新）
 */
public class CustomLabelEditActivity extends BaseMVVMActivity<ActivityCustomLabelEditBinding, CustomLabelEditViewModel> {

    /**
     * Holds the child labels being edited; its data list is what checkSave sends on save.
     */
    private CustomLabelChildEditAdapter adapter;

    /**
     * Group received through the intent; its id chooses add or update mode, the toolbar layout and
     * whether the group can be deleted.
     */
    private CustomLabel customLabel;
    /**
     * Ids of already saved children the user removed on this page; they are sent with the update
     * request and nothing is deleted on the server before that.
     */
    private List<Long> deleteIds;

    /**
     * The context is cast to Activity, so it must be one; the result arrives in its
     * onActivityResult under requestCode.
     */
    public static void start(final Context context, CustomLabel customLabel, int requestCode) {
        Intent intent = new Intent(context, CustomLabelEditActivity.class);
        // This key must match the one read back in initData.
        intent.putExtra("EXTRA_KEY_CUSTOM_LABEL", customLabel);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_label_edit;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public CustomLabelEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CustomLabelEditViewModel.class);
    }

    @Override
    public void initView() {
        initList();
        // SpaceFilter runs first, then the group name is capped at 10 characters.
        mViewDataBinding.categoryNameEdit.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(10)});
    }

    @Override
    public void initData() {
        // The adapter must already exist from initView here, because setList is called on it
        // below.
        customLabel = (CustomLabel) getIntent().getSerializableExtra("EXTRA_KEY_CUSTOM_LABEL");
        if (customLabel == null) {
            finish();
            return;
        }
        deleteIds = new ArrayList<>();
        // A new group gets the add title and no delete menu.
        setToolbar(customLabel.getId() <= 0L);
        adapter.setList(customLabel.getChildren());
        // Stores the starting name that checkInputStatus compares against.
        mViewModel.init(customLabel);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 确定按钮点击监听
        mViewModel.getSaveCheckEvent().observe(this, unused -> checkSave());

        // 保存/删除完成
        mViewModel.getFinishWithResultEvent().observe(this, unused -> {
            // Fired only after a successful save or group delete.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * Reached only after onSureClicked has found a non-blank group name. It stops at the first
     * child whose name is blank or whitespace-only: with children "A" and "  ", the second shows
     * the toast and nothing is sent.
     */
    private void checkSave() {
        if (adapter != null && adapter.getItemCount() > 0) {
            for (CustomLabel child : adapter.getData()) {
                if (child != null && StringUtil.isTrimEmpty(child.getLabelName())) {
                    showToast(getString(R.string.plz_insert_label_name));
                    return;
                }
            }
        }

        // 检测通过则保存
        if (mViewModel != null && customLabel != null) {
            // For a new group the list becomes the add list; for a saved group it is the update
            // list sent together with deleteIds.
            List<CustomLabel> list = adapter != null ? adapter.getData() : null;
            mViewModel.saveCustomLabels(customLabel.getId(), list, deleteIds);
        }
    }

    private void setToolbar(boolean isAddLabel) {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(isAddLabel ? R.string.add_tag : R.string.edit_label))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(!isAddLabel)
                .setMenuTxt(getString(R.string.delete))
                .setMenuTxtColor(com.daldalio.common.web.R.color.textColorPrimary)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(this::deleteLabelGroup)
                .build());
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CustomLabelChildEditAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setFooterView(createFootView());
        // Each text change in a child row reruns the empty check, which also marks the page as
        // edited.
        adapter.setOnEditChangedListener(this::checkChildEmpty);
        // Registers the delete view so its clicks reach the child click listener below.
        adapter.addChildClickViewIds(R.id.deleteView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                         int position) {
                // Uses the activity's adapter field rather than the listener parameter;
                // getItemOrNull returns null for a position that no longer exists.
                CustomLabel item = CustomLabelEditActivity.this.adapter.getItemOrNull(position);
                if (item != null && view.getId() == R.id.deleteView) {
                    deleteChild(item, position);
                }
            }
        });
    }

    private View createFootView() {
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_custom_label_edit_add_footer, null, false);
        footer.findViewById(R.id.addLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomLabelEditActivity.this.adapter != null && customLabel != null) {
                    // 1 for a parent login and 0 otherwise, the same encoding the view model puts
                    // in creatorType.
                    int creatorType =
                            AppRepository.getInstance(CustomLabelEditActivity.this).isParentLogin() ? 1 : 0;
                    CustomLabel newChild = new CustomLabel(creatorType);
                    // For a new group this parent id is the group's own id of zero or less.
                    newChild.setParentId(customLabel.getId());
                    CustomLabelEditActivity.this.adapter.addData(newChild);
                    // The new row may have an empty name, so the confirm button state is
                    // rechecked.
                    checkChildEmpty();
                }
            }
        });
        return footer;
    }

    /**
     * A group can only be deleted once every child row has been removed, and only if it is already
     * saved (id above zero).
     */
    private void deleteLabelGroup() {
        if (adapter != null && !adapter.getData().isEmpty()) {
            showToast(getString(R.string.custom_label_group_delete_tip));
            return;
        }
        if (mViewModel != null && customLabel != null && customLabel.getId() > 0L) {
            mViewModel.deleteLabelGroup(customLabel.getId());
        }
    }

    /**
     * Unsaved children (id zero or less) are removed at once; saved ones need confirmation and
     * their ids go to deleteIds.
     */
    private void deleteChild(CustomLabel child, int position) {
        if (child.getId() > 0L) {
            showDeleteConfirmDialog(child, position);
            return;
        }

        // Moves focus off the row's field and hides the keyboard before the row is removed.
        mViewDataBinding.container.requestFocus();
        showKeyboard(false);
        adapter.removeAt(position);
        checkChildEmpty();
    }

    /**
     * Recomputes childrenContainsEmpty and always sets contentEdited, since it only runs after a
     * child is edited, added or removed; checkInputStatus then refreshes the confirm button.
     */
    private void checkChildEmpty() {
        // 遍历检查是否包含空标签
        boolean containsEmpty = false;
        if (adapter != null && adapter.getItemCount() > 0) {
            for (CustomLabel child : adapter.getData()) {
                if (child != null && StringUtil.isTrimEmpty(child.getLabelName())) {
                    containsEmpty = true;
                    break;
                }
            }
        }

        if (mViewModel != null) {
            mViewModel.childrenContainsEmpty = containsEmpty;
            mViewModel.contentEdited = true;
            mViewModel.checkInputStatus();
        }
    }


    private void showDeleteConfirmDialog(CustomLabel child, int position) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(DialogUtil.asConfirm(this,
                getString(R.string.sure_to_delete_label),
                getString(R.string.sure_to_delete_label_tip),
                getString(R.string.cancel),
                getString(R.string.sure), x -> {
                    mViewDataBinding.container.requestFocus();
                    adapter.removeAt(position);
                    // Only records the id; the server deletes it with the next update save, so
                    // leaving without saving keeps the child.
                    deleteIds.add(child.getId());
                    checkChildEmpty();
                }, null, false, "")).show();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only once something was edited; otherwise the page closes
        // directly.
        if (mViewModel != null && mViewModel.contentEdited) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showExitConfirmDialog() {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(DialogUtil.asConfirm(this,
                getString(R.string.warm_prompt),
                getString(R.string.edit_left_to_save),
                getString(R.string.cancel),
                getString(R.string.make_sure), x -> super.onBackPressed(), null, false, "")).show();
    }
}
