/*
 * Holds the observable state of the dialog and runs the search requests that fill its list. Every
 * change to the search text raises a query event; the activity then resets paging and calls
 * getData, which cancels any request still running and posts the rows together with the term they
 * were fetched for. Create mode calls a paged custom-point endpoint, while the other mode calls
 * the student's filtered list without paging. init must be called before getData so that the
 * subject and mode are set.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryCustomKnowledgePointRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @描述 知识点选择弹窗
 */
public class CustomKnowledgePointSelectDialogViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> searchText = new ObservableField<>("");

    /**
     * Starts disabled and is enabled by the activity on the first selection change.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);

    public ObservableInt deleteSearchVisibility = new ObservableInt(View.GONE);

    public ObservableInt selectedVisibility = new ObservableInt(View.GONE);

    private long subjectId;

    private boolean withCreate;

    private SingleLiveEvent<Void> finishWithResultEvent;

    /**
     * Each getter passes its current field to createLiveData and stores what comes back, so
     * observers and callers share the same event object.
     */
    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    private SingleLiveEvent<DataWithKey<List<KnowledgePoint>, String>> refreshDataEvent;

    public SingleLiveEvent<DataWithKey<List<KnowledgePoint>, String>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    private SingleLiveEvent<Void> queryEvent;

    public SingleLiveEvent<Void> getQueryEvent() {
        return queryEvent = createLiveData(queryEvent);
    }

    public CustomKnowledgePointSelectDialogViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void init(long subjectId, boolean withCreate) {
        this.subjectId = subjectId;
        this.withCreate = withCreate;
        selectedVisibility.set(withCreate ? View.VISIBLE : View.GONE);
        titleText.set(getApplication().getString(withCreate ? R.string.add_knowledge_point : R.string.knowledge_point));
    }

    public BindingCommand onBackClicked = new BindingCommand<>(() -> postOnBackPressedEvent());

    public BindingCommand onDelSearchClicked = new BindingCommand<>(() -> searchText.set(""));

    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> {
        getFinishWithResultEvent().call();
    });

    /**
     * Toggles the clear button from the trimmed text, then raises the query event even when the
     * text is blank, which reloads the unfiltered list.
     */
    public void afterTextChanged(Editable s) {
        deleteSearchVisibility.set(StringUtil.isTrimEmpty(searchText.get()) ? View.GONE : View.VISIBLE);
        getQueryEvent().call();
    }

    private Disposable queryDisposable;

    /**
     * A null pageQuery is ignored with no event, so the activity's refresh or load-more state is
     * not ended.
     */
    public void getData(PageQuery pageQuery, boolean showLoading) {
        if (pageQuery == null) {
            return;
        }
        String key = searchText.get();
        // The size is chosen again on every call; for example, a blank term asks for 10 rows and
        // "ab" asks for 20, and the activity's page-size checks use the same value.
        pageQuery.pageSize = StringUtil.isTrimEmpty(key) ? 10 : 20;
        // Disposing the previous subscription stops an earlier request from posting rows after a
        // newer query has begun.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
        // Only create mode copies the paging fields into the request; the other mode's request
        // carries none.
        QueryCustomKnowledgePointRequest request = withCreate ? new QueryCustomKnowledgePointRequest(pageQuery) : new QueryCustomKnowledgePointRequest();
        // The student id comes from the repository's default child user for every request.
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        request.setSubjectId(subjectId);
        request.setKnowledgeName(key);
        // The endpoint is chosen by mode, but both return the same response type, which is
        // unwrapped to its data.
        Observable<BaseResponse<List<KnowledgePoint>>> responseObservable = withCreate
                ? model.getCustomKnowledgePointList(RequestUtils.createRequestBody(request))
                : model.getStudentFilteredKnowledgePointList(RequestUtils.createRequestBody(request));
        responseObservable
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<KnowledgePoint>>(this, showLoading) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps this subscription so the next call can cancel it.
                        queryDisposable = d;
                    }

                    @Override
                    public void onNext(List<KnowledgePoint> data) {
                        super.onNext(data);
                        // The term was captured when the request was made, so the activity decides
                        // on a local point using the search that produced these rows; postValue
                        // delivers the result on the main thread.
                        getRefreshDataEvent().postValue(new DataWithKey<>(data, key));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Raised after the base observer has handled the error, so the activity
                        // can end refresh or load-more as failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
