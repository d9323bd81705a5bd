/*
 * Lists one tab's topics for a student, ten per page, inside the web view supplied by
 * BaseTopicListFragment, with pull-to-refresh and load-more from SmartRefreshLayout. A shared
 * PageQuery tracks the page to request next. It starts in initData(), moves forward after each
 * successful delivery, and goes back to the start on refresh or on a matching EventBus event. The
 * view model's confirm click fires chooseTopicEvent; the fragment then reads the chosen ids from
 * the page's JavaScript, parses them as a JSON list of longs and passes them to the view model's
 * submit. A subject id of 0 stands for all subjects.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRelateSubjectBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科目对应的题目列表
 */
public class TopicRelateSubjectFragment extends BaseTopicListFragment<FragmentTopicRelateSubjectBinding, TopicRelateSubjectViewModel> implements OnRefreshLoadMoreListener {

    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_TOPIC_SUBJECT_ID = "EXTRA_KEY_TOPIC_SUBJECT_ID";

    private long studentId;

    private long subjectId;

    /**
     * Created in initData(), so it is null before then; onLoadDataError() checks for that.
     */
    private PageQuery pageQuery;

    /**
     * The ids travel in the arguments bundle so they are still readable in initData() if the
     * system recreates the fragment.
     */
    public static TopicRelateSubjectFragment newInstance(long studentId, long subjectId) {
        TopicRelateSubjectFragment fragment = new TopicRelateSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_KEY_STUDENT_ID, studentId);
        bundle.putLong(EXTRA_KEY_TOPIC_SUBJECT_ID, subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TopicRelateSubjectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicRelateSubjectViewModel.class);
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
    public void initView(View rootView) {
        super.initView(rootView);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments both ids fall back to 0, which for the subject means the unfiltered
        // "all" list.
        studentId = bundle == null ? 0 : bundle.getLong(EXTRA_KEY_STUDENT_ID);
        subjectId = bundle == null ? 0 : bundle.getLong(EXTRA_KEY_TOPIC_SUBJECT_ID);
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, studentId, subjectId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, v -> onLoadDataError());
        // A confirm click in the view model turns into reading the current selection out of the
        // web page.
        mViewModel.getChooseTopicEvent().observe(this, v -> getChooseStemIds());
    }

    private void getChooseStemIds() {
        // Without a web view there is no page to read the selection from, so the click is dropped.
        if (webView == null) return;
        // The callback gets the script's result as a JSON string, for example "[12,34]".
        webView.evaluateJavascript("javascript:getChooseStemIds()", value -> {
            Log.d("devlog", "getChooseStemIds() = " + value);
            submit(value);
        });
    }

    private void submit(String jsonStr) {
        // A null mActivity means the fragment is not attached, so no toast or submit is attempted.
        if (mActivity == null) return;
        if (TextUtils.isEmpty(jsonStr)) {
            showToast("请选择题目");
            return;
        }
        // The TypeToken keeps the element type, so entries parse as Long. An empty, null or
        // unparsable selection ends in the same "please select" toast.
        List<Long> wrongTopicIdList = JsonParser.fromJson(jsonStr, new TypeToken<List<Long>>() {}.getType());
        if (wrongTopicIdList == null || wrongTopicIdList.isEmpty()) {
            showToast("请选择题目");
            return;
        }
        // The subject id is passed so that, after success, the view model can announce which
        // subject was related.
        mViewModel.submit(studentId, wrongTopicIdList, subjectId);
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> dataList) {
        super.showFirstPageData(dataList);

        // A short page is taken as the last one. Seven results against a size of 10 stop
        // load-more, while exactly 10 still allows another load even if that load returns nothing.
        if (dataList.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }

        // The page moves forward only after delivery, because the view model reads isFirstPage()
        // when the response arrives to choose between first-page and append handling.
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> dataList) {
        super.showAppendPageData(dataList);

        if (dataList.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }

        pageQuery.nextPage();
    }

    /**
     * On failure the page is not advanced, so the next load-more or refresh asks for the same page
     * again.
     */
    private void onLoadDataError() {
        if (pageQuery != null) {
            // The page tells which spinner is running: page one means a refresh, any later page
            // means a load-more.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Goes back to page one and clears the no-more-data state, so load-more works again after a
     * list that had ended.
     */
    private void resetPageRequest() {
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    protected void onTopicCountChanged(int selectCount, int totalCount) {
        super.onTopicCountChanged(selectCount, totalCount);
        if (mViewModel != null) {
            // Example: 3 selected enables the button and formats sure_with_count with 3; 0
            // selected disables it and shows the plain text.
            mViewModel.submitEnable.set(selectCount > 0);
            mViewModel.submitText.set(selectCount > 0
                    ? getString(R.string.sure_with_count, selectCount)
                    : getString(R.string.sure));
        }
    }

    @Override
    protected String getWebUrl() {
        // The bundled page must define getChooseStemIds(), which getChooseStemIds() above calls by
        // name.
        return "file:///android_asset/www/topic_student_relating.html";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // pageQuery has already been advanced by the last delivery, so this requests the
            // following page.
            mViewModel.getData(pageQuery, studentId, subjectId);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Resetting first makes isFirstPage() true, so the response replaces the list instead
            // of appending to it.
            resetPageRequest();
            mViewModel.getData(pageQuery, studentId, subjectId);
        }
    }

    /**
     * EventBus事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        if (eventMsg == null) return;

        int code = eventMsg.getCode();
        if (code == 9
                || code == 14) {
            long relateSubjectId = eventMsg.getData();
            // The "all" tab (subject 0) reloads on any such event, while a subject tab reloads
            // only when the event carries its own subject id. Event data 5 reloads the "all" tab
            // and the tab for subject 5 only.
            if (subjectId == 0 || relateSubjectId == subjectId) {
                resetPageRequest();
                mViewModel.getData(pageQuery, studentId, subjectId);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 141;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_relate_subject;
    }
}
