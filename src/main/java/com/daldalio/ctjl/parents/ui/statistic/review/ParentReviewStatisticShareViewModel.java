/*
 * Supplies the text on the review-statistics share poster and turns the three buttons into share
 * requests. init must be called once with the values the activity read from its Intent. It fills
 * avatar and name from the repository's default child and chooses topic or day wording for the
 * labels. The buttons only post a ShareTypeEnum on sharePosterEvent. Capturing and sending the
 * image is done by the activity observing that event.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;

/**
 * <p>
 * Description：复习统计分享视图模型
 * </p>
 */

public class ParentReviewStatisticShareViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> dateRangeText = new ObservableField<>();
    public ObservableField<String> totalCountText = new ObservableField<>();
    public ObservableField<String> totalRateText = new ObservableField<>();
    public ObservableField<String> countLabelText = new ObservableField<>();
    public ObservableField<String> unitLabelText = new ObservableField<>();

    /**
     * Each command posts its own ShareTypeEnum value; the activity's share method switches on that
     * value.
     */
    public BindingCommand onDownloadClicked = new BindingCommand<>(() ->
            getSharePosterEvent().postValue(ShareTypeEnum.DOWNLOAD));
    public BindingCommand onShareFriendClicked = new BindingCommand<>(() ->
            getSharePosterEvent().postValue(ShareTypeEnum.SHARE_FRIEND));
    public BindingCommand onShareMomentsClicked = new BindingCommand<>(() ->
            getSharePosterEvent().postValue(ShareTypeEnum.SHARE_MOMENTS));

    private SingleLiveEvent<ShareTypeEnum> sharePosterEvent;

    public ParentReviewStatisticShareViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The result of createLiveData is written back to the field, so every caller reuses the stored
     * event.
     */
    public SingleLiveEvent<ShareTypeEnum> getSharePosterEvent() {
        return sharePosterEvent = createLiveData(sharePosterEvent);
    }

    /**
     * Needs a default child user from the repository, since its photo and name are read without a
     * null check on the user itself.
     */
    public void init(boolean topicOrDayCount, String dateRange, long totalCount, String totalRate) {
        ChildUser defaultChildUser = model.getDefaultChildUser();

        avatarUrl.set(defaultChildUser.getPhoto() != null ? defaultChildUser.getPhoto().getUrl() : "");
        nameText.set(defaultChildUser.getName());
        // The date range is substituted into a topic or day template, chosen by the flag. For
        // example, true selects all_review_topic_count_.
        dateRangeText.set(getApplication()
                .getString(topicOrDayCount ? R.string.all_review_topic_count_ : R.string.all_review_day_count_, dateRange));

        countLabelText.set(getApplication()
                .getString(topicOrDayCount ? R.string.accumulated_review_topic_count : R.string.accumulated_review_day_count));
        unitLabelText.set(getApplication()
                .getString(topicOrDayCount ? R.string.topic_ : R.string.day));

        // The count is shown exactly as passed, with no grouping or units. The unit comes
        // separately from unitLabelText.
        totalCountText.set(String.valueOf(totalCount));
        // The rate string is shown exactly as passed; when the activity's Intent has no such extra
        // it is null.
        totalRateText.set(totalRate);
    }

}
