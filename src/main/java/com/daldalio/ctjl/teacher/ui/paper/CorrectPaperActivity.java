/*
 * Hosts the paper-correcting web screen for one student paper. start() packs a student paper id
 * and a student id into the intent, and initData() reads them back and rejects a missing or
 * non-positive paper id. Otherwise it puts CorrectPaperFragment in the container, and that
 * fragment does the work. The toolbar starts with an empty title that the fragment later replaces,
 * and activity results that arrive here are handed on to the fragment.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;

public class CorrectPaperActivity extends BaseActivity {

    private static final String EXTRA_KEY_STUDENT_PAPER_ID = "EXTRA_KEY_STUDENT_PAPER_ID";
    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";

    private Fragment fragment;

    public static void start(Context context, long studentPaperId, long studentId) {
        Intent starter = new Intent(context, CorrectPaperActivity.class);
        starter.putExtra(EXTRA_KEY_STUDENT_PAPER_ID, studentPaperId);
        starter.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, so an absent id and a non-positive id both end the screen
        // with a toast before any fragment is added.
        long studentPaperId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_PAPER_ID, 0);
        if (studentPaperId <= 0) {
            showToast("未找到试卷");
            finish();
            return;
        }
        // The student id is not checked; a missing value is passed on as 0.
        long studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        addWebFragment(studentPaperId, studentId);
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void addWebFragment(long studentPaperId, long studentId) {
        fragment = CorrectPaperFragment.newInstance(studentPaperId, studentId);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, though the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, fragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen opened by the fragment reports back to this activity, so its results
        // are forwarded here; the fragment itself filters them by request code.
        if (fragment != null && fragment instanceof CorrectPaperFragment) {
            ((CorrectPaperFragment) fragment).activityResult(requestCode, resultCode, data);
        }
    }
}
