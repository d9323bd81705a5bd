/*
 * Shows the per-subject wrong-topic statistics as a two-column grid and opens the single-subject
 * statistics screen for a tapped subject. The first load goes through the view model with its
 * full-screen loading view. Later reloads are quiet: they come from pull-to-refresh or from
 * certain EventBus messages. Two one-shot events from the view model end the refresh spinner: one
 * on success, which also swaps in the new list, and one on failure. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and that pairing must be kept.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicStatisticsFullBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 全部错题
 */
public class TopicStatisticsFullActivity extends BaseMVVMActivity<ActivityTopicStatisticsFullBinding,TopicStatisticsFullViewModel>
    implements OnRefreshListener {
    private TopicStatisticsFullAdapter adapter;

    /**
     * Passes no extras, because the screen fetches its own data on start.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TopicStatisticsFullActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TopicStatisticsFullViewModel getViewModel() {
        // The shared factory must be able to build this class, whose constructor takes an
        // Application and an AppRepository.
        return createViewModel(AppViewModelFactory.getInstance(),TopicStatisticsFullViewModel.class);
    }


    @Override
    public void initView() {
        setToolbar();
        initList();
        // This is paired with the unregister in onDestroy, because the default bus keeps a
        // reference to registered subscribers after the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Passing true makes the view model show its full-screen loading view, and on failure its
        // network-error view; refreshes pass false and skip both.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The null check guards against data arriving before initList has created the adapter.
        // setNewInstance replaces the whole data set rather than appending to it.
        mViewModel.getShowTopicSubjectStatEvent().observe(this, subjectStats -> {
            mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            if (adapter != null) {
                adapter.setNewInstance(subjectStats);
            }
        });
        // On failure the spinner stops in its failed state and the grid keeps its previous
        // contents.
        mViewModel.getFinishRefreshErrorEvent().observe(this, s -> {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        });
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
                .setTitle(getString(R.string.student_wrong_topic_statistics))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down is enabled, because the view model fetches the entire list in one request
        // with no paging.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);

        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TopicStatisticsFullAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                // getItemOrNull returns null for an out-of-range position, so a tap that races a
                // data replacement opens nothing.
                SubjectStat subjectStat = adapter.getItemOrNull(position);
                if (subjectStat != null) {
                    TopicStatisticsActivity.start(TopicStatisticsFullActivity.this,subjectStat.getSubjectId());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(false);
        }
    }

    /**
     * EventBus delivers this on the main thread. Only the listed codes trigger a quiet reload with
     * no loading view; every other code, and a null message, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        if (msg == null) {
            return;
        }
        if (msg.getCode() == 3
                || msg.getCode() == 9
                || msg.getCode() == 14
                || msg.getCode() == 3
                || msg.getCode() == 4
                || msg.getCode() == 12
                || msg.getCode() == 15) {
            if (mViewModel != null ) {
                mViewModel.getData(false);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 149;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_statistics_full;
    }
}
