/*
 * Lists the beginner guide videos. initView sets up a vertical RecyclerView with
 * BeginnersGuidebookAdapter, initData asks the view model to load the list, and the observer swaps
 * the adapter's contents whenever a new list is posted. Tapping a row opens BaseVideoActivity,
 * using the row's videoImageUrl as the video source and its name as the title.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityBeginnersGuidebookBinding;
import com.daldalio.ctjl.teacher.entity.BeginnersGuidebook;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;

public class BeginnersGuidebookActivity extends BaseMVVMActivity<ActivityBeginnersGuidebookBinding, BeginnersGuidebookViewModel> {

    private BeginnersGuidebookAdapter adapter;

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beginners_guidebook;
    }

    @Override
    public BeginnersGuidebookViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), BeginnersGuidebookViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initListView();
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getShowDataEvent().observe(this, guidebooks -> {
            // The adapter is created in initListView. This check skips a list that arrives before
            // that has happened.
            if (null != adapter) {
                // setNewInstance replaces the whole list rather than appending to it.
                adapter.setNewInstance(guidebooks);
            }
        });
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.beginners_guidebook))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initListView() {
        RecyclerView listView = findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new BeginnersGuidebookAdapter();
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // getItemOrNull gives null for a position outside the list. Rows with a null item
                // or an empty video URL do nothing when tapped.
                BeginnersGuidebook guidebook = adapter.getItemOrNull(position);
                if (null != guidebook && !TextUtils.isEmpty(guidebook.getVideoImageUrl())) {

                    BaseVideoActivity.start(BeginnersGuidebookActivity.this, guidebook.getVideoImageUrl(), guidebook.getName());
                }
            }
        });
    }
}
