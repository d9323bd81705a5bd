/*
 * Opens the question search screen without a toolbar. start() passes a topic filter type as an
 * intent extra. initView reads that extra back and places a QuestionSearchFragment built from it
 * in the shared fragment container layout. About half a second later, showKeyboardDelayed is
 * called with the fragment's search field. If the extra is missing, the filter type is null, and
 * the view model then treats it like every type other than WORKMATE_INPUT.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 输题页 - 搜索
 */
public class QuestionSearchActivity extends BaseActivity {
    private QuestionSearchFragment fragment;

    /**
     * The extra key must match the key initView reads. The enum travels as a Serializable.
     */
    public static void start(Context context, TopicFilterTypeEnum filterType) {
        Intent intent = new Intent(context, QuestionSearchActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_FILTER_TYPE", filterType);
        context.startActivity(intent);
    }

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
        TopicFilterTypeEnum filterType = (TopicFilterTypeEnum) getIntent().getSerializableExtra("EXTRA_KEY_TOPIC_FILTER_TYPE");
        addWebFragment(filterType);
        if (fragment != null) {
            // The replace transaction is committed asynchronously, so the fragment's binding and
            // search field do not exist yet when initView returns. The 500 ms timer gives the
            // transaction time to run before getSearchText is read.
            Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showKeyboardDelayed(fragment.getSearchText(), true);
                        }
                    });
        }
    }

    private void addWebFragment(TopicFilterTypeEnum filterType) {
        fragment = QuestionSearchFragment.newInstance(filterType);
        // Replace, rather than add, leaves a single fragment in webContainer.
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
