/*
 * Shows a teacher's answer and analysis for one student question, plus its knowledge-point tags.
 * initData reads the question id and company info from the arguments and asks the view model to
 * load the detail, and the view model hands the result back through the observed live event to
 * setTopicView. The answer and analysis HTML each go into a WebView that loads a bundled page and
 * pushes the content in through a JavaScript call. Supplement images are split by relation type
 * into two vertical lists. Visibility flags on the view model then switch each section between
 * content and its empty placeholder.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicTeacherAnalysisBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.topic.CompanyAnalysis;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.tagview.TagContainerLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述: 学生题目页面的老师解析界面
 */
public class StudentTopicTeacherAnalysisFragment
        extends BaseMVVMFragment<FragmentStudentTopicTeacherAnalysisBinding, StudentTopicTeacherAnalysisViewModel> {
    /**
     * Latest detail from the view model; checkContentEmpty reads it and does nothing while it is
     * null.
     */
    private TeacherTopicAnalysisDetail teacherTopicAnalysisDetail;
    private SupplementImageAdapter answerImageAdapter;
    private ArrayList<SupplementImage> answerImageList;
    private SupplementImageAdapter analyzeImageAdapter;
    private ArrayList<SupplementImage> analyzeImageList;
    private TagContainerLayout knowledgeTagContainer; // 知识点

    /**
     * Raw HTML kept after rendering so checkContentEmpty can test whether each section has any
     * real text.
     */
    private String answerHtmlContent = "";
    private String analyzeHtmlContent = ""; // 分析

    /**
     * Packs the arguments that initData reads back under the same keys; a missing or non-positive
     * question id makes initData skip loading.
     */
    public static StudentTopicTeacherAnalysisFragment newInstance (long questionStudentId, CompanyAnalysis companyAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        bundle.putSerializable("EXTRA_KEY_COMPANY_ANALYSIS", companyAnalysis);
        StudentTopicTeacherAnalysisFragment fragment = new StudentTopicTeacherAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StudentTopicTeacherAnalysisViewModel getViewModel () {
        return createViewModel(AppViewModelFactory.getInstance(), StudentTopicTeacherAnalysisViewModel.class);
    }

    @Override
    public void initView (View view) {

    }

    @Override
    public boolean enableToolbar () {
        return false;
    }

    @Override
    public boolean enableLazyData () {
        return true;
    }

    @Override
    public void initData () {
        // Without arguments the id falls back to 0, which the guard below treats as nothing to
        // load.
        long questionStudentId = getArguments() == null ? 0 : getArguments().getLong("EXTRA_KEY_QUESTION_STUDENT_ID", 0);
        // A null company analysis is allowed; the view model then sends 0 for both company values.
        CompanyAnalysis companyAnalysis = getArguments() == null ? null : (CompanyAnalysis) getArguments().getSerializable("EXTRA_KEY_COMPANY_ANALYSIS");
        // With no valid id no request is made, so the loading view is never shown and the sections
        // keep their default GONE state.
        if (questionStudentId <= 0)
            return;
        mViewModel.getTeacherTopicAnalysisData(questionStudentId, companyAnalysis);
    }

    @Override
    public void initViewObservable () {
        super.initViewObservable();
        // Each detail posted by the view model's dealDetail arrives here and is rendered.
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);
    }

    private void setTopicView (TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        // Stored before rendering because checkContentEmpty, called at the end of
        // loadTopicContentView, reads this field and returns early while it is null.
        this.teacherTopicAnalysisDetail = teacherTopicAnalysisDetail;
        loadTopicContentView(teacherTopicAnalysisDetail);
        loadKnowledgePointView(teacherTopicAnalysisDetail);
    }

    private void loadTopicContentView (TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null)
            return;
        answerHtmlContent = teacherTopicAnalysisDetail.getAnswerContent();
        // Both WebViews get the same source value from the detail, which is passed to the page
        // together with the HTML.
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, teacherTopicAnalysisDetail.getSource());
        analyzeHtmlContent = teacherTopicAnalysisDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, teacherTopicAnalysisDetail.getSource());
        // New lists are built for every detail, so images from an earlier render never carry over.
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        if (teacherTopicAnalysisDetail.getTopicFileList() != null) {
            for (SupplementImage supplementImage : teacherTopicAnalysisDetail.getTopicFileList()) {
                if (supplementImage == null)
                    continue;
                // Relation type 1 goes to the answer list and type 2 to the analysis list; any
                // other type is dropped and not shown.
                switch (supplementImage.getRelationType()) {
                    case 1: // 题目补充图片(老师的答案图片)
                        answerImageList.add(supplementImage);
                        break;
                    case 2:
                        analyzeImageList.add(supplementImage);// 解析图片(老师的解析图片)
                        break;
                }
            }
        }
        mViewDataBinding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Fresh adapters are set for each render and are given the list that was just built.
        answerImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(answerImageList);

        mViewDataBinding.analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(analyzeImageList);
        // Runs after both image lists are filled, because the empty checks depend on them as well
        // as on the HTML.
        checkContentEmpty();
    }

    private void loadKnowledgePointView (TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null)
            return;
        initTagView();
        showKnowledgePointData(teacherTopicAnalysisDetail.getKnowledgeList());
    }

    /*设置内容布局与占位的显示状态*/
    private void checkContentEmpty () {
        if (teacherTopicAnalysisDetail == null || mViewModel == null)
            return;
        // Text counts as empty when, after HtmlUtil.htmlDecode and the removal of every literal
        // <br>, only whitespace is left; for example "<br><br>" leaves "" and hides the answer
        // WebView.
        boolean isWebViewNoAnswerContent = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent).replace("<br>", ""));
        boolean isWebViewNoAnalyzeContent = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent).replace("<br>", ""));
        boolean isNoAnswerImageList = answerImageList == null || answerImageList.isEmpty();
        boolean isNoAnalyzeImageList = analyzeImageList == null || analyzeImageList.isEmpty();
        mViewModel.answerWebViewVisible.set(isWebViewNoAnswerContent ? View.GONE : View.VISIBLE);
        mViewModel.analyzeWebViewVisible.set(isWebViewNoAnalyzeContent ? View.GONE : View.VISIBLE);
        mViewModel.answerSupplementImageVisible.set(isNoAnswerImageList ? View.GONE : View.VISIBLE);
        mViewModel.analyzeSupplementImageVisible.set(isNoAnalyzeImageList ? View.GONE : View.VISIBLE);
        // The placeholder appears only when both text and images are missing; text alone or images
        // alone keep it hidden.
        mViewModel.answerEmptyVisible.set(isWebViewNoAnswerContent && isNoAnswerImageList ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEmptyVisible.set(isWebViewNoAnalyzeContent && isNoAnalyzeImageList ? View.VISIBLE : View.GONE);
    }

    private void initTagView () {
        // Must run before showKnowledgePointData, which adds tags to this container.
        knowledgeTagContainer = mViewDataBinding.knowledgePointTagLayout;
    }

    private void showKnowledgePointData (List<KnowledgePoint> knowledgePointList) {
        // A null or empty list shows the knowledge-point placeholder and leaves the tag container
        // untouched.
        if (knowledgePointList == null || knowledgePointList.isEmpty()) {
            mViewModel.knowledgePointTagVisible.set(View.GONE);
            mViewModel.knowledgePointEmptyVisible.set(View.VISIBLE);
            return;
        }
        mViewModel.knowledgePointTagVisible.set(View.VISIBLE);
        mViewModel.knowledgePointEmptyVisible.set(View.GONE);
        // Old tags are cleared first so a second render does not add the same names again.
        knowledgeTagContainer.removeAllTags();
        for (KnowledgePoint knowledgePoint : knowledgePointList) {
            if (knowledgePoint == null)
                continue;
            knowledgeTagContainer.addTag(knowledgePoint.getKnowledgeName());
        }
    }

    /**
     * Hides the initial loading view 300 ms after a page finishes. Each WebView calls this from
     * its own onPageFinished, so it runs once per WebView.
     */
    private void hideInitLoadingDelay () {
        if (mViewModel != null) {
            // The timer is handed to the view model with addSubscribe, and RxUtil.applySchedulers
            // sets the threads the callback runs on.
            mViewModel.addSubscribe(Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept (Long aLong) throws Exception {
                            showInitLoadView(false);
                        }
                    }));
        } else {
            // Without a view model the loading view is hidden at once, with no delay.
            showInitLoadView(false);
        }
    }

    /*************************************************** WebView start ******************************************************/
    private void setWebView (WebView mWebView, String richContent, int source) {
        // Logs the raw HTML at debug level under the tag "dev".
        Log.d("dev", "richContent = " + richContent);
        // The client is set before loadUrl, so onPageFinished fires for the bundled page and the
        // content is injected only once the page exists.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished (WebView view, String url) {
                super.onPageFinished(view, url);
                // The request bundles the source with the content after
                // StringUtil.transformPolarisString; the HTML is passed to the page as a
                // JavaScript argument and not loaded as a document.
                TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
                // 添加题目内容
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);

                hideInitLoadingDelay();
            }
        });
        WebSettings setting = mWebView.getSettings();
        // JavaScript must be on, since the content is rendered only through the addTopic call.
        setting.setJavaScriptEnabled(true);// 支持JavaScript
        setting.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JavaScript自动打开窗口
        setting.setAllowFileAccess(false);// 不允许访问文件
        setting.setAllowFileAccessFromFileURLs(false);// 不允许通过file url加载的JavaScript读取其他的本地文件
        setting.setAllowUniversalAccessFromFileURLs(false);// 不允许通过file url加载的JavaScript可以访问其他的源，包括其他的文件和http,https等其他的源
        setting.setAppCacheEnabled(false);// 关闭应用缓存
        setting.setDatabaseEnabled(true);// 开启 database storage API 功能
        setting.setDomStorageEnabled(true);// 使用 localStorage
        setting.setGeolocationEnabled(true);// 启用地理定位
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置布局方式
        setting.setLoadWithOverviewMode(true);// 自适应屏幕
        setting.setUseWideViewPort(true);// 开启 viewport 属性
        setting.setSupportZoom(true);// 支持缩放
        setting.setLoadsImagesAutomatically(true);// 是否自动加载图片
        setting.setMixedContentMode(0);// 允许 https 与 http 混合内容
        setting.setBlockNetworkImage(false);// 允许显示网络图像
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式: 默认策略
        setting.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓存大小,不限量
        setting.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());// 设置应用程序缓存 API 的路径
        setting.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());// 设置 database storage API 的数据库路径
        setting.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());// 设置定位的数据库路径
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);// 插件按需加载
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染优先级
        setting.setBlockNetworkImage(false);
        setting.setSavePassword(false);// 不保存密码
        // Loads the bundled page from the app's assets; its onPageFinished then triggers the
        // injection above.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }
    /*************************************************** WebView end ******************************************************/

    @Override
    public void onDestroyView () {
        // Both WebViews are torn down first; any Throwable is logged, and finally makes sure
        // super.onDestroyView still runs.
        try {
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    /**
     * A null view is ignored. Otherwise the WebView is detached from its parent before being
     * destroyed.
     */
    private void destroyWebView (WebView mWebView) {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            // Clearing the client means a late page event cannot call addTopic or the loading
            // logic after destroy.
            mWebView.setWebViewClient(null);
            mWebView.destroy();
        }
    }

    @Override
    public int getBindingVariable () {
        // Returns the binding variable id used to bind the view model into the layout.
        return 109;
    }

    @Override
    public int getLayoutId () {
        return R.layout.fragment_student_topic_teacher_analysis;
    }

}
