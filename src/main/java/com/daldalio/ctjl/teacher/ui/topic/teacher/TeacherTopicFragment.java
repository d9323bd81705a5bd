/*
 * Drives the teacher's topic screen. It owns a toolbar with category tabs, a horizontal strip of
 * active filter labels, a right-side filter drawer and two anchored drop-down popups, and it hosts
 * a child TeacherTopicListFragment that renders the list. Filter labels are cached per
 * TopicFilterTypeEnum in filterLabelsMap. refreshFilterCondition loads the current category's list
 * into the adapter, and updateFragmentFilter copies the adapter back into the map and pushes it to
 * the child. Subject and knowledge-point data arrive from view-model events or EventBus; they are
 * cached and used to prune stale selections before the drawer opens. initData expects initView to
 * have built the adapter, otherwise the first label list reaches neither the strip nor the child
 * fragment.
 */
package com.daldalio.ctjl.teacher.ui.topic.teacher;

import android.Manifest;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.topic.FilterLabelHorizontalAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicBinding;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicCountRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TeacherFilterDrawerPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.TeacherTopicFilterTypeAttachPopup;
import com.daldalio.ctjl.teacher.widget.dialog.TopicMenuAttachPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师的题目页，包括我录入的、精选练习、共享给我的题目列表
 */
