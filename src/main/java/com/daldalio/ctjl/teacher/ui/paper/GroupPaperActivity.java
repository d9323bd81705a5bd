/*
 * Hosts GroupPaperFragment for a student's chosen questions in one subject. start() puts the
 * student, the subject and the selected WrongTopic list into the intent. initData() refuses a
 * missing or empty list with a toast and finishes. Otherwise it builds the toolbar title from the
 * subject name and adds the fragment with all five values. Activity results are forwarded to the
 * fragment.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import java.io.Serializable;
import java.util.List;

public class GroupPaperActivity extends BaseActivity {

    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_STUDENT_NAME = "EXTRA_KEY_STUDENT_NAME";
    private static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_SUBJECT_ID";
    private static final String EXTRA_KEY_SUBJECT_NAME = "EXTRA_KEY_SUBJECT_NAME";
    private static final String EXTRA_KEY_TOPIC_LIST = "EXTRA_KEY_TOPIC_LIST";

    private Fragment fragment;

    public static void start(Context context, long studentId, String studentName,
                             long subjectId, String subjectName, List<WrongTopic> topicList) {
        Intent starter = new Intent(context, GroupPaperActivity.class);
        starter.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        starter.putExtra(EXTRA_KEY_STUDENT_NAME, studentName);
        starter.putExtra(EXTRA_KEY_SUBJECT_ID, subjectId);
        starter.putExtra(EXTRA_KEY_SUBJECT_NAME, subjectName);
        // The list goes in as a Serializable extra, so its runtime class must implement
        // Serializable or this cast throws ClassCastException, and its elements must serialize for
        // the intent to be delivered.
        starter.putExtra(EXTRA_KEY_TOPIC_LIST, (Serializable) topicList);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    /**
     * The toolbar is not set here because its title needs the subject name, which initData() reads
     * from the intent.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The unchecked cast assumes the extra is the list put in by start().
        List<WrongTopic> topicList = (List<WrongTopic>) getIntent().getSerializableExtra(EXTRA_KEY_TOPIC_LIST);
        if (topicList == null || topicList.isEmpty()) {
            showToast("请先选择题目");
            finish();
            return;
        }
        // Missing ids read as 0 and missing names as null; only the topic list is validated.
        long studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        String studentName = getIntent().getStringExtra(EXTRA_KEY_STUDENT_NAME);
        long subjectId = getIntent().getLongExtra(EXTRA_KEY_SUBJECT_ID, 0);
        String subjectName = getIntent().getStringExtra(EXTRA_KEY_SUBJECT_NAME);
        // A null subject name leaves just the paper_detail string as the title; otherwise the
        // subject name is put in front of it.
        setToolbar((subjectName == null ? "" : subjectName) + getString(R.string.paper_detail));
        addWebFragment(studentId, studentName, subjectId, subjectName, topicList);
    }

    private void setToolbar(String title) {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void addWebFragment(long studentId, String studentName,
                                long subjectId, String subjectName, List<WrongTopic> topicList) {
        fragment = GroupPaperFragment.newInstance(studentId, studentName, subjectId, subjectName, topicList);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, fragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; GroupPaperFragment.activityResult() receives the
        // raw request code, result code and data.
        if (fragment != null && fragment instanceof GroupPaperFragment) {
            ((GroupPaperFragment) fragment).activityResult(requestCode, resultCode, data);
        }
    }
}
