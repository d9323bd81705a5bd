/*
 * Shows a paper or document as a PDF inside a WebView and offers sharing, opening in another app,
 * pushing to a parent, and switching between the original and a handwriting-erased version. The
 * start overloads pack extras; initData reads them and checks storage permission, then dealFile
 * either reuses a cached file or downloads it through DownloadHelper, whose callbacks lead on to
 * previewFile or share. ViewModel events drive the share, push, open-with and erase-result
 * handlers, and onPdfComplete reveals the toolbar menu and action buttons. pdfUrl/wordUrl and the
 * backup pair are swapped as the tab changes, and shareOrOpenFile carries the share-or-preview
 * choice from dealFile to onFinishDownload.
 */
package com.daldalio.ctjl.teacher.ui.file;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.network.download.DownloadHelper;
import com.daldalio.common.network.download.DownloadListener;
import com.daldalio.common.util.file.AttachmentStore;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityTbsFilePreviewBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.base.PdfPreviewJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperListActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.SystemUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListWithDescPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * Also acts as the download listener and as the tab listener for the original/erased selector.
 */
public class TbsFilePreviewActivity extends BaseMVVMActivity<ActivityTbsFilePreviewBinding,TbsFilePreviewViewModel> implements DownloadListener, OnTabSelectListener {
    private CompositeDisposable compositeDisposable;
    /**
     * previewFilePath is set only by previewFile and later read by the open-with-other-app action.
     */
    private String title,pdfUrl,wordUrl,previewFilePath;
    private long primaryId,studentId,subjectId;
    private boolean fromList,isPaper,previewOnly,isReview,withEraseHandWriting,paperHandwritingErased;
    /**
     * The other version's URLs: null until an erased result arrives, then swapped with
     * pdfUrl/wordUrl on each toggle by reverseUrl.
     */
    private String backupPdfUrl, backupWordUrl;
    private DownloadHelper downloadHelper;
    /**
     * Written just before a download starts and read when it finishes; a second dealFile call
     * during a running download overwrites it.
     */
    private boolean shareOrOpenFile= false;
    private int downloadFailedCount=0;
    private PdfPreviewJavaScriptInterface pdfPreviewJavaScriptInterface;
    private boolean webViewReady=false;
    protected WebView webView;

