/*
 * Lets the user pick custom labels grouped under parent labels and returns the choice to the
 * calling screen. The caller's selection arrives as a serialized list of groups. It is flattened
 * to child labels and applied to the adapter each time the view model posts a fresh list. Adapter
 * callbacks replace selectedLabels and set the view model's sure-button flag by comparing the
 * selection with the one the screen opened with. A new label is typed in a bottom dialog and sent
 * to the view model with the remembered parent id, while editing a label or adding a group opens
 * the edit screen, whose OK result reloads the list.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomLabelSelectBinding;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置标签
 */
public class CustomLabelSelectActivity extends BaseMVVMActivity<ActivityCustomLabelSelectBinding, CustomLabelSelectViewModel> implements CustomLabelArraySelectAdapter.OnLabelArrayListener, EditTextBottomDialog.OnEditConfirmListener {

    private CustomLabelArraySelectAdapter adapter;
    /**
     * Flattened child labels currently selected; onLabelArraySelected replaces this reference
     * rather than mutating it.
     */
    private List<CustomLabel> selectedLabels;
    /**
     * Selection as it was when the screen opened, kept as the baseline that selectedChanged
     * compares against.
     */
    private List<CustomLabel> defaultSelectedLabels;
    //是否为编辑完成后返回
    private boolean backFromLabelEdited = false;
    //当前添加的是哪个标签组的子标签
    private long currentParentLabelId;

    /**
     * @param selectedLabels 当前已选标签
     */
    public static void start(Context context, List<CustomLabel> selectedLabels, int requestCode) {
        // The cast requires the list to be Serializable at runtime, and context must be an
        // Activity because the screen is started for a result.
        Intent intent = new Intent(context, CustomLabelSelectActivity.class);
        intent.putExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS", (Serializable) selectedLabels);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_label_select;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public CustomLabelSelectViewModel getViewModel() {
        CustomLabelSelectViewModel model = createViewModel(AppViewModelFactory.getInstance(), CustomLabelSelectViewModel.class);

        return model;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initList();
    }

