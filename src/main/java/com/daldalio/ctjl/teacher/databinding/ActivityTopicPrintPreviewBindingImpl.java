/*
 * Binds the topic print preview screen's views to a TopicPrintPreviewViewModel. Four observables
 * on the model drive the status text and its color, the status icon, the menu background and two
 * views' visibility: a device-connected flag, the device status text and two visibility ints. Four
 * BindingCommand fields become click handlers. Changes reach the views through one long of dirty
 * bits: the setter and onFieldChange OR in bits and request a rebind, and executeBindings takes
 * and clears the bits under the object lock, then updates only the views whose bits are set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityTopicPrintPreviewBindingImpl extends ActivityTopicPrintPreviewBinding {

    /**
     * Null because this layout hands no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array for views that have an id but no bound
     * expression; slot 0 is the root and slots 1 to 8 are the views this class binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bottomControlLayout, 10);
        sViewsWithIds.put(R.id.segmentTabLayout, 11);
        sViewsWithIds.put(R.id.customLabelCheckBox, 12);
        sViewsWithIds.put(R.id.answerCheckBox, 13);
        sViewsWithIds.put(R.id.analyzeCheckBox, 14);
        sViewsWithIds.put(R.id.webContainer, 15);
        sViewsWithIds.put(R.id.webView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView deviceStatusTextView;
    @NonNull
    private final android.widget.ImageView deviceStatusIcon;
    @NonNull
    private final android.widget.TextView erasureHandWritingTipView;
    /**
     * Bit meanings: 0x1 deviceConnected, 0x2 erasure tip visibility, 0x4 status text, 0x8 content
     * config visibility, 0x10 view model replaced, 0x20 full invalidation. Starting at -1 makes
     * hasPendingBindings true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicPrintPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering every slot from 0 to 16 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTopicPrintPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this class registers with updateRegistration (0
        // to 3). Each cast must match the slot the view was mapped to; for example, slot 14 is
        // analyzeCheckBox from sViewsWithIds.
        super(bindingComponent, root, 4
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.LinearLayout) bindings[10]
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.TextView) bindings[6]
            ,(com.flyco.tablayout.SegmentTabLayout) bindings[11]
            ,(android.widget.TextView) bindings[5]
            ,(androidx.appcompat.widget.Toolbar) bindings[9]
            ,(android.widget.LinearLayout) bindings[7]
            ,(android.widget.FrameLayout) bindings[15]
            ,(android.webkit.WebView) bindings[16]
            );
        // Clears the tag mapBindings used to find each bound view, now that the view is held in a
        // field.
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceStatusTextView = (android.widget.TextView) bindings[3];
        this.deviceStatusTextView.setTag(null);
        this.deviceStatusIcon = (android.widget.ImageView) bindings[4];
        this.deviceStatusIcon.setTag(null);
        this.erasureHandWritingTipView = (android.widget.TextView) bindings[8];
        this.erasureHandWritingTipView.setTag(null);
        this.menuView.setTag(null);
        this.printText.setTag(null);
        this.shareText.setTag(null);
        this.topicContentConfigLayout.setTag(null);
        // Links this binding to the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because the first executeBindings pass writes
        // to all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x20 falls inside every mask executeBindings
                // tests (0x31, 0x30, 0x32, 0x34, 0x38), every view is rebound whatever bits were
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the only variable id this binding accepts; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (140 == variableId) {
            setTopicPrintPreviewViewModel((com.daldalio.ctjl.print.TopicPrintPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicPrintPreviewViewModel(@Nullable com.daldalio.ctjl.print.TopicPrintPreviewViewModel TopicPrintPreviewViewModel) {
        this.mTopicPrintPreviewViewModel = TopicPrintPreviewViewModel;
        synchronized(this) {
            // 0x10 is inside every binding mask, so a new model rereads all four observables and
            // all four commands. It also moves the listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 140, the view model, changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // deviceConnected, 1 erasure tip visibility, 2 status text, 3 content config visibility.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicPrintPreviewViewModelDeviceConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTopicPrintPreviewViewModelErasureHandWritingTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTopicPrintPreviewViewModelDeviceStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopicPrintPreviewViewModelTopicContentConfigVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicPrintPreviewViewModelDeviceConnected(androidx.databinding.ObservableBoolean TopicPrintPreviewViewModelDeviceConnected, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class schedule a rebind
        // with bit 0x1 now set; any other fieldId is ignored and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicPrintPreviewViewModelErasureHandWritingTipVisible(androidx.databinding.ObservableInt TopicPrintPreviewViewModelErasureHandWritingTipVisible, int fieldId) {
        // Same rule as the deviceConnected handler, setting 0x2 so only the tip view's visibility
        // is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicPrintPreviewViewModelDeviceStatusText(androidx.databinding.ObservableField<java.lang.String> TopicPrintPreviewViewModelDeviceStatusText, int fieldId) {
        // Same rule, setting 0x4 so only the status text is reread and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicPrintPreviewViewModelTopicContentConfigVisible(androidx.databinding.ObservableInt TopicPrintPreviewViewModelTopicContentConfigVisible, int fieldId) {
        // Same rule, setting 0x8 so only the config layout's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A bit set by another thread while this
        // pass runs then starts a new pass instead of being wiped at its end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or an observable is null. Visibilities
        // then become 0, which is View.VISIBLE, and the connected flag reads false, giving the
        // red, danger-colored look.
        androidx.databinding.ObservableBoolean topicPrintPreviewViewModelDeviceConnected = null;
        int topicPrintPreviewViewModelTopicContentConfigVisibleGetVisibility = 0;
        boolean topicPrintPreviewViewModelDeviceConnectedGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicPrintPreviewViewModelOnShareWeChatClicked = null;
        androidx.databinding.ObservableInt topicPrintPreviewViewModelTopicContentConfigVisible = null;
        android.graphics.drawable.Drawable topicPrintPreviewViewModelDeviceConnectedGetMenuViewAndroidDrawableSelectorRectRedTransparentBtn15MenuViewAndroidDrawableSelectorRectBlueTransparentBtn15 = null;
        androidx.databinding.ObservableField<java.lang.String> topicPrintPreviewViewModelDeviceStatusText = null;
        androidx.databinding.ObservableInt topicPrintPreviewViewModelErasureHandWritingTipVisible = null;
        int topicPrintPreviewViewModelErasureHandWritingTipVisibleGetVisibility = 0;
        android.graphics.drawable.Drawable topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusIconAndroidDrawableIcTriangleRightRedDeviceStatusIconAndroidDrawableIcTriangleRightBlue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicPrintPreviewViewModelOnBackClicked = null;
        com.daldalio.ctjl.print.TopicPrintPreviewViewModel topicPrintPreviewViewModel = mTopicPrintPreviewViewModel;
        int topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusTextViewAndroidColorColorDangerDeviceStatusTextViewAndroidColorColorThemeBlue = 0;
        java.lang.String topicPrintPreviewViewModelDeviceStatusTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicPrintPreviewViewModelOnPrintClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicPrintPreviewViewModelOnDeviceClicked = null;

        // 0x3f is the union of all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1: a full invalidation, a new model or a deviceConnected
            // change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (topicPrintPreviewViewModel != null) {
                        // read TopicPrintPreviewViewModel.deviceConnected
                        topicPrintPreviewViewModelDeviceConnected = topicPrintPreviewViewModel.deviceConnected;
                    }
                    // Moves the slot 0 listener to the current observable. Passing null when there
                    // is no model drops the old registration, so a discarded model no longer
                    // triggers rebinds.
                    updateRegistration(0, topicPrintPreviewViewModelDeviceConnected);


                    if (topicPrintPreviewViewModelDeviceConnected != null) {
                        // read TopicPrintPreviewViewModel.deviceConnected.get()
                        topicPrintPreviewViewModelDeviceConnectedGet = topicPrintPreviewViewModelDeviceConnected.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(topicPrintPreviewViewModelDeviceConnectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    if(topicPrintPreviewViewModelDeviceConnectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TopicPrintPreviewViewModel.deviceConnected.get() ? @drawable/selector_rect_blue_transparent_btn_15 : @drawable/selector_rect_red_transparent_btn_15
                    topicPrintPreviewViewModelDeviceConnectedGetMenuViewAndroidDrawableSelectorRectRedTransparentBtn15MenuViewAndroidDrawableSelectorRectBlueTransparentBtn15 = androidx.appcompat.content.res.AppCompatResources.getDrawable(menuView.getContext(), topicPrintPreviewViewModelDeviceConnectedGet ? R.drawable.selector_rect_blue_transparent_btn_15 : R.drawable.selector_rect_red_transparent_btn_15);
                    // read TopicPrintPreviewViewModel.deviceConnected.get() ? @color/colorThemeBlue : @color/colorDanger
                    topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusTextViewAndroidColorColorDangerDeviceStatusTextViewAndroidColorColorThemeBlue = androidx.databinding.ViewDataBinding.getColorFromResource(deviceStatusTextView, topicPrintPreviewViewModelDeviceConnectedGet ? R.color.colorThemeBlue : R.color.colorDanger);
                    // read TopicPrintPreviewViewModel.deviceConnected.get() ? @drawable/ic_triangle_right_blue : @drawable/ic_triangle_right_red
                    topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusIconAndroidDrawableIcTriangleRightRedDeviceStatusIconAndroidDrawableIcTriangleRightBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceStatusIcon.getContext(), topicPrintPreviewViewModelDeviceConnectedGet ? R.drawable.ic_triangle_right_blue : R.drawable.ic_triangle_right_red);
                }
                // Commands are plain fields, not observables, so they are reread only on 0x30 (new
                // model or full invalidation). Replacing a command inside the same model changes
                // no click handler until one of those happens.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (topicPrintPreviewViewModel != null) {
                        // read TopicPrintPreviewViewModel.onShareWeChatClicked
                        topicPrintPreviewViewModelOnShareWeChatClicked = topicPrintPreviewViewModel.onShareWeChatClicked;
                        // read TopicPrintPreviewViewModel.onBackClicked
                        topicPrintPreviewViewModelOnBackClicked = topicPrintPreviewViewModel.onBackClicked;
                        // read TopicPrintPreviewViewModel.onDeviceClicked
                        topicPrintPreviewViewModelOnDeviceClicked = topicPrintPreviewViewModel.onDeviceClicked;
                        // read TopicPrintPreviewViewModel.onPrintClicked
                        topicPrintPreviewViewModelOnPrintClicked = topicPrintPreviewViewModel.onPrintClicked;
                    }
                }
                // 0x32 is 0x20 | 0x10 | 0x2.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (topicPrintPreviewViewModel != null) {
                            // read TopicPrintPreviewViewModel.erasureHandWritingTipVisible
                            topicPrintPreviewViewModelErasureHandWritingTipVisible = topicPrintPreviewViewModel.erasureHandWritingTipVisible;
                        }
                        // Slot 1 follows the current erasureHandWritingTipVisible; null
                        // unregisters it.
                        updateRegistration(1, topicPrintPreviewViewModelErasureHandWritingTipVisible);


                        if (topicPrintPreviewViewModelErasureHandWritingTipVisible != null) {
                            // read TopicPrintPreviewViewModel.erasureHandWritingTipVisible.get()
                            topicPrintPreviewViewModelErasureHandWritingTipVisibleGetVisibility = topicPrintPreviewViewModelErasureHandWritingTipVisible.get();
                        }
                }
                // 0x34 is 0x20 | 0x10 | 0x4.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (topicPrintPreviewViewModel != null) {
                            // read TopicPrintPreviewViewModel.deviceStatusText
                            topicPrintPreviewViewModelDeviceStatusText = topicPrintPreviewViewModel.deviceStatusText;
                        }
                        // Slot 2 follows the current deviceStatusText; null unregisters it.
                        updateRegistration(2, topicPrintPreviewViewModelDeviceStatusText);


                        if (topicPrintPreviewViewModelDeviceStatusText != null) {
                            // read TopicPrintPreviewViewModel.deviceStatusText.get()
                            topicPrintPreviewViewModelDeviceStatusTextGet = topicPrintPreviewViewModelDeviceStatusText.get();
                        }
                }
                // 0x38 is 0x20 | 0x10 | 0x8.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (topicPrintPreviewViewModel != null) {
                            // read TopicPrintPreviewViewModel.topicContentConfigVisible
                            topicPrintPreviewViewModelTopicContentConfigVisible = topicPrintPreviewViewModel.topicContentConfigVisible;
                        }
                        // Slot 3 follows the current topicContentConfigVisible; null unregisters
                        // it.
                        updateRegistration(3, topicPrintPreviewViewModelTopicContentConfigVisible);


                        if (topicPrintPreviewViewModelTopicContentConfigVisible != null) {
                            // read TopicPrintPreviewViewModel.topicContentConfigVisible.get()
                            topicPrintPreviewViewModelTopicContentConfigVisibleGetVisibility = topicPrintPreviewViewModelTopicContentConfigVisible.get();
                        }
                }
        }
        // Example: a deviceStatusText change alone sets 0x4. It passes only the 0x34 test below,
        // so setText is the only call, and click handlers, colors and visibilities stay as they
        // were.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, topicPrintPreviewViewModelOnBackClicked, false);
            ViewAdapter.onClickCommand(this.menuView, topicPrintPreviewViewModelOnDeviceClicked, false);
            ViewAdapter.onClickCommand(this.printText, topicPrintPreviewViewModelOnPrintClicked, false);
            ViewAdapter.onClickCommand(this.shareText, topicPrintPreviewViewModelOnShareWeChatClicked, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatusTextView, topicPrintPreviewViewModelDeviceStatusTextGet);
        }
        // When connected is true, the status text turns colorThemeBlue, the icon becomes the blue
        // triangle and the menu view gets the blue selector. When false, they become colorDanger,
        // the red triangle and the red selector.
        if ((dirtyFlags & 0x31L) != 0) {

            this.deviceStatusTextView.setTextColor(topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusTextViewAndroidColorColorDangerDeviceStatusTextViewAndroidColorColorThemeBlue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, topicPrintPreviewViewModelDeviceConnectedGetDeviceStatusIconAndroidDrawableIcTriangleRightRedDeviceStatusIconAndroidDrawableIcTriangleRightBlue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuView, topicPrintPreviewViewModelDeviceConnectedGetMenuViewAndroidDrawableSelectorRectRedTransparentBtn15MenuViewAndroidDrawableSelectorRectBlueTransparentBtn15);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The ObservableInt value goes to setVisibility unchanged, so the model has to hold a
            // View visibility constant such as View.GONE.
            this.erasureHandWritingTipView.setVisibility(topicPrintPreviewViewModelErasureHandWritingTipVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same rule as the tip view: the stored int is used directly as the layout's
            // visibility.
            this.topicContentConfigLayout.setVisibility(topicPrintPreviewViewModelTopicContentConfigVisibleGetVisibility);
        }
    }
}
