/*
 * Binds an editing screen's views to a TopicSeparateExplainEditViewModel. Eight observable fields
 * of the view model drive visibility, text, upload progress and a thumbnail url, and seven click
 * targets route to four BindingCommands. A new view model or an observable change sets a bit in
 * mDirtyFlags, and executeBindings later takes and clears those bits, re-registers listeners on
 * the observables it reads and writes only the views whose bits are set. Text typed into
 * contentEdit flows back into explainContentText through an inverse listener, so that field is
 * two-way. Bits 8 (view model) and 9 (full refresh) are part of every view-model read mask, so
 * either one rebinds all data-driven views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public class ActivityTopicSeparateExplainEditBindingImpl extends ActivityTopicSeparateExplainEditBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 15 hold views found only by id; together with slots 0 to 11 they fill the
        // 16-entry array built in the public constructor, so these numbers must stay in step with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControlLayout, 12);
        sViewsWithIds.put(R.id.explainVideoView, 13);
        sViewsWithIds.put(R.id.uploadImageView, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    /**
     * Views with no public field in the parent class, held by slot number; mboundView0 is the root
     * and is only untagged, while the others get visibility, text or click wiring in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Writes text typed into contentEdit back to the view model's explainContentText
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once executeBindings has attached this listener; if the view model
            // or its explainContentText is null, the typed text is simply not stored and nothing
            // throws.
            java.lang.String contentText = TextViewBindingAdapter.getTextString(contentEdit);
            TopicSeparateExplainEditViewModel topicSeparateExplainEditViewModel = mTopicSeparateExplainEditViewModel;
            if (topicSeparateExplainEditViewModel != null) {
                ObservableField<java.lang.String> explainContentText = topicSeparateExplainEditViewModel.explainContentText;
                if (explainContentText != null) {
                    explainContentText.set(contentText);
                }
            }
        }
    };

    /**
     * Builds the 16-slot view array from the inflated root and passes it to the private
     * constructor.
     */
    public ActivityTopicSeparateExplainEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopicSeparateExplainEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of tracked observables, matching local ids 0 to 7 in onFieldChange and
        // updateRegistration; each cast reads the slot that mapBindings filled, so a changed slot
        // number breaks the cast or binds the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (RoundImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.addPicView.setTag(null);
        this.contentEdit.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.submitText.setTag(null);
        this.uploadProgressBar.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind; until
        // it runs, hasPendingBindings reports true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 9, yet every read mask below contains
                // it (for example 0x301 & 0x200 is nonzero), so all views are rewritten and the
                // text watcher is attached again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; it has no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 148 is the only variable id handled, the same id notified by the setter below; any other
        // id leaves state untouched and returns false so the caller knows the variable was not
        // taken.
        if (148 == variableId) {
            setTopicSeparateExplainEditViewModel((com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicSeparateExplainEditViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel TopicSeparateExplainEditViewModel) {
        // Bit 8 (0x100) belongs to every view-model read mask, so a new or null view model makes
        // executeBindings re-read each observable and move its listeners; with null, the views
        // receive defaults of 0 and null.
        this.mTopicSeparateExplainEditViewModel = TopicSeparateExplainEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told first; the rebind itself is scheduled, not run inside
        // this call.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets the dirty bit with the same number (slot 3 sets 0x8); an unknown id returns false,
        // marks nothing and so requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicSeparateExplainEditViewModelExplainAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopicSeparateExplainEditViewModelExplainUploadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTopicSeparateExplainEditViewModelExplainUploadVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTopicSeparateExplainEditViewModelExplainContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopicSeparateExplainEditViewModelExplainContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTopicSeparateExplainEditViewModelExplainUploadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopicSeparateExplainEditViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTopicSeparateExplainEditViewModelExplainDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicSeparateExplainEditViewModelExplainAddVisible(androidx.databinding.ObservableInt TopicSeparateExplainEditViewModelExplainAddVisible, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableInt sends when set; other ids are
        // ignored, and returning false keeps ViewDataBinding from scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the progress bar value.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainUploadProgress(androidx.databinding.ObservableInt TopicSeparateExplainEditViewModelExplainUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only mboundView6's visibility.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainUploadVisible(androidx.databinding.ObservableInt TopicSeparateExplainEditViewModelExplainUploadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds only contentEdit's text, so typing that the inverse listener writes into
     * explainContentText comes back here and rebinds the same content.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainContentText(androidx.databinding.ObservableField<java.lang.String> TopicSeparateExplainEditViewModelExplainContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) changes visibility of explainThumbImageView and mboundView4 together.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainContentVisible(androidx.databinding.ObservableInt TopicSeparateExplainEditViewModelExplainContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes only mboundView7's text.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainUploadText(androidx.databinding.ObservableField<java.lang.String> TopicSeparateExplainEditViewModelExplainUploadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-runs only the thumbnail url binding on explainThumbImageView.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> TopicSeparateExplainEditViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) feeds only mboundView5's visibility.
     */
    private boolean onChangeTopicSeparateExplainEditViewModelExplainDeleteVisible(androidx.databinding.ObservableInt TopicSeparateExplainEditViewModelExplainDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model instance even if the setter runs
        // meanwhile.
        com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel topicSeparateExplainEditViewModel = mTopicSeparateExplainEditViewModel;
        // Defaults stand when the view model or a field is null: 0 for ints, which setVisibility
        // treats as View.VISIBLE and the progress bar as zero progress, and null for strings and
        // commands.
        java.lang.String topicSeparateExplainEditViewModelExplainContentTextGet = null;
        androidx.databinding.ObservableInt topicSeparateExplainEditViewModelExplainUploadProgress = null;
        int topicSeparateExplainEditViewModelExplainContentVisibleGet = 0;
        int topicSeparateExplainEditViewModelExplainDeleteVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> topicSeparateExplainEditViewModelExplainContentText = null;
        androidx.databinding.ObservableInt topicSeparateExplainEditViewModelExplainContentVisible = null;
        androidx.databinding.ObservableInt topicSeparateExplainEditViewModelExplainUploadVisible = null;
        androidx.databinding.ObservableInt topicSeparateExplainEditViewModelExplainAddVisible = null;
        androidx.databinding.ObservableField<java.lang.String> topicSeparateExplainEditViewModelExplainUploadText = null;
        int topicSeparateExplainEditViewModelExplainUploadVisibleGet = 0;
        int topicSeparateExplainEditViewModelExplainUploadProgressGet = 0;
        int topicSeparateExplainEditViewModelExplainAddVisibleGet = 0;
        java.lang.String topicSeparateExplainEditViewModelExplainUploadTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicSeparateExplainEditViewModelExplainVideoThumbUrl = null;
        java.lang.String topicSeparateExplainEditViewModelExplainVideoThumbUrlGet = null;
        androidx.databinding.ObservableInt topicSeparateExplainEditViewModelExplainDeleteVisible = null;
        BindingCommand topicSeparateExplainEditViewModelOnExplainVideoClicked = null;
        BindingCommand topicSeparateExplainEditViewModelOnVideoRemoveClicked = null;
        BindingCommand topicSeparateExplainEditViewModelOnSaveClicked = null;
        BindingCommand topicSeparateExplainEditViewModelOnAddPicClicked = null;

        // 0x3ff covers all ten bits; each inner block then tests its own bit plus 0x300, the view
        // model and full refresh bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: right after setTopicSeparateExplainEditViewModel the flags are 0x100, and
            // 0x100 & 0x301 is nonzero, so this block runs even though explainAddVisible itself
            // did not change.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainAddVisible
                            topicSeparateExplainEditViewModelExplainAddVisible = topicSeparateExplainEditViewModel.explainAddVisible;
                        }
                        // Registering in slot 0 moves the listener onto the current observable, or
                        // drops it when the value is null, so later sets reach onFieldChange case
                        // 0; the same holds for slots 1 to 7 below.
                        updateRegistration(0, topicSeparateExplainEditViewModelExplainAddVisible);


                        if (topicSeparateExplainEditViewModelExplainAddVisible != null) {
                            // read topicSeparateExplainEditViewModel.explainAddVisible.get()
                            topicSeparateExplainEditViewModelExplainAddVisibleGet = topicSeparateExplainEditViewModelExplainAddVisible.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadProgress
                            topicSeparateExplainEditViewModelExplainUploadProgress = topicSeparateExplainEditViewModel.explainUploadProgress;
                        }
                        updateRegistration(1, topicSeparateExplainEditViewModelExplainUploadProgress);


                        if (topicSeparateExplainEditViewModelExplainUploadProgress != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadProgress.get()
                            topicSeparateExplainEditViewModelExplainUploadProgressGet = topicSeparateExplainEditViewModelExplainUploadProgress.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadVisible
                            topicSeparateExplainEditViewModelExplainUploadVisible = topicSeparateExplainEditViewModel.explainUploadVisible;
                        }
                        updateRegistration(2, topicSeparateExplainEditViewModelExplainUploadVisible);


                        if (topicSeparateExplainEditViewModelExplainUploadVisible != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadVisible.get()
                            topicSeparateExplainEditViewModelExplainUploadVisibleGet = topicSeparateExplainEditViewModelExplainUploadVisible.get();
                        }
                }
                // When bit 3 came from the inverse listener, this read returns the text the user
                // just typed.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainContentText
                            topicSeparateExplainEditViewModelExplainContentText = topicSeparateExplainEditViewModel.explainContentText;
                        }
                        updateRegistration(3, topicSeparateExplainEditViewModelExplainContentText);


                        if (topicSeparateExplainEditViewModelExplainContentText != null) {
                            // read topicSeparateExplainEditViewModel.explainContentText.get()
                            topicSeparateExplainEditViewModelExplainContentTextGet = topicSeparateExplainEditViewModelExplainContentText.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainContentVisible
                            topicSeparateExplainEditViewModelExplainContentVisible = topicSeparateExplainEditViewModel.explainContentVisible;
                        }
                        updateRegistration(4, topicSeparateExplainEditViewModelExplainContentVisible);


                        if (topicSeparateExplainEditViewModelExplainContentVisible != null) {
                            // read topicSeparateExplainEditViewModel.explainContentVisible.get()
                            topicSeparateExplainEditViewModelExplainContentVisibleGet = topicSeparateExplainEditViewModelExplainContentVisible.get();
                        }
                }
                // Commands are plain fields, not observables, so they are read only on a view
                // model swap or full refresh and need no registration.
                if ((dirtyFlags & 0x300L) != 0) {



                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.onExplainVideoClicked
                            topicSeparateExplainEditViewModelOnExplainVideoClicked = topicSeparateExplainEditViewModel.onExplainVideoClicked;
                            // read topicSeparateExplainEditViewModel.onVideoRemoveClicked
                            topicSeparateExplainEditViewModelOnVideoRemoveClicked = topicSeparateExplainEditViewModel.onVideoRemoveClicked;
                            // read topicSeparateExplainEditViewModel.onSaveClicked
                            topicSeparateExplainEditViewModelOnSaveClicked = topicSeparateExplainEditViewModel.onSaveClicked;
                            // read topicSeparateExplainEditViewModel.onAddPicClicked
                            topicSeparateExplainEditViewModelOnAddPicClicked = topicSeparateExplainEditViewModel.onAddPicClicked;
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadText
                            topicSeparateExplainEditViewModelExplainUploadText = topicSeparateExplainEditViewModel.explainUploadText;
                        }
                        updateRegistration(5, topicSeparateExplainEditViewModelExplainUploadText);


                        if (topicSeparateExplainEditViewModelExplainUploadText != null) {
                            // read topicSeparateExplainEditViewModel.explainUploadText.get()
                            topicSeparateExplainEditViewModelExplainUploadTextGet = topicSeparateExplainEditViewModelExplainUploadText.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainVideoThumbUrl
                            topicSeparateExplainEditViewModelExplainVideoThumbUrl = topicSeparateExplainEditViewModel.explainVideoThumbUrl;
                        }
                        updateRegistration(6, topicSeparateExplainEditViewModelExplainVideoThumbUrl);


                        if (topicSeparateExplainEditViewModelExplainVideoThumbUrl != null) {
                            // read topicSeparateExplainEditViewModel.explainVideoThumbUrl.get()
                            topicSeparateExplainEditViewModelExplainVideoThumbUrlGet = topicSeparateExplainEditViewModelExplainVideoThumbUrl.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (topicSeparateExplainEditViewModel != null) {
                            // read topicSeparateExplainEditViewModel.explainDeleteVisible
                            topicSeparateExplainEditViewModelExplainDeleteVisible = topicSeparateExplainEditViewModel.explainDeleteVisible;
                        }
                        updateRegistration(7, topicSeparateExplainEditViewModelExplainDeleteVisible);


                        if (topicSeparateExplainEditViewModelExplainDeleteVisible != null) {
                            // read topicSeparateExplainEditViewModel.explainDeleteVisible.get()
                            topicSeparateExplainEditViewModelExplainDeleteVisibleGet = topicSeparateExplainEditViewModelExplainDeleteVisible.get();
                        }
                }
        }

        // Click handlers are rebound only when the commands were read; three views share
        // onExplainVideoClicked and two share onSaveClicked, so one command reaches several views.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.addPicView, topicSeparateExplainEditViewModelOnAddPicClicked, false);
            ViewAdapter.onClickCommand(this.explainThumbImageView, topicSeparateExplainEditViewModelOnExplainVideoClicked, false);
            ViewAdapter.onClickCommand(this.mboundView1, topicSeparateExplainEditViewModelOnSaveClicked, false);
            ViewAdapter.onClickCommand(this.mboundView3, topicSeparateExplainEditViewModelOnExplainVideoClicked, false);
            ViewAdapter.onClickCommand(this.mboundView4, topicSeparateExplainEditViewModelOnExplainVideoClicked, false);
            ViewAdapter.onClickCommand(this.mboundView5, topicSeparateExplainEditViewModelOnVideoRemoveClicked, false);
            ViewAdapter.onClickCommand(this.submitText, topicSeparateExplainEditViewModelOnSaveClicked, false);
        }
        // On the first pass this runs before the watcher is attached, so the initial text does not
        // echo back; later, TextViewBindingAdapter.setText skips text equal to what is shown,
        // which ends the round trip through the inverse listener.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, topicSeparateExplainEditViewModelExplainContentTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on full refresh, since the listener is a field of this binding and
            // does not depend on the view model; the three null callbacks leave only the inverse
            // listener to be notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.explainThumbImageView.setVisibility(topicSeparateExplainEditViewModelExplainContentVisibleGet);
            this.mboundView4.setVisibility(topicSeparateExplainEditViewModelExplainContentVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Receives a null url when the view model or its explainVideoThumbUrl is null.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, topicSeparateExplainEditViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        // mboundView3 shares onExplainVideoClicked with the thumbnail, so this visibility decides
        // whether that entry point is shown.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(topicSeparateExplainEditViewModelExplainAddVisibleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView5.setVisibility(topicSeparateExplainEditViewModelExplainDeleteVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView6.setVisibility(topicSeparateExplainEditViewModelExplainUploadVisibleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topicSeparateExplainEditViewModelExplainUploadTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The raw int is passed through; ProgressBar clamps it to its own range.
            this.uploadProgressBar.setProgress(topicSeparateExplainEditViewModelExplainUploadProgressGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with only bit 9
     * before any bind runs; each read and write here happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSeparateExplainEditViewModel.explainAddVisible
        flag 1 (0x2L): topicSeparateExplainEditViewModel.explainUploadProgress
        flag 2 (0x4L): topicSeparateExplainEditViewModel.explainUploadVisible
        flag 3 (0x8L): topicSeparateExplainEditViewModel.explainContentText
        flag 4 (0x10L): topicSeparateExplainEditViewModel.explainContentVisible
        flag 5 (0x20L): topicSeparateExplainEditViewModel.explainUploadText
        flag 6 (0x40L): topicSeparateExplainEditViewModel.explainVideoThumbUrl
        flag 7 (0x80L): topicSeparateExplainEditViewModel.explainDeleteVisible
        flag 8 (0x100L): topicSeparateExplainEditViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
