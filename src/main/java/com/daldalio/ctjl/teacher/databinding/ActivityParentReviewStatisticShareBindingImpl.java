/*
 * Concrete binding for the review statistic share screen. It maps the layout's views into fields,
 * watches seven ObservableField<String> properties of the view model, and copies them into text
 * views, the avatar image and three click handlers. setParentReviewStatisticShareViewModel and
 * onFieldChange each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the affected properties, re-registers
 * listeners on them and pushes the values to the views. The flag mapping at the end of the class
 * ties each bit to its source.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentReviewStatisticShareBindingImpl extends ActivityParentReviewStatisticShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. These take slots 11 to 18, after the bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareLayout, 11);
        sViewsWithIds.put(R.id.dataViewContainer, 12);
        sViewsWithIds.put(R.id.chartView, 13);
        sViewsWithIds.put(R.id.calendarLayout, 14);
        sViewsWithIds.put(R.id.calendarView, 15);
        sViewsWithIds.put(R.id.statLayout, 16);
        sViewsWithIds.put(R.id.dividerLine, 17);
        sViewsWithIds.put(R.id.rateLabel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateRangeView;
    @NonNull
    private final android.widget.TextView totalCountView;
    @NonNull
    private final android.widget.TextView unitLabelView;
    @NonNull
    private final android.widget.TextView totalRateView;

    public ActivityParentReviewStatisticShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 to 18, which matches the highest index
        // used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityParentReviewStatisticShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, one for each case in onFieldChange. Each cast
        // reads a fixed slot from the array that mapBindings filled, so these indexes must agree
        // with sViewsWithIds and with the bound views' tags, or a view lands in the wrong field.
        super(bindingComponent, root, 7
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[14]
            , (com.haibin.calendarview.CalendarView) bindings[15]
            , (com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Bound views carry a tag that mapBindings used to find their slot; once the lookup is
        // done the tag is cleared and left free for other code.
        this.avatarImageView.setTag(null);
        this.countLabel.setTag(null);
        this.downloadLayout.setTag(null);
        // Bound views without an id are reachable only here, so they are kept as private fields
        // instead of in the public base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateRangeView = (android.widget.TextView) bindings[3];
        this.dateRangeView.setTag(null);
        this.totalCountView = (android.widget.TextView) bindings[5];
        this.totalCountView.setTag(null);
        this.unitLabelView = (android.widget.TextView) bindings[6];
        this.unitLabelView.setTag(null);
        this.totalRateView = (android.widget.TextView) bindings[7];
        this.totalRateView.setTag(null);
        this.nameTextView.setTag(null);
        this.shareFriendLayout.setTag(null);
        this.shareMomentsLayout.setTag(null);
        // Tagging the root lets later bind or getBinding calls on the same view find this
        // instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set. Every mask tested in executeBindings contains 0x100, so this
                // bit alone makes the next pass re-read every property and refresh every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction that is bit 8 until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the variable id this layout uses for the view model. Any other id is ignored and
        // reported as not set by returning false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (59 == variableId) {
            setParentReviewStatisticShareViewModel((com.daldalio.ctjl.parents.ui.statistic.review.ParentReviewStatisticShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentReviewStatisticShareViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.review.ParentReviewStatisticShareViewModel ParentReviewStatisticShareViewModel) {
        this.mParentReviewStatisticShareViewModel = ParentReviewStatisticShareViewModel;
        synchronized(this) {
            // Bit 7 marks the model itself, and every property mask contains 0x80. A new model, or
            // null, therefore refreshes all seven properties and the three commands on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of bindable property 59 are told before the rebind is requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 to 6 in the
        // order of the flag mapping. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeParentReviewStatisticShareViewModelCountLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentReviewStatisticShareViewModelUnitLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentReviewStatisticShareViewModelTotalCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentReviewStatisticShareViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParentReviewStatisticShareViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentReviewStatisticShareViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeParentReviewStatisticShareViewModelTotalRateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelCountLabelText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelCountLabelText, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports; any
        // other property id is ignored. Returning true makes the base class request a rebind. The
        // six handlers below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelUnitLabelText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelUnitLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelTotalCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewStatisticShareViewModelTotalRateText(androidx.databinding.ObservableField<java.lang.String> ParentReviewStatisticShareViewModelTotalRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelCountLabelTextField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelUnitLabelTextField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelTotalCountTextField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelDateRangeTextField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelAvatarUrlField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelNameTextField = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewStatisticShareViewModelTotalRateTextField = null;
        java.lang.String parentReviewStatisticShareViewModelCountLabelText = null;
        java.lang.String parentReviewStatisticShareViewModelUnitLabelText = null;
        java.lang.String parentReviewStatisticShareViewModelTotalCountText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewStatisticShareViewModelOnDownloadClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewStatisticShareViewModelOnShareFriendClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewStatisticShareViewModelOnShareMomentsClicked = null;
        java.lang.String parentReviewStatisticShareViewModelDateRangeText = null;
        java.lang.String parentReviewStatisticShareViewModelAvatarUrl = null;
        java.lang.String parentReviewStatisticShareViewModelNameText = null;
        java.lang.String parentReviewStatisticShareViewModelTotalRateText = null;
        // The model is read once into a local, so the whole pass uses one model even if the setter
        // runs again meanwhile.
        com.daldalio.ctjl.parents.ui.statistic.review.ParentReviewStatisticShareViewModel parentReviewStatisticShareViewModel = mParentReviewStatisticShareViewModel;

        // 0x1ff covers bits 0 to 8. When none of them is set, nothing is read here and none of the
        // apply steps below runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 for countLabelText, bit 7 for the model and bit 8 for a full refresh.
            // Example: after countLabelText.set only 0x1 is dirty, so this block and the
            // countLabel update run and the other six property blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.countLabelText
                        parentReviewStatisticShareViewModelCountLabelTextField = parentReviewStatisticShareViewModel.countLabelText;
                    }
                    // Moves listener slot 0 to the current field: the listener on the old field is
                    // dropped and a new one is added, or none when the model or the field is null.
                    updateRegistration(0, parentReviewStatisticShareViewModelCountLabelTextField);

                    if (parentReviewStatisticShareViewModelCountLabelTextField != null) {
                        // With a null model or field the text stays null and is bound as null
                        // below.
                        parentReviewStatisticShareViewModelCountLabelText = parentReviewStatisticShareViewModelCountLabelTextField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.unitLabelText
                        parentReviewStatisticShareViewModelUnitLabelTextField = parentReviewStatisticShareViewModel.unitLabelText;
                    }
                    updateRegistration(1, parentReviewStatisticShareViewModelUnitLabelTextField);

                    if (parentReviewStatisticShareViewModelUnitLabelTextField != null) {
                        parentReviewStatisticShareViewModelUnitLabelText = parentReviewStatisticShareViewModelUnitLabelTextField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.totalCountText
                        parentReviewStatisticShareViewModelTotalCountTextField = parentReviewStatisticShareViewModel.totalCountText;
                    }
                    updateRegistration(2, parentReviewStatisticShareViewModelTotalCountTextField);

                    if (parentReviewStatisticShareViewModelTotalCountTextField != null) {
                        parentReviewStatisticShareViewModelTotalCountText = parentReviewStatisticShareViewModelTotalCountTextField.get();
                    }
            }
            // The three commands are plain fields, not observables. They are re-read only when the
            // model changes or on a full refresh, and no listener is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.onDownloadClicked
                        parentReviewStatisticShareViewModelOnDownloadClicked = parentReviewStatisticShareViewModel.onDownloadClicked;
                        // read parentReviewStatisticShareViewModel.onShareFriendClicked
                        parentReviewStatisticShareViewModelOnShareFriendClicked = parentReviewStatisticShareViewModel.onShareFriendClicked;
                        // read parentReviewStatisticShareViewModel.onShareMomentsClicked
                        parentReviewStatisticShareViewModelOnShareMomentsClicked = parentReviewStatisticShareViewModel.onShareMomentsClicked;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.dateRangeText
                        parentReviewStatisticShareViewModelDateRangeTextField = parentReviewStatisticShareViewModel.dateRangeText;
                    }
                    updateRegistration(3, parentReviewStatisticShareViewModelDateRangeTextField);

                    if (parentReviewStatisticShareViewModelDateRangeTextField != null) {
                        parentReviewStatisticShareViewModelDateRangeText = parentReviewStatisticShareViewModelDateRangeTextField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.avatarUrl
                        parentReviewStatisticShareViewModelAvatarUrlField = parentReviewStatisticShareViewModel.avatarUrl;
                    }
                    updateRegistration(4, parentReviewStatisticShareViewModelAvatarUrlField);

                    if (parentReviewStatisticShareViewModelAvatarUrlField != null) {
                        parentReviewStatisticShareViewModelAvatarUrl = parentReviewStatisticShareViewModelAvatarUrlField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.nameText
                        parentReviewStatisticShareViewModelNameTextField = parentReviewStatisticShareViewModel.nameText;
                    }
                    updateRegistration(5, parentReviewStatisticShareViewModelNameTextField);

                    if (parentReviewStatisticShareViewModelNameTextField != null) {
                        parentReviewStatisticShareViewModelNameText = parentReviewStatisticShareViewModelNameTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (parentReviewStatisticShareViewModel != null) {
                        // read parentReviewStatisticShareViewModel.totalRateText
                        parentReviewStatisticShareViewModelTotalRateTextField = parentReviewStatisticShareViewModel.totalRateText;
                    }
                    updateRegistration(6, parentReviewStatisticShareViewModelTotalRateTextField);

                    if (parentReviewStatisticShareViewModelTotalRateTextField != null) {
                        parentReviewStatisticShareViewModelTotalRateText = parentReviewStatisticShareViewModelTotalRateTextField.get();
                    }
            }
        }
        // Views are written only after every value has been read, each under the same mask that
        // guarded its read, so a view changes only when its source may have changed.
        if ((dirtyFlags & 0x190L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, parentReviewStatisticShareViewModelAvatarUrl, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, parentReviewStatisticShareViewModelCountLabelText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the model is null, all three layouts receive null commands here.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.downloadLayout, parentReviewStatisticShareViewModelOnDownloadClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareFriendLayout, parentReviewStatisticShareViewModelOnShareFriendClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareMomentsLayout, parentReviewStatisticShareViewModelOnShareMomentsClicked, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeView, parentReviewStatisticShareViewModelDateRangeText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountView, parentReviewStatisticShareViewModelTotalCountText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitLabelView, parentReviewStatisticShareViewModelUnitLabelText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRateView, parentReviewStatisticShareViewModelTotalRateText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, parentReviewStatisticShareViewModelNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentReviewStatisticShareViewModel.countLabelText
        flag 1 (0x2L): parentReviewStatisticShareViewModel.unitLabelText
        flag 2 (0x4L): parentReviewStatisticShareViewModel.totalCountText
        flag 3 (0x8L): parentReviewStatisticShareViewModel.dateRangeText
        flag 4 (0x10L): parentReviewStatisticShareViewModel.avatarUrl
        flag 5 (0x20L): parentReviewStatisticShareViewModel.nameText
        flag 6 (0x40L): parentReviewStatisticShareViewModel.totalRateText
        flag 7 (0x80L): parentReviewStatisticShareViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
