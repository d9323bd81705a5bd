/*
 * Hosts the four-tab main screen: it builds the tab fragments and icon arrays, hands them to an
 * EasyNavigationBar, and reacts to tab requests, scan results and EventBus messages. initView must
 * run initTabData before initTab, because the bar is built from the arrays and fragment list that
 * initTabData fills. Scanning passes a camera and storage permission check before QRCodeHelper
 * opens the scanner, and onActivityResult sends the scanned text to MainViewModel, which decides
 * whether to open the paper-correction screen. changeTopicEditMode swaps the navigation bar for
 * the topic control layout, and while that mode is on, Back leaves edit mode instead of counting
 * toward exit. The activity is registered with EventBus from initView until onDestroy.
 */
package com.daldalio.ctjl.teacher.ui.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityMainBinding;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicCountRequest;
import com.daldalio.ctjl.teacher.ui.home.HomeFragment;
import com.daldalio.ctjl.teacher.ui.mine.MineFragment;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;
import com.daldalio.ctjl.teacher.ui.student.StudentFragment;
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicFragment;
import com.daldalio.ctjl.teacher.util.BlurBitmapUtil;
import com.daldalio.ctjl.teacher.util.VersionUpdateHelper;
import com.daldalio.navigationbar.constant.Anim;
import com.daldalio.navigationbar.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 主页tab引导
 */
