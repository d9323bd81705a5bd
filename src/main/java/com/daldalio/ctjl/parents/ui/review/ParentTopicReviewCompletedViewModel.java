/*
 * Loads the default child's topic review statistics for the current Monday-to-Sunday week and
 * exposes them as bindable text and a visibility flag, and also supplies a share sentence for a
 * poster dialog. getData builds the date range, posts the request and hands the response to
 * setData, which fills the observable fields and keeps the raw response for
 * getReviewStatisticData. The share button fetches a sentence on its first use, caches it in
 * shareSentence and posts it through a single-shot event. Later taps repost the cached sentence
 * without a new request.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.DateRangeTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TopicReviewStatRequest;
import com.daldalio.ctjl.teacher.entity.api.response.ReviewStatisticResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ShareSentenceResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.util.Calendar;

public class ParentTopicReviewCompletedViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> reviewDaysCountText = new ObservableField<>();
    public ObservableField<String> totalTopicsCountText = new ObservableField<>();
    public ObservableField<String> inputRateText = new ObservableField<>();

    /**
     * Starts INVISIBLE, so the statistics area stays hidden until setData receives a non-null
     * response with at least one input.
     */
    public ObservableInt statisticsVisible = new ObservableInt(View.INVISIBLE);

    /**
     * Created lazily through getShowSharePosterDialogEvent and null until first requested, so read
     * it only through that getter.
     */
    private SingleLiveEvent<ShareSentenceResponse> showSharePosterDialogEvent;

    /**
     * Holds the last response passed to setData, including null, and is returned unchanged by
     * getReviewStatisticData.
     */
    private ReviewStatisticResponse reviewStatisticData;
    /**
     * Once a fetch succeeds, this cache stays set for the life of this view model, so
     * onShareClicked never requests again.
     */
    private ShareSentenceResponse shareSentence;

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);
    /**
     * Opens the statistics tab screen with no extras.
     */
    public BindingCommand onMenuClicked = new BindingCommand<>(
            () -> postStartActivityEvent(ReviewStatisticsTabActivity.class, null));

    public BindingCommand onContinueClicked = new BindingCommand<>(this::postOnBackPressedEvent);
    /**
     * Both branches end in a posted dialog event, but on the first tap that event waits for the
     * network response inside getShareSentence.
     */
    public BindingCommand onShareClicked = new BindingCommand<>(() -> {
        if (shareSentence == null) {
            getShareSentence();
        } else {
            getShowSharePosterDialogEvent().postValue(shareSentence);
        }
    });

    public ParentTopicReviewCompletedViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<ShareSentenceResponse> getShowSharePosterDialogEvent() {
        // createLiveData receives the current field value and its result is stored back, so the
        // field and every caller refer to the same returned event.
        return showSharePosterDialogEvent = createLiveData(showSharePosterDialogEvent);
    }

    public void getData() {
        // Both calendars start at the current instant, including time of day; only the date part
        // is formatted into the request, so the time does not shift the range.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The steps below assume a Sunday-first calendar week, whatever the device locale.
        start.setFirstDayOfWeek(Calendar.SUNDAY);
        end.setFirstDayOfWeek(Calendar.SUNDAY);

        // Read from end, which still holds today at this point.
        int dayOfWeek = end.get(Calendar.DAY_OF_WEEK);

        // Range covers the current Monday-to-Sunday week
        if (dayOfWeek == Calendar.SUNDAY) {
            // Example: on Sunday the 14th, start steps back seven days to Sunday the 7th, and
            // setting MONDAY inside that Sunday-first week gives the 8th; end stays on the 14th.
            start.add(Calendar.WEEK_OF_MONTH, -1);
            start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // Example: on Wednesday the 10th, start becomes Monday the 8th; end moves to the 17th,
            // and SUNDAY of that week is the 14th, because with Sunday first the current week's
            // Sunday would be the 7th.
            end.add(Calendar.WEEK_OF_MONTH, 1);
            end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }

        TopicReviewStatRequest request = new TopicReviewStatRequest();
        request.setStartDate(DateTimeUtil.getDateTimeString(start.getTimeInMillis(), "yyyy-MM-dd"));
        request.setEndDate(DateTimeUtil.getDateTimeString(end.getTimeInMillis(), "yyyy-MM-dd"));
        request.setType(DateRangeTypeEnum.WEEK.getType());
        // The student comes from the repository's default child rather than from a value passed
        // in.
        request.setStudentId(model.getDefaultChildUser().getStudentId());

        model.getParentReviewCompletedStatisticData(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ReviewStatisticResponse>(this, true) {
                    @Override
                    public void onNext(@NonNull ReviewStatisticResponse reviewStatisticResponse) {
                        super.onNext(reviewStatisticResponse);
                        setData(reviewStatisticResponse);
                    }
                });
    }

    /**
     * On null the three text fields keep their previous values and only the visibility is reset.
     */
    private void setData(ReviewStatisticResponse data) {
        reviewStatisticData = data;

        if (data == null) {
            statisticsVisible.set(View.INVISIBLE);
            return;
        }

        reviewDaysCountText.set(String.valueOf(data.getInputCount()));
        inputRateText.set(data.getRate());
        totalTopicsCountText.set(getApplication()
                .getString(R.string.topic_total_input_count_, data.getTotalCount()));

        // A week with zero inputs stays hidden even though its texts were just updated.
        statisticsVisible.set(data.getInputCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public ReviewStatisticResponse getReviewStatisticData() {
        return reviewStatisticData;
    }

    /**
     * On success this both fills the cache and posts the event; if onNext is never reached,
     * shareSentence stays null and the next tap tries again.
     */
    private void getShareSentence() {
        model.getRandomTopicInputShareSentence()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ShareSentenceResponse>(this, true) {

                    @Override
                    public void onNext(@NonNull ShareSentenceResponse shareSentenceResponse) {
                        super.onNext(shareSentenceResponse);
                        shareSentence = shareSentenceResponse;
                        getShowSharePosterDialogEvent().postValue(shareSentenceResponse);
                    }
                });
    }

}
