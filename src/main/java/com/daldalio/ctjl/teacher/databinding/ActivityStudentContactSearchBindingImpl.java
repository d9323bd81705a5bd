/*
 * Binds the contact search screen to a StudentContactSearchViewModel. It observes no fields:
 * setStudentContactSearchViewModel sets bit 0x1 and invalidateAll sets bit 0x2. On either bit,
 * executeBindings wires the cancel text to the view model's back command. It also hooks the search
 * edit's afterTextChanged to the view model through one reused AfterTextChangedImpl.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel;

public class ActivityStudentContactSearchBindingImpl extends ActivityStudentContactSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no bound expressions take slots 3 to 6 of the 7-slot array, after root,
    // cancelText and searchEdit at 0 to 2.
    sViewsWithIds.put(R.id.searchLayout, 3);
    sViewsWithIds.put(R.id.searchInputView, 4);
    sViewsWithIds.put(R.id.searchIcon, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // reused wrapper that forwards afterTextChanged to the view model
  @Nullable
  private AfterTextChangedImpl mStudentContactSearchViewModelAfterTextChangedImpl;

  public ActivityStudentContactSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityStudentContactSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    this.cancelText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only place bit 0x2 is set. It forces the first executeBindings to wire both listeners.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 92 is accepted; any other id returns false.
    if (92 == variableId) {
      setStudentContactSearchViewModel((com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudentContactSearchViewModel(
      @Nullable com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel StudentContactSearchViewModel) {
    this.mStudentContactSearchViewModel = StudentContactSearchViewModel;
    synchronized(this) {
      // Bits 0x1 and 0x2 are tested by the same 0x3 mask, so a new view model redoes exactly the
      // work of a full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered here, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daldalio.common.mvvm.binding.command.BindingCommand studentContactSearchViewModelOnBackClick = null;
    AfterTextChangedImpl studentContactSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel studentContactSearchViewModel = mStudentContactSearchViewModel;

    // Example: after setting a null view model the mask matches, but the wrapper and the command
    // stay null. cancelText then gets a null command, searchEdit gets a null afterTextChanged, and
    // typing reaches no view model.
    if ((dirtyFlags & 0x3L) != 0)  {



      // The wrapper is created once and re-pointed by setValue at each view model, so the same
      // listener object is handed to setTextWatcher every time.
      if (studentContactSearchViewModel != null) {
        // read studentContactSearchViewModel::afterTextChanged
        studentContactSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mStudentContactSearchViewModelAfterTextChangedImpl == null) ? (mStudentContactSearchViewModelAfterTextChangedImpl = new AfterTextChangedImpl()) : mStudentContactSearchViewModelAfterTextChangedImpl).setValue(studentContactSearchViewModel))
        ;
        // read studentContactSearchViewModel.onBackClicked
        studentContactSearchViewModelOnBackClick = studentContactSearchViewModel.onBackClicked;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, studentContactSearchViewModelOnBackClick, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, studentContactSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
    /**
     * Set by setValue. afterTextChanged calls it with no null check, because setValue hands back
     * null instead of the wrapper when the view model is null.
     */
    private StudentContactSearchViewModel value;

    /**
     * Returns the wrapper only for a non-null view model, letting executeBindings pass null to
     * setTextWatcher when there is none.
     */
    public AfterTextChangedImpl setValue(StudentContactSearchViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
      // Forwards the edited text straight to the view model's afterTextChanged.
      this.value.afterTextChanged(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): studentContactSearchViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
