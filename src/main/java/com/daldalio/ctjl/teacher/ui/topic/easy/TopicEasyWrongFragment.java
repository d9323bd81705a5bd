/*
 * Shows the easy-wrong topic list in a WebView that loads a bundled HTML page, supplying
 * BaseTopicListFragment with the container, the WebView and the URL. initData asks the view model
 * for data, and each first-page event it posts is handed to showFirstPageData.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;

/**
 * 易错题列表
 */
public class TopicEasyWrongFragment extends BaseTopicListFragment<FragmentTopicEasyWrongBinding, TopicEasyWrongViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_easy_wrong;
    }

    @Override
    public int getBindingVariable() {
        return 129;
    }

    @Override
    public TopicEasyWrongViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicEasyWrongViewModel.class);
    }

    @Override
    public void initData() {
        // The request is made only when a view model exists.
        if(mViewModel != null){
            mViewModel.getData();
        }
    }

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return  mViewDataBinding.webView;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_list.html";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as lifecycle owner, after the base class's own observers are
        // set up.
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
    }
}
