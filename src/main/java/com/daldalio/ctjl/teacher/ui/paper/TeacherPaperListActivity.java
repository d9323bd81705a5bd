/*
 * Shows a teacher's paper list as tabs: an "all" tab followed by one tab per subject stat, each
 * backed by a TeacherPaperListSubjectFragment. The view model loads the stats, and its show-data
 * event rebuilds the whole pager, keeping the selected subject tab when that subject is still
 * present. Another view-model event starts a QR scan for PC login once camera and storage
 * permissions are held, and the scan result comes back through onActivityResult. EventBus messages
 * with code 18 or 38 reload the data, and the registration in initView is undone in onDestroy.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherPaperListBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 教师试卷组卷列表界面
 * <p>
 */

public class TeacherPaperListActivity extends BaseMVVMActivity<ActivityTeacherPaperListBinding, TeacherPaperListViewModel> {

    /**
     * Starts the screen with no extras, because it loads its own data in initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TeacherPaperListActivity.class));
    }

    @Override
    public TeacherPaperListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherPaperListViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Pairs with the unregister in onDestroy, so onEventMainThread receives no events after
        // the activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The first load passes true, while reloads driven by EventBus pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowDataEvent().observe(this, this::setTabWithViewPager);
        mViewModel.getGroupPaperOnPCEvent().observe(this, v -> {
            scanWithPermissionCheck(true, getString(R.string.pc_paper_scan_login_tip));
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.group_paper_list))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    /**
     * For example, stats of math(3) and english(5) give a tabCount of 3 and the titles "all(8)",
     * "math(3)" and "english(5)", where "all" is the string resource. Subject tabs fill indices
     * from 1 upward, and index 0 is filled after the loop.
     */
    private void setTabWithViewPager(List<SubjectStat> subjectStats) {
        final int tabCount = subjectStats.size() + 1;

        // This must run before fragmentList is replaced, because it reads the subject from the old
        // list at the currently selected tab.
        long historySubjectId = getHistorySubjectId();
        fragmentList = new ArrayList<>(tabCount);
        final String[] tabTitles = new String[tabCount];
        final String[] htmlTitles = new String[tabCount];
        int all = 0;//所有
        int currentPosition = 0;//当前选中
        for (int i = 0; i < subjectStats.size(); i++) {
            SubjectStat stat = subjectStats.get(i);
            all += stat.getNumber();
            tabTitles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
            htmlTitles[i + 1] = stat.getSubjectName() + "<small>(" + stat.getNumber() + ")</small>";
            fragmentList.add(TeacherPaperListSubjectFragment.newInstance(stat.getSubjectId()));
            // The offset of i + 1 skips the "all" tab. If the old subject is gone, currentPosition
            // stays 0 and the "all" tab is selected.
            if (historySubjectId > 0 && historySubjectId == stat.getSubjectId()) {
                Log.d("devlog", "historySubjectId currentPosition = " + (i + 1));
                currentPosition = i + 1;
            }
        }
        tabTitles[0] = getString(R.string.all) + "(" + all + ")";
        htmlTitles[0] = getString(R.string.all) + "<small>(" + all + ")</small>";
        // The "all" fragment, with subject id 0, is inserted at the front after the loop, which
        // shifts each subject fragment to index i + 1 so it matches its title.
        fragmentList.add(0, TeacherPaperListSubjectFragment.newInstance(0L));
        UpdateTabPagerAdapter adapter = new UpdateTabPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragmentList);
        mViewDataBinding.viewPager.setAdapter(adapter);
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        int finalCurrentPosition = currentPosition;
        final List<Fragment> builtFragments = fragmentList;
        // Posting defers this work until the tab layout has built its title views from
        // setViewPager. The task then swaps the plain titles for HTML titles with smaller counts
        // and restores the selection.
        mViewDataBinding.slidingTabLayout.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A newer rebuild replaced the tabs, so its own task applies the titles instead.
                if (builtFragments != fragmentList) {
                    return;
                }
                for (int i = 0; i < fragmentList.size(); i++) {
                    TextView textView = mViewDataBinding.slidingTabLayout.getTitle(i);
                    textView.setText(Html.fromHtml(htmlTitles[i]));
                    textView.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(3), ScreenUtil.dip2px(12), ScreenUtil.dip2px(3));
                }
                mViewDataBinding.slidingTabLayout.setCurrentTab(finalCurrentPosition);
            }
        });
    }

    /**
     * Holds the fragments of the current tab set. It is null until the first rebuild, and each
     * rebuild replaces it; the posted task compares its identity to detect a newer rebuild.
     */
    private List<Fragment> fragmentList;

    /**
     * Returns 0, meaning no subject to restore, when no tabs exist yet, when the "all" tab at
     * position 0 is selected, or when the position is out of range.
     */
    private long getHistorySubjectId() {
        int currentPosition = mViewDataBinding.slidingTabLayout.getCurrentTab();
        if (fragmentList != null && currentPosition > 0 && currentPosition < fragmentList.size()) {
            Fragment fragment = fragmentList.get(currentPosition);
            if (fragment instanceof TeacherPaperListSubjectFragment) {
                return ((TeacherPaperListSubjectFragment) fragment).getSubjectId();
            }
        }
        return 0;
    }

    public void scanWithPermissionCheck(boolean pcLogin, String tipContent) {
        // The scanner opens at once only when both write-storage and camera are already granted.
        // Otherwise, camera, write and read storage are all requested together.
        boolean exCmReGranted = rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") && rxPermissions.isGranted("android.permission.CAMERA");
        if (!exCmReGranted) {
            final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            rxPermissions.request(permissions)
                    .subscribe(granted -> {
                        if (granted) {
                            // All requested permissions are granted
                            QRCodeHelper.startActivity(this, pcLogin, tipContent);
                        } else {
                            // A denial shows an explanatory dialog instead of asking again.
                            showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            QRCodeHelper.startActivity(this, pcLogin, tipContent);
        }
    }

    private void showPermissionTip(String content) {
        // Empty or null content shows no dialog.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The dialog has an empty cancel label and null listeners, so its only effect is to close
        // when the user presses the confirm button.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content,
                        "", "我知道了",
                        null, null,
                        true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the zxing IntentIntegrator request code reach QRCodeHelper.
        // Cancelled scans and other request codes stop after the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            QRCodeHelper.onDefaultActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public int getBindingVariable() {
        return 116;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_paper_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> uiEvent) {
        if (uiEvent == null) {
            return;
        }
        // Both codes trigger the same reload, and all other codes are ignored. The null check
        // skips the reload if an event arrives before the view model exists.
        if (uiEvent.getCode() == 18 || uiEvent.getCode() == 38) {
            //刷新页面
            if (mViewModel != null) {
                mViewModel.getData(false);
            }
        }
    }

}