public class TeacherTopicFragment extends BaseMVVMFragment<FragmentTeacherTopicBinding, TeacherTopicViewModel>
    implements TeacherFilterDrawerPopupView.OnFilterListener, TopicMenuAttachPopup.OnMenuClickListener, TeacherTopicFilterTypeAttachPopup.OnFilterTypeListener {


    /**
     * 多选编辑模式
     */
    private boolean multiEditMode;

    //筛选分类，默认我录入的
    private TopicFilterTypeEnum topicFilterType;
    /**
     * Subject statistics per category. A missing entry makes showDrawerPopup request them instead
     * of opening the drawer, and several EventBus codes clear the whole map.
     */
    private Map<TopicFilterTypeEnum, List<SubjectStat>> subjectLabelsMap;
    /**
     * Selected filter labels per category. Each list starts with allSubjectLabel; initBaseData
     * creates entries only for MINE_INPUT and WORKMATE_INPUT.
     */
    private Map<TopicFilterTypeEnum, List<FilterLabel>> filterLabelsMap;
    /**
     * Knowledge-point tree: top-level labels whose children are the selectable ones. Null means
     * not loaded yet, and one tree is shared by all categories.
     */
    private List<CustomLabel> customLabels;
    /**
     * Last count received in onFilterCountChanged; each newly built drawer is seeded with it.
     */
    private int filterCount;
    /**
     * Holds the labels of the current category; its data list is what the child fragment filters
     * by.
     */
    private FilterLabelHorizontalAdapter adapter;

    /**
     * Created once in addWebFragment; the null checks elsewhere cover calls that arrive before it
     * exists.
     */
    private TeacherTopicListFragment fragment;//列表页容器fragment

    //全部科目标签，每个分类的筛选条件默认添加
    private FilterLabel allSubjectLabel;

    /**
     * Rebuilt on every drawer open because it is destroyed on dismiss; the field keeps the latest
     * instance so onFilterCountChanged can reach it.
     */
    private TeacherFilterDrawerPopupView filterDrawerPopupView;
    /**
     * Built on first use and kept, since the popup is not destroyed on dismiss.
     */
    private TeacherTopicFilterTypeAttachPopup filterTypeAttachPopup;
    private TopicMenuAttachPopup menuAttachPopup;

    @Override
    public TeacherTopicViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherTopicViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 121;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_topic;
    }

    @Override
    public void initView(View view) {
        //沉浸式状态栏
        dealToolbarWithStatusBar();

        initTypeTab();

        initFilterList();

        // Paired with the unregister in onDestroyView, so each view creation registers exactly
        // once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Creates the maps and sets MINE_INPUT; refreshFilterCondition below dereferences
        // topicFilterType and needs this first.
        initBaseData();

        // false because the child fragment does not exist yet; only the header text and the strip
        // are filled.
        refreshFilterCondition(false);

        // Created last so the child receives the already-filled adapter list and category.
        addWebFragment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //科目筛选数据对象
        mViewModel.getShowFilterDrawerEvent().observe(this, key -> {
            // The event carries a category key and its subject list; they are cached before the
            // drawer is attempted.
            if (key != null && key.getKey() != null && key.getData() != null) {//有数据更新,更新筛选的数据
                // false leaves the child fragment's filter untouched; only the cache, the stored
                // label lists and the strip are updated.
                checkSubjectResourcesChanged(key.getKey(), key.getData(), false);
            }
            // Attempted even without new data; showDrawerPopup itself requests whatever is still
            // missing and returns.
            showDrawerPopup();
        });

        //更新科目筛选数据
        mViewModel.getUpdateSubjectFilterDataEvent().observe(this, key -> {
            if (key != null && key.getKey() != null && key.getData() != null) {//有数据更新,更新筛选的数据
                // true pushes the pruned labels of the current category to the child fragment.
                checkSubjectResourcesChanged(key.getKey(), key.getData(), true);
            }
        });

        //知识点筛选数据对象
        mViewModel.getShowCustomLabelFilterDataEvent().observe(this, data -> {
            if (data != null) {//有数据更新,更新筛选的数据
                // Replaces the knowledge-point cache and drops selected points that no longer
                // exist, without refreshing the child.
                checkCustomLabelResourcesChanged(data, false);
            }
            showDrawerPopup();
        });

        mViewModel.getPcTopicLoginEvent().observe(this, aVoid -> {
            // Remote entry needs the hosting MainActivity's scanner; in any other host the event
            // is ignored.
            if (mActivity != null && mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).scanWithPermissionCheck(true, getString(R.string.pc_topic_scan_login_tip));
            }
        });

        //切换多选编辑模式
        mViewModel.getChangeEditModeEvent().observe(this, this::changeEditMode);

        mViewModel.getStartSearchEvent().observe(this, aVoid -> {
            // Search opens scoped to the category currently shown.
            QuestionSearchActivity.start(mActivity, topicFilterType);
        });

        mViewModel.getShowDropMenuEvent().observe(this, v -> showDropMenuDialog());

        mViewModel.getShowTopicTypeDropEvent().observe(this, v -> {
            showFilterTypeDropDialog();
        });

        mViewModel.getSelectAllEvent().observe(this, this::selectAllTopics);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no EventBus delivery reaches bindings that are being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 导航栏兼容沉浸式状态栏
     */
    private void dealToolbarWithStatusBar() {
        int height = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbarContainer.getLayoutParams();
        // Grows the container by the status bar height and pads its top by the same amount, so its
        // background extends under the status bar while its content stays below it; e.g. 150 px
        // plus a 72 px bar gives 222 px with 72 px of top padding.
        params.height += height;
        mViewDataBinding.toolbarContainer.setLayoutParams(params);
        mViewDataBinding.toolbarContainer.setPaddingRelative(0, height, 0, 0);
    }

    private void initTypeTab() {
        // The selected tab is drawn at 20sp bold and the other at 14sp regular; the listener below
        // keeps this in sync.
        mViewDataBinding.myInputRadio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mViewDataBinding.myInputRadio.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

        // Checked before a listener is attached, so on the first call this does not trigger
        // refreshFilterCondition while topicFilterType is still null.
        mViewDataBinding.myInputRadio.setChecked(true);
        mViewDataBinding.typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Only two tabs exist here; ELITE_TOPICS can be chosen only through
                // onFilterTypeClicked.
                switch (id) {
                    case R.id.myInputRadio://我录入的
                        topicFilterType = TopicFilterTypeEnum.MINE_INPUT;
                        break;
                    case R.id.workmateInputRadio://共享给我的
                        topicFilterType = TopicFilterTypeEnum.WORKMATE_INPUT;
                        break;
                }
                mViewDataBinding.myInputRadio.setTextSize(TypedValue.COMPLEX_UNIT_SP, topicFilterType == TopicFilterTypeEnum.MINE_INPUT ? 20 : 14);
                mViewDataBinding.workmateInputRadio.setTextSize(TypedValue.COMPLEX_UNIT_SP, topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? 20 : 14);
                mViewDataBinding.myInputRadio.getPaint().setTypeface(topicFilterType == TopicFilterTypeEnum.MINE_INPUT ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                mViewDataBinding.workmateInputRadio.getPaint().setTypeface(topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

                // Switching tabs loads the new category's cached labels and re-filters the child
                // fragment.
                refreshFilterCondition(true);
            }
        });
    }

    /**
     * 初始化筛选数据
     */
    private void initFilterList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.filterRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FilterLabelHorizontalAdapter();
        mViewDataBinding.filterRecyclerView.setAdapter(adapter);

        // Registers deleteIcon as a clickable child view; removal itself is handled in the item
        // click listener.
        adapter.addChildClickViewIds(R.id.deleteIcon);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                //删除点击的筛选条件，科目标签不可删除
                FilterLabel filterLabel = TeacherTopicFragment.this.adapter.getItemOrNull(i);
                // The subject label cannot be removed, so the strip keeps its subject entry;
                // updateFragmentFilter then saves the shorter list and pushes it to the child.
                if (filterLabel != null && !"SUBJECT".equalsIgnoreCase(filterLabel.getLabelType())) {
                    TeacherTopicFragment.this.adapter.remove(filterLabel);
                    updateFragmentFilter();
                }
            }
        });
    }

    private void addWebFragment() {
        fragment = TeacherTopicListFragment.newInstance(topicFilterType, adapter != null ? adapter.getData() : null);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // instead of throwing.
        getChildFragmentManager().beginTransaction().replace(R.id.webContainer, fragment, "BaseWebFragment").commitAllowingStateLoss();
    }

    private void initBaseData() {
        //全部科目标签
        allSubjectLabel = new FilterLabel(0L, getString(R.string.all_subjects), "SUBJECT");
        topicFilterType = TopicFilterTypeEnum.MINE_INPUT;

        //科目多分类数据
        subjectLabelsMap = new HashMap<>();
        //筛选标签多分类数据
        filterLabelsMap = new HashMap<>();

        // Both lists share the single allSubjectLabel instance as their first element.
        initFilterData(TopicFilterTypeEnum.MINE_INPUT);

        initFilterData(TopicFilterTypeEnum.WORKMATE_INPUT);
    }

    private void initFilterData(TopicFilterTypeEnum typeEnum) {
        List<FilterLabel> filterLabels = new ArrayList<>();
        //全部科目标签
        filterLabels.add(allSubjectLabel);
        filterLabelsMap.put(typeEnum, filterLabels);
    }

    /**
     * 全选跟取消全选，通知web页面
     * @param selectedAll 是否选择了全部
     */
    private void selectAllTopics(Boolean selectedAll) {
        // A null flag counts as false.
        boolean selectAll = (selectedAll != null && selectedAll);
        if (fragment != null && mViewModel != null) {
            // The child and the bottom bar both get the negated flag; e.g. an incoming true calls
            // selectAll(false) and sets selectedAll to false.
            fragment.selectAll(!selectAll);//取反
            mViewModel.selectedAll.set(!selectAll);//更新底部全选状态
        }
    }

    private void showDrawerPopup() {
        // Requests the subjects and returns without showing; the drawer opens on a later call once
        // an observer delivers data.
        if (subjectLabelsMap.get(topicFilterType) == null) {//数据未加载成功，重新加载
            mViewModel.getSubjectLabels(topicFilterType, true);
            return;
        }

        //共享给我的，不用查询知识点了，只査一下科目
        if (topicFilterType != TopicFilterTypeEnum.WORKMATE_INPUT && customLabels == null) {
            mViewModel.getCustomLabels();
            return;
        }

        // Built from the current category's cached subjects; the elite checkbox appears only for
        // MINE_INPUT.
        TeacherFilterDrawerPopupView drawerPopupView = new TeacherFilterDrawerPopupView(mActivity, true)
            .setSubjectLabels(subjectLabelsMap.get(topicFilterType))
            .setCustomLabels(topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? null : customLabels)
            .setWithEliteCheck(topicFilterType == TopicFilterTypeEnum.MINE_INPUT)
            .setOnFilterListener(this);

        // isDestroyOnDismiss(true) makes each call produce a fresh popup, so the settings below
        // are applied every time.
        filterDrawerPopupView = (TeacherFilterDrawerPopupView) new XPopup.Builder(mActivity)
            .hasStatusBar(true)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(drawerPopupView);

        //显示当前选中的标签，高亮显示
        filterDrawerPopupView.setFilterCount(filterCount).setFilterLabels(adapter != null ? adapter.getData() : null);
        if (!filterDrawerPopupView.isShow()) {
            filterDrawerPopupView.show();
        }
    }

    /**
     * 刷新内容
     */
    private void refreshFilterCondition(boolean updateFragment) {
        if (mViewModel != null) {
            mViewModel.inputTypeText.set(topicFilterType.getMessage());
        }
        if (filterLabelsMap != null && adapter != null) {
            // setList receives whatever the map holds for the current category, so the strip
            // mirrors the cache.
            adapter.setList(filterLabelsMap.get(topicFilterType));
        }
        if (updateFragment) {
            updateFragmentFilter();
        }
    }

    private void updateFragmentFilter() {
        if (fragment != null && adapter != null) {
            //更新adapter的缓存
            filterLabelsMap.put(topicFilterType, new ArrayList<>(adapter.getData()));
            fragment.updateFilter(topicFilterType, adapter.getData());
        }
    }

    public void changeEditMode(Boolean editMode) {
        // A null flag counts as false, leaving edit mode.
        multiEditMode = (editMode != null && editMode);
        if (mActivity != null && mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).changeTopicEditMode(multiEditMode, topicFilterType);
        }
        if (fragment != null) {
            fragment.changeMultiEditMode(multiEditMode);
        }
        //使用动画过渡编辑模式的切换
        final Animation animationShow = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_top);
        final Animation animationHide = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_top);
        animationShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (multiEditMode)
                    mViewDataBinding.editModeToolbar.setVisibility(View.VISIBLE);
                else
                    mViewDataBinding.toolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (multiEditMode) {
                    mViewDataBinding.toolbar.setVisibility(View.GONE);
                    // Clearing the finished animation stops it from still being drawn after the
                    // view is set to GONE.
                    mViewDataBinding.toolbar.clearAnimation();
                } else {
                    mViewDataBinding.editModeToolbar.setVisibility(View.GONE);
                    mViewDataBinding.editModeToolbar.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Entering edit mode slides the normal toolbar out and the edit toolbar in; leaving does
        // the reverse.
        mViewDataBinding.toolbar.startAnimation(multiEditMode ? animationHide : animationShow);
        mViewDataBinding.editModeToolbar.startAnimation(multiEditMode ? animationShow : animationHide);
    }

    /**
     * 点击按钮，进行拍照识别,选择后裁剪
     */
    private void captureTopicRecognition() {
        if (mActivity != null) {
            //检测是否有权限
            boolean granted = mActivity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && mActivity.rxPermissions.isGranted(Manifest.permission.CAMERA);
            if (granted) {
                startTopicSearch(mActivity);// 进入题目录入界面
            } else {
                // The request also asks for read storage; the callback receives one grant flag for
                // the whole set.
                mActivity.rxPermissions
                    .request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted1 -> {
                        if (granted1) {
                            startTopicSearch((mActivity));// 进入题目录入界面
                        } else {// 未授权，提示去设置中开启权限
                            // On refusal a tip dialog points the user to system settings; errors
                            // are only printed.
                            showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                        }
                    }, Throwable::printStackTrace);
            }
        }
    }


    private void startTopicSearch(Activity mActivity) {
        // An expired membership blocks the camera and shows the renewal dialog instead, and no
        // event is logged.
        if (VipRenewUtil.isVipOutOfDate()) {
            //过期会员不允许拍照录题目
            VipRenewUtil.showRenewTipDialog();
            return;
        }

        TopicCameraActivity.start(mActivity);

        //提交埋点，会员错题库录题
        EventLogUtil.logEvent(LogEventEnum.cuotiye_luti_cuoti_luti);
    }

    public void onFilterCountChanged(int filterCount) {
        Log.d("dev_log", "onFilterCountChanged -- " + filterCount);
        // Stored even when no drawer is showing, so the next drawer opened by showDrawerPopup
        // receives it.
        this.filterCount = filterCount;
        if (filterDrawerPopupView != null && filterDrawerPopupView.isShow()) {
            filterDrawerPopupView.setFilterCount(filterCount);
        }
    }

    private void showFilterTypeDropDialog() {
        // Built and shown on the first call; later calls reuse the same instance because it is not
        // destroyed on dismiss.
        if (filterTypeAttachPopup == null) {
            filterTypeAttachPopup = (TeacherTopicFilterTypeAttachPopup) new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(false)
                .offsetX(ScreenUtil.dip2px(-3))
                .offsetY(ScreenUtil.dip2px(-2))
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .atView(mViewDataBinding.typeRadioGroup)
                .asCustom(new TeacherTopicFilterTypeAttachPopup(mActivity).setOnFilterTypeListener(this))
                .show();
        }
        filterTypeAttachPopup.show();
    }

    @Override
    public void onFilterTypeClicked(int filterType) {
        // Maps the popup index to a category; any other index leaves the category unchanged but
        // still refreshes.
        switch (filterType) {
            case 0://我录入的
                topicFilterType = TopicFilterTypeEnum.MINE_INPUT;
                break;
            case 1://精选练习
                topicFilterType = TopicFilterTypeEnum.ELITE_TOPICS;
                break;
            case 2://共享给我的
                topicFilterType = TopicFilterTypeEnum.WORKMATE_INPUT;
                break;
        }
        refreshFilterCondition(true);
    }

    private void showDropMenuDialog() {
        if (menuAttachPopup == null) {
            // Same reuse scheme as the filter-type popup, anchored to the menu button.
            menuAttachPopup = (TopicMenuAttachPopup) new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(false)
                .offsetX(ScreenUtil.dip2px(-13))
                .offsetY(ScreenUtil.dip2px(-5))
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .atView(mViewDataBinding.menuView)
                .asCustom(new TopicMenuAttachPopup(mActivity)
                    .setWithSearch(false)//是否携带题库搜索
                    .setOnMenuClickListener(this))
                .show();
        }
        menuAttachPopup.show();
    }

    /**
     * The knowledge point list is set to null, so showDrawerPopup fetches it again the next time
     * the drawer opens.
     */
    private void resetData() {
        if (customLabels != null) {
            customLabels = null;
        }
        // Also replaces both maps, which drops cached subjects and selected labels and resets the
        // category to MINE_INPUT; refreshing with true pushes that default to the child.
        initBaseData();
        refreshFilterCondition(true);
    }

    /**
     * 检查筛选中的知识点是否还存在，存在则替换为最新数据，不存在则取消选中该条件
     * 同时也更新了本次的知识点筛选数据
     */
    private void checkCustomLabelResourcesChanged(List<CustomLabel> customLabels, boolean updateFragment) {
        // The cache is replaced even when the label map does not exist yet.
        this.customLabels = customLabels;//更新知识点缓存

        if (filterLabelsMap == null) {
            return;
        }

        //重新组装知识点,key-> labelId
        Map<Long, CustomLabel> labelMap = new HashMap<>();
        for (CustomLabel label : customLabels) {
            if (label != null && label.getChildren() != null) {
                for (CustomLabel child : label.getChildren()) {
                    if (child != null) {
                        labelMap.put(child.getId(), child);
                    }
                }
            }
        }

        TopicFilterTypeEnum filterTypeEnum;
        List<FilterLabel> labelList;
        FilterLabel filterLabel;
        for (Iterator<TopicFilterTypeEnum> iterator = filterLabelsMap.keySet().iterator(); iterator.hasNext(); ) {
            filterTypeEnum = iterator.next();
            labelList = filterLabelsMap.get(filterTypeEnum);
            // A list holding only the subject label has no knowledge points to check.
            if (labelList != null && labelList.size() > 1) {
                // Iterates backwards so remove(i) shifts only elements already visited.
                for (int i = labelList.size() - 1; i >= 0; i--) {
                    filterLabel = labelList.get(i);
                    if (filterLabel != null && "CUSTOM".equalsIgnoreCase(filterLabel.getLabelType())) {//处理知识点
                        if (labelMap.containsKey(filterLabel.getId())) {
                            CustomLabel existCustom = labelMap.get(filterLabel.getId());
                            if (existCustom != null) {
                                // A selected point still present is swapped for the fresh object,
                                // e.g. id 7 takes the new label; id 9 with no match is removed
                                // below.
                                labelList.set(i, existCustom);//存在的才进行替换
                            }
                        } else {//不存在则移除
                            labelList.remove(i);
                        }
                    }
                }
                filterLabelsMap.put(filterTypeEnum, labelList);
            }
        }

        // Only the current category is reloaded into the strip; the other lists were updated in
        // the map.
        refreshFilterCondition(updateFragment);//更新adapter
    }

    /**
     * 检查筛选中的科目是否还存在，不存在则恢复为全部科目
     * 同时也更新了本次的科目筛选数据
     */
    private void checkSubjectResourcesChanged(TopicFilterTypeEnum typeEnum, List<SubjectStat> subjectStats, boolean updateFragment) {
        if (subjectLabelsMap == null) {
            subjectLabelsMap = new HashMap<>();
        }
        // The subject cache is filled even when no label lists exist yet.
        subjectLabelsMap.put(typeEnum, subjectStats);//更新科目缓存

        if (filterLabelsMap != null) {
            List<FilterLabel> labelList = filterLabelsMap.get(typeEnum);
            if (labelList != null && !labelList.isEmpty()) {
                //获取当前筛选列表展示的科目及其位置
                int subjectIndex = 0;
                long currentSubjectId = 0;
                FilterLabel filterLabel;
                for (int i = 0; i < labelList.size(); i++) {
                    filterLabel = labelList.get(i);
                    if (filterLabel != null && "SUBJECT".equalsIgnoreCase(filterLabel.getLabelType())) {//处理科目
                        currentSubjectId = filterLabel.getId();
                        subjectIndex = i;
                        break;
                    }
                }

                // An id of 0 (all subjects) needs no check, and an empty subject list leaves the
                // selection as it is.
                if (currentSubjectId > 0 && !subjectStats.isEmpty()) {
                    boolean find = false;
                    //循环查找是否存在
                    for (SubjectStat stat : subjectStats) {
                        // E.g. a selected subject 3 with stats for subjects 1 and 2 finds no
                        // match, so position subjectIndex becomes allSubjectLabel.
                        if (stat != null && stat.getSubjectId() == currentSubjectId) {//科目存在
                            find = true;
                            break;
                        }
                    }

                    if (!find) {//设置为全科
                        //更新筛选标签
                        labelList.set(subjectIndex, allSubjectLabel);
                        filterLabelsMap.put(typeEnum, labelList);
                    }
                }
            }
        }

        // Refreshes the strip for the current category even when typeEnum is a different one.
        refreshFilterCondition(updateFragment);//更新adapter
    }

    private void showPermissionTip(String tip) {
        // An empty tip shows no dialog.
        if (TextUtils.isEmpty(tip)) {
            return;
        }

        // No confirm or cancel listener is attached, so closing the dialog has no further effect.
        new XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .asConfirm("提示", tip, "", "我知道了", null, null, true)
            .show();
    }

    @Override
    public void onFilterDone(List<FilterLabel> filterLabels) {
        // The drawer's result replaces the strip, then updateFragmentFilter caches it for the
        // current category and re-filters the child.
        adapter.setList(filterLabels);
        updateFragmentFilter();
    }

    @Override
    public void onMenuItemClicked(int menuType) {
        switch (menuType) {
            case 0://远程录题
                // Same remote-entry scan as the view model's PC login event, only inside
                // MainActivity.
                if (mActivity != null && mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).scanWithPermissionCheck(true, getString(R.string.pc_topic_scan_login_tip));
                }
                break;
            case 1:
                // The event is logged on every tap, whatever the permission or membership outcome.
                captureTopicRecognition();
                //拍照录题，提交埋点
                EventLogUtil.logEvent(LogEventEnum.luti_lu_cuoti);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg == null) {
            return;
        }
        // The payload is cast unchecked to a list of knowledge points, then pruned against the
        // selections with a child refresh.
        if (eventMsg.getCode() == 37 && eventMsg.getData() != null) {//刷新知识点筛选数据
            List<CustomLabel> labelList = (List<CustomLabel>) eventMsg.getData();
            if (labelList != null) {
                checkCustomLabelResourcesChanged(labelList, true);
            }
        }
        // The checks below are independent ifs, so one message can match several.
        if (eventMsg.getCode() == 33 && mViewModel != null && eventMsg.getData() instanceof TopicCountRequest) {//题目选中数量变化
            TopicCountRequest request = (TopicCountRequest) eventMsg.getData();
            if (request != null) {
                // All-selected only when at least one topic is selected and every topic is; e.g. 5
                // of 5 gives true, 0 of 0 gives false.
                mViewModel.selectedAll.set(request.getSelectCount() > 0 && request.getSelectCount() == request.getTotalCount());//更新底部全选状态
            }
        }
        if (eventMsg.getCode() == 3 ||
            eventMsg.getCode() == 12 ||
            eventMsg.getCode() == 40 ||
            eventMsg.getCode() == 41) {
            //清空科目缓存，下次打开筛选时重新拉取
            if (subjectLabelsMap != null)
                subjectLabelsMap.clear();
        }
        if (eventMsg.getCode() == 8) {//重新加载本页数据
            // Restores the tab styling and the MINE_INPUT check before resetData rebuilds the
            // filter data.
            initTypeTab();
            resetData();
        }
    }

    public boolean isMultiEditMode() {
        return multiEditMode;
    }

    /**
     * 获取当前选择的科目,科目ID，或者是全科
     */
    public long getCurrentSubjectId() {
        // Returns the first SUBJECT label's id, or 0 when the strip is empty, holds no subject, or
        // the id is not above 0 (all subjects).
        if (adapter != null && !adapter.getData().isEmpty()) {
            for (FilterLabel label : adapter.getData()) {
                if (label != null && "SUBJECT".equalsIgnoreCase(label.getLabelType())) {
                    return (label.getId() > 0 ? label.getId() : 0);
                }
            }
        }
        return 0;
    }
}
