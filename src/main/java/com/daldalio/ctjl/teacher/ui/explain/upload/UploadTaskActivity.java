/*
 * Shows the stored upload tasks in a vertical list and lets the user delete one by long press. On
 * start the view model loads the task entities and posts them back, and the observer fills the
 * adapter and refreshes the count text. The activity registers with EventBus in initView and
 * unregisters in onDestroy. While registered, it removes a row when a code-1 message for that
 * row's task arrives. Starting and pausing a single row are handled by UploadTaskItemViewModel,
 * not here.
 */
package com.daldalio.ctjl.teacher.ui.explain.upload;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityUploadTaskListBinding;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :上传管理Activity
 */
public class UploadTaskActivity extends BaseMVVMActivity<ActivityUploadTaskListBinding, UploadTaskViewModel> {

    // 适配器
    private UploadTaskAdapter adapter;

    // 启动界面
    public static void start(Context context) {
        Intent intent = new Intent(context, UploadTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_task_list;
    }

    @Override
    public int getBindingVariable() {
        // Returns the binding variable id passed to the base activity for this layout.
        return 153;
    }

    @Override
    public UploadTaskViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), UploadTaskViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
        // Pairs with the unregister in onDestroy; without this call onEventMainThread receives no
        // messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each posted list replaces the adapter contents entirely, and then the count text is
        // recomputed from the adapter.
        mViewModel.getShowDataEvent().observe(this, entityList -> {
            adapter.setList(entityList);
            updateTaskCount();
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder().setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard).setTitle(getString(R.string.uploading))
                .setBackImg(R.drawable.ic_back_black).setShowDivider(false).build();
        setToolbarState(state);
    }

    // 初始化任务列表
    private void setListView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(manager);

        adapter = new UploadTaskAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the activity's adapter field because the parameter shadows it;
                // returning true consumes the long press only when a row exists at that position.
                UploadTaskEntity entity = UploadTaskActivity.this.adapter.getItemOrNull(position);
                if (entity != null) {
                    showLongClickMenu(entity);
                    return true;
                }

                return false;
            }
        });

        // 更新上传任务数量
        updateTaskCount();
    }

    private void updateTaskCount() {
        if (mViewModel == null || adapter == null) {
            return;
        }
        int taskCount = adapter.getItemCount();
        // Zero or fewer rows show the all-completed text; otherwise the remaining label is
        // followed by the count, so three rows give that label plus 3.
        mViewModel.countText.set(taskCount <= 0 ? getString(R.string.all_upload_completed) : (getString(R.string.residue) + taskCount));
    }

    // 显示长按菜单
    private void showLongClickMenu(UploadTaskEntity entity) {
        if (entity == null) {
            return;
        }

        BottomListDialog popupView = new BottomListDialog(this);
        // The menu has a single delete option, so position 0 is the only choice acted on; -1
        // leaves no item pre-checked.
        popupView.setStringData("", new String[]{getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    if (position == 0) {
                        showDeleteConfirmDialog(entity);
                    }
                });

        new XPopup.Builder(this)
                .asCustom(popupView)
                .show();
    }

    // 显示删除对话框
    private void showDeleteConfirmDialog(UploadTaskEntity entity) {
        if (entity == null) {
            return;
        }

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.delete_upload_task_tip),
                        getString(R.string.cancel), getString(R.string.sure),
                        () -> deleteItem(entity), null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    // 删除一项任务
    private void deleteItem(UploadTaskEntity entity) {
        if (entity == null) {
            return;
        }

        // A task missing from the manager is rebuilt from its entity, so cancelTask still receives
        // an UploadTask for that id.
        UploadTask task = UploadManager.getInstance().getTask(entity.getTaskId());
        if (task == null) {
            task = new UploadTask(entity);
        }

        // 取消任务
        UploadManager.getInstance().cancelTask(task);
        // 删除
        adapter.remove(entity);

        // The count is refreshed after the local removal, without reloading the list from the
        // repository.
        updateTaskCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<UploadTaskEntity> eventMsg) {
        // Only messages with code 1 and an entity are handled; others, or ones that arrive before
        // the adapter exists, are ignored.
        if (eventMsg == null || eventMsg.getCode() != 1 || eventMsg.getData() == null || adapter == null) {
            return;
        }

        List<UploadTaskEntity> taskEntities = adapter.getData();
        // Rows match by task id, not by object identity, and only the first match is removed.
        for (UploadTaskEntity taskEntity : taskEntities) {
            if (taskEntity != null && taskEntity.getTaskId() == eventMsg.getData().getTaskId()) {
                adapter.remove(taskEntity);
                break;
            }
        }
        updateTaskCount();
    }

}
