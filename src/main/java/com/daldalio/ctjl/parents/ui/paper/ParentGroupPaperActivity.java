/*
 * Hosts the parent paper-assembly fragment and forwards the subject and the selected wrong topics
 * it receives in its intent. start packs the extras. initData then checks that at least one topic
 * exists, sets the toolbar title and places the fragment in the container.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 家长端组卷
 */

public class ParentGroupPaperActivity extends BaseActivity {

    private Fragment fragment;

    /**
     * The cast needs the list passed in to be Serializable at runtime. Otherwise it throws
     * ClassCastException here, before the activity starts.
     */
    public static void start(Context context, long subjectId, String subjectName, List<WrongTopic> topicList) {
        Intent intent = new Intent(context, ParentGroupPaperActivity.class);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_SUBJECT_NAME", subjectName);
        intent.putExtra("EXTRA_KEY_TOPIC_LIST", (Serializable) topicList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        List<WrongTopic> topicList = (List<WrongTopic>) getIntent().getSerializableExtra("EXTRA_KEY_TOPIC_LIST");
        // With no topics the activity shows a toast and finishes. The return skips the toolbar and
        // fragment setup, which would otherwise still run after finish().
        if (topicList == null || topicList.isEmpty()) {
            showToast("请先选择题目");
            finish();
            return;
        }
        long subjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);
        String subjectName = getIntent().getStringExtra("EXTRA_KEY_SUBJECT_NAME");
        // A missing subject name becomes an empty string, so the title is then just the
        // paper_detail text.
        setToolbar((subjectName != null ? subjectName : "") + getString(R.string.paper_detail));
        addWebFragment(subjectId, subjectName, topicList);
    }

    private void setToolbar(String title) {
        setToolbarState(new ToolbarState.Builder()
                                .setStatusBarColor(R.color.backgroundColorStandard)
                                .setToolbarColor(R.color.backgroundColorStandard)
                                .setTitle(title)
                                .setBackImg(R.drawable.ic_back_black)
                                .setShowDivider(false)
                                .build());

    }

    /**
     * replace swaps out any fragment already in webContainer instead of stacking a second one.
     * commitAllowingStateLoss lets the commit run even after the state was saved, but the change
     * can then be lost on restore.
     */
    private void addWebFragment(long subjectId, String subjectName, List<WrongTopic> topicList) {
        fragment = ParentGroupPaperFragment.newInstance(subjectId, subjectName, topicList);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, fragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }
}
