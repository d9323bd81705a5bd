/*
 * Fetches one review-plan topic and delivers it to the fragment through a single-delivery live
 * event. getData picks the endpoint by studentId, applies the shared schedulers, unwraps the
 * response body and posts the topic.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Application;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class ParentReviewTopicDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Created lazily by createLiveData on the first getShowDataEvent call; the getter stores the
     * result back in the field each time.
     */
    private SingleLiveEvent<ReviewPlanTopic> showDataEvent;

    public SingleLiveEvent<ReviewPlanTopic> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    public ParentReviewTopicDetailViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * A studentId of 0 or less uses the parent detail endpoint; a positive one uses the student
     * endpoint. Both take only the topic id.
     */
    public void getData(long reviewTaskTopicId,long studentId) {
        (studentId <= 0
                ? model.getParentReviewPlanTopicDetail(reviewTaskTopicId)
                : model.getStudentReviewPlanTopicDetail(reviewTaskTopicId))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ReviewPlanTopic>(this,false){
                    @Override
                    public void onNext(ReviewPlanTopic data) {
                        super.onNext(data);
                        // postValue hands the topic to the main thread for observers such as the
                        // fragment's setWebData.
                        getShowDataEvent().postValue(data);
                    }
                });
    }
}
