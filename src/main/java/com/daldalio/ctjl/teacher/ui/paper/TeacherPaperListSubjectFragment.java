/*
 * Shows one subject's papers in a paged pull-to-refresh list and lets the teacher preview, push,
 * delete, rename or share each paper. initView builds the list and the download helper. initData
 * reads the subject id from the arguments and asks the view model for the first page. The view
 * model answers through observed events, which the fragment applies to the adapter. Some fields
 * are set before an async step and read back when it ends: the page query, the row being renamed,
 * the paper being deleted and the title of the file being downloaded. Sharing checks storage
 * permission, reuses a cached file or downloads it, then sends a copy named after the paper.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.network.download.DownloadHelper;
import com.daldalio.common.network.download.DownloadListener;
import com.daldalio.common.util.file.AttachmentStore;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherPaperListSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListWithDescPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.PaperMenuAttachDialog;

import java.io.File;
import java.util.List;

/**
 * Acts as the refresh/load-more listener, the download callback target and the rename dialog's
 * confirm listener, so those results all come back to this instance.
 */
public class TeacherPaperListSubjectFragment extends BaseMVVMFragment<FragmentTeacherPaperListSubjectBinding, TeacherPaperListSubjectViewModel> implements OnRefreshLoadMoreListener, DownloadListener, EditTextBottomDialog.OnEditConfirmListener {

    private TeacherPaperAdapter adapter;
    private PageQuery pageQuery;
    private long subjectId;
    /**
     * Created in initView and disposed in onDestroyView, so downloads are tied to the view's
     * lifetime.
     */
    private DownloadHelper downloadHelper;
    /**
     * Set just before a download starts and read in onFinishDownload to name the shared copy; a
     * second download started before the first finishes overwrites it.
     */
    private String downloadingFileTitle;
    private TopicPaper editTopicPaper;
    /**
     * Stays -1 until a rename starts; the update observer ignores events while it is outside the
     * adapter's range.
     */
    private int editPosition = -1;
    /**
     * Remembered when a delete is confirmed so the removal event can find the row by id instead of
     * trusting the old position.
     */
    private long deletingPaperId;

    /**
     * The subject id goes into the arguments under the key initData reads back.
     */
    public static TeacherPaperListSubjectFragment newInstance(long subjectId) {
        TeacherPaperListSubjectFragment fragment = new TeacherPaperListSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 115;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_paper_list_subject;
    }