    @Override
    public void initData() {
        // Groups from the caller are flattened to their children because the adapter selects child
        // labels; a null extra gives an empty list.
        selectedLabels = transformData((List<CustomLabel>) getIntent().getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS"));
        defaultSelectedLabels = selectedLabels;
        // false means this first load does not broadcast the list over EventBus.
        mViewModel.getData(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-empty list replaces the adapter data and reapplies selectedLabels, so the
        // selection survives reloads after editing; a null or empty list clears the data and shows
        // the empty view.
        mViewModel.getRefreshDataEvent().observe(this, tags -> {
            if (adapter != null) {
                if (tags != null && !tags.isEmpty()) {
                    adapter.removeEmptyView();
                    adapter.setList(tags);
                    adapter.setSelectedList(selectedLabels);
                } else {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(CustomLabelSelectActivity.this, R.string.custom_label_list_empty));
                }
            }
        });
        // The new label is inserted under the group remembered by showEditLabelDialog, then the
        // whole adapter data is broadcast with the same EventMsg code that getData posts when
        // notify is true.
        mViewModel.getAddLabelEvent().observe(this, label -> {
            if (adapter != null && label != null) {
                adapter.addSingleChild(currentParentLabelId, label);
            }
            EventBus.getDefault().post(new EventMsg(37, adapter.getData()));
        });
        mViewModel.getFinishWithResultEvent().observe(this, v -> {
            // true is passed on as the need-save extra.
            finishWithResult(true);
        });
        mViewModel.getAddCustomLabelGroupEvent().observe(this, v -> {
            addLabelGroup();
        });
    }

    /**
     * 适配刘海屏状态栏透明（非状态栏占位控件）
     */
    private void dealToolbarWithStatusBar() {
        // Grows the toolbar by the status bar height and pads its top by the same amount, so its
        // content stays below the status bar; for example, a 48px toolbar with a 24px status bar
        // becomes 72px with 24px top padding.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CustomLabelArraySelectAdapter(true, false, true);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLabelArrayListener(this);
        // Only editView is registered, so it is the only child click handled; the edit screen's OK
        // result reloads the list in onActivityResult.
        adapter.addChildClickViewIds(R.id.editView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CustomLabel bean = adapter.getItemOrNull(i);
                if (bean != null && view.getId() == R.id.editView) {
                    CustomLabelEditActivity.start(CustomLabelSelectActivity.this, bean, RequestCode.REQUEST_CODE_CUSTOM_LABEL_EDIT);
                }
            }
        });
    }


    //添加标签组（第一个为新添加）
    private void addLabelGroup() {
        // The new group holds one blank child; both get 1 when a parent is logged in and 0
        // otherwise. It uses the same request code as editing, so its result also triggers a
        // reload.
        List<CustomLabel> customLabels = new ArrayList<>();
        boolean isParent = AppRepository.getInstance(this).isParentLogin();
        customLabels.add(new CustomLabel(isParent ? 1 : 0));
        CustomLabel bean = new CustomLabel(isParent ? 1 : 0);
        bean.setChildren(customLabels);
        CustomLabelEditActivity.start(CustomLabelSelectActivity.this, bean, RequestCode.REQUEST_CODE_CUSTOM_LABEL_EDIT);
    }

    /**
     * 返回已选标签并结束当前页
     *
     * @param finish 是否需要保存
     */
    private void finishWithResult(boolean finish) {
        // The parameter is sent as the need-save extra: the sure button passes true, and a back
        // press after editing passes false so the caller still gets the refreshed selection.
        // Without an adapter the labels extra is null.
        List<CustomLabel> selectedWithParent = adapter != null ? adapter.getSelectedWithParent() : null;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS", (Serializable) selectedWithParent);
        intent.putExtra("EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE", finish);
        setResult(RESULT_OK, intent);
        finish();
    }

    //聚合标签组（只需要子标签）
    private List<CustomLabel> transformData(List<CustomLabel> data) {
        // For example, groups with 2 and 3 children plus one group with null children yield 5
        // labels; null or empty input yields an empty list.
        List<CustomLabel> children = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (CustomLabel label : data) {
                if (label != null && label.getChildren() != null && !label.getChildren().isEmpty()) {
                    children.addAll(label.getChildren());
                }
            }
        }
        return children;
    }

    //显示新增的标签Popup
    private void showEditLabelDialog(long parentId) {
        // Input must be non-empty, one line, at most 10 characters and without spaces; on confirm
        // the text reaches onEditConfirm.
        EditTextBottomDialog dialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.add_label))
                .setConfirmText(getString(R.string.make_sure))
                .setContentHint(getString(R.string.plz_insert_label_name))
                .setNullable(false)
                .setMaxLines(1)
                .setMaxLength(10)
                .setSpaceForbidden(true)
                .setEmptyTipString(getString(R.string.label_can_not_be_empty))
                .setListener(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
        // Read later by onEditConfirm and by the add-label observer, so both use the group whose
        // add button was tapped.
        this.currentParentLabelId = parentId;
    }

    // 标签是否有改变
    private boolean selectedChanged() {
        // Compares by id and name, ignoring order. For example, the baseline [3 "A", 5 "B"]
        // against [5 "B", 3 "A"] has equal sizes and every label matches, so the result is false.
        // Different sizes return true at once.
        int initLabelCount = defaultSelectedLabels != null ? defaultSelectedLabels.size() : 0;
        int changeLabelCount = selectedLabels != null ? selectedLabels.size() : 0;

        if (initLabelCount != changeLabelCount) {
            return true;
        } else {
            if (initLabelCount > 0) {
                boolean matched;
                for (CustomLabel label : defaultSelectedLabels) {
                    matched = false;
                    for (CustomLabel selected : selectedLabels) {
                        // A baseline label with a blank name never matches, so its presence always
                        // reports a change.
                        if (label != null && selected != null
                                && label.getId() == selected.getId()
                                && !StringUtil.isTrimEmpty(label.getLabelName())
                                && label.getLabelName().equals(selected.getLabelName())) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showExitConfirmDialog() {
        // The positive action falls through to the base back handling, so the screen closes
        // without setting a result.
        BasePopupView dialog = new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(
                        this,
                        getString(R.string.warm_prompt),
                        getString(R.string.edit_left_to_save),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        positive -> super.onBackPressed(),
                        null,
                        false, ""));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // If the selection changed, the user is asked before leaving. Otherwise a return from the
        // edit screen still sends the selection back unsaved, and with no edit this is a plain
        // back.
        if (mViewModel != null && mViewModel.sureButtonEnable.get()) {
            showExitConfirmDialog();
        } else {
            if (backFromLabelEdited) {
                finishWithResult(false);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onEditConfirm(String content) {
        // currentParentLabelId was set when showEditLabelDialog opened the dialog.
        mViewModel.addLabel(currentParentLabelId, content);
    }

    @Override
    public void onLabelArraySelected(List<CustomLabel> selectedList) {
        Log.d("LabelSelect", "onLabelArraySelected -----" + JsonParser.toJson(selectedList));
        this.selectedLabels = selectedList;
        if (mViewModel != null) {
            // The sure flag follows whether the new selection differs from the opening one.
            mViewModel.sureButtonEnable.set(selectedChanged());
        }
    }

    @Override
    public void onLabelAdd(long id) {
        Log.d("LabelSelect", "onLabelAdd -----" + id);
        // id is the group that the new label will belong to.
        showEditLabelDialog(id);
    }

    //回归刷新（编辑自定义标签）
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both label edits and new groups use this request code; any OK result reloads the list
        // with notify true.
        if (resultCode == RESULT_OK && requestCode == RequestCode.REQUEST_CODE_CUSTOM_LABEL_EDIT) {
            if (mViewModel != null) {
                mViewModel.getData(true);
            }
            // Makes a later back press without changes return the refreshed selection instead of a
            // bare back.
            backFromLabelEdited = true;
        }
    }

}
