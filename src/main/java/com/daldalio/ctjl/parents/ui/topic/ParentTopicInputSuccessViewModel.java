/*
 * Backs the screen shown after a whole question has been entered. init fills the bound
 * entered-count, total and rate texts, and it shows the statistics only when the entered count is
 * positive. Each button command posts a fixed integer code on one shared click event, and the view
 * dispatches on that code. getShareSentence fetches a random share sentence from the repository
 * and, on success, posts it through a second event so the view can open the share poster dialog.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ShareSentenceResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

/**
 * Description：整题录入成功
 */
public class ParentTopicInputSuccessViewModel extends BaseViewModel<AppRepository> {
    /////////////ui观察者//////////////////
    //录入题数
    public ObservableField<String> inputCountText = new ObservableField<>();
    //总题数
    public ObservableField<String> totalCountText = new ObservableField<>();
    //录入比例
    public ObservableField<String> inputRateText = new ObservableField<>();
    //提示数目是否显示
    public ObservableInt statisticsVisible = new ObservableInt(View.INVISIBLE);

    /////////////事件///////////////////
    //子控件被点击事件
    private SingleLiveEvent<Integer> viewClickEvent;
    //显示海报分享弹窗
    private SingleLiveEvent<ShareSentenceResponse> showSharePosterDialogEvent;

    /////////////binding///////////////////
    public BindingCommand onBackClicked = new BindingCommand<>(() -> {
        // The view tells the buttons apart only by these codes: 0 back, 1 menu, 2 continue, 3 show
        // topic, 4 share. Renumbering one needs the matching change wherever the click event is
        // observed.
        getViewClickEvent().postValue(0);
    });
    public BindingCommand onMenuClicked = new BindingCommand<>(() -> {
        getViewClickEvent().postValue(1);
    });
    public BindingCommand onContinueClicked = new BindingCommand<>(() -> {
        getViewClickEvent().postValue(2);
    });
    public BindingCommand onShowTopicClicked = new BindingCommand<>(() -> {
        getViewClickEvent().postValue(3);
    });
    public BindingCommand onShareClicked = new BindingCommand<>(() -> {
        getViewClickEvent().postValue(4);
    });

    /**
     * Stores whatever createLiveData returns for the current field back into the field, so the
     * field stays null until this getter is first called. Observers and posters should both go
     * through the getter rather than the field.
     */
    public SingleLiveEvent<Integer> getViewClickEvent() {
        return viewClickEvent = createLiveData(viewClickEvent);
    }

    public SingleLiveEvent<ShareSentenceResponse> getShowSharePosterDialogEvent() {
        return showSharePosterDialogEvent = createLiveData(showSharePosterDialogEvent);
    }

    public ParentTopicInputSuccessViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void init(long inputCount, long totalCount, String inputRate) {
        inputCountText.set(String.valueOf(inputCount));
        inputRateText.set(inputRate);
        // The total is formatted into a string resource, while the entered count and the rate are
        // shown as given.
        totalCountText.set(getApplication().getString(R.string.topic_total_input_count_, totalCount));
        // For example, inputCount 0 gives INVISIBLE, which hides the statistics but keeps their
        // layout space. Any count of 1 or more shows them.
        statisticsVisible.set(inputCount <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void getShareSentence() {
        model.getRandomTopicInputShareSentence().compose(RxUtil.applySchedulers()).map(BaseResponse::getData).subscribe(
                new BaseObserver<ShareSentenceResponse>(this, true) {
                    @Override
                    public void onNext(ShareSentenceResponse response) {
                        // super.onNext runs before the dialog event is posted, so the base
                        // observer's own handling comes first.
                        super.onNext(response);
                        //显示
                        getShowSharePosterDialogEvent().postValue(response);
                    }
                });
    }
}