    @Override
    public TeacherPaperListSubjectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherPaperListSubjectViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView(View view) {
        initList();
        downloadHelper = new DownloadHelper("https://api.example/", this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the subject id falls back to 0, and that 0 is still sent in the first
        // request.
        subjectId = arguments == null ? 0 : arguments.getLong("EXTRA_KEY_SUBJECT_ID");
        Log.d("TeacherPaperList", "subject id = " + subjectId);
        pageQuery = new PageQuery();
        // The initial load passes true, while pull-to-refresh and load-more pass false.
        mViewModel.getData(pageQuery, subjectId, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, error -> onRefreshError());
        // Replaces the renamed row in place; the bounds check avoids writing past the end if the
        // list shrank after the rename dialog opened.
        mViewModel.getUpdateDataEvent().observe(this, paper -> {
            if (adapter != null && editPosition >= 0 && editPosition < adapter.getItemCount()) {
                adapter.setData(editPosition, paper);
                adapter.notifyItemChanged(editPosition);
            }
        });
        // The view model can answer a push check with this tip event; confirming the tip runs the
        // same student check again for that paper id.
        mViewModel.getPushPaperTipEvent().observe(this, this::showPushPaperTipDialog);
        // The position comes from the delete request in showDeleteConfirmDialog. The row is looked
        // up again by paper id, since the list may have changed while the request was running.
        mViewModel.getRemovePaperItemEvent().observe(this, position -> {
            if (position != null && adapter != null && position >= 0) {
                int index = findPaperPosition(deletingPaperId);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            }
        });
    }

    /**
     * Scans linearly, skips null rows and returns the first row whose paper id matches, or -1 when
     * none does, for example after a refresh already dropped it.
     */
    private int findPaperPosition(long paperId) {
        List<TopicPaper> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).getPaperId() == paperId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        // Disposed before the superclass tears down the view, so no download callback reaches a
        // destroyed view.
        if (downloadHelper != null) downloadHelper.dispose();
        super.onDestroyView();
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new TeacherPaperAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Tapping a row does not open the paper; it only offers to continue editing on a PC
        // through a scan.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicPaper item = this.adapter.getItemOrNull(position);
            if (item != null) {
                showPcEditConfirmDialog();
            }
        });
        // Only these registered child ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.previewView, R.id.pushView, R.id.menuView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is used because the callback's own parameter has the
                // wildcard type and cannot return a TopicPaper.
                TopicPaper item = TeacherPaperListSubjectFragment.this.adapter.getItemOrNull(position);
                if (item != null) {
                    if (view.getId() == R.id.previewView) {
                        previewPaper(item);
                    } else if (view.getId() == R.id.pushView) {
                        pushPaper(item);
                    } else if (view.getId() == R.id.menuView) {
                        showAttachMenu(item, position, view);
                    }
                }
            }
        });
    }

    /**
     * With pageSize 20, a first page of 12 items ends the refresh with "no more data" and turns
     * off load-more; a first page of 20 ends it normally. Later pages are appended the same way.
     * Both paths advance the page afterwards.
     */
    private void onRefreshData(List<TopicPaper> data) {
        if (adapter != null && pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }
                // An empty first page clears the rows and shows the empty view instead of an empty
                // list.
                if (data.size() == 0) {
                    adapter.setList(null);
                    adapter.setEmptyView(new CustomEmptyView(mActivity, R.string.paper_list_empty).setViewHeight(360));
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(data);
                }
            } else {
                if (data.size() < pageQuery.pageSize) {
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(data);
            }
            // Advanced only on success, so the next onLoadMore asks for the following page.
            pageQuery.nextPage();
        }
    }

    /**
     * The page is not advanced on failure, so the next pull or load-more asks for the same page
     * again.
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
     * Clears the rows, the empty view and the page. It also re-enables load-more, which an earlier
     * short page may have turned off.
     */
    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * Needs a Word URL even though both the PDF and Word URLs are passed to the preview screen.
     */
    private void previewPaper(TopicPaper topicPaper) {
        if (topicPaper == null || TextUtils.isEmpty(topicPaper.getWordUrl())) {
            return;
        }
        TbsFilePreviewActivity.start(mActivity, topicPaper.getPaperName(), topicPaper.getPdfUrl(), topicPaper.getWordUrl(), topicPaper.getPaperId(), 0, true, true, subjectId);
    }

    private void sharePaper(TopicPaper topicPaper) {
        if (topicPaper == null || TextUtils.isEmpty(topicPaper.getWordUrl())) {
            return;
        }
        showShareFileTypeMenu(topicPaper);
    }

    /**
     * Only asks the view model to check the paper's students; any follow-up arrives through the
     * observed events.
     */
    private void pushPaper(TopicPaper topicPaper) {
        if (mViewModel == null || topicPaper == null || TextUtils.isEmpty(topicPaper.getWordUrl())) {
            return;
        }
        mViewModel.checkPaperStudents(topicPaper.getPaperId());
    }

    /**
     * Papers without a positive id get no delete dialog.
     */
    private void deletePaper(TopicPaper item, int position) {
        if (item.getPaperId() > 0) {
            showDeleteConfirmDialog(item.getPaperId(), position);
        }
    }

    private void showDeleteConfirmDialog(long paperId, int position) {
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.sure_to_delete), getString(R.string.sure_to_delete_paper), getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                // Stored before the request so the removal observer can locate the
                                // row by id.
                                deletingPaperId = paperId;
                                mViewModel.deletePaper(paperId, position);
                            }
                        }, null, false, R.layout.layout_dialog_confirm).show();
    }

    private void showAttachMenu(TopicPaper item, int position, View view) {
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true).hasShadowBg(false).isViewMode(true).atView(view)
                .asCustom(new PaperMenuAttachDialog(mActivity).setOnAttachMenuListener(which -> {
                    // Menu index 0 deletes, 1 shares and 2 renames; any other index does nothing.
                    switch (which) {
                        case 0:
                            deletePaper(item, position);
                            break;
                        case 1:
                            sharePaper(item);
                            break;
                        case 2:
                            editName(item, position);
                            break;
                    }
                })).show();
    }

    private void showPushPaperTipDialog(long paperId) {
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.send_paper_tip), getString(R.string.cancel), getString(R.string.i_known),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.checkPaperStudents(paperId);
                            }
                        }, null, true, R.layout.layout_dialog_confirm).show();
    }

    private void editName(TopicPaper item, int position) {
        // Kept so onEditConfirm knows which paper to rename and the update observer knows which
        // row to replace.
        this.editPosition = position;
        this.editTopicPaper = item;
        String name = item.getPaperName();
        EditTextBottomDialog editTextBottomDialog = new EditTextBottomDialog(mActivity)
                .setTitle(getString(R.string.edit_paper_name))
                .setContent(name)
                .setNullable(false)
                .setConfirmText(getString(R.string.save))
                .setContentHint(getString(R.string.plz_insert_paper_name))
                .setListener(this);
        new XPopup.Builder(mActivity)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true).asCustom(editTextBottomDialog).show();

    }

    private void showShareFileTypeMenu(TopicPaper topicPaper) {
        // Index 0 shares the PDF and index 1 the Word file; PDF is checked by default. Each choice
        // also logs its own event.
        final BottomListWithDescPopupView bottomListWithDescPopupView = new BottomListWithDescPopupView(mActivity, 0, 0);
        bottomListWithDescPopupView.setStringData(getString(R.string.select_share_type),
                new String[]{getString(R.string.share_by_pdf), getString(R.string.share_by_word_with_tip)},
                new String[]{getString(R.string.share_by_pdf_desc), getString(R.string.share_by_word_with_tip_desc)},
                new int[]{R.drawable.ic_circle_pdf, R.drawable.ic_circle_word})
                .setCheckedPosition(0)
                .setOnSelectListener((position, text) -> {
                    switch (position) {
                        case 0:
                            requestFilePermissions(topicPaper, true);
                            EventLogUtil.logEvent(LogEventEnum.shijuan_guanli_fenxiang_PDF);
                            break;
                        case 1:
                            requestFilePermissions(topicPaper, false);
                            EventLogUtil.logEvent(LogEventEnum.shijuan_guanli_fenxiang_Word);
                            break;
                    }
                });
        new XPopup.Builder(mActivity).asCustom(bottomListWithDescPopupView).show();
    }

    private void requestFilePermissions(TopicPaper topicPaper, boolean isPdf) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Both storage permissions must already be granted to skip the request. A denial shows
            // a tip pointing to settings, and a request error is only printed.
            boolean permissionGranted = mActivity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && mActivity.rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!permissionGranted) {
                mActivity.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        dealFile(topicPaper, isPdf);
                    } else {
                        showPermissionTip(getString(R.string.need_permission_for_storage_to_setting));
                    }
                }, Throwable::printStackTrace);
            } else {
                dealFile(topicPaper, isPdf);
            }
        }
    }

    private void dealFile(TopicPaper topicPaper, boolean isPdf) {
        // The file name comes from the chosen URL; if none can be taken from it, a toast is shown
        // and nothing is shared.
        String path = isPdf ? topicPaper.getPdfUrl() : topicPaper.getWordUrl();
        String fileName = FileUtil.getFileNameFromPath(path);
        if (TextUtils.isEmpty(fileName)) {
            showToast("文件不见了");
            return;
        }
        // An existing copy in file storage is shared directly. Otherwise the file is downloaded
        // into that directory, and onFinishDownload continues the share.
        String localPath = StorageUtil.getWritePath(fileName, StorageType.TYPE_FILE);
        if (TextUtils.isEmpty(localPath) || !(new File(localPath).exists())) {
            String directory = StorageUtil.getDirectoryByDirType(StorageType.TYPE_FILE);
            downloadingFileTitle = topicPaper.getPaperName();
            downloadHelper.downloadFile(path, directory, fileName);
            return;
        }
        share(localPath, topicPaper.getPaperName());
    }


    /**
     * Shares a copy named after the paper title with the source's extension, e.g. title "Unit 3
     * test" and "x.pdf" become "Unit 3 test.pdf" in temp storage. If the title or extension is
     * blank, or the copy returns a negative result, the source file is sent as is.
     */
    private void share(String sourcePath, String targetTitle) {
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        File file = new File(sourcePath);
        if (!file.exists()) {
            return;
        }
        if (!StringUtil.isTrimEmpty(targetTitle)) {
            String extension = FileUtil.getExtensionName(sourcePath);
            if (!StringUtil.isTrimEmpty(extension)) {
                String toPath = StorageUtil.getWritePath(targetTitle + "." + extension, StorageType.TYPE_TEMP);
                if (AttachmentStore.copy(sourcePath, toPath) > -1) {
                    file = new File(toPath);
                }
            }
        }
        // A cached setting decides between sending straight to WeChat and the system share
        // chooser.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareFileToWeChat(mActivity, file);
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type comes from the source path, which keeps the same extension as the
            // renamed copy.
            intent.setType(FileUtil.getMimeType(sourcePath));
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, "com.daldalio.ctjl.teacher.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "分享"));
        }
    }

    private void showPcEditConfirmDialog() {
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.edit_on_pc_please), getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            // The instanceof check also rules out null; the scan only starts when
                            // the host is TeacherPaperListActivity.
                            if (mActivity != null && mActivity instanceof TeacherPaperListActivity) {
                                ((TeacherPaperListActivity) mActivity).scanWithPermissionCheck(true, getString(R.string.pc_paper_scan_login_tip));
                            }
                        }, null, false, R.layout.layout_dialog_confirm).show();
    }

    private void showPermissionTip(String tip) {
        // An empty tip shows no dialog.
        if (TextUtils.isEmpty(tip)) return;
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asConfirm("提示", tip, "", "我知道了", null, null, true).show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses the query as onRefreshData left it, which is already on the next page.
            mViewModel.getData(pageQuery, subjectId, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // Resetting first makes the coming result count as the first page, so it replaces rows
        // instead of being appended.
        resetPageRequest();
        mViewModel.getData(pageQuery, subjectId, false);
    }

    public long getSubjectId() {
        return subjectId;
    }

    @Override
    public void onStartDownload() {
        // Start and progress both show the same blocking loading view; the progress value is not
        // shown.
        showTransLoadingView(true, "正在获取文件…");
    }

    @Override
    public void onProgress(int progress) {
        showTransLoadingView(true, "正在获取文件…");
    }

    @Override
    public void onFinishDownload(File file) {
        showTransLoadingView(false);
        // Shares using the title stored when the download began.
        share(file.getAbsolutePath(), downloadingFileTitle);
    }

    @Override
    public void onFail(Throwable error) {
        // Only hides the loading view and shows a toast; no retry is attempted.
        showTransLoadingView(false);
        showToast("获取文件失败");
    }

    @Override
    public void onEditConfirm(String newName) {
        // Only forwards the new name; the row is updated once the view model posts the update
        // event.
        if (editTopicPaper != null && mViewModel != null) {
            mViewModel.updateName(editTopicPaper, newName);
        }
    }
}