public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MainViewModel> {

    /**
     * The fragment list shares its index with mTitles and both icon arrays, so position 1 is
     * always the topic tab that onNewIntent selects.
     */
    private ArrayList<Fragment> mFragments;
    private String[] mTitles;
    private int[] mIconUnSelectIds;
    private int[] mIconSelectIds;
    /**
     * The fragments are kept as fields so that later calls such as refreshData and changeEditMode
     * reach the same instances the bar displays.
     */
    private HomeFragment homeFragment;
    private TeacherTopicFragment topicFragment;
    private StudentFragment studentFragment;
    private MineFragment mineFragment;
    private EasyNavigationBar navigationBar;
    private View cancelImageView;
    /**
     * Set only by changeTopicEditMode; exit() reads it so that Back first leaves edit mode instead
     * of starting the exit countdown.
     */
    private boolean topicEditMode;

    /**
     * Opens the main screen without forcing the topic tab.
     */
    public static void start(Context context) {
        start(context, false);
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task is brought forward and
     * receives onNewIntent instead of being recreated; the extra is read only in onNewIntent.
     */
    public static void start(Context context, boolean showTopicTab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_KEY_SHOW_TOPIC_TAB", showTopicTab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 37;
    }

    @Override
    public MainViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MainViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * The order matters: the arrays and fragments must exist before initTab builds the bar from
     * them. The EventBus registration is paired with the unregister call in onDestroy.
     */
    @Override
    public void initView() {
        initTabData();
        initTab();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Skips the update check once AppCache reports that it has already been done.
        if (!AppCache.isVersionUpdateChecked()) {
            VersionUpdateHelper.checkVersionUpdate(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // navigationBar is null until initTab has run. A true extra switches to tab 1, the topic
        // tab, and a false or missing extra leaves the current tab selected.
        if (intent != null && navigationBar != null) {
            boolean showTopicTab = intent.getBooleanExtra("EXTRA_KEY_SHOW_TOPIC_TAB", false);
            if (showTopicTab) {
                navigationBar.selectTab(1);
            }
        }
    }

    /**
     * Fills four parallel arrays of length four. The null checks reuse existing fragment instances
     * if this runs again, while mFragments itself is rebuilt each time.
     */
    private void initTabData() {
        mTitles = new String[]{getString(R.string.home), getString(R.string.wrong_topic), getString(R.string.student), getString(R.string.mine)};
        mIconUnSelectIds = new int[]{R.drawable.ic_tab_home_normal, R.drawable.ic_tab_topic_normal, R.drawable.ic_tab_student_normal,
                R.drawable.ic_tab_mine_normal};
        mIconSelectIds = new int[]{R.drawable.ic_tab_home_pressed, R.drawable.ic_tab_topic_pressed, R.drawable.ic_tab_student_pressed,
                R.drawable.ic_tab_mine_pressed};
        mFragments = new ArrayList<>();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (topicFragment == null) {
            topicFragment = new TeacherTopicFragment();
        }
        if (studentFragment == null) {
            studentFragment = new StudentFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        mFragments.add(homeFragment);
        mFragments.add(topicFragment);
        mFragments.add(studentFragment);
        mFragments.add(mineFragment);
    }

    private void initTab() {
        navigationBar = findViewById(R.id.navigationBar);
        // Each builder call only stores configuration, and build() has to come last to create the
        // tabs. canScroll(true) enables swiping between pages, which changeTopicEditMode turns off
        // during edit mode.
        navigationBar.titleItems(mTitles)
                .normalIconItems(mIconUnSelectIds)
                .selectIconItems(mIconSelectIds)
                .fragmentList(mFragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(0)
                .mode(0)
                .anim(Anim.ZoomIn)
                .canScroll(true)
                .build();
    }

    /**
     * The request is skipped only if camera and write-storage are both already granted. Otherwise
     * camera and both storage permissions are requested, and the scanner opens only if the
     * combined result is true. A refusal shows a dialog pointing to the settings, and errors are
     * just printed. scanMainLogin and tipContent go to QRCodeHelper unchanged.
     */
    public void scanWithPermissionCheck(boolean scanMainLogin, String tipContent) {
        boolean hasPermission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!hasPermission) {
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
                if (b) {
                    QRCodeHelper.startActivity(MainActivity.this, scanMainLogin, tipContent);
                } else {
                    showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                }
            }, Throwable::printStackTrace);
        } else {
            QRCodeHelper.startActivity(this, scanMainLogin, tipContent);
        }
    }

    /**
     * Blurred snapshot of the window that showPopupView sets as the add-view background; onDestroy
     * recycles it if it is still alive.
     */
    Bitmap blurBg = null;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The isRecycled check avoids recycling twice, since the reveal animation's end listener
        // may already have recycled it.
        if (blurBg != null && !blurBg.isRecycled()) {
            blurBg.recycle();
        }
        super.onDestroy();
    }

    private View createPopupView() {
        return (ViewGroup) View.inflate(this, R.layout.layout_home_add_view, null);
    }

    /**
     * Posting to the decor view takes the snapshot after the pending layout pass. The drawing
     * cache is blurred into blurBg and set as the background, then the cache is torn down and the
     * source bitmap freed. The reveal and the 45-degree rotation of the cancel icon are queued
     * separately on mHandler.
     */
    private void showPopupView() {
        final View activityView = getWindow().getDecorView();
        activityView.post(new Runnable() {
            @Override
            public void run() {
                activityView.setDrawingCacheEnabled(true);
                activityView.buildDrawingCache();
                Bitmap bmp = activityView.getDrawingCache(true);
                blurBg = BlurBitmapUtil.blur(MainActivity.this, bmp);
                navigationBar.getAddViewLayout().setBackground(new BitmapDrawable(getResources(), blurBg));
                activityView.destroyDrawingCache();
                activityView.setDrawingCacheEnabled(false);
                bmp.recycle();
            }
        });
        startAnimation();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelImageView.animate().rotation(45).setDuration(300);
            }
        });
    }

    /**
     * Circular reveal of the add-view layout: the radius grows from 0 to the layout's height over
     * 500 ms. The view becomes VISIBLE in onAnimationStart so the reveal is drawn, and any
     * exception is only printed.
     */
    private void startAnimation() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 获取中间坐标
                    int centerX = ScreenUtil.screenWidth / 2;
                    // Example: width 1080 gives centerX 540; height 1920, status bar 72 and
                    // dip2px(25) of 75 at density 3 give centerY 1920 + 72 - 75 = 1917, just above
                    // the bottom of the screen.
                    int centerY = ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(25);
                    Animator animator = ViewAnimationUtils.createCircularReveal(navigationBar.getAddViewLayout(), centerX, centerY, 0, navigationBar.getAddViewLayout().getHeight());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            navigationBar.getAddViewLayout().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (blurBg != null && !blurBg.isRecycled()) {
                                blurBg.recycle();
                            }
                        }
                    });
                    animator.setDuration(500);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reverse of startAnimation: the radius shrinks from the layout's height to 0 from the same
     * centre, and the layout is set to GONE only when the animation ends. The cancel icon rotates
     * back to 0, and exceptions are swallowed silently.
     */
    private void closeAnimation() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelImageView.animate().rotation(0).setDuration(300);
            }
        });
        try {
            // 获取中间坐标
            int centerX = ScreenUtil.screenWidth / 2;
            int centerY = ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(25);
            Animator animator = ViewAnimationUtils.createCircularReveal(navigationBar.getAddViewLayout(), centerX, centerY, navigationBar.getAddViewLayout().getHeight(), 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    navigationBar.getAddViewLayout().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            animator.setDuration(500);
            animator.start();
        } catch (Exception e) {

        }
    }

    /**
     * Returns null until initTab has run.
     */
    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }

    /**
     * Does nothing before the bar exists, so callers can call it early.
     */
    public void setHintPoint(int position, boolean hide) {
        if (navigationBar != null) {
            navigationBar.setHintPoint(position, hide);
        }
    }

    /**
     * A null typeEnum leaves deleteVisible unchanged; WORKMATE_INPUT hides the delete button and
     * every other type shows it. In edit mode, page swiping is turned off so the user stays on the
     * topic tab. Of the two animations, the incoming one makes its view visible when it starts,
     * and the outgoing one sets its view to GONE when it ends.
     */
    public void changeTopicEditMode(boolean edit, TopicFilterTypeEnum typeEnum) {
        topicEditMode = edit;
        if (typeEnum != null && mViewModel != null) {
            mViewModel.deleteVisible.set(typeEnum == TopicFilterTypeEnum.WORKMATE_INPUT ? View.GONE : View.VISIBLE);
        }
        if (navigationBar != null && navigationBar.getNavigationLayout() != null) {
            navigationBar.getmViewPager().setCanScroll(!edit);
        }
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (edit) {
                    mViewDataBinding.topicControlLayout.setVisibility(View.VISIBLE);
                } else {
                    if (navigationBar != null && navigationBar.getNavigationLayout() != null) {
                        navigationBar.getNavigationLayout().setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (edit) {
                    if (navigationBar != null && navigationBar.getNavigationLayout() != null) {
                        navigationBar.getNavigationLayout().setVisibility(View.GONE);
                        navigationBar.getNavigationLayout().clearAnimation();
                    }
                } else {
                    mViewDataBinding.topicControlLayout.setVisibility(View.GONE);
                    mViewDataBinding.topicControlLayout.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Each view gets the opposite animation, so one slides out while the other slides in.
        // Entering edit mode hides the navigation bar and shows the topic controls; leaving
        // reverses this.
        navigationBar.getNavigationLayout().startAnimation(edit ? slideOutAnimation : slideInAnimation);
        mViewDataBinding.topicControlLayout.startAnimation(!edit ? slideOutAnimation : slideInAnimation);
    }

    private void showPermissionTip(String content) {
        // Empty or null content shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The dialog is destroyed when dismissed, and the final true hides the cancel button,
        // leaving a single acknowledge button.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了", null, null, true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or failed results are ignored for every
        // request code.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case IntentIntegrator.REQUEST_CODE:
                    // If QRCodeHelper's default handler does not consume the result, the raw
                    // scanned string goes to the view model for parsing.
                    if (!QRCodeHelper.onDefaultActivityResult(this, requestCode, resultCode, data)) {
                        String result = QRCodeHelper.getActivityResult(requestCode, resultCode, data);
                        if (mViewModel != null) {
                            mViewModel.filterQrCodeResult(result);
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_ADD_STUDENT:
                    // After a student is added, the student tab reloads its list.
                    if (studentFragment != null) {
                        studentFragment.refreshData();
                    }
                    break;
                case RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS:
                    if (data != null) {
                        // This unchecked cast assumes the extra is a serialized List of Long. A
                        // missing list or missing data is silently dropped; otherwise the ids are
                        // posted again on EventBus for subscribers.
                        List<Long> selectStudentIds = (List<Long>)data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                        if (selectStudentIds != null) {
                            EventMsg<List<Long>> selectStudentsEventMsg = new EventMsg<>(34, selectStudentIds);
                            EventBus.getDefault().post(selectStudentsEventMsg);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Time of the last Back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long mExitTime = 0;
    /**
     * Created while the activity is being constructed on the main thread, so the runnables it
     * posts run on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeats from a held key. Returning true stops the
        // default Back behaviour from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (topicEditMode && topicFragment != null) {
            topicFragment.changeEditMode(false);
        } else {
            // Example: a first press at 10000 ms shows the toast and stores 10000; a second press
            // at 11500 ms is 1500 ms later, which is not above 2000, so the task moves to the
            // background. The activity is kept instead of finished.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast(getString(R.string.press_again_to_exit));
                mExitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
        }
    }

    /**
     * Only code 33 is handled. Its TopicCountRequest payload sets the button text and enable flag:
     * a count of 3 gives the formatted text with 3 and enables the button, while 0 gives the plain
     * text and disables it. Other codes and payload types are ignored.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg != null) {
            switch (eventMsg.getCode()) {
                case 33:
                    if (mViewModel != null && eventMsg.getData() instanceof TopicCountRequest) {
                        final TopicCountRequest countRequest = (TopicCountRequest)eventMsg.getData();
                        if (countRequest != null) {
                            int countValue = countRequest.getSelectCount();
                            mViewModel.selectStudentCountText.set(countValue > 0 ? getString(R.string.select_students_to_allocate_, countValue) : getString(R.string.select_students_to_allocate));
                            mViewModel.selectStudentEnable.set(countValue > 0);
                        }
                    }
                    break;
            }
        }
    }
}
