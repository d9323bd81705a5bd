/*
 * Holds the text and image fields bound to the share poster and turns its three button taps into
 * share-type events. The activity calls init once with values from its intent and observes the
 * event to carry out the share.
 */
package com.daldalio.ctjl.parents.ui.statistic;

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
 * desc   : 课题录入-家长端
 */
public class ParentTopicInputStatisticShareViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> dateRangeText = new ObservableField<>();
    public ObservableField<String> totalCountText = new ObservableField<>();
    public ObservableField<String> totalRateText = new ObservableField<>();

    /**
     * Each command posts its share type. postValue hands the value to observers on the main
     * thread, so the share runs after the click callback has returned.
     */
    public BindingCommand onDownloadClicked = new BindingCommand(() -> getSharePosterEvent().postValue(ShareTypeEnum.DOWNLOAD));
    public BindingCommand onShareFriendClicked = new BindingCommand(() -> getSharePosterEvent().postValue(ShareTypeEnum.SHARE_FRIEND));
    public BindingCommand onShareMomentsClicked = new BindingCommand(() -> getSharePosterEvent().postValue(ShareTypeEnum.SHARE_MOMENTS));

    private SingleLiveEvent<ShareTypeEnum> sharePosterEvent;

    public ParentTopicInputStatisticShareViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The result of createLiveData is stored back into the field, so the three commands and the
     * activity's observer all use the object returned here.
     */
    public SingleLiveEvent<ShareTypeEnum> getSharePosterEvent() {
        sharePosterEvent = createLiveData(sharePosterEvent);
        return sharePosterEvent;
    }

    public void init(String dateRange, long totalCount, String totalRate) {
        ChildUser childUser = model.getDefaultChildUser();
        // A child without a photo gets an empty URL instead of null.
        avatarUrl.set(childUser.getPhoto() != null ? childUser.getPhoto().getUrl() : "");
        nameText.set(childUser.getName());
        // The date range is inserted into the all_input_count_ string resource instead of being
        // shown as it is.
        dateRangeText.set(getApplication().getString(R.string.all_input_count_, dateRange));
        totalCountText.set(String.valueOf(totalCount));
        totalRateText.set(totalRate);
    }
}
