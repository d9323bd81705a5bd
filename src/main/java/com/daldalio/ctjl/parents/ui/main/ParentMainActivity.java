/*
 * Runs the parent-side main screen: three tab fragments (home, review, mine) are kept in fields
 * and handed to a bottom navigation bar that pages between them. On start, and again whenever an
 * EventBus message carries one of several listed codes, the activity asks its view model for
 * today's review plan and pushes the result into the home and review fragments. It also routes
 * scan results and a list refresh from onActivityResult, copies every touch to the review
 * fragment, and turns the back key into a press-twice rule that moves the task to the background.
 * initTabData must run before initTab, because the bar is built from the arrays and list it fills.
 */
package com.daldalio.ctjl.parents.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.parents.ui.home.ParentHomeFragment;
import com.daldalio.ctjl.parents.ui.mine.ParentMineFragment;
import com.daldalio.ctjl.parents.ui.review.ParentReviewFragment;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityParentMainBinding;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;
import com.daldalio.ctjl.teacher.util.VersionUpdateHelper;
import com.daldalio.navigationbar.constant.Anim;
import com.daldalio.navigationbar.view.EasyNavigationBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentMainActivity extends BaseMVVMActivity<ActivityParentMainBinding, ParentMainViewModel> {


    /**
     * Assigned only in initTab; until then it is null, which is why setHintPoint checks it.
     */
    private EasyNavigationBar navigationBar;

    private String[] mTitles;
    private int[] mIconUnSelectIds;
    private int[] mIconSelectIds;
    private ArrayList<Fragment> mFragments;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private long mExitTime = 0;//点击返回键的时间

    /**
     * Held in fields so plan updates and activity results can be pushed straight into each
     * fragment; they are created in initTabData only if still null.
     */
    private ParentHomeFragment homeFragment;
    private ParentReviewFragment reviewFragment;
    private ParentMineFragment mineFragment;
    /**
     * 进入 routeTopics 为 true 时，需在 onNewIntent 中处理
     *
     * @param activity
     * @param routeTopics
     */
    public static void start(Context activity, boolean routeTopics) {
        // With CLEAR_TOP and SINGLE_TOP, an instance already on the task is reused and gets this
        // intent in onNewIntent, which is the only place the route-topics flag is read.
        Intent intent = new Intent(activity, ParentMainActivity.class);
        intent.putExtra("EXTRA_KEY_ROUTE_TOPICS", routeTopics);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 55;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_main;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public ParentMainViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentMainViewModel.class);
    }

    @Override
    public void initView() {
        initTabData();
        initTab();

        // Paired with unregister in onDestroy; without it onEventMainThread never receives
        // messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The version check is skipped when the cache reports it was already done.
        if (!AppCache.isVersionUpdateChecked()) {
            VersionUpdateHelper.checkVersionUpdate(this);
        }
        getTodayReviewPlan();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every plan the view model posts is fanned out to the home and review fragments by
        // updateTodayReviewPlan.
        mViewModel.getUpdateTodayReviewPlanEvent().observe(this, this::updateTodayReviewPlan);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The extra defaults to false, so an intent without it only brings this screen to the
            // front.
            boolean isRouteTopics = intent.getBooleanExtra("EXTRA_KEY_ROUTE_TOPICS", false);
            if (isRouteTopics) {
                TopicLabel subject = AppRepository.getInstance(this).getDefaultSubject();
                // With no default subject, 0 is passed as the subject id.
                ParentChildTopicBookActivity.start(this, subject == null ? 0L : subject.getId(), null);
            }
        }
    }

    public void getTodayReviewPlan() {
        if (mViewModel != null) {
            mViewModel.getTodayReviewPlan();
        }
    }

    private void updateTodayReviewPlan(TodayReviewPlanResponse todayReviewPlanResponse) {
        // A null plan is ignored, so both fragments keep showing the previous one.
        if (todayReviewPlanResponse != null) {
            if (homeFragment != null) {
                homeFragment.updateTodayReviewPlan(todayReviewPlanResponse);
            }
            if (reviewFragment != null) {
                reviewFragment.updateTodayReviewPlan(todayReviewPlanResponse);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops messages from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    private void initTabData() {
        // Titles, both icon arrays and the fragment list are index-aligned (0 home, 1 review, 2
        // mine); reordering one without the others mismatches tabs and pages.
        mTitles = new String[]{getString(R.string.home), getString(R.string.review), getString(R.string.mine)};
        mIconUnSelectIds = new int[]{R.drawable.ic_tab_home_parents_normal, R.drawable.ic_tab_review_parents_normal, R.drawable.ic_tab_mine_parents_normal};
        mIconSelectIds = new int[]{R.drawable.ic_tab_home_parents_pressed, R.drawable.ic_tab_review_parents_pressed, R.drawable.ic_tab_mine_parents_pressed};

        //fragment
        mFragments = new ArrayList<>();
        // Existing fragment objects are reused, so a repeated call keeps the same instances while
        // the list itself is rebuilt.
        if (homeFragment == null) {
            homeFragment = new ParentHomeFragment();
        }
        if (reviewFragment == null) {
            reviewFragment = new ParentReviewFragment();
        }
        if (mineFragment == null) {
            mineFragment = new ParentMineFragment();
        }
        mFragments.add(homeFragment);
        mFragments.add(reviewFragment);
        mFragments.add(mineFragment);
    }

    private void initTab() {
        navigationBar = findViewById(R.id.navigationBar);

        // Everything passed here must already be filled by initTabData; canScroll lets the user
        // swipe between pages as well as tap tabs.
        navigationBar
                .titleItems(mTitles)
                .normalIconItems(mIconUnSelectIds)
                .selectIconItems(mIconSelectIds)
                .fragmentList(mFragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(0)
                .mode(0)
                .anim(Anim.ZoomIn)
                .canScroll(true)//可以滑动切换
                .build();

        navigationBar.getmViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 控制导航栏上的“点”是否显示
     */
    public void setHintPoint(int index, boolean isShow) {
        // Calls made before initTab has found the bar are silently ignored.
        if (navigationBar != null) {
            navigationBar.setHintPoint(index, isShow);
        }
    }

    public void scanWithPermissionCheck(boolean pcLogin, String tipContent) {
        // The scanner opens at once only when both camera and write-storage are granted; otherwise
        // camera, write and read storage are requested together, and the single boolean is true
        // only if all three are granted.
        if (!(rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA))) {
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            QRCodeHelper.startActivity(this, pcLogin, tipContent);
                        } else {
                            // On denial a popup explains the camera permission is needed; errors
                            // in the request stream are only printed.
                            showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            QRCodeHelper.startActivity(this, pcLogin, tipContent);
        }
    }

    private void showPermissionTip(String content) {
        // Empty or null content shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The empty cancel text and the final true leave a single acknowledge button; the popup is
        // destroyed on dismiss, so each call builds a new one.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了", null, null, true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cancelled screens and scans are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_KNOWLEDGE_EXPLAIN_FULL_LIST:
                    if (homeFragment != null) {
                        homeFragment.refreshKnowledgeExplainList();
                    }
                    break;
                case IntentIntegrator.REQUEST_CODE:
                    // The helper's default handling gets the result first; only when it returns
                    // false is the scanned text extracted and passed to the view model.
                    if (!QRCodeHelper.onDefaultActivityResult(this, requestCode, resultCode, data)) {
                        String result = QRCodeHelper.getActivityResult(requestCode, resultCode, data);
                        if (mViewModel != null) {
                            mViewModel.filterQrCodeResult(result);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press (repeat count 0) triggers exit, and returning
        // true consumes it so the default finish never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: mExitTime 0, press at 10000 gives a gap over 2000, so toast and store 10000; a
        // press at 11500 (gap 1500) moves the task back, while one at 12500 shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToast(getString(R.string.press_again_to_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            // The activity is not finished, only sent to the background with its task.
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The review fragment sees every touch only while attached; its return value is ignored,
        // so normal dispatch always follows.
        if (reviewFragment != null && reviewFragment.isAdded()) {
            reviewFragment.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        // Only the listed codes trigger a refetch of the plan; every other code is ignored.
        if (eventMsg != null) {
            // 这些事件会影响今日复习计划，需要重新获取
            if (eventMsg.getCode() == 23
                    || eventMsg.getCode() == 24
                    || eventMsg.getCode() == 30
                    || eventMsg.getCode() == 29
                    || eventMsg.getCode() == 27
                    || eventMsg.getCode() == 25
                    || eventMsg.getCode() == 22) {
                getTodayReviewPlan();
            }
        }
    }
}
