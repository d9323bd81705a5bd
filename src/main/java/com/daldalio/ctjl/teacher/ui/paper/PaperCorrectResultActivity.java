/*
 * Shows the grading result of one paper relation. The counts come from PaperCorrectResultViewModel
 * through bound fields, and the per-question results arrive as a list event. start packs the
 * relation id and subject name into the Intent, and initData reads them back and asks the view
 * model to load. initViewObservable hooks the list event to showResultList, which numbers the
 * items and hands them to a six-column grid adapter; the toolbar is stretched under the status bar
 * by hand.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPaperCorrectResultBinding;
import com.daldalio.ctjl.teacher.entity.CorrectResult;

import java.util.List;

/**
 * <p>
 * 试卷批改结果页面
 * </p>
 */
public class PaperCorrectResultActivity extends BaseMVVMActivity<ActivityPaperCorrectResultBinding, PaperCorrectResultViewModel> {


    /**
     * Both extras are read back in initData, where a missing relation id comes back as 0.
     */
    public static void start(Context context, long paperRelationId, String subjectName){
        Intent intent = new Intent(context, PaperCorrectResultActivity.class);
        intent.putExtra("EXTRA_KEY_PAPER_RELATION_ID", paperRelationId);
        intent.putExtra("EXTRA_KEY_SUBJECT_NAME", subjectName);
        context.startActivity(intent);
    }


    private CorrectResultAdapter adapter;


    @Override
    public PaperCorrectResultViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PaperCorrectResultViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initList();
    }

    @Override
    public void initData() {
        long paperRelationId = getIntent().getLongExtra("EXTRA_KEY_PAPER_RELATION_ID", 0);
        String subjectName = getIntent().getStringExtra("EXTRA_KEY_SUBJECT_NAME");
        mViewModel.getData(paperRelationId, subjectName);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowResultListEvent().observe(this, this::showResultList);
    }

    /**
     * Writes each item's position into its sort field before display, so a three-item list gets
     * sorts 0, 1 and 2. A null or empty list leaves whatever the adapter already shows.
     */
    private void showResultList(List<CorrectResult> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSort(i);
            }
            adapter.setList(list);
        }
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by that amount so its content
     * sits below the status bar. It then pads the content layout by the full new toolbar height so
     * nothing is hidden under it. With a 56px toolbar and a 24px status bar, the toolbar becomes
     * 80px with 24px top padding, and the content gets 80px top padding.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        int toolbarTotalHeight = layoutParams.height;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
        mViewDataBinding.contentLayout.setPaddingRelative(0, toolbarTotalHeight, 0, 0);
    }

    private void initList() {
        // Results are laid out six per row, so the seventh result starts a second row.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        adapter = new CorrectResultAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_correct_result;
    }

    @Override
    public int getBindingVariable() {
        return 44;
    }

}
