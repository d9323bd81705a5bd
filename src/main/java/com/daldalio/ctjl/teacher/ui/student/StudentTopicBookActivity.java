/*
 * Hosts the wrong-topic book screen as a single fragment in a container layout. start packs the
 * student id, subject id, name and two flags into the intent, and initData reads them back and
 * closes the page when the student id is missing or not positive. It then sets the toolbar title
 * and places the fragment into webContainer. The activity registers with EventBus in initView,
 * unregisters in onDestroy, and closes itself when an event with code 18 arrives.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本
 */
public class StudentTopicBookActivity extends BaseActivity {

    private Fragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    /**
     * The extra keys here must match the ones read back in initData.
     */
    public static void start(Context context, long studentId, long subjectId, String studentName,
                             boolean isParentRegistered, boolean isGroupPaper) {
        Intent intent = new Intent(context, StudentTopicBookActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        intent.putExtra("EXTRA_KEY_PARENT_APP_REGISTERED", isParentRegistered);
        intent.putExtra("EXTRA_KEY_GROUP_PAPER_ONLY", isGroupPaper);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // A missing id reads as 0, which fails the check below and ends the page with a toast
        // before any fragment is added.
        long studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
        if (studentId <= 0) {
            showToast("未找到该学生");
            finish();
            return;
        }
        long subId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0L);
        String studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        boolean isParentRegistered = getIntent().getBooleanExtra("EXTRA_KEY_PARENT_APP_REGISTERED", false);
        boolean isGroupPaper = getIntent().getBooleanExtra("EXTRA_KEY_GROUP_PAPER_ONLY", false);
        // An empty or null name gives the plain book title, and otherwise the name is put before
        // the suffix string.
        setToolbar(TextUtils.isEmpty(studentName) ? getString(R.string.wrong_topic_book) :
                studentName + getString(R.string.wrong_topic_book_));
        addWebFragment(studentId, subId, studentName, isParentRegistered, isGroupPaper);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar(String title) {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);

    }

    private void addWebFragment(long studentId, long subjectId, String studentName, boolean isParentRegistered, boolean isGroupPaper) {
        fragment = StudentTopicBookFragment.newInstance(studentId, subjectId, studentName, isParentRegistered, isGroupPaper);
        // commitAllowingStateLoss lets the replace go through even after the state is saved, and
        // the transaction may then be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, fragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }

    /**
     * 关闭页面
     *
     * @param msg EventMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        if (msg != null) {
            // Only code 18 closes the page, and every other code and a null message are ignored.
            if (msg.getCode() == 18) {
                finish();
            }
        }
    }
}
