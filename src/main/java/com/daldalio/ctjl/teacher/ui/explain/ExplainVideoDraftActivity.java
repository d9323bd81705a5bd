/*
 * Shows the locally stored explain-video drafts in a vertical list and turns taps into playback,
 * viewing the linked question, relinking, renaming, upload and deletion. Data flows one way:
 * onResume asks the view model to reload, and the view model answers through three events (show,
 * remove, update) that initViewObservable applies to the adapter. Renaming and relinking take two
 * steps: the tapped position is stored in editPosition before a dialog or the topic picker opens,
 * and the later callback (onEditConfirm or onActivityResult) relies on it. The activity also
 * listens on EventBus for drafts removed elsewhere and drops the matching row.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoDraftBinding;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExplainVideoDraftActivity extends BaseMVVMActivity<ActivityExplainVideoDraftBinding, ExplainVideoDraftViewModel> implements EditTextBottomDialog.OnEditConfirmListener {

    //edit position
    private int editPosition = -1;
    /**
     * Null until setListView runs, so the observers and the result callbacks check it before
     * touching rows.
     */
    private ExplainVideoDraftAdapter adapter;
    /**
     * Draft being renamed, kept so that onEditConfirm knows which entity to update; only
     * onEditNameClicked sets it.
     */
    private ExplainVideo explainVideo;

    /**
     * Passes no extras, because the screen reloads its drafts by itself on every resume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExplainVideoDraftActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_video_draft;
    }

    @Override
    public ExplainVideoDraftViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExplainVideoDraftViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();

        // Paired with the unregister call in onDestroy, so removal events reach onEventMainThread
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null or empty list clears the rows and shows an empty view 360 high. Otherwise the
        // empty view is removed first so that it does not stay alongside the new rows.
        mViewModel.getShowDataEvent().observe(this, explainVideos -> {
            if (adapter != null) {
                if (explainVideos == null || explainVideos.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(ExplainVideoDraftActivity.this, R.string.draft_list_empty).setViewHeight(360));
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(explainVideos);
                }
            }
        });
        // Fired after a delete, after a successful upload hand-off or after a save, and removes
        // that entity from the list.
        mViewModel.getRemoveDataEvent().observe(this, explainVideo -> {
            if (adapter != null) {
                adapter.remove(explainVideo);
            }
        });
        mViewModel.getUpdateDataEvent().observe(this, explainVideo -> {
            // Drops updates that have no valid row. For example, if editPosition is 3 but a reload
            // left only 2 drafts, the update is ignored instead of being written out of range.
            if (adapter == null || editPosition < 0 || editPosition >= adapter.getItemCount()) {
                return;
            }
            // Replaces the entity in place and redraws only that row, with no reload from storage.
            adapter.setData(editPosition, explainVideo);
            adapter.notifyItemChanged(editPosition);
        });


    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so drafts changed while another screen was on top, such as the
        // upload task page, show their current state.
        mViewModel.getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.draft))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    private void setListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ExplainVideoDraftAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                // getItemOrNull yields null for a position that is no longer in the list, and the
                // tap is then ignored.
                ExplainVideo explainVideo = adapter.getItemOrNull(position);
                if (explainVideo == null) {
                    return;
                }
                // Playback prefers the local file while it still exists, passed as a file URI, and
                // falls back to the remote URL. With neither, the tap does nothing.
                if (!TextUtils.isEmpty(explainVideo.getPath())) {
                    File file = new File(explainVideo.getPath());
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        BaseVideoActivity.start(ExplainVideoDraftActivity.this, uri.toString(), explainVideo.getName());
                        return;
                    }
                }
                if (!TextUtils.isEmpty(explainVideo.getUrl())) {
                    BaseVideoActivity.start(ExplainVideoDraftActivity.this, explainVideo.getUrl(), explainVideo.getName());
                }
            }
        });
        // Only these view ids are routed to the child click listener below, so each id handled in
        // the switch must be registered here.
        adapter.addChildClickViewIds(R.id.questionLayout, R.id.uploadView, R.id.changeUnionView, R.id.editView, R.id.deleteView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                ExplainVideo explainVideo = adapter.getItemOrNull(position);
                if (explainVideo == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.changeUnionView:
                        onChangeQuestionClicked(explainVideo, position);
                        break;
                    case R.id.editView:
                        onEditNameClicked(explainVideo, position);
                        break;
                    // The view model decides whether the video file still has to be uploaded or
                    // whether the draft only has to be saved.
                    case R.id.uploadView:
                        if (mViewModel != null) {
                            mViewModel.resumableUploadVideo(explainVideo);
                        }
                        break;
                    case R.id.deleteView:
                        showDeleteConfirmDialog(explainVideo);
                        break;
                    case R.id.questionLayout:
                        onQuestionClicked(explainVideo, position);
                        break;
                    default:
                        break;
                }
            }
        });
        // Consumes the long press only when the row exists; otherwise it returns false and lets
        // the press fall through.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter mAdapter, View view, int position) {
                ExplainVideo explainVideo = adapter.getItemOrNull(position);
                if (explainVideo != null) {
                    showLongClickMenu(explainVideo);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * show question
     */
    private void onQuestionClicked(ExplainVideo explainVideo, int position) {
        // A question id of 0 or below means no question is linked, so the tap does nothing.
        if (explainVideo.getQuestionId() > 0) {
            WrongTopicDetailActivity.startQuestion(this, explainVideo.getQuestionId(), explainVideo.getQuestionTeacherId(), false, false);
        }
    }

    /**
     * change question
     */
    private void onChangeQuestionClicked(ExplainVideo explainVideo, int position) {
        // The picker's answer arrives later in onActivityResult, which finds the row again through
        // editPosition.
        editPosition = position;
        TopicSelectActivity.start(this, RequestCode.REQUEST_CODE_CHOOSE_WRONG_TOPIC);
    }

    /**
     * edit title
     */
    private void onEditNameClicked(ExplainVideo explainVideo, int position) {
        // The position lets the update event refresh the right row, and the entity lets
        // onEditConfirm know what to rename.
        editPosition = position;
        this.explainVideo = explainVideo;
        String title = explainVideo.getName();
        // The dialog starts with the current name and reports the confirmed text back through this
        // activity's onEditConfirm.
        EditTextBottomDialog dialog = new EditTextBottomDialog(ExplainVideoDraftActivity.this)
                .setTitle(getString(R.string.edit_title))
                .setContent(title)
                .setNullable(false)
                .setConfirmText(getString(R.string.save))
                .setContentHint(getString(R.string.plz_insert_explain_title))
                .setListener(ExplainVideoDraftActivity.this);
        // Destroyed on dismiss, so every rename builds a new dialog holding that draft's current
        // name.
        new XPopup.Builder(ExplainVideoDraftActivity.this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * long click menu
     */
    private void showLongClickMenu(ExplainVideo explainVideo) {
        if (explainVideo == null) {
            return;
        }
        BottomListDialog dialog = new BottomListDialog(this);
        // A one-entry menu in which index 0 is delete; -1 leaves no entry pre-checked.
        dialog.setStringData("", new String[]{getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    switch (position) {
                        case 0://delete
                            showDeleteConfirmDialog(explainVideo);
                            break;
                        default:
                            break;
                    }
                });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    private void showDeleteConfirmDialog(ExplainVideo explainVideo) {
        if (explainVideo == null) {
            return;
        }
        // Only the confirm button runs deleteItem; cancel has no action.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("",
                        getString(R.string.delete_explain_video_draft_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        () -> deleteItem(explainVideo),
                        null,
                        false,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * delete item
     */
    private void deleteItem(ExplainVideo explainVideo) {
        if (explainVideo == null || mViewModel == null) {
            return;
        }
        // The row is not removed here; it goes only when the view model posts the remove event
        // after the stored draft is deleted.
        mViewModel.deleteDraft(explainVideo);
    }

    /**
     * add or change topic
     */
    private void onAddOrUpdateTopic(WrongTopic wrongTopic) {
        if (mViewModel == null || adapter == null) {
            return;
        }
        // The row is resolved from editPosition when the result arrives, so if that position is
        // gone by then, the picked topic is dropped.
        ExplainVideo explainVideo = adapter.getItemOrNull(editPosition);
        if (explainVideo == null) {
            return;
        }
        mViewModel.addOrUpdateTopic(wrongTopic, explainVideo);
    }

    @Override
    public void onEditConfirm(String content) {
        // explainVideo stays null if no rename was ever started, and the confirmation is then
        // ignored.
        if (explainVideo == null || mViewModel == null) {
            return;
        }
        mViewModel.updateName(explainVideo, content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result from the topic picker that carries data; the chosen wrong
        // topic arrives as a serializable extra.
        if (requestCode == RequestCode.REQUEST_CODE_CHOOSE_WRONG_TOPIC && resultCode == Activity.RESULT_OK && data != null) {
            WrongTopic wrongTopic = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
            if (wrongTopic != null) {
                onAddOrUpdateTopic(wrongTopic);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<ExplainVideo> eventMsg) {
        // Only events with code 2 and a non-null draft are handled. Rows are matched by id, and
        // only the first match is removed.
        if (eventMsg != null && eventMsg.getCode() == 2 && eventMsg.getData() != null && adapter != null) {
            for (ExplainVideo explainVideo : adapter.getData()) {
                if (explainVideo != null && explainVideo.getId() == eventMsg.getData().getId()) {
                    adapter.remove(explainVideo);
                    break;
                }
            }
        }
    }

}
