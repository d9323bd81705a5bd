/*
 * Shows a searchable, paged list of knowledge points for one subject, starting from a selection
 * passed in by the caller, and returns the final selection as the activity result. The view model
 * fetches each page; this activity turns each result into list rows, tracks the page number and
 * ends the refresh or load-more state. In create mode, paging and a horizontal strip of chosen
 * points are turned on, and a search term that matches no returned name is offered as a new local
 * point with a non-positive id. Selection itself lives in the list adapter, which calls back here
 * whenever it changes so the strip can be refreshed.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomKnowledgePointSelectDialogBinding;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.util.SpaceFilter;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomKnowledgePointSelectDialogActivity
        extends BaseMVVMActivity<ActivityCustomKnowledgePointSelectDialogBinding, CustomKnowledgePointSelectDialogViewModel>
        implements OnLoadMoreListener, CustomKnowledgePointSelectAdapter.OnSelectedListener {

    private static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_SUBJECT_ID";
    private static final String EXTRA_KEY_SELECT_WITH_CREATE = "EXTRA_KEY_SELECT_WITH_CREATE";
    private static final String EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS = "EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS";

    private CustomKnowledgePointSelectAdapter adapter;

    private CustomKnowledgePointSelectedAdapter selectedAdapter;

    private PageQuery pageQuery;

    List<KnowledgePoint> selectedKnowledgePoints;

    private long subjectId;

    private boolean withCreate;

    /**
     * The id for the next local point; it is decremented after each use, so local ids count down
     * from 0.
     */
    private long virtualId = 0;

    /**
     * Local points keyed by exact name, so typing the same term again reuses the same object and
     * id and keeps it selected.
     */
    private Map<String, KnowledgePoint> virtualItemMap = new HashMap<>();

    /**
     * The context must be an Activity because of the cast; the selection list is sent as a
     * Serializable extra and read back in initData.
     */
    public static void start(Context context, long subjectId, List<KnowledgePoint> selectedKnowledgePoints, boolean withCreate, int requestCode) {
        Intent intent = new Intent(context, CustomKnowledgePointSelectDialogActivity.class);
        intent.putExtra(EXTRA_KEY_SUBJECT_ID, subjectId);
        intent.putExtra(EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS, (Serializable) selectedKnowledgePoints);
        intent.putExtra(EXTRA_KEY_SELECT_WITH_CREATE, withCreate);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        return false;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_knowledge_point_select_dialog;
    }

    @Override
    public CustomKnowledgePointSelectDialogViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), CustomKnowledgePointSelectDialogViewModel.class);
    }

    @Override
    public void initView() {
        // The dimmed window background is applied only after a short delay, and finish() clears it
        // again before closing.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
        // Search input is limited to 20 characters and also passes through SpaceFilter.
        mViewDataBinding.searchEdit.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(20)});
        initList();
    }

    @Override
    public void initData() {
        subjectId = getIntent().getLongExtra(EXTRA_KEY_SUBJECT_ID, 0);
        selectedKnowledgePoints = (List<KnowledgePoint>) getIntent().getSerializableExtra(EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS);
        withCreate = getIntent().getBooleanExtra(EXTRA_KEY_SELECT_WITH_CREATE, false);

        // Load-more is only possible in create mode, because the other request sends no page
        // information.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(withCreate);
        mViewModel.init(subjectId, withCreate);
        if (withCreate) {
            // This must run before any search result arrives, so that new local points get ids
            // below those already passed in.
            checkInvalidId(selectedKnowledgePoints);
        }

        pageQuery = new PageQuery();
        // The first query starts before the selection is restored; the selection does not depend
        // on which rows are shown, because it lives in a separate map.
        refreshData();
        adapter.setSelectedSet(selectedKnowledgePoints);
        if (withCreate) {
            selectedAdapter.setList(selectedKnowledgePoints);
            smoothScrollToBottom();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every change to the search text raises the query event, which restarts paging from the
        // first page.
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, unused -> onRefreshError());
        mViewModel.getQueryEvent().observe(this, unused -> refreshData());
        mViewModel.getFinishWithResultEvent().observe(this, v -> finishWithResult());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CustomKnowledgePointSelectAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnSelectedListener(this);

        mViewDataBinding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new CustomKnowledgePointSelectedAdapter();
        mViewDataBinding.selectedRecyclerView.setAdapter(selectedAdapter);
        // Tapping a chip in the strip toggles that point in the main adapter; since every chip is
        // selected, the tap removes it, and the listener then rebuilds the strip.
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                KnowledgePoint item = selectedAdapter.getItemOrNull(position);
                if (item != null) {
                    CustomKnowledgePointSelectDialogActivity.this.adapter.setSelected(item);
                }
            }
        });
    }

    // Locally created points carry non-positive ids; keep new ones below all existing ones
    private void checkInvalidId(List<KnowledgePoint> selectedKnowledgePoints) {
        // Records each passed-in local point by name and moves virtualId to one below the smallest
        // id seen; for example, ids -2 then 0 make virtualId -3, so the next new point gets -3.
        if (selectedKnowledgePoints == null || selectedKnowledgePoints.isEmpty()) {
            return;
        }
        for (KnowledgePoint item : selectedKnowledgePoints) {
            if (item == null) {
                continue;
            }
            if (item.getId() <= 0) {
                virtualItemMap.put(item.getKnowledgeName(), item);
                if (item.getId() <= virtualId) {
                    virtualId = item.getId() - 1;
                }
            }
        }
    }

    private void finishWithResult() {
        // Comes from the adapter's id map, so it also holds points that the current search no
        // longer shows.
        List<KnowledgePoint> selectedKnowledgePoints = adapter != null ? adapter.getSelectedList() : null;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_SUBJECT_ID, subjectId);
        intent.putExtra(EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS, (Serializable) selectedKnowledgePoints);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns null for a blank term or when any fetched row already has the same name, ignoring
     * case; otherwise it returns a local point for the term.
     */
    private KnowledgePoint createVirtualItem(List<KnowledgePoint> data, String key) {
        if (StringUtil.isTrimEmpty(key) || isContainItem(data, key)) {
            return null;
        }
        // The map lookup is case-sensitive, unlike isContainItem, so "Abc" and "abc" become
        // different local points.
        if (virtualItemMap.containsKey(key) && virtualItemMap.get(key) != null) {
            return virtualItemMap.get(key);
        }
        KnowledgePoint item = new KnowledgePoint();
        item.setId(virtualId);
        item.setKnowledgeName(key);
        virtualItemMap.put(item.getKnowledgeName(), item);
        // The id is used before it is decremented, so with no passed-in local points the first new
        // one gets id 0.
        virtualId--;
        return item;
    }

    private void smoothScrollToBottom() {
        if (selectedAdapter.getData().isEmpty()) {
            return;
        }
        // Delayed so the strip can lay out its new data first; any exception from the scroll is
        // caught and printed.
        mViewDataBinding.selectedRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mViewDataBinding.selectedRecyclerView.smoothScrollToPosition(getBottomDataPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    private int getBottomDataPosition() {
        // Index of the last chip in adapter positions: with 1 header and 3 chips this gives 1 + 3
        // - 1 = 3.
        return selectedAdapter.getHeaderLayoutCount() + selectedAdapter.getData().size() - 1;
    }

    private boolean isContainItem(List<KnowledgePoint> items, String key) {
        if (items == null || items.isEmpty() || StringUtil.isTrimEmpty(key)) {
            return false;
        }
        for (KnowledgePoint item : items) {
            if (item == null) {
                continue;
            }
            if (key.equalsIgnoreCase(item.getKnowledgeName())) {
                return true;
            }
        }
        return false;
    }

    private void onRefreshData(DataWithKey<List<KnowledgePoint>, String> dataWithKey) {
        if (dataWithKey == null || dataWithKey.getData() == null) {
            return;
        }
        String key = dataWithKey.getKey();
        List<KnowledgePoint> data = dataWithKey.getData();
        if (adapter == null || pageQuery == null) {
            return;
        }
        // A short page ends paging. For example, with pageSize 20, getting 12 rows calls
        // finishRefreshWithNoMoreData, while 20 rows leaves load-more open.
        if (pageQuery.isFirstPage()) {
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // The local point is inserted after the page-size check, so it never counts toward it,
            // and it always sits at the top of the first page.
            if (withCreate) {
                KnowledgePoint virtualItem = createVirtualItem(data, key);
                if (virtualItem != null) {
                    data.add(0, virtualItem);
                }
            }
            // The empty view appears only when the server returned nothing and no local point was
            // added.
            if (data.size() == 0) {
                // 设置空布局
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.knowledge_point_search_empty));
            } else {
                adapter.removeEmptyView();
                adapter.setList(data);
            }
        } else {
            // Later pages are appended without a local point, because one was already offered on
            // the first page.
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        }
        // The page moves forward only after a successful result; onRefreshError leaves it
        // unchanged, so the next load-more asks for the same page again.
        pageQuery.nextPage();
    }

    /**
     * Ends whichever action is running as failed, choosing refresh or load-more from the current
     * page.
     */
    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        // Clears the no-more-data flag left by an earlier short page, so load-more can fire again
        // for the new query.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void refreshData() {
        if (adapter == null || mViewModel == null) {
            return;
        }
        resetPageRequest();
        // Passing true shows a loading indicator for a new query; load-more passes false.
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void finish() {
        // The window background is made transparent before the base finish runs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }

    @Override
    public void onSelectedChanged(List<KnowledgePoint> selectedKnowledgePoints) {
        if (mViewModel != null) {
            // Submit becomes enabled after any change, including one that leaves nothing selected.
            mViewModel.submitEnable.set(true);
        }
        // The strip is kept in step with the selection only in create mode, where it is shown.
        if (withCreate) {
            selectedAdapter.setList(selectedKnowledgePoints);
            smoothScrollToBottom();
        }
    }
}
