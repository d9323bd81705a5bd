/*
 * Pushes values from a GroupStudentSelectViewModel into the group student select views and wires
 * clicks and search text back to it. Each observable the model exposes (select-all icon resource,
 * submit enabled, submit text, empty visibility, content visibility) owns one bit in mDirtyFlags.
 * The model itself owns bit 0x20 and a full refresh owns 0x40. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads and re-registers the affected observables, then updates only the views whose
 * masks meet the taken bits.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.binding.image.ViewAdapter;
import com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectViewModel;

/**
 * Concrete binding for the layout; the select-all icon and the submit text view are bound here but
 * kept private rather than exposed as public fields.
 */
public class ActivityGroupStudentSelectBindingImpl extends ActivityGroupStudentSelectBinding {
  /**
   * No included layouts, so mapBindings resolves only views in this layout's own hierarchy.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Gives slots 10 to 18 to views found by id; slots 0 to 9 are found through their binding
    // tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectedRecyclerView, 10);
    sViewsWithIds.put(R.id.searchInputView, 11);
    sViewsWithIds.put(R.id.searchIcon, 12);
    sViewsWithIds.put(R.id.indexBar, 13);
    sViewsWithIds.put(R.id.indexBarHint, 14);
    sViewsWithIds.put(R.id.searchListLayout, 15);
    sViewsWithIds.put(R.id.searchRecyclerView, 16);
    sViewsWithIds.put(R.id.emptyImageView, 17);
    sViewsWithIds.put(R.id.emptyTextView, 18);
  }

  /**
   * Select-all icon from slot 7, written only by executeBindings through the image ViewAdapter.
   */
  @NonNull
  private final ImageView selectAllIconView;

  /**
   * Submit button from slot 8; it receives text, enabled state and a click command.
   */
  @NonNull
  private final TextView submitTextView;

  /**
   * Created on the first bind and reused, so later rebinds hand the same watcher object to the
   * search box with only its view model changed.
   */
  private AfterTextChangedImpl mAfterTextChangedImpl;

