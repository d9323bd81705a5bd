/*
 * Shows the teacher's paged list of explanation videos. From each row the teacher can play,
 * rename, delete, share or push the item to parents, or link it to a wrong-answer question; in
 * select mode the screen instead returns the chosen item to the caller. User actions become
 * ViewModel calls, and the ViewModel's LiveData events flow back into the adapter and the refresh
 * layout. A shared PageQuery tracks which page to request next. The fields editPosition,
 * topicExplain and shareExplain remember which row a pending dialog or child activity acts on
 * until its result arrives. Videos picked through the inherited media picker are measured,
 * size-checked and saved as local records, and an EventBus message triggers a full reload.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainListBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.PaperMenuAttachDialog;
import com.daldalio.ctjl.teacher.widget.dialog.ShareBottomDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讲题列表页面
 */
public class ExplainListActivity extends BaseMediaPickActivity<ActivityExplainListBinding, ExplainListViewModel>
        implements OnRefreshLoadMoreListener, EditTextBottomDialog.OnEditConfirmListener, ShareBottomDialog.OnShareListener {
    /**
     * Created in initList during initView; the null checks elsewhere guard callbacks that could
     * arrive before that.
     */
    private ExplainListAdapter adapter;
    //默认关联题目
    private WrongTopic defaultUnionTopic;
    /**
     * Paging cursor created in initData, advanced by onRefreshData after each successful page and
     * rewound by resetPageRequest.
     */
    private PageQuery pageQuery;
    /**
     * Adapter index of the row whose question link or title is being changed, or -1 before any
     * such action. The update observer and onAddOrUpdateTopic read it when the result comes back,
     * so it must be set before the dialog or picker opens.
     */
    private int editPosition = -1;
    /**
     * Row being renamed; onEditConfirm receives only the new text, so the item is kept here for
     * it.
     */
    private TopicExplain topicExplain;
    //要分享的讲题 比如：推送家长的选中操作
    private TopicExplain shareExplain;


    /**
     * Opens the list in normal mode: with no extras, initData reads select mode as false and
     * leaves defaultUnionTopic null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExplainListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the list in select mode for a result. The context must be an Activity because it is
     * cast for startActivityForResult. The passed topic becomes defaultUnionTopic, so selecting a
     * row links that question to the row instead of just returning the row.
     */
    public static void start(Context context, WrongTopic defaultUnionTopic, int requestCode) {
        Intent intent = new Intent(context, ExplainListActivity.class);
        intent.putExtra("EXTRA_KEY_SELECT_MODE", true);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", defaultUnionTopic);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_list;
    }

    @Override
    public ExplainListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExplainListViewModel.class);
    }

    /**
     * The adapter must exist before initData configures it. The EventBus registration here pairs
     * with the unregister in onDestroy.
     */
    @Override
    public void initView() {
        setToolbar();
        initList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Missing extras give false and null, which is the same state that the no-argument start
        // produces.
        boolean isSelectMode = getIntent().getBooleanExtra("EXTRA_KEY_SELECT_MODE", false);
        defaultUnionTopic = (WrongTopic) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        if (adapter != null) {
            adapter.setSelectMode(isSelectMode);
            if (defaultUnionTopic != null) {
                adapter.setUnionTopic(true);
            }
        }
        // Pages hold 10 items. The first load passes true as the last argument, while refresh and
        // load-more pass false.
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, defaultUnionTopic != null, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Successful pages go to onRefreshData; failures only end the refresh or load-more
        // animation.
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, o -> onRefreshError());
        // Removes the item the ViewModel reports as deleted, so deleteItem itself never touches
        // the list.
        mViewModel.getRemoveDataEvent().observe(this, o -> {
            if (adapter != null) {
                adapter.remove(o);
            }
        });
        mViewModel.getUpdateDataEvent().observe(this, o -> {
            if (adapter != null) {
                // The bounds check skips the replacement when editPosition is still -1 or the list
                // has shrunk since the edit began, for example after a refresh.
                if (editPosition >= 0 && editPosition < adapter.getItemCount()) {
                    adapter.setData(editPosition, o);
                    adapter.notifyItemChanged(editPosition);
                }
            }
        });
        // The ViewModel can close the screen with a chosen item through the same path as a direct
        // selection.
        mViewModel.getFinishWithResult().observe(this, this::finishWithResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Upload checking runs only while the screen is in the foreground; onPause suspends it
        // again.
        if (mViewModel != null) {
            mViewModel.resumeCheckUpload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.pauseCheckUpload();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the screen while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        // The text menu button opens the drafts screen.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_explain))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.draft))
                .setMenuTxtColor(R.color.textColorPrimary)
                .setOnTxtMenuClickListener(() -> ExplainVideoDraftActivity.start(this))
                .build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExplainListAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Plays the video only when the item has a URL; taps on items without one are ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicExplain explain = this.adapter.getItemOrNull(position);
            if (explain != null) {
                if (!TextUtils.isEmpty(explain.getExplainUrl())) {
                    BaseVideoActivity.start(this, explain.getExplainUrl(), explain.getExplainName());
                }
            }
        });
        // Only these four child ids reach onItemChildClick, so a new clickable view in the row
        // layout must be added both here and to the switch.
        adapter.addChildClickViewIds(R.id.questionLayout, R.id.changeUnionView, R.id.menuView, R.id.selectView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The anonymous class parameter shadows the field, hence the qualified access.
                // getItemOrNull yields null for a stale position, and the click is then dropped.
                TopicExplain explain = ExplainListActivity.this.adapter.getItemOrNull(position);
                if (explain != null) {
                    switch (view.getId()) {
                        case R.id.questionLayout:
                            onQuestionClicked(explain, position);
                            break;
                        case R.id.changeUnionView:
                            onChangeQuestionClicked(explain, position, false);
                            break;
                        case R.id.menuView:
                            showAttachMenu(explain, position, view);
                            break;
                        case R.id.selectView:
                            onSelectClicked(explain, position, false);
                            break;
                    }
                }
            }
        });
    }

    //查看关联的题目
    private void onQuestionClicked(TopicExplain topicExplain, int position) {
        // Opens only the first linked question; an explanation with no linked question does
        // nothing.
        if (topicExplain.getQuestionList() != null && !topicExplain.getQuestionList().isEmpty()) {
            WrongTopic wrongTopic = topicExplain.getQuestionList().get(0);
            if (wrongTopic != null) {
                WrongTopicDetailActivity.startQuestion(this, wrongTopic.getQuestionId(), wrongTopic.getCreatorId(), false, false);
            }
        }
    }

    //编辑关联题目
    private void onChangeQuestionClicked(TopicExplain topicExplain, int position, boolean ignoreTip) {
        boolean isFirst = topicExplain.getQuestionList() == null || topicExplain.getQuestionList().isEmpty();
        // On the first link for an item, a tip is shown unless the teacher opted out. The tip
        // calls back here with ignoreTip true, so it cannot show twice in a row.
        if (isFirst && !ignoreTip &&
                !AppRepository.getInstance(this).isShowExplainUnionTopicTipNever()) {
            showUnionTopicTipDialog(topicExplain, position, false);
            return;
        }
        // Saved before the picker starts; the picked topic comes back through onActivityResult to
        // onAddOrUpdateTopic, which reads this index.
        editPosition = position;
        TopicSelectActivity.start(this, RequestCode.REQUEST_CODE_CHOOSE_WRONG_TOPIC);
    }

    //编辑标题
    private void onEditNameClicked(TopicExplain topicExplain, int position) {
        // Both the index and the item are stored because the confirm callback gets only the
        // entered text.
        editPosition = position;
        this.topicExplain = topicExplain;
        String oldTitle = topicExplain.getExplainName();
        EditTextBottomDialog dialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.edit_title))
                .setContent(oldTitle)
                .setNullable(false)
                .setConfirmText(getString(R.string.save))
                .setContentHint(getString(R.string.plz_insert_explain_title))
                .setListener(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    //分享讲题
    private void shareExplain(TopicExplain topicExplain) {
        String explainUrl = topicExplain.getExplainUrl();
        String explainName = topicExplain.getExplainName();
        String teacherName = AppRepository.getInstance(this).getTeacherUser().getName();
        // Sharing is silently skipped if the URL, the title or the teacher name is blank after
        // trimming.
        if (StringUtil.isTrimEmpty(explainUrl) || StringUtil.isTrimEmpty(explainName)
                || StringUtil.isTrimEmpty(teacherName)) {
            return;
        }
        // With the cached WeChat flag set, shares a link through ShareUtil. Otherwise the system
        // share sheet receives plain text containing the URL.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareUrlToWeChat(this, explainUrl, getString(R.string.explain_url_wechat_share_content, teacherName, explainName), getString(R.string.share_desc));
            return;
        }
        String shareContent = getString(R.string.explain_url_share_content, explainUrl, teacherName, explainName);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    //显示更多操作菜单
    private void showAttachMenu(TopicExplain explain, int position, View view) {
        // The popup is anchored to the tapped menu view; each action code is mapped as commented
        // below.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(view)
                .asCustom(new PaperMenuAttachDialog(this)
                        .setOnAttachMenuListener(action -> {
                            switch (action) {
                                case 0:
                                    //删除
                                    showDeleteConfirmDialog(explain);
                                    break;
                                case 1:
                                    //分享
                                    showShareDialog(explain);
                                    break;
                                case 2:
                                    //重命名
                                    onEditNameClicked(explain, position);
                                    break;
                            }
                        }))
                .show();
    }

    /**
     * Hands the item back under EXTRA_KEY_TOPIC_EXPLAIN with RESULT_OK and closes the screen.
     */
    private void finishWithResult(TopicExplain topicExplain) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_TOPIC_EXPLAIN", topicExplain);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onRefreshData(List<TopicExplain> data) {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                // A page shorter than pageSize means there is nothing further to load. With a page
                // size of 10, a first page of 7 items ends with no-more-data; a first page of 10
                // items leaves load-more enabled.
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }
                // An empty first page clears the list and shows the empty view; otherwise the list
                // is replaced and any previous empty view is removed.
                if (data.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(this, R.string.explain_list_empty));
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(data);
                }
            } else {
                // Later pages are appended, using the same short-page rule to stop load-more.
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(data);
            }
            // Advanced after every successful page so the next onLoadMore asks for the following
            // page. onRefreshError leaves it unchanged, so a retry asks for the same page.
            pageQuery.nextPage();
        }
    }

    /**
     * The page position decides which animation to end; passing false marks it as failed.
     */
    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Rewinds to the first page and clears the no-more-data flag, so load-more works again after
     * an earlier short page. Needs adapter and pageQuery to be set already.
     */
    private void resetPageRequest() {
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    //显示操作菜单
    private void showLongClickMenu(TopicExplain topicExplain) {
        if (topicExplain == null) {
            return;
        }
        // Offers a single delete entry; index 0 leads to the same confirmation as the attach menu.
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setStringData("", new String[]{getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    switch (position) {
                        case 0:
                            //删除
                            showDeleteConfirmDialog(topicExplain);
                            break;
                    }
                });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    private void showDeleteConfirmDialog(TopicExplain topicExplain) {
        if (topicExplain == null) {
            return;
        }
        // Deletion runs only when the confirm button is pressed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.delete_explain_video_tip),
                        getString(R.string.cancel), getString(R.string.sure),
                        () -> {
                            deleteItem(topicExplain);
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * fromTopicDetail chooses which flow resumes after the teacher taps the acknowledge button:
     * selection or the question picker. Both resume with ignoreTip true. Ticking the checkbox
     * stores the opt-out, so later first links skip this dialog.
     */
    private void showUnionTopicTipDialog(TopicExplain topicExplain, int position, boolean fromTopicDetail) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.warm_prompt),
                        getString(R.string.explain_union_topic_tip), getString(R.string.empty),
                        getString(R.string.known), isNeverShow -> {
                            if (isNeverShow) {
                                AppRepository.getInstance(this)
                                        .setShowExplainUnionTopicTipNever(true);
                            }
                            if (fromTopicDetail) {
                                onSelectClicked(topicExplain, position, true);
                            } else {
                                //弹出题目选择页面
                                onChangeQuestionClicked(topicExplain, position, true);
                            }
                        }, null, true, getString(R.string.do_not_note_next_time))
                ).show();
    }


    private void deleteItem(TopicExplain topicExplain) {
        if (topicExplain == null || mViewModel == null) {
            return;
        }
        // The row is removed later by the remove-data observer, not here.
        mViewModel.deleteExplain(topicExplain);
    }

    @Override
    public void onEditConfirm(String content) {
        if (topicExplain == null || mViewModel == null) {
            return;
        }
        // The renamed item returns through the update event and replaces the row at editPosition.
        mViewModel.updateName(topicExplain, content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_CHOOSE_WRONG_TOPIC:
                // A cancelled pick or a pick that returns no data leaves the item unchanged.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                // The chosen topic comes back under the same key that the select-mode start uses
                // for its extra.
                WrongTopic wrongTopic = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
                if (wrongTopic != null) {
                    onAddOrUpdateTopic(wrongTopic);
                }
                break;
            case RequestCode.REQUEST_CODE_PUSH_SELECT_STUDENTS:
                if (data == null) {
                    return;
                }
                if (shareExplain != null) {
                    // Student ids selected for the push; the push happens only if showShareDialog
                    // remembered an explanation.
                    List<Long> studentIds = (List<Long>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                    if (mViewModel != null && studentIds != null) {
                        mViewModel.pushToParent(studentIds, shareExplain);
                    }
                }
                break;
        }
    }

    private void onAddOrUpdateTopic(WrongTopic wrongTopic) {
        if (mViewModel == null || adapter == null) {
            return;
        }
        // Uses the row saved by onChangeQuestionClicked; if that index is out of range, nothing is
        // sent.
        TopicExplain explain = adapter.getItemOrNull(editPosition);
        if (explain != null) {
            mViewModel.addOrUpdateTopic(false, wrongTopic, explain);
        }
    }

    private void onSelectClicked(TopicExplain topicExplain, int position, boolean ignoreTip) {
        // Without a default topic, selecting simply returns the item to the caller.
        if (defaultUnionTopic == null) {
            finishWithResult(topicExplain);
            return;
        }
        // With a default topic, the first link shows the tip, as in onChangeQuestionClicked. The
        // outcome then arrives through the ViewModel's events, which read editPosition.
        boolean isFirst = topicExplain.getQuestionList() == null || topicExplain.getQuestionList().isEmpty();
        if (isFirst && !ignoreTip &&
                !AppRepository.getInstance(this).isShowExplainUnionTopicTipNever()) {
            showUnionTopicTipDialog(topicExplain, position, true);
            return;
        }
        editPosition = position;
        mViewModel.addOrUpdateTopic(true, defaultUnionTopic, topicExplain);
    }

    private void refreshData() {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // Full reload: rewinds paging first so the request starts from page one.
        resetPageRequest();
        mViewModel.getData(pageQuery, defaultUnionTopic != null, false);
    }

    //显示分享对话框
    private void showShareDialog(TopicExplain explain) {
        // Kept for the later share-dialog callbacks and for the student-selection result.
        this.shareExplain = explain;
        ShareBottomDialog dialog = new ShareBottomDialog(this)
                .setOnShareListener(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onPushParent() {
        // Shows the tip unless the teacher opted out; both paths end in StudentSelectActivity with
        // the push request code.
        if (!AppRepository.getInstance(this).isShowExplainPushParentTipNever()) {
            showPushParentTipDialog();
        } else {
            StudentSelectActivity.start(this, false, true, RequestCode.REQUEST_CODE_PUSH_SELECT_STUDENTS);
        }
    }

    @Override
    public void onWeChatShare() {
        if (shareExplain != null) {
            shareExplain(shareExplain);
        }
    }

    private void showPushParentTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.empty),
                        getString(R.string.explain_push_student_tip), getString(R.string.empty),
                        getString(R.string.known), isNeverShow -> {
                            if (isNeverShow) {
                                AppRepository.getInstance(this)
                                        .setShowExplainPushParentTipNever(true);
                            }
                            StudentSelectActivity.start(this, false, true, RequestCode.REQUEST_CODE_PUSH_SELECT_STUDENTS);
                        }, null, true, getString(R.string.do_not_note_next_time))
                ).show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Requests whatever page pageQuery already points to, as advanced by the last
            // successful load.
            mViewModel.getData(pageQuery, defaultUnionTopic != null, false);
        }
    }

    @Override
    protected void onVideoPickResult(List<File> files) {
        // Only the first picked file is used.
        if (mViewModel == null || files == null || files.isEmpty()) {
            return;
        }
        File file = files.get(0);
        if (file == null || !file.exists()) {
            return;
        }
        // Files over 500000000 bytes are rejected with a toast; for example, 600000000 bytes is
        // refused before any metadata is read.
        if (file.length() > 500000000L) {
            showToast("文件最大不能超过500M");
            return;
        }
        //获取时长
        long duration = 0;
        // Duration comes from the metadata key and stays 0 if reading or parsing fails, for
        // instance when the key is missing and parseLong throws. The retriever is released in
        // every case.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(file.getAbsolutePath());
            duration = Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Files over 50000000 bytes ask whether to compress; for example, 80000000 bytes shows the
        // dialog, while 30000000 bytes is saved directly without compression.
        if (file.length() > 50000000L) {
            showCompressTipDialog(file, duration);
        } else {
            uploadLocalVideo(file, duration, false);
        }
    }

    private void uploadLocalVideo(File file, long duration, boolean needCompress) {
        // Builds a local record named after the file without its extension, stamped with the
        // current time, and hands it to the ViewModel to save.
        ExplainVideo explainVideo = new ExplainVideo();
        explainVideo.setName(FileUtil.getFileNameNoEx(FileUtil.getFileNameFromPath(file.getAbsolutePath())));
        explainVideo.setPath(file.getAbsolutePath());
        explainVideo.setDuration(duration);
        explainVideo.setTimestamp(System.currentTimeMillis());
        explainVideo.setNeedCompress(needCompress);
        explainVideo.setLocalFile(true);
        mViewModel.saveLocalVideo(explainVideo);
    }

    private void showCompressTipDialog(File file, long duration) {
        // The confirm button saves the record with compression requested and the not-compress
        // button saves it without, so the file is kept either way.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.notice), getString(R.string.video_compress_tip),
                        getString(R.string.not_compress), getString(R.string.it_is_ok),
                        () -> {
                            //压缩
                            uploadLocalVideo(file, duration, true);
                        }, () -> {
                            //不压缩
                            uploadLocalVideo(file, duration, false);
                        }, false,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<ExplainVideo> eventMsg) {
        // Delivered on the main thread; only code 2 triggers a reload, and any other code is
        // ignored.
        if (eventMsg == null) {
            return;
        }
        if (eventMsg.getCode() == 2) {
            //刷新数据
            refreshData();
        }
    }

}
