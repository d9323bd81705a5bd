/*
 * Fetches pages of workmate applicants and sends pass and refuse requests through AppRepository.
 * Each outcome reaches the activity through SingleLiveEvents. getData wraps the PageQuery in a
 * QueryApplicantRequest, sends it as a request body and unwraps the BaseResponse data. It then
 * posts the list, or fires the error event on failure. passApplicant and refuseApplicant echo back
 * the adapter position given to them, so the activity can update that row. Their failures fire no
 * event of their own.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QueryApplicantRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

public class WorkmateApplicantViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<WorkmateApplicant>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<Integer> updatePassStatusEvent;
    private SingleLiveEvent<Integer> updateRefuseStatusEvent;

    /**
     * Each getter stores what createLiveData returns back into its field, so the field is filled
     * on the first call and passed in again on later calls.
     */
    public SingleLiveEvent<List<WorkmateApplicant>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Integer> getUpdatePassStatusEvent() {
        return updatePassStatusEvent = createLiveData(updatePassStatusEvent);
    }

    public SingleLiveEvent<Integer> getUpdateRefuseStatusEvent() {
        return updateRefuseStatusEvent = createLiveData(updateRefuseStatusEvent);
    }

    public WorkmateApplicantViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The loading flag is forwarded to BaseObserver unchanged.
     */
    public void getData(PageQuery pageQuery, boolean loading) {
        QueryApplicantRequest request = new QueryApplicantRequest(pageQuery);
        model.getApplicantList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WorkmateApplicant>>(this, loading) {
                    @Override
                    public void onNext(List<WorkmateApplicant> topicPapers) {
                        super.onNext(topicPapers);
                        // The list goes to the activity, which decides from its PageQuery whether
                        // to replace or append it.
                        getRefreshDataEvent().postValue(topicPapers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fires with no value; the activity uses it only to end its refresh or
                        // load-more indicator as failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    public boolean isCreator() {
        // A creator code of 0 counts as creator, the same test WorkmateViewModel.isAdmin uses.
        return model.getTeacherUser().getCreator() == 0;
    }

    /**
     * The request carries only the applicant id, and the position is just returned on success.
     * With no onError override, a failure leaves the row unchanged.
     */
    public void passApplicant(long inviteId, int position) {
        model.passApplicant(inviteId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        getUpdatePassStatusEvent().postValue(position);
                    }
                });
    }

    /**
     * Works like passApplicant, but reports through the refuse event, so the row is marked with
     * status 2.
     */
    public void refuseApplicant(long inviteId, int position) {
        model.refuseApplicant(inviteId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        getUpdateRefuseStatusEvent().postValue(position);
                    }
                });
    }
}
