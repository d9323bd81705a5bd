/*
 * Shows a topic-book screen: a horizontal strip of active filter labels above a
 * ParentChildTopicBookFragment, with a filter drawer that slides in from the right. Startup takes
 * the subject list from the intent or asks the view model for it, then initViewWithData picks a
 * default subject, fills the strip and adds the fragment. Opening the drawer first requests any
 * missing subject or custom-label data; the view model's events call showDrawerPopup again until
 * both lists are present. Every change to the strip (drawer result, chip tap, custom-label event)
 * is pushed to the fragment through updateFragmentFilter. The view model's visibility fields
 * switch the bottom area between normal and edit mode, and back leaves edit mode before closing.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildTopicBookBinding;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.widget.dialog.FilterDrawerPopupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentChildTopicBookActivity extends BaseMVVMActivity<ActivityParentChildTopicBookBinding, ParentChildTopicBookViewModel> implements FilterDrawerPopupView.OnFilterListener {
    private static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_SUBJECT_ID";
    private static final String EXTRA_KEY_SUBJECT_LABELS = "EXTRA_KEY_SUBJECT_LABELS";

    private long defaultSubjectId;
    private List<SubjectStat> subjectLabels;
    /**
     * False until initViewWithData has run. It tells the subject-data observer whether an arrival
     * is the initial load or a reply to a drawer request.
     */
    private boolean subjectInitialized;

    /**
     * Holds the most recently built drawer; count updates and knowledge-point results are
     * forwarded to it while it is showing.
     */
    private FilterDrawerPopupView filterDrawerPopupView;
    /**
     * Last count reported through onFilterCountChanged, handed to each newly built drawer.
     */
    private int filterCount;

    private List<CustomLabel> customLabels;
    private FilterLabelHorizontalAdapter adapter;
    private ParentChildTopicBookFragment fragment;

    //课本知识点树形结构中选中的知识点
    private List<KnowledgePoint> knowledgePoints = null;

    /**
     * The list is cast to Serializable, so the caller must pass a list type that implements it or
     * the cast throws ClassCastException.
     */
    public static void start(Context context, long defaultSubjectId, List<SubjectStat> labels) {
        Intent intent = new Intent(context, ParentChildTopicBookActivity.class);
        intent.putExtra(EXTRA_KEY_SUBJECT_ID, defaultSubjectId);
        intent.putExtra(EXTRA_KEY_SUBJECT_LABELS, (Serializable) labels);
        context.startActivity(intent);
    }

    @Override
    public ParentChildTopicBookViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildTopicBookViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 51;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_child_topic_book;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initFilterList();
        // Registered here and unregistered in onDestroy, so events reach onEventMainThread only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which initViewWithData treats as no preferred subject.
        defaultSubjectId = getIntent().getLongExtra(EXTRA_KEY_SUBJECT_ID, 0L);
        subjectLabels = (List<SubjectStat>) getIntent().getSerializableExtra(EXTRA_KEY_SUBJECT_LABELS);
        if (subjectLabels == null || subjectLabels.isEmpty()) {
            // The reply arrives through getShowSubjectFilterDataEvent; because subjectInitialized
            // is still false there, it ends in initViewWithData.
            mViewModel.getSubjectLabels(true);
        } else {
            initViewWithData();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getShowFilterDrawerEvent()
                .observe(this, v -> {
                    showDrawerPopup();
                });

        mViewModel.getShowSubjectFilterDataEvent()
                .observe(this, labels -> {
                    //该事件和初始加载数据时调用一次，所以内部保存一个初始化的flag
                    subjectLabels = labels;
                    if (subjectInitialized) {
                        showDrawerPopup();
                    } else {
                        initViewWithData();
                    }
                });

        // Custom labels are only requested from showDrawerPopup, so their arrival reopens the
        // drawer.
        mViewModel.getShowCustomLabelFilterDataEvent()
                .observe(this, list -> {
                    customLabels = list;
                    showDrawerPopup();
                });

        mViewModel.getStartGroupPaperEvent()
                .observe(this, aVoid -> startDeleteOrGroupPaper(false));

        mViewModel.getStartMultiDeleteEvent()
                .observe(this, aVoid -> startDeleteOrGroupPaper(true));

        mViewModel.getCancelEditEvent()
                .observe(this, aVoid -> {
                    if(fragment != null && fragment.isEditMode()) {
                        fragment.changeDeleteOrGroupPaperMode(false, false);
                    }
                });
    }

    private void dealToolbarWithStatusBar() {
        int statusHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        // Grows the toolbar by the status bar height and pads its top by the same amount. Running
        // this more than once would add the height again.
        layoutParams.height = layoutParams.height + statusHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusHeight, 0, 0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initFilterList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewDataBinding.filterRecyclerView.setLayoutManager(manager);
        adapter = new FilterLabelHorizontalAdapter();
        mViewDataBinding.filterRecyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.deleteIcon);
        // A tap on any non-subject chip removes it and refreshes the fragment; subject chips
        // cannot be removed this way.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                FilterLabel label = adapter.getItemOrNull(position);
                if (label == null) {
                    return;
                }
                //选中的科目,不支持筛选条目删除
                if ("SUBJECT".equalsIgnoreCase(label.getLabelType())) {
                    return;
                }

                adapter.remove(label);
                updateFragmentFilter();
            }
        });
    }

    /**
     * Chooses the subject for the strip. With defaultSubjectId 7 the entry with id 7 wins. If 7 is
     * absent, the first entry is used. With defaultSubjectId 0 and counts [0, 3], the second entry
     * wins because it is the first with topics.
     */
    private void initViewWithData() {
        if (subjectLabels == null || subjectLabels.isEmpty()) {
            return;
        }
        List<FilterLabel> defaultFilterLabels = new ArrayList<>();

        SubjectStat selectedSubject = null;
        boolean hasSubjectWithTopic = false;
        if (subjectLabels != null && !subjectLabels.isEmpty()) {
            for (SubjectStat stat : subjectLabels) {
                if (stat == null) {
                    continue;
                }
                // Counts only the entries visited before the loop breaks. If the preferred subject
                // is first and has no topics, this stays false even when later subjects have
                // topics.
                if (!hasSubjectWithTopic && stat.getNumber() > 0) {
                    hasSubjectWithTopic = true;
                }

                if (defaultSubjectId > 0) {
                    //外部入参科目id优先级高于有题目的科目
                    if (defaultSubjectId == stat.getSubjectId()) {
                        selectedSubject = stat;
                        break;
                    }
                } else {
                    if (stat.getNumber() > 0) {
                        //选中第一个有题目的科目
                        selectedSubject = stat;
                        break;
                    }
                }
            }
            if (selectedSubject == null){
                selectedSubject = subjectLabels.get(0);
            }
            FilterLabel curSubject = new FilterLabel(selectedSubject.getSubjectId(), selectedSubject.getSubjectName(), "SUBJECT");
            defaultFilterLabels.add(curSubject);
        }
        if (mViewModel != null) {
            // Hides the bottom operation area when no visited subject has topics.
            mViewModel.bottomControlVisible.set(hasSubjectWithTopic ? View.VISIBLE : View.GONE);
        }

        if (adapter != null) {
            adapter.setList(defaultFilterLabels);
        }
        // The flag is set after the fragment is added, so later subject-data events open the
        // drawer instead of rebuilding the screen.
        addWebFragment();
        subjectInitialized = true;
    }

    private void addWebFragment () {
        fragment = ParentChildTopicBookFragment.newInstance(
                adapter != null ? adapter.getData() : null
        );
        // commitAllowingStateLoss lets the commit run after the state has been saved, at the cost
        // of the transaction possibly not being restored. The tag lets the fragment be looked up
        // later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.webContainer, fragment, "BaseWebFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Returns the first subject chip's id when it is positive; a non-positive id, no subject chip
     * or an empty strip all give defaultSubjectId.
     */
    private long getCurrentSubjectId() {
        if (adapter != null && !adapter.getData().isEmpty()) {
            for (FilterLabel filterLabel : adapter.getData()) {
                if (filterLabel == null) {
                    continue;
                }
                if ("SUBJECT".equalsIgnoreCase(filterLabel.getLabelType())) {
                    if (filterLabel.getId() > 0) {
                        return filterLabel.getId();
                    }
                    return defaultSubjectId;
                }
            }
        }
        return defaultSubjectId;
    }

    //重新查询数据
    private void updateFragmentFilter () {
        if (fragment != null && adapter != null) {
            fragment.updateFilter(adapter.getData());
        }
    }

    /**
     * Each missing list triggers a single request and returns. The matching observer calls back
     * here once data arrives, so one tap may take up to three passes before a drawer is shown.
     */
    private void showDrawerPopup() {
        if (subjectLabels == null) {
            mViewModel.getSubjectLabels(false);
            return;
        }
        if (customLabels == null) {
            mViewModel.getCustomLabels();
            return;
        }

        FilterDrawerPopupView filterDrawerPopupView = new FilterDrawerPopupView(this, false)
                .setSubjectLabels(subjectLabels)
                .setCustomLabels(customLabels)
                .setKnowledgePoints(knowledgePoints)
                .setOnFilterListener(this);
        // A new drawer is built on every call; isDestroyOnDismiss discards it when closed, so
        // state carries over only through the fields passed in here.
        this.filterDrawerPopupView = (FilterDrawerPopupView) new XPopup.Builder(this)
                .hasStatusBar(true)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(filterDrawerPopupView);
        // Seeds the drawer with the last count and the current strip, so it opens reflecting what
        // is already applied.
        this.filterDrawerPopupView.setFilterCount(this.filterCount)
                .setFilterLabels(adapter != null ? adapter.getData() : null);
        if (!this.filterDrawerPopupView.isShow()) {
            this.filterDrawerPopupView.show();
        }
    }

    /**
     * Removes subjects with zero or negative counts from the given list in place and returns that
     * same list. Null entries are kept, and a null or empty list comes back unchanged.
     */
    private List<SubjectStat> filterSubjects(List<SubjectStat> subjectStats) {
        if (subjectStats == null || subjectStats.isEmpty()) {
            return subjectStats;
        }
        for (Iterator<SubjectStat> iterator = subjectStats.iterator();iterator.hasNext();) {
            SubjectStat stat = iterator.next();
            if (stat == null) {
                continue;
            }
            if (stat.getNumber() <= 0) {
                //移除没题的科目
                iterator.remove();
            }
        }
        return subjectStats;
    }

    //有删除操作就是删除，没有删除操作就是组卷，由用户选择具体业务
    private void startDeleteOrGroupPaper(boolean hasDeleteAction) {
        if(fragment != null) {
            // true enters edit mode; hasDeleteAction picks deleting over assembling a paper.
            fragment.changeDeleteOrGroupPaperMode(true, hasDeleteAction);
        }
    }

    //进入删除或者组卷编辑模式,控制底部操作区域的显示隐藏
    public void changeParentEditMode(boolean editMode) {
        if (mViewModel != null) {
            mViewModel.bottomControlVisible.set(editMode ? View.GONE : View.VISIBLE);
            mViewModel.statisticsMenuVisible.set(editMode ? View.GONE : View.VISIBLE);
            mViewModel.cancelEditVisible.set(editMode ? View.VISIBLE : View.GONE);
        }
    }

    public void onFilterCountChanged(int count) {
        Log.d("TopicBook", "onFilterCountChanged -- " + count);
        filterCount = count;
        // Pushed straight into an open drawer; otherwise the stored value is applied when the next
        // drawer is built.
        if (this.filterDrawerPopupView != null && this.filterDrawerPopupView.isShow()) {
            this.filterDrawerPopupView.setFilterCount(count);
        }
    }

    //自定义标签变化后，更新当前的筛选条件列表
    private void checkFilterConditionChanged(List<CustomLabel> customLabels) {
        this.customLabels = customLabels;
        // The new list is stored even when the strip is empty, so the next drawer uses it.
        if (adapter.getData().isEmpty()) {
            return;
        }
        //所有自定义标签
        Map<Long, CustomLabel> allLabels = new HashMap<>();
        //分类标签
        for (CustomLabel label : customLabels) {
            if (label == null || label.getChildren() == null) {
                continue;
            }
            //具体标签
            for (CustomLabel childLabel : label.getChildren()) {
                if (childLabel == null) {
                    continue;
                }
                allLabels.put(childLabel.getId(), childLabel);
            }
        }

        // Walks backwards so removeAt does not shift positions not yet visited. With strip
        // [SUBJECT, CUSTOM 5, CUSTOM 9] and only label 9 still present, 9 is refreshed in place
        // and 5 is removed.
        for (int i = adapter.getItemCount() - 1; i >= 0; --i) {
            FilterLabel filterLabel = adapter.getItemOrNull(i);
            if (filterLabel == null) {
                continue;
            }
            if ("CUSTOM".equalsIgnoreCase(filterLabel.getLabelType())) {
                //在所有可选的筛选条件中，移除这些无效的
                if (allLabels.containsKey(filterLabel.getId())) {
                    CustomLabel label = allLabels.get(filterLabel.getId());
                    if (label != null) {
                        //更新当前筛选条件自定义部分
                        adapter.setData(i, label);
                    }
                } else {
                    adapter.removeAt(i);
                }
            }
        }
        updateFragmentFilter();
    }

    //FilterDrawerPopupView回调
    @Override
    public void onFilterDone(List<FilterLabel> labels, List<KnowledgePoint> knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
        // Replaces the whole strip with the drawer's selection, subject chip included.
        adapter.setList(labels);
        updateFragmentFilter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //FilterDrawerPopupView选择知识点
            if (requestCode == RequestCode.REQUEST_CODE_FILTER_SELECT_KNOWLEDGE_POINTS) {
                FilterDrawerPopupView drawerPopupView = this.filterDrawerPopupView;
                // A result that arrives after the drawer has closed is dropped.
                if (drawerPopupView != null && drawerPopupView.isShow() && data != null) {
                    long subjectId = data.getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);
                    List<KnowledgePoint> knowledgePoints = (List<KnowledgePoint>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS");
                    this.filterDrawerPopupView.onKnowledgePointsSelected(
                            subjectId, knowledgePoints
                    );
                }
            }
        }
    }

    //如果处于编辑模式，就先退出编辑模式
    @Override
    public void onBackPressed() {
        if(fragment != null && fragment.isEditMode()) {
            fragment.changeDeleteOrGroupPaperMode(false, false);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if(eventMsg == null) {
            return;
        }
        //关闭当前的activity
        if(eventMsg.getCode() == 28) {
            finish();
        }
        if (eventMsg.getCode() == 37) {
            if (eventMsg.getData() == null) {
                return;
            }
            // The payload is cast unchecked; elements are used as CustomLabel inside
            // checkFilterConditionChanged.
            List<CustomLabel> customLabels = (List<CustomLabel>) eventMsg.getData();
            if (customLabels == null) {
                return;
            }
            checkFilterConditionChanged(customLabels);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


}