  /**
   * Pending-change bits, named in the flag mapping at the end; it starts as all ones, but the
   * constructor's invalidateAll replaces it with 0x40 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGroupStudentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the total slot count, 10 tagged views plus the 9 id-mapped ones, and sizes the array
    // mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityGroupStudentSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 reserves one observer slot for each observable handled in onFieldChange; the casts pass
    // each slot's view to the superclass in its parameter order.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[3]
        );
    // Tags that were used to locate the bound views are reset to null once the views are resolved.
    this.bottomControlLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.selectAllIconView = (android.widget.ImageView) bindings[7];
    this.selectAllIconView.setTag(null);
    this.submitTextView = (android.widget.TextView) bindings[8];
    this.submitTextView.setTag(null);
    this.recyclerView.setTag(null);
    this.rootView.setTag(null);
    this.searchEdit.setTag(null);
    this.searchLayout.setTag(null);
    this.selectAllLayout.setTag(null);
    this.topDividerView.setTag(null);
    // Associates this binding with the root view so DataBindingUtil lookups on that view return
    // this instance.
    setRootTag(root);
    // Schedules the first full pass; until it runs no view reflects the view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x40 is part of every mask tested in executeBindings, so the
        // next pass runs all reads and view updates.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Generic entry point for layout variables; 28 is the only id handled, and any other id
    // returns false so the caller knows it was ignored.
    boolean variableSet = true;
    if (28 == variableId) {
      setGroupStudentSelectViewModel((com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGroupStudentSelectViewModel(@Nullable GroupStudentSelectViewModel GroupStudentSelectViewModel) {
    // The field is written before the flag is set, and executeBindings reads it only after taking
    // the flags, so that pass sees the new model.
    this.mGroupStudentSelectViewModel = GroupStudentSelectViewModel;
    synchronized(this) {
      // Every mask in executeBindings includes bit 0x20, so a new model refreshes every observable
      // and rebinds the clicks and text watcher.
      mDirtyFlags |= 0x20L;
    }
    // Same id 28 that setVariable accepts, so property listeners on this binding learn the model
    // changed.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, slot 0 for
    // selectAllStatusResId through slot 4 for contentVisible; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeGroupStudentSelectViewModelSelectAllStatusResId((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeGroupStudentSelectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeGroupStudentSelectViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeGroupStudentSelectViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeGroupStudentSelectViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGroupStudentSelectViewModelSelectAllStatusResId(
      ObservableInt GroupStudentSelectViewModelSelectAllStatusResId, int fieldId) {
    // Only a whole-value change, field id 0, marks bit 0x1; returning true makes the base class
    // request a rebind, while false requests nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupStudentSelectViewModelSubmitEnable(
      ObservableBoolean GroupStudentSelectViewModelSubmitEnable, int fieldId) {
    // Same rule, marking bit 0x2 for the submit enabled flag.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupStudentSelectViewModelSubmitText(
      ObservableField<String> GroupStudentSelectViewModelSubmitText, int fieldId) {
    // Same rule, marking bit 0x4 for the submit text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupStudentSelectViewModelEmptyVisible(
      ObservableInt GroupStudentSelectViewModelEmptyVisible, int fieldId) {
    // Same rule, marking bit 0x8 for the empty-state visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupStudentSelectViewModelContentVisible(
      ObservableInt GroupStudentSelectViewModelContentVisible, int fieldId) {
    // Same rule, marking bit 0x10 for the content visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so changes that arrive during this pass set
    // new bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults for a null model or null observable flow into the views as they are; a null model,
    // for example, gives the content views visibility 0, which is View.VISIBLE.
    int GroupStudentSelectViewModelSelectAllStatusResIdGet = 0;
    androidx.databinding.ObservableInt GroupStudentSelectViewModelContentVisible = null;
    androidx.databinding.ObservableInt GroupStudentSelectViewModelEmptyVisible = null;
    boolean GroupStudentSelectViewModelSubmitEnableGet = false;
    androidx.databinding.ObservableBoolean GroupStudentSelectViewModelSubmitEnable = null;
    java.lang.String GroupStudentSelectViewModelSubmitTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> GroupStudentSelectViewModelSubmitText = null;
    int GroupStudentSelectViewModelEmptyVisibleGet = 0;
    com.daldalio.common.mvvm.binding.command.BindingCommand GroupStudentSelectViewModelOnSubmitClicked = null;
    int GroupStudentSelectViewModelContentVisibleGet = 0;
    androidx.databinding.ObservableInt GroupStudentSelectViewModelSelectAllStatusResId = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand GroupStudentSelectViewModelOnSelectAllClicked = null;
    com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectViewModel GroupStudentSelectViewModel = mGroupStudentSelectViewModel;
    java.lang.String GroupStudentSelectViewModelSubmitTextJavaLangObjectNull = null;
    TextViewBindingAdapter.AfterTextChanged GroupStudentSelectViewModelOnTextChanged = null;

    // 0x7f covers all seven bits, so the reads below are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Commands and the watcher depend only on the model (0x20) or a full refresh (0x40), so
      // changes to observable values never rebind them.
      if ((dirtyFlags & 0x60L) != 0) {
        if (GroupStudentSelectViewModel != null) {
          // read GroupStudentSelectViewModel.onSubmitClicked
          GroupStudentSelectViewModelOnSubmitClicked = GroupStudentSelectViewModel.onSubmitClicked;
          // read GroupStudentSelectViewModel.onSelectAllClicked
          GroupStudentSelectViewModelOnSelectAllClicked = GroupStudentSelectViewModel.onSelectAllClicked;
          // Reuses the one AfterTextChangedImpl and points it at the current model; because the
          // model is non-null here, setValue returns the instance itself.
          GroupStudentSelectViewModelOnTextChanged = ((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new AfterTextChangedImpl()) : mAfterTextChangedImpl).setValue(GroupStudentSelectViewModel);
        }
      }
      // Mask 0x61 is this observable's bit 0x1 plus the model and refresh bits; taken flags of 0x1
      // alone enter only this read block and the matching icon update.
      if ((dirtyFlags & 0x61L) != 0) {
            if (GroupStudentSelectViewModel != null) {
              // read GroupStudentSelectViewModel.selectAllStatusResId
              GroupStudentSelectViewModelSelectAllStatusResId = GroupStudentSelectViewModel.selectAllStatusResId;
            }
        // Moves slot 0's observer to the current observable, or drops it when that is null, so
        // later changes reach onFieldChange as slot 0.
        updateRegistration(0, GroupStudentSelectViewModelSelectAllStatusResId);


        if (GroupStudentSelectViewModelSelectAllStatusResId != null) {
          // read GroupStudentSelectViewModel.selectAllStatusResId.get()
          GroupStudentSelectViewModelSelectAllStatusResIdGet = GroupStudentSelectViewModelSelectAllStatusResId.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
            if (GroupStudentSelectViewModel != null) {
              // read GroupStudentSelectViewModel.submitEnable
              GroupStudentSelectViewModelSubmitEnable = GroupStudentSelectViewModel.submitEnable;
            }
        // Slot 1 follows the same registration rule for submitEnable; the value stays false when
        // the observable is null.
        updateRegistration(1, GroupStudentSelectViewModelSubmitEnable);


        if (GroupStudentSelectViewModelSubmitEnable != null) {
          // read GroupStudentSelectViewModel.submitEnable.get()
          GroupStudentSelectViewModelSubmitEnableGet = GroupStudentSelectViewModelSubmitEnable.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
            if (GroupStudentSelectViewModel != null) {
              // read GroupStudentSelectViewModel.submitText
              GroupStudentSelectViewModelSubmitText = GroupStudentSelectViewModel.submitText;
            }
        // Slot 2 tracks submitText; a null observable or a null value leaves the submit text null.
        updateRegistration(2, GroupStudentSelectViewModelSubmitText);


        if (GroupStudentSelectViewModelSubmitText != null) {
          // read GroupStudentSelectViewModel.submitText.get()
          GroupStudentSelectViewModelSubmitTextJavaLangObjectNull = GroupStudentSelectViewModelSubmitText.get();
        }
        GroupStudentSelectViewModelSubmitTextGet = GroupStudentSelectViewModelSubmitTextJavaLangObjectNull;
      }
      if ((dirtyFlags & 0x68L) != 0) {
            if (GroupStudentSelectViewModel != null) {
              // read GroupStudentSelectViewModel.emptyVisible
              GroupStudentSelectViewModelEmptyVisible = GroupStudentSelectViewModel.emptyVisible;
            }
        // Slot 3 tracks emptyVisible, which feeds only the empty-state layout.
        updateRegistration(3, GroupStudentSelectViewModelEmptyVisible);


        if (GroupStudentSelectViewModelEmptyVisible != null) {
          // read GroupStudentSelectViewModel.emptyVisible.get()
          GroupStudentSelectViewModelEmptyVisibleGet = GroupStudentSelectViewModelEmptyVisible.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
            if (GroupStudentSelectViewModel != null) {
              // read GroupStudentSelectViewModel.contentVisible
              GroupStudentSelectViewModelContentVisible = GroupStudentSelectViewModel.contentVisible;
            }
        // Slot 4 tracks contentVisible, whose single value drives four views below.
        updateRegistration(4, GroupStudentSelectViewModelContentVisible);


        if (GroupStudentSelectViewModelContentVisible != null) {
          // read GroupStudentSelectViewModel.contentVisible.get()
          GroupStudentSelectViewModelContentVisibleGet = GroupStudentSelectViewModelContentVisible.get();
        }
      }
    }
    // The same content visibility integer goes straight to setVisibility on the list, search bar,
    // bottom controls and divider, so they show or hide together.
    if ((dirtyFlags & 0x70L) != 0) {

      this.bottomControlLayout.setVisibility(GroupStudentSelectViewModelContentVisibleGet);
      this.recyclerView.setVisibility(GroupStudentSelectViewModelContentVisibleGet);
      this.searchLayout.setVisibility(GroupStudentSelectViewModelContentVisibleGet);
      this.topDividerView.setVisibility(GroupStudentSelectViewModelContentVisibleGet);
    }
    // The empty-state layout has its own bit, so it can change without touching the content views.
    if ((dirtyFlags & 0x68L) != 0) {

      this.emptyLayout.setVisibility(GroupStudentSelectViewModelEmptyVisibleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Passes the select-all status resource id as the third argument with null as the second;
      // the id is 0 when no model or observable is set.
      ViewAdapter.bindUrl(this.selectAllIconView, null, GroupStudentSelectViewModelSelectAllStatusResIdGet, 0, 0);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text.
      TextViewBindingAdapter.setText(this.submitTextView, GroupStudentSelectViewModelSubmitTextGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The enabled state has its own bit 0x2, so toggling it does not reset the submit text.
      this.submitTextView.setEnabled(GroupStudentSelectViewModelSubmitEnableGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // With a null model each command and the watcher below receive null.
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitTextView, GroupStudentSelectViewModelOnSubmitClicked, false);
      // Only the after-text hook is supplied; the before, on-text and inverse listeners are passed
      // as null.
      TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)GroupStudentSelectViewModelOnTextChanged, (androidx.databinding.InverseBindingListener)null);
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAllLayout, GroupStudentSelectViewModelOnSelectAllClicked, false);
    }
  }
    /**
     * Forwards search box edits to the view model's afterTextChanged; one instance per binding is
     * retargeted whenever the model changes.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private GroupStudentSelectViewModel value;
        /**
         * Returns null for a null model, otherwise this instance, so the result can go straight to
         * setTextWatcher.
         */
        public AfterTextChangedImpl setValue(GroupStudentSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
  /* flag mapping
      flag 0 (0x1L): groupStudentSelectViewModel.selectAllStatusResId
      flag 1 (0x2L): groupStudentSelectViewModel.submitEnable
      flag 2 (0x4L): groupStudentSelectViewModel.submitText
      flag 3 (0x8L): groupStudentSelectViewModel.emptyVisible
      flag 4 (0x10L): groupStudentSelectViewModel.contentVisible
      flag 5 (0x20L): groupStudentSelectViewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
