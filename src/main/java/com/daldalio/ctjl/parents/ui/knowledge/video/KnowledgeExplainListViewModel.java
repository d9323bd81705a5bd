/*
 * Loads pages of knowledge explains and sends like or unlike requests through the app repository.
 * Page results and load failures are delivered to the screen as one-shot events that the activity
 * observes. Like requests update the given entry object in place when they succeed and send no
 * event back.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.VideoOperationTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.KnowledgeExplainOperationRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class KnowledgeExplainListViewModel extends BaseViewModel<AppRepository> {

    /**
     * Both fields stay null until their getter first stores the result of createLiveData in them.
     */
    private SingleLiveEvent<List<KnowledgeExplain>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public SingleLiveEvent<List<KnowledgeExplain>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public KnowledgeExplainListViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The page query is turned into the request body when this is called, so the page sent is the
     * one the query holds at that moment.
     */
    public void getData(PageQuery pageQuery, boolean showLoading) {
        model.getKnowledgeExplainList(RequestUtils.createRequestBody(pageQuery))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<KnowledgeExplain>>(this, showLoading) {
                    @Override
                    public void onNext(List<KnowledgeExplain> knowledgeExplains) {
                        super.onNext(knowledgeExplains);
                        // postValue hands the list to observers such as the activity's
                        // onRefreshData, which decides whether to replace or append.
                        getRefreshDataEvent().postValue(knowledgeExplains);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the activity close its refresh or load-more spinner as failed.
                        getRefreshDataErrorEvent().call();
                    }
                });

    }

    /**
     * True sends an add and false sends a reduce, both with the THUMBS_UP operation type. Once the
     * request succeeds the item's count and liked flag follow, so a rebound row shows them. Nothing
     * is reported back to the activity.
     */
    public void operateThumbsUp(KnowledgeExplain item,boolean isThumbsUp) {
        // A null item sends no request.
        if(item == null){
            return;
        }
        KnowledgeExplainOperationRequest request = new KnowledgeExplainOperationRequest();
        request.setId(item.getId());
        request.setOperationType(VideoOperationTypeEnum.THUMBS_UP.getCode());
        (isThumbsUp
                ? model.addKnowledgeExplainOperation(RequestUtils.createRequestBody(request))
                : model.reduceKnowledgeExplainOperation(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this,false){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        item.setHasSupport(isThumbsUp);
                        // Works on the item object the row holds, e.g. 5 supports become 6 on a
                        // like and 4 on an unlike; only onNext does this, so a failed request
                        // leaves the item unchanged.
                        item.setSupports(isThumbsUp ? item.getSupports() + 1 : item.getSupports() - 1);
                    }
                });
    }

}