    /**
     * Same as the full overload with the erase-handwriting tab turned off.
     */
    public static void start(Context context, String title, String pdfUrl,String wordUrl, long primaryId, long studentId, boolean fromList, boolean isPaper, long subjectId){
        start(context, title, pdfUrl, wordUrl, primaryId, studentId, fromList, isPaper, subjectId, false);
    }
    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity in the task
     * forward, so the new extras arrive through onNewIntent instead of a fresh onCreate. The
     * review extra is not set here, so isReview reads false for intents built by this method.
     */
    public static void start(Context context, String title, String pdfUrl,String wordUrl, long primaryId, long studentId, boolean fromList, boolean isPaper, long subjectId, boolean withEraseHandwriting){
        Intent intent = new Intent(context, TbsFilePreviewActivity.class);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_TITLE", title);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_PDF_URL", pdfUrl);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_WORD_URL", wordUrl);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_PRIMARY_ID", primaryId);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_FROM_LIST", fromList);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_IS_PAPER", isPaper);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_WITH_ERASE_HANDWRITING", withEraseHandwriting);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
    /**
     * Sets no student id, so initData reads 0 and previewOnly becomes true even when the
     * previewOnly argument is false.
     */
    public static void start(Context context, String title, String pdfUrl,boolean previewOnly){
        Intent intent = new Intent(context, TbsFilePreviewActivity.class);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_TITLE", title);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_PDF_URL", pdfUrl);
        intent.putExtra("EXTRA_KEY_FILE_PREVIEW_ONLY", previewOnly);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 114;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbs_file_preview;
    }

    @Override
    public TbsFilePreviewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TbsFilePreviewViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData's getIntent calls read the new extras.
        setIntent(intent);
        // withEraseHandWriting still holds the previous intent's value here because initData has
        // not run yet; the hidden buttons are shown again by onPdfComplete once the new file has
        // loaded.
        if(!withEraseHandWriting&&mViewModel!=null){
            mViewModel.eraseHandwritingVisible.set(View.GONE);
            mViewModel.shareVisible.set(View.GONE);
            mViewModel.pushParentVisible.set(View.GONE);
        }
        // Clearing the backups makes the next toggle request the new paper's erased version
        // instead of swapping in URLs left over from the previous paper.
        backupPdfUrl = null;
        backupWordUrl = null;
        initData();
    }

    @Override
    public void initView() {
        webView = mViewDataBinding.webView;
        initWebView(webView);
        // fromHtml renders the second line in smaller text under the share label.
        mViewDataBinding.shareText.setText(Html.fromHtml("分享到微信<br><small><small>（再下载打印）</small></small>"));
        compositeDisposable  = new CompositeDisposable();
        // Progress, completion and failure come back through this activity's DownloadListener
        // methods.
        downloadHelper = new DownloadHelper("https://files.example/",this);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("EXTRA_KEY_FILE_PREVIEW_TITLE");
        pdfUrl = getIntent().getStringExtra("EXTRA_KEY_FILE_PREVIEW_PDF_URL");
        wordUrl = getIntent().getStringExtra("EXTRA_KEY_FILE_PREVIEW_WORD_URL");
        // A PDF URL is required, while the Word URL may be absent; the screen closes before any
        // other extra is read.
        if(StringUtil.isTrimEmpty(pdfUrl)){
            showToast("文件不存在");
            finish();
            return;
        }
        primaryId = getIntent().getLongExtra("EXTRA_KEY_FILE_PREVIEW_PRIMARY_ID", 0);
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        fromList = getIntent().getBooleanExtra("EXTRA_KEY_FILE_PREVIEW_FROM_LIST", false);
        isPaper = getIntent().getBooleanExtra("EXTRA_KEY_FILE_PREVIEW_IS_PAPER", false);
        isReview = getIntent().getBooleanExtra("EXTRA_KEY_FILE_PREVIEW_IS_REVIEW", false);
        subjectId = getIntent().getLongExtra("EXTRA_KEY_FILE_PREVIEW_SUBJECT_ID", 0);
        // Example: the three-argument start leaves the student id at 0, so previewOnly is true
        // whatever the flag says.
        previewOnly = getIntent().getBooleanExtra("EXTRA_KEY_FILE_PREVIEW_ONLY",false)||studentId<=0;
        withEraseHandWriting = getIntent().getBooleanExtra("EXTRA_KEY_FILE_PREVIEW_WITH_ERASE_HANDWRITING", false);
        // The tabs are only configured when the flag is set; an intent without it leaves tabs from
        // an earlier setup in place.
        if(withEraseHandWriting){
            setEraseHandwritingView();
        }
        // Fetches the PDF for preview, not for sharing.
        requestFilePermissions(true, false);
        // The history menu stays hidden until onPdfComplete calls this again with true.
        showToolbarWithMenu(false);
    }
    private void setEraseHandwritingView(){

        // Tab 0 is the original and tab 1 the erased version; onTabSelect treats index 1 as the
        // erase request.
        String[] tabs = {getString(R.string.origin_pic),getString(R.string.erasure_handwriting)};
        mViewDataBinding.segmentTabLayout.setTabData(tabs);
        mViewDataBinding.segmentTabLayout.setCurrentTab(0);
        mViewDataBinding.segmentTabLayout.setOnTabSelectListener(this);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // openWithOtherApp reads previewFilePath when the event fires, so it does nothing until a
        // preview has run.
        mViewModel.getShareWeChatEvent().observe(this,event->showShareFileTypeMenu());
        mViewModel.getPushToParentEvent().observe(this,event->pushPaperToParent());
        mViewModel.getOpenWithOtherAppEvent().observe(this,event->openWithOtherApp(previewFilePath));
        mViewModel.getShowErasedResultEvent().observe(this,this::showErasePaperResult);
    }

    /**
     * Toolbar共用，需要不同逻辑显示的这里一并处理
     * @param withMenu 是否有menu操作
     */
    private void showToolbarWithMenu(boolean withMenu){
        // A null or blank title leaves the toolbar unset. The part after the last dash is dropped,
        // e.g. "A-B-C" becomes "A-B".
        if(!StringUtil.isTrimEmpty(title)){
            if(title.contains("-")){
                String shortTitle = title.substring(0,title.lastIndexOf("-"));
                setToolbar(shortTitle, withMenu&&isPaper);
            }else{
                setToolbar(title, withMenu&&isPaper);
            }
        }
    }
    /**
     * The menu needs all three: the caller's request (papers only), not preview-only, and a
     * positive student id.
     */
    private void setToolbar(String mTitle, boolean showMenu){
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(mTitle)
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .setShowMenu(showMenu&&!previewOnly&&studentId>0)//只有传进studentId参数且非仅预览才显示组卷历史
                .setMenuTxt(getString(R.string.view_group_paper_history))
                .setMenuTxtColor(R.color.textColorPrimary)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(this::goGenerateHistory)
                .build());
    }
    /**
     * Non-paper files do nothing. A paper opened from a list finishes and returns to that list;
     * otherwise the history list for a parent or teacher login is opened.
     */
    private void goGenerateHistory(){
        if(studentId<=0) return;

        if(isPaper) {
            if(!fromList){
                if (AppRepository.getInstance(this).isParentLogin()) {
                    ParentChildPaperListActivity.start(this,subjectId,null);
                } else {
                    StudentPaperListActivity.start(this, studentId, subjectId, null);
                }
            }else{
                finish();
            }
        }
    }

    /**
     * 权限处理
     * @param pdfOrWord 是否为PDF
     * @param shareOrOpen 是否分享
     */
    private void requestFilePermissions(boolean pdfOrWord, boolean shareOrOpen) {
        // Both read and write must already be granted; otherwise both are requested together.
        boolean isGrantedStorage = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if(!isGrantedStorage){
            // Added to compositeDisposable so onDestroy can clear the pending request.
            compositeDisposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(isGranted->{
                        if(isGranted){
                            // The single boolean covers both permissions; a refusal shows the
                            // settings tip and no file is handled.
                            dealFile(pdfOrWord,shareOrOpen);
                        }else{
                            showPermissionTip(getString(R.string.need_permission_for_storage_to_setting));
                        }
                    },Throwable::printStackTrace));
        }else{
            dealFile(pdfOrWord,shareOrOpen);
        }
    }
    private void dealFile(boolean pdfOrWord, boolean shareOrOpen){
        // pdfOrWord picks the source URL; an empty file name derived from it stops here with a
        // toast.
        String url = pdfOrWord?pdfUrl:wordUrl;
        String fileName= FileUtil.getFileNameFromPath(url);
        if(TextUtils.isEmpty(fileName)) {
            showToast("文件不见了");
            return;
        }
        // The local copy is found by file name alone, so two URLs with the same file name share
        // one cached file and it is never downloaded again.
        String filePath = StorageUtil.getWritePath(fileName,StorageType.TYPE_FILE);
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            String downloadDir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_FILE);
            // Only the download path needs the flag; the cached path acts immediately below.
            shareOrOpenFile = shareOrOpen;
            downloadHelper.downloadFile(url, downloadDir, fileName);
        } else {
            if (shareOrOpen) {
                share(filePath);
            } else {
                previewFile(filePath);
            }
        }
    }

    /**
     * The local path is kept for open-with; the viewer page is given the remote pdfUrl as its path
     * parameter.
     */
    private void previewFile(String filePath){
        previewFilePath = filePath;
        if(webView!=null) webView.loadUrl("https://files.example/static/h5/pdfViewer.html?path="+pdfUrl);
    }
    private void share(String filePath) {
        if(TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        if(!file.exists()) return;
        // Copies the file to a temp file named after the title so the recipient sees that name,
        // e.g. title "Unit 3" with extension pdf gives "Unit 3.pdf"; a negative copy size keeps
        // the original file.
        if(!StringUtil.isTrimEmpty(title)){// change file name to title
            String extension = FileUtil.getExtensionName(filePath);
            if(!StringUtil.isTrimEmpty(extension)){
                String tempPath = StorageUtil.getWritePath(title + "." + extension, StorageType.TYPE_TEMP);
                long cpSize = AttachmentStore.copy(filePath, tempPath);
                if(cpSize>-1) file = new File(tempPath);
            }
        }
        // The AppCache setting picks the direct chat-share helper or the system share chooser.
        if(AppCache.isShareToWeChat()){
            ShareUtil.shareFileToWeChat(this,file);
        }else{
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The MIME type comes from the original path, whose extension the temp copy also
            // keeps.
            shareIntent.setType(FileUtil.getMimeType(filePath));
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.daldalio.ctjl.teacher.fileProvider", file);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // createChooser forces the system picker even when a default handler exists.
            startActivity(Intent.createChooser(shareIntent,"分享"));//强制系统选择处理跳转
        }

    }
    /**
     * A blank path or missing file does nothing; on success this screen finishes after handing the
     * file to the viewer app.
     */
    private void openWithOtherApp(String filePath) {
        if(StringUtil.isTrimEmpty(filePath)) return;

        File file = new File(filePath);
        if(file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the external viewer run in its own task as this activity finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String type = FileUtil.getMimeType(filePath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.daldalio.ctjl.teacher.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 推送试卷给家长
     */
    private void pushPaperToParent(){
        // Only papers tied to a student can be pushed.
        if(isPaper && studentId>0) {
            // The tip is shown until the user chooses not to be reminded, after which the push
            // happens directly.
            if(!AppRepository.getInstance(this).isShowPaperPushParentTipNever()){
                showPushParentTipDialog();
            }else{
                mViewModel.pushToParent(primaryId,studentId);//不弹窗直接推送
            }
        }
    }
    /**
     * 弹窗：选择分享文件类型
     */
    private void showShareFileTypeMenu(){
        // Review mode skips the format menu and shares the PDF at once.
        if(isReview) {
            requestFilePermissions(true, true);
            EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_dayinfenxiangpdf);//复习任务中分享/打印PDF试卷
            return;
        }
        BottomListWithDescPopupView view = new BottomListWithDescPopupView(this,0,0);
        view.setStringData(getString(R.string.select_share_type), new String[]{getString(R.string.share_by_pdf), getString(R.string.share_by_word_with_tip)}
        , new String[]{getString(R.string.share_by_pdf_desc), getString(R.string.share_by_word_with_tip_desc)}
        , new int[]{R.drawable.ic_circle_pdf, R.drawable.ic_circle_word})
               .setCheckedPosition(0)//默认第一项
               .setOnSelectListener((position,text)->{
                   // Position 0 shares the PDF and position 1 the Word file, each through the
                   // permission check; the event logged depends on whether the paper came from a
                   // list.
                   switch (position){
                       case 0:
                           requestFilePermissions(true, true);
                           if(isPaper) {
                               EventLogUtil.logEvent(fromList ? LogEventEnum.shijuan_guanli_fenxiang_PDF : LogEventEnum.zujuan_fenxiang_PDF);
                           }else if(isReview){
                               EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_dayinfenxiangpdf);
                           }
                           break;
                       case 1:
                           requestFilePermissions(false, true);
                           if(isPaper) {
                               EventLogUtil.logEvent(fromList ? LogEventEnum.shijuan_guanli_fenxiang_Word : LogEventEnum.zujuan_fenxiang_Word);
                           }else if(isReview){
                               EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_dayinfenxiangword);
                           }
                           break;
                   }
               })
        ;
        new XPopup.Builder(this).asCustom(view).show();
    }
    /**
     * 弹窗：推送试卷给家长
     */
    private void showPushParentTipDialog(){
        // The callback flag records the do-not-remind choice; the push is sent whether or not it
        // is set.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.empty), getString(R.string.paper_push_student_tip),
                        getString(R.string.empty), getString(R.string.known), (mConfirmed)->{
                    if(mConfirmed){
                        AppRepository.getInstance(this).setShowPaperPushParentTipNever(true);
                    }
                    if(mViewModel!=null) mViewModel.pushToParent(primaryId,studentId);
                }, null, true, getString(R.string.do_not_note_next_time)))
        .show();
    }

    /**
     * 按钮切换：手写原图/擦除手写
     * @param toErase 擦除手写
     */

    private void changeOriginOrErased(boolean toErase){
        // With a backup present the URLs are just swapped. Without one, choosing erase asks the
        // ViewModel for the erased paper, whose result arrives through showErasePaperResult;
        // choosing the original instead puts the selector back on tab 1.
        if(isPaper&&withEraseHandWriting){
            if(!StringUtil.isTrimEmpty(backupPdfUrl)){
                reverseUrl();//已有备份地址，直接交换pdf、word地址
            }else if(toErase){//原图->擦除（首次点击可能有一个等待生成过程）
                mViewModel.getEraseHandwritingPaper(primaryId);
            }else{
                mViewDataBinding.segmentTabLayout.setCurrentTab(1);
            }
        }
    }
    /**
     * A result without a PDF URL counts as failure and returns the selector to the original tab.
     */
    private void showErasePaperResult(TopicPaper topicPaper){
        if(topicPaper!=null && !StringUtil.isTrimEmpty(topicPaper.getPdfUrl())){
            backupPdfUrl = topicPaper.getPdfUrl();
            backupWordUrl = topicPaper.getWordUrl();
            // After the first swap pdfUrl is the erased version and the backups hold the original,
            // so later toggles need no request.
            reverseUrl();//交换url
        }else{
            mViewDataBinding.segmentTabLayout.setCurrentTab(0);//失败则回退
        }
    }

    /**
     * 交换原图/擦除手写原图
     */
    private void reverseUrl(){
        // Example: pdfUrl=orig, backupPdfUrl=erased becomes pdfUrl=erased, backupPdfUrl=orig; the
        // Word pair swaps the same way, possibly to null.
        if(isPaper&&withEraseHandWriting){
            String ph = pdfUrl;
            pdfUrl = backupPdfUrl;
            backupPdfUrl = ph;


            String wh = wordUrl;
            wordUrl = backupWordUrl;
            backupWordUrl = wh;

            // Reloads the preview from the now-current PDF, downloading it if it is not cached,
            // then saves the chosen version through the ViewModel.
            dealFile(true, false);
            if(mViewModel!=null) mViewModel.savePaperOriginOrEraseResult(primaryId,pdfUrl,wordUrl);
        }
    }

    /**
     * 权限提示弹窗
     * @param content 提示内容
     */
    private void showPermissionTip(String content){
        // An empty message shows no dialog.
        if(TextUtils.isEmpty(content)) return;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了",
                        null, null, true)
                .show();
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////分割线////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDestroy() {
        // Stops any download, clears permission subscriptions and releases the JS interface before
        // the WebView; super.onDestroy runs in finally so a WebView teardown error cannot skip it.
        if(downloadHelper!=null) downloadHelper.dispose();
        if(compositeDisposable!=null) compositeDisposable.clear();
        if(pdfPreviewJavaScriptInterface!=null) pdfPreviewJavaScriptInterface.destroy();
        try {
            destroyWebView(webView);
        }catch (Throwable tx){
            tx.printStackTrace();
        }finally{
            super.onDestroy();
        }
    }
    //////////下载////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onStartDownload() {
        // Each download callback checks mViewModel for null before updating the progress bindings.
        if(mViewModel!=null){
            mViewModel.downloadVisible.set(View.VISIBLE);
            mViewModel.downloadProgress.set(0);
            mViewModel.downloadStatusText.set("开始下载文件");
        }
    }

    @Override
    public void onProgress(int progress) {
        if(mViewModel!=null){
            mViewModel.downloadVisible.set(View.VISIBLE);
            mViewModel.downloadProgress.set(progress);
            mViewModel.downloadStatusText.set("正在下载文件");
        }
    }

    @Override
    public void onFinishDownload(File file) {
        if(mViewModel!=null) mViewModel.downloadVisible.set(View.GONE);
        // A null or missing file only hides the progress bar.
        if(file!=null&&file.exists()){
            String filePath = file.getAbsolutePath();
            // The choice made in dealFile decides whether the downloaded file is shared or
            // previewed.
            if(shareOrOpenFile){
                share(filePath);
            }else{
                previewFile(filePath);
            }
        }
    }

    @Override
    public void onFail(Throwable e) {
        // The progress area stays visible with the error text; no retry is attempted here.
        if(mViewModel!=null) mViewModel.downloadStatusText.set("文件下载失败："+e.getMessage());
    }
    public void onPdfReady() {
    }
    /**
     * Example: a paper with studentId 5 under a teacher login shows share and push; under a parent
     * login push is hidden, and with preview-only both are hidden.
     */
    public void onPdfComplete() {
        showToolbarWithMenu(true);
        if(mViewModel!=null){
            mViewModel.eraseHandwritingVisible.set(withEraseHandWriting ? View.VISIBLE : View.GONE);
            mViewModel.shareVisible.set(previewOnly?View.GONE:View.VISIBLE);//有关联学生才有试卷分享操作
            mViewModel.pushParentVisible.set(!isPaper||previewOnly|| AppRepository.getInstance(this).isParentLogin() ?View.GONE:View.VISIBLE);//仅试卷显示，预览及家长端不显示
        }
    }

    //////////webViewer//////////////////////////////////////////////////////////////////////////////
    private void initWebView(final WebView mWebView){
        // The loading view stays up until onPageFinished.
        showInitLoadView(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showInitLoadView(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // On a certificate error the load is cancelled, so the viewer page does not
                // appear.
                handler.cancel();//证书校验失败时不继续加载
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 是否允许通过javascript脚本来自动打开窗口
        // File access is off because the viewer page is loaded from a remote URL, not from a local
        // file.
        webSettings.setAllowFileAccess(false);      // 是否允许webView使用file协议
        webSettings.setAllowFileAccessFromFileURLs(false);// 是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);     // 是否允许通过file url加载的Javascript访问任意来源
        webSettings.setAppCacheEnabled(false);      // 是否使用Web Application Cache API
        webSettings.setDatabaseEnabled(true);       // 是否使用WebSQL API
        webSettings.setDomStorageEnabled(true);// 设置DOM Storage是否生效
        webSettings.setGeolocationEnabled(true);    // 设置地理定位是否生效
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 单列布局
        //是否应该使用其概述模式加载页面(将内容缩小以适应屏幕宽度)
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setLoadsImagesAutomatically(true);//是否自动加载图片
        //允许https页面加载http资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);// 设置是否禁止加载网络图片
        //根据cache-control决定是否从网络上取数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation",Context.MODE_PRIVATE).getPath());

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //支持插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //提高渲染的优先级
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);
        // Appends " ctjl/" and the app's version name to the default user agent.
        String ua = webSettings.getUserAgentString() + " ctjl/" + SystemUtil.getVersionName(this);
        webSettings.setUserAgentString(ua);
        pdfPreviewJavaScriptInterface = new PdfPreviewJavaScriptInterface(this,mWebView);
        // Page scripts reach the interface as the global object named ctjl.
        mWebView.addJavascriptInterface(pdfPreviewJavaScriptInterface,"ctjl");
    }
    /**
     * 释放Webview相关资源
     */
    private void destroyWebView(WebView mWebView){
        if(mWebView!=null){
            // The WebView is detached from its parent before being stopped and destroyed.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            webViewReady = false;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Index 1 is the erased tab; any other index means the original.
        changeOriginOrErased(position==1);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
