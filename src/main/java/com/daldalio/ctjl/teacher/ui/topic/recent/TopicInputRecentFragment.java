/*
 * Shows a preview of recently entered topics: on first load it asks the view model for one page,
 * and each page the view model posts to its first-page event is shown through the inherited
 * showFirstPageData. The base topic list fragment gets the layout's container and WebView from
 * this class, along with the local asset page to load into the WebView.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

/**
 * 最新录题列表fragment
 */
public class TopicInputRecentFragment extends BaseTopicListFragment<FragmentTopicRecentInputBinding, TopicInputRecentViewModel> {


    @Override
    public TopicInputRecentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicInputRecentViewModel.class);
    }

    @Override
    public void initData() {
        // mViewModel can still be null here, so the request is skipped rather than failing.
        if (mViewModel != null) {
            mViewModel.getData();
        }
    }

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This screen only observes the first-page event, because
        // TopicInputRecentViewModel.getData always asks for a single page of 10 and never appends.
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
    }

    @Override
    public int getBindingVariable() {
        return 136;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_recent_input;
    }

    @Override
    protected String getWebUrl() {
        // The same asset page is used by TopicInputRecentSubjectFragment, so both lists render
        // topics with one page.
        return "file:///android_asset/www/topic_list.html";
    }

}
