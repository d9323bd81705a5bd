/*
 * Lists the students related to a paper and opens each one's grading or result. The student list
 * arrives in the Intent from start. When that list is missing or empty, the activity opens student
 * selection for a result and passes the chosen ids to sendPaper, and it finishes if none were
 * chosen. After that, the list is reloaded through PaperStudentViewModel.getData on pull-down or
 * on a code 4 EventBus message, with replies coming back through refreshDataEvent and
 * refreshErrorEvent; each reply replaces the whole list.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityPaperStudentBinding;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 试卷批改学生列表页面
 * </p>
 */
public class PaperStudentActivity extends BaseMVVMActivity<ActivityPaperStudentBinding, PaperStudentViewModel> implements OnRefreshListener {

    /**
     * The cast throws ClassCastException unless the list's runtime type is serializable, such as
     * ArrayList. initData casts it back to a list.
     */
    public static void start(Context context, long paperId, List<PaperRelateStudent> studentList){
        Intent intent = new Intent(context, PaperStudentActivity.class);
        intent.putExtra("EXTRA_KEY_PAPER_STUDENTS", (Serializable) studentList);
        intent.putExtra("EXTRA_KEY_PAPER_ID", paperId);
        context.startActivity(intent);
    }

    private PaperStudentAdapter adapter;
    private long paperId;
    /**
     * True while there is no student to show; onActivityResult finishes the activity if it is
     * still true once selection returns.
     */
    private boolean listEmpty;

    @Override
    public PaperStudentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PaperStudentViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        paperId = getIntent().getLongExtra("EXTRA_KEY_PAPER_ID", 0);
        //noinspection unchecked
        List<PaperRelateStudent> paperStudents = (List<PaperRelateStudent>) getIntent().getSerializableExtra("EXTRA_KEY_PAPER_STUDENTS");
        if (paperStudents == null || paperStudents.isEmpty()) {
            listEmpty = true;
            // Selection starts for a result under REQUEST_CODE_PAPER_SELECT_STUDENTS, which
            // onActivityResult matches.
            StudentSelectActivity.start(this, null, true, RequestCode.REQUEST_CODE_PAPER_SELECT_STUDENTS);
        } else {
            adapter.setList(paperStudents);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A reply replaces the whole list and ends the pull-down as successful; an error ends it
        // as failed without touching the list.
        mViewModel.getRefreshDataEvent().observe(this, students -> {
            if (adapter != null) {
                adapter.setList(students);
            }
            mViewDataBinding.smartRefreshLayout.finishRefresh(true);
        });
        mViewModel.getRefreshErrorEvent().observe(this, v -> mViewDataBinding.smartRefreshLayout.finishRefresh(false));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.paper_sended))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        // Only pull-down refresh is wired, so there is no paging on this screen.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PaperStudentAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, i) -> {
            PaperRelateStudent student = adapter.getItemOrNull(i);
            if (student != null) {
                // Status 0 opens grading for this student's paper relation. Otherwise the result
                // page opens with an empty subject name, so its title stays at the default.
                if (student.getStatus() == 0) {
                    CorrectPaperActivity.start(this, student.getPaperRelationId(), student.getStudentId());
                } else {
                    PaperCorrectResultActivity.start(this, student.getPaperRelationId(), "");
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(paperId, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REQUEST_CODE_PAPER_SELECT_STUDENTS) {
            // A cancelled result, missing data or an empty id list leaves listEmpty as it was.
            if (resultCode == RESULT_OK && data != null) {
                //noinspection unchecked
                List<Long> selectedIds = (List<Long>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                if (mViewModel != null && selectedIds != null && !selectedIds.isEmpty()) {
                    listEmpty = false;
                    mViewModel.sendPaper(paperId, selectedIds);
                }
            }
            // nothing to show without selected students
            if (listEmpty) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {
        // Messages with any other code are ignored. The message data is not read here, so every
        // code 4 message reloads this paper's students.
        if (msg == null || msg.getCode() != 4) {
            return;
        }
        if (mViewModel != null) {
            mViewModel.getData(paperId, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_student;
    }

    @Override
    public int getBindingVariable() {
        return 46;
    }
}
