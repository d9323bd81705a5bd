/*
 * Opens the wrong-topic search screen without a toolbar and puts a WrongTopicSearchFragment into
 * the shared fragment container layout; no intent extras are read. After 500 ms,
 * showKeyboardDelayed is called with the fragment's search field.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

import android.view.MotionEvent;
import android.view.View;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 搜索活动
 */
public class WrongTopicSearchActivity extends BaseActivity {
    private WrongTopicSearchFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        addWebFragment();
        if (fragment != null) {
            // The delay lets the asynchronous fragment transaction build the fragment's view,
            // whose binding getSearchText reads.
            Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showKeyboardDelayed(fragment.getSearchText(), true);
                        }
                    });
        }
    }

    private void addWebFragment() {
        fragment = new WrongTopicSearchFragment();
        // Replace leaves a single fragment in webContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.webContainer, fragment, "BaseWebFragment").commitAllowingStateLoss();
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }
}
