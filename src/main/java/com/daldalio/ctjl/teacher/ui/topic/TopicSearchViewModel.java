/*
 * Holds the bound state and the events for searching a topic by image. Each click command only
 * fires a single event (back, full picture, save or refresh) for the view to handle. searchTopic
 * posts the PolarisTopic results through updateSearchResultEvent and hides the network error view
 * on success. On an error it shows that view and posts an empty list, so the observer still
 * receives a list.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.SearchTopicWithImageRequest;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Visibility flags bound to the layout and holding View constants; netErrorViewVisible is the
     * only one this class changes.
     */
    public ObservableInt saveButtonVisible = new ObservableInt(View.GONE);
    public ObservableInt skipStepVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt topicContextViewVisible = new ObservableInt(View.GONE);
    public ObservableInt netErrorViewVisible = new ObservableInt(View.GONE);
    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);
    public BindingCommand onPhotoClicked = new BindingCommand<>(() -> getShowFullPicEvent().call());
    public BindingCommand onSaveClicked = new BindingCommand<>(() -> getSaveEvent().call());
    public BindingCommand onRefreshClicked = new BindingCommand<>(() -> getRefreshEvent().call());

    private SingleLiveEvent<List<PolarisTopic>> updateSearchResultEvent;
    private SingleLiveEvent<Void> showFullPicEvent;
    private SingleLiveEvent<Void> saveEvent;
    private SingleLiveEvent<Void> refreshEvent;

    public TopicSearchViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Each event getter stores whatever createLiveData returns for its current field, so the first
     * call creates the event and later calls pass in the existing one.
     */
    public SingleLiveEvent<List<PolarisTopic>> getUpdateSearchResultEvent() {
        updateSearchResultEvent = createLiveData(updateSearchResultEvent);
        return updateSearchResultEvent;
    }

    public SingleLiveEvent<Void> getShowFullPicEvent() {
        showFullPicEvent = createLiveData(showFullPicEvent);
        return showFullPicEvent;
    }

    public SingleLiveEvent<Void> getSaveEvent() {
        saveEvent = createLiveData(saveEvent);
        return saveEvent;
    }

    public SingleLiveEvent<Void> getRefreshEvent() {
        refreshEvent = createLiveData(refreshEvent);
        return refreshEvent;
    }

    /**
     * A blank URL shows a toast and sends no request. Otherwise the URL is put in a request body,
     * the call runs on the schedulers from RxUtil.applySchedulers, and each response is unwrapped
     * to its data list.
     */
    public void searchTopic(String imageUrl) {
        if (StringUtil.isTrimEmpty(imageUrl)) {
            postShowToastEvent("图片出错");
            return;
        }

        SearchTopicWithImageRequest searchTopicWithImageRequest = new SearchTopicWithImageRequest(imageUrl);

        model.searchTopicWithImage(RequestUtils.createRequestBody(searchTopicWithImageRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<PolarisTopic>>(this, true) {
                    @Override
                    public void onNext(List<PolarisTopic> polarisTopics) {
                        super.onNext(polarisTopics);
                        // Clears any error view left by an earlier failed search before the new
                        // results are posted.
                        netErrorViewVisible.set(View.GONE);
                        getUpdateSearchResultEvent().postValue(polarisTopics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        netErrorViewVisible.set(View.VISIBLE);
                        // Posting an empty list on error lets the observer clear its results while
                        // the error view is shown.
                        getUpdateSearchResultEvent().postValue(new ArrayList<>());
                    }
                });
    }
}
