/*
 * Shows a paged list of wrong topics for one subject, or for all subjects when the subject id is
 * 0, inside the WebView list from the base class. It returns the topic the user picks to the
 * calling activity. initData reads the id, builds a PageQuery of ten rows and asks the ViewModel
 * for data. The ViewModel posts each response as a first page or an appended page, and this
 * fragment renders it, closes the SmartRefreshLayout indicator and advances the query. When the
 * ViewModel's sure button fires, chooseStem reads the selection from the page's script and
 * finishes the host activity with it. EventBus messages with code 9 or 14 reset the query and
 * reload.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicSelectSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**=========================================================
 * 选择错题中-具体科目的错题列表
 *=========================================================
 */
public class TopicSelectSubjectFragment extends BaseTopicListFragment<FragmentTopicSelectSubjectBinding, TopicSelectSubjectViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * Created in initData and passed by reference to the ViewModel, which reads isFirstPage on
     * that same object when a response arrives. It is null before initData, which is why
     * onLoadDataError checks it.
     */
    private PageQuery pageQuery;
    /** 科目id */
    private long subjectId;
    /**
     * 构造函数：
     *   带参数的Fragment最好通过以下方式创建,而不是直接 new 一个
     *   当 Fragment 被回收又重建的时候,只会执行默认的无参构造方法,
     *   参数需通过 Arguments 传入
     * @param subjectId 科目id
     * @return TopicSelectSubjectFragment
     */
    public static TopicSelectSubjectFragment newInstance(long subjectId){
        // Because the id travels in the arguments bundle, it survives re-creation. The key must
        // match the one initData reads.
        TopicSelectSubjectFragment fragment = new TopicSelectSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_TOPIC_SUBJECT_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TopicSelectSubjectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSelectSubjectViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 145;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_select_subject;
    }

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    protected String getWebUrl() {
        // The page loaded here must define getChooseStems(), which chooseStem calls.
        return "file:///android_asset/www/topic_related.html";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments the id is 0, and the ViewModel then sends no subject filter, which
        // lists all subjects.
        this.subjectId = bundle == null ? 0 : bundle.getLong("EXTRA_KEY_TOPIC_SUBJECT_ID");
        Log.d("dev", "subject id = " + this.subjectId);

        // Ten is also the end-of-data threshold: a page with fewer rows than this marks the list
        // as having no more data.
        this.pageQuery = new PageQuery(10);

        mViewModel.getData(pageQuery, subjectId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, o -> onLoadDataError());
        // The sure button in the ViewModel has no payload, so the selection is read from the
        // WebView here rather than passed along.
        mViewModel.getChooseTopicEvent().observe(this, o -> chooseStem());
    }

    /** 返回选中的一道题(不支持多选) */
    private void chooseStem(){
        if(webView == null){
            return;
        }
        // evaluateJavascript hands the script's return value to the callback as a JSON-encoded
        // string, asynchronously on the UI thread.
        webView.evaluateJavascript("javascript:getChooseStems()", value -> {
            Log.d("dev", "getChooseStems() = " + value);
            finishWithResult(value);
        });
    }

    private void finishWithResult(String value){
        if(mActivity == null){
            return;
        }
        // An empty result or one that does not parse into a WrongTopic shows the same prompt and
        // leaves the screen open.
        if(TextUtils.isEmpty(value)){
            showToast("请选择题目");
            return;
        }
        WrongTopic topic = JsonParser.fromJson(value, WrongTopic.class);
        if(topic == null){
            showToast("请选择题目");
            return;
        }
        Intent data = new Intent();
        data.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", topic);
        // The caller receives the parsed WrongTopic under EXTRA_KEY_WRONG_TOPIC_DETAIL together
        // with RESULT_OK.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> data){
        super.showFirstPageData(data);
        // Example: a page of 7 rows is below the page size of 10, so no more data is set and
        // load-more stops. A full page of 10 only ends the refresh and keeps load-more on.
        if(data.size() < pageQuery.pageSize){
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        }else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
        // The query advances only after a page has been handled. A failed request never reaches
        // this point, so a retry asks for the same page.
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> data){
        super.showAppendPageData(data);
        if(data.size() < pageQuery.pageSize){
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
        pageQuery.nextPage();
    }

    private void onLoadDataError(){
        if(pageQuery != null){
            // The same isFirstPage check the ViewModel used decides whether the refresh or the
            // load-more indicator is closed as failed.
            if(pageQuery.isFirstPage()){
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            }else{
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    private void resetPageRequest() {
        pageQuery.reset();
        // The no-more-data flag is cleared so that load-more works again after an earlier short
        // page had disabled it.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (mViewModel != null) {
            // The query was already advanced by the last shown page, so this requests the next
            // page.
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (mViewModel != null) {
            // The reset must come before the request so the response is routed as a first page and
            // replaces the list.
            resetPageRequest();
            mViewModel.getData(pageQuery, subjectId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {
        if(msg != null
                && (msg.getCode() == 9
                    || msg.getCode() == 14)){
            long updateSubjectId = msg.getData();
            // The all-subjects fragment (id 0) reloads on every such event. Example: a fragment
            // for subject 5 receiving id 7 ignores it, while one receiving 5 reloads.
            if(this.subjectId != 0L && updateSubjectId != this.subjectId){
                // 指定刷新科目时，只刷新对应的科目Tag
                return;
            }
            resetPageRequest();
            mViewModel.getData(pageQuery, this.subjectId);
        }
    }
}
