/*
 * Drives the paper-correcting page, a local HTML asset in a WebView, for one student paper.
 * initData() takes the ids from the arguments and asks the view model to load the paper. The view
 * model's events then feed the first page of questions into the page, set the activity title,
 * trigger submission and open the result screen. Submission pulls the grading out of the page by
 * calling getCorrectingResult() in JavaScript. Tapping a question opens the wrong-topic detail
 * screen, and its result goes back to the page as the answer to the saved request.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentCorrectPaperBinding;
import com.daldalio.ctjl.teacher.entity.CorrectResult;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class CorrectPaperFragment extends BaseTopicListFragment<FragmentCorrectPaperBinding, CorrectPaperViewModel> {

    private static final String EXTRA_KEY_STUDENT_PAPER_ID = "EXTRA_KEY_STUDENT_PAPER_ID";
    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT = "EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT";
    private static final int REQUEST_CODE_CORRECT_RESULT = 26;

    private long studentPaperId;
    private long studentId;

    public static CorrectPaperFragment newInstance(long studentPaperId, long studentId) {
        CorrectPaperFragment fragment = new CorrectPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_KEY_STUDENT_PAPER_ID, studentPaperId);
        bundle.putLong(EXTRA_KEY_STUDENT_ID, studentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_correct_paper;
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public CorrectPaperViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CorrectPaperViewModel.class);
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_paper_correcting.html";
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
    public void initData() {
        // Without arguments nothing is loaded and both ids stay 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            studentPaperId = bundle.getLong(EXTRA_KEY_STUDENT_PAPER_ID);
            studentId = bundle.getLong(EXTRA_KEY_STUDENT_ID);
            mViewModel.getData(studentPaperId);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFirstPageDataEvent().observe(this, list -> showFirstPageData(list));
        // The submit event carries no value; it only starts reading the grading out of the page.
        mViewModel.getSubmitEvent().observe(this, v -> getCorrectingResult());
        mViewModel.getShowResultEvent().observe(this, topicPaper -> goResultActivity(topicPaper));
        mViewModel.getUpdateTitleEvent().observe(this, title -> setActivityTitle(title));
    }

    private void getCorrectingResult() {
        // If the web view is not available yet, a submit tap does nothing.
        if (webView == null) {
            return;
        }
        // The callback gets the script's return value as JSON text, which correctPaper() parses as
        // a list of CorrectResult; an empty or entry-less value stops there without a request.
        webView.evaluateJavascript("javascript:getCorrectingResult()", value -> {
            Log.d("dbg", "getCorrectingResult() = " + value);
            mViewModel.correctPaper(studentPaperId, studentId, value);
        });
    }

    private void goResultActivity(TopicPaper topicPaper) {
        if (topicPaper == null) {
            return;
        }
        // Subscribers on the default EventBus receive the paper's subject id before the result
        // screen opens; the id passed on is already the student paper id set by the view model.
        EventBus.getDefault().post(new EventMsg<>(4, Long.valueOf(topicPaper.getSubjectId())));
        PaperCorrectResultActivity.start(mActivity, topicPaper.getId(), topicPaper.getSubjectName());
    }

    private void setActivityTitle(String title) {
        // A blank title is skipped, so the toolbar keeps its current title.
        if (mActivity == null || StringUtil.isTrimEmpty(title)) {
            return;
        }
        mActivity.setTitle(title);
    }

    /** -------------------------------------- 跳转错题详情界面 START -------------------------------------- */
    private TopicControlRequest correctRequest;
    /**
     * Only the most recent request is kept, so the answer from the detail screen goes back to the
     * question tapped last.
     */
    @Override
    protected void onPaperQuestionItemClicked(TopicControlRequest request) {
        /** 存储请求对象，并在 activityResult() 中用它给 Js 回传批改结果 */
        correctRequest = request;
        Log.d("dbg", "correctRequest = " + correctRequest.getResult());
        // The detail screen gets REQUEST_CODE_CORRECT_RESULT, the code that activityResult()
        // checks after the host activity forwards the result.
        WrongTopicDetailActivity.startPaperQuestion(mActivity, request.getPaperQuestionId(), studentId, REQUEST_CODE_CORRECT_RESULT);
    }

    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CORRECT_RESULT && data != null) {
            // The key must match the one under which the detail screen puts its CorrectResult; a
            // null extra or no saved request sends nothing back.
            CorrectResult correctResult = (CorrectResult) data.getSerializableExtra(EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT);
            if (correctResult != null && correctRequest != null) {
                // The result goes back to the page inside a success response, paired with the
                // original request so the script can match it to the question.
                BaseJsResponse jsResponseSuccess = BaseJsResponse.getSuccessResponse();
                jsResponseSuccess.setData(correctResult);
                sendJsResponse(new JsRespData(correctRequest, jsResponseSuccess));
            }
        }
    }
    /** -------------------------------------- 跳转错题详情界面 END -------------------------------------- */
}
