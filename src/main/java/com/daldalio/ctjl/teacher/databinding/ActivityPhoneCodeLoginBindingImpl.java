/*
 * Links a PhoneCodeLoginViewModel to the phone-code login views in both directions. Model changes
 * travel through the bit mask mDirtyFlags: setPhoneCodeLoginViewModel, invalidateAll and the three
 * observable change handlers set bits, requestRebind schedules executeBindings, and
 * executeBindings takes the mask and clears it under the lock. It then reads only the model
 * members whose bits are set and writes them to the views. View changes travel back through
 * phoneEditandroidTextAttrChanged, which copies the edit text into phoneText, and through
 * AfterTextChangedImpl, which forwards text watcher callbacks to the model. The lock on this
 * guards mDirtyFlags, which both the setters and executeBindings touch.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginViewModel;

public class ActivityPhoneCodeLoginBindingImpl extends ActivityPhoneCodeLoginBinding {

  /**
   * No included layouts are bound, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that have an id but no bound expression to slots 7 to 9 of the array
    // mapBindings fills; the constructor hands these slots to the base class as welcomeLabel,
    // welcomeTipLabel and protocolCheckBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.welcomeLabel, 7);
    sViewsWithIds.put(R.id.welcomeTipLabel, 8);
    sViewsWithIds.put(R.id.protocolCheckBox, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  // Inverse Binding Event Handlers

  private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mPhoneCodeLoginViewModel.phoneText.get()
      //         is mPhoneCodeLoginViewModel.phoneText.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
      // localize variables for thread safety
      // mPhoneCodeLoginViewModel
      PhoneCodeLoginViewModel mPhoneCodeLoginViewModel = ActivityPhoneCodeLoginBindingImpl.this.mPhoneCodeLoginViewModel;
      // mPhoneCodeLoginViewModel.phoneText != null
      boolean mPhoneCodeLoginViewModelPhoneTextJavaLangObjectNull = false;
      // mPhoneCodeLoginViewModel != null
      boolean mPhoneCodeLoginViewModelJavaLangObjectNull = false;
      // mPhoneCodeLoginViewModel.phoneText
      ObservableField<String> mPhoneCodeLoginViewModelPhoneText = null;

      // If the model or its phoneText field is null, the typed text is dropped and nothing is
      // stored.
      mPhoneCodeLoginViewModelJavaLangObjectNull = (mPhoneCodeLoginViewModel) != (null);
      if (mPhoneCodeLoginViewModelJavaLangObjectNull) {


        mPhoneCodeLoginViewModelPhoneText = mPhoneCodeLoginViewModel.phoneText;

        mPhoneCodeLoginViewModelPhoneTextJavaLangObjectNull = (mPhoneCodeLoginViewModelPhoneText) != (null);
        if (mPhoneCodeLoginViewModelPhoneTextJavaLangObjectNull) {


          mPhoneCodeLoginViewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Created lazily on the first bind that has a model and reused afterwards; later binds only swap
   * the model it points at.
   */
  private AfterTextChangedImpl mPhoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityPhoneCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns an array of 10 views; slots 7 to 9 are located by id
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 observable fields are the local ids 0 to 2 handled in onFieldChange, and the array
    // slots follow the order of the base constructor's parameters.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // The tag of each view this binding writes to is cleared once the views have been mapped.
    this.loginText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.phoneDeleteIcon.setTag(null);
    this.phoneEdit.setTag(null);
    this.userProtocolText.setTag(null);
    // Ties the binding to root, so a later bind on the same root view finds this instance.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first executeBindings can write to all
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it, so the
        // next pass rereads and rewrites every bound value. Plain assignment is enough here
        // because 0x10 already covers the other bits.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the initial -1 before any pass has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 74 is accepted; any other id returns false so the caller knows nothing was
    // stored. A value of the wrong type throws ClassCastException in the cast.
    if (74 == variableId) {
      setPhoneCodeLoginViewModel((PhoneCodeLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPhoneCodeLoginViewModel(@Nullable PhoneCodeLoginViewModel PhoneCodeLoginViewModel) {
    this.mPhoneCodeLoginViewModel = PhoneCodeLoginViewModel;
    synchronized(this) {
      // 0x8 marks a model swap. Like 0x10 it is included in every mask, so a new model, or null,
      // makes the next pass reread every member and re-register all three observers.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners of this binding's own properties that the model variable changed.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the first argument to updateRegistration: 0 is loginBtnEnable, 1 is
    // phoneText and 2 is deletePhoneVisibility. The fieldId 0 tested below is what an observable
    // reports when its whole value changes.
    switch (localFieldId) {
      case 0 :
        return onChangePhoneCodeLoginViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePhoneCodeLoginViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangePhoneCodeLoginViewModelDeletePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhoneCodeLoginViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean PhoneCodeLoginViewModelLoginBtnEnable, int fieldId) {
    // Any other field id is ignored and returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneCodeLoginViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> PhoneCodeLoginViewModelPhoneText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneCodeLoginViewModelDeletePhoneVisibility(androidx.databinding.ObservableInt PhoneCodeLoginViewModelDeletePhoneVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so bits set by another thread while this pass
    // runs are kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean phoneCodeLoginViewModelLoginBtnEnableGet = false;
    com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeLoginViewModelOnLoginClicked = null;
    int phoneCodeLoginViewModelDeletePhoneVisibilityGet = 0;
    java.lang.String phoneCodeLoginViewModelPhoneTextGet = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeLoginViewModelOnPasswordLoginClicked = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeLoginViewModelOnDelPhoneClicked = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeLoginViewModelOnUserProtocolClicked = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeLoginViewModelOnPrivacyPolicyClicked = null;
    androidx.databinding.ObservableBoolean phoneCodeLoginViewModelLoginBtnEnable = null;
    androidx.databinding.ObservableField<java.lang.String> phoneCodeLoginViewModelPhoneText = null;
    androidx.databinding.ObservableInt phoneCodeLoginViewModelDeletePhoneVisibility = null;
    com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginViewModel phoneCodeLoginViewModel = mPhoneCodeLoginViewModel;
    AfterTextChangedImpl phoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

    // 0x1f covers all five bits: 0x1 loginBtnEnable, 0x2 phoneText, 0x4 deletePhoneVisibility, 0x8
    // model, 0x10 full refresh.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: when only phoneText changes, dirtyFlags is 0x2. Then 0x2 & 0x19, 0x2 & 0x18 and
      // 0x2 & 0x1c are all 0, while 0x2 & 0x1a is 0x2, so only phoneText is reread and setText is
      // the only view write.
      if ((dirtyFlags & 0x19L) != 0) {

            if (phoneCodeLoginViewModel != null) {
              // read phoneCodeLoginViewModel.loginBtnEnable
              phoneCodeLoginViewModelLoginBtnEnable = phoneCodeLoginViewModel.loginBtnEnable;
            }
            // Registration runs even when the value is null, which detaches the observer of a
            // previous model. The local value then stays false, so loginText is disabled.
            updateRegistration(0, phoneCodeLoginViewModelLoginBtnEnable);


            if (phoneCodeLoginViewModelLoginBtnEnable != null) {
              // read phoneCodeLoginViewModel.loginBtnEnable.get()
              phoneCodeLoginViewModelLoginBtnEnableGet = phoneCodeLoginViewModelLoginBtnEnable.get();
            }
      }
      // Commands and the text callback are plain fields rather than observables, so they are
      // reread only on a model swap or full refresh.
      if ((dirtyFlags & 0x18L) != 0) {


        // With a null model, every command and the after-text callback stay null and are passed as
        // null to the view calls below.
        if (phoneCodeLoginViewModel != null) {
          // read phoneCodeLoginViewModel.onLoginClicked
          phoneCodeLoginViewModelOnLoginClicked = phoneCodeLoginViewModel.onLoginClicked;
          // read phoneCodeLoginViewModel.onPasswordLoginClicked
          phoneCodeLoginViewModelOnPasswordLoginClicked = phoneCodeLoginViewModel.onPasswordLoginClicked;
          // read phoneCodeLoginViewModel.onUserProtocolClicked
          phoneCodeLoginViewModelOnUserProtocolClicked = phoneCodeLoginViewModel.onUserProtocolClicked;
          // read phoneCodeLoginViewModel::afterTextChanged
          phoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPhoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPhoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPhoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(phoneCodeLoginViewModel));
          // read phoneCodeLoginViewModel.onDelPhoneClicked
          phoneCodeLoginViewModelOnDelPhoneClicked = phoneCodeLoginViewModel.onDelPhoneClicked;
          // read phoneCodeLoginViewModel.onPrivacyPolicyClicked
          phoneCodeLoginViewModelOnPrivacyPolicyClicked = phoneCodeLoginViewModel.onPrivacyPolicyClicked;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            if (phoneCodeLoginViewModel != null) {
              // read phoneCodeLoginViewModel.phoneText
              phoneCodeLoginViewModelPhoneText = phoneCodeLoginViewModel.phoneText;
            }
            // Re-registers local field 1 on the current phoneText, or detaches it when the field
            // is null.
            updateRegistration(1, phoneCodeLoginViewModelPhoneText);


            if (phoneCodeLoginViewModelPhoneText != null) {
              // read phoneCodeLoginViewModel.phoneText.get()
              phoneCodeLoginViewModelPhoneTextGet = phoneCodeLoginViewModelPhoneText.get();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {


            if (phoneCodeLoginViewModel != null) {
              // read phoneCodeLoginViewModel.deletePhoneVisibility
              phoneCodeLoginViewModelDeletePhoneVisibility = phoneCodeLoginViewModel.deletePhoneVisibility;
            }
            // If the model or field is null, the value stays 0, which equals View.VISIBLE, so the
            // delete icon is shown.
            updateRegistration(2, phoneCodeLoginViewModelDeletePhoneVisibility);


            if (phoneCodeLoginViewModelDeletePhoneVisibility != null) {
              // read phoneCodeLoginViewModel.deletePhoneVisibility.get()
              phoneCodeLoginViewModelDeletePhoneVisibilityGet = phoneCodeLoginViewModelDeletePhoneVisibility.get();
            }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.loginText.setEnabled(phoneCodeLoginViewModelLoginBtnEnableGet);
    }
    // The 0x18 block runs only on a model swap or full refresh.
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onClickCommand(this.loginText, phoneCodeLoginViewModelOnLoginClicked, false);
      ViewAdapter.onClickCommand(this.mboundView4, phoneCodeLoginViewModelOnPasswordLoginClicked, false);
      ViewAdapter.onClickCommand(this.mboundView6, phoneCodeLoginViewModelOnPrivacyPolicyClicked, false);
      ViewAdapter.onClickCommand(this.phoneDeleteIcon, phoneCodeLoginViewModelOnDelPhoneClicked, false);
      // Installs a single watcher that carries the model's afterTextChanged callback and
      // phoneEditandroidTextAttrChanged; the before-change and on-change callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)phoneCodeLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, phoneEditandroidTextAttrChanged);
      ViewAdapter.onClickCommand(this.userProtocolText, phoneCodeLoginViewModelOnUserProtocolClicked, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The observable's int is passed to setVisibility as is.
      this.phoneDeleteIcon.setVisibility(phoneCodeLoginViewModelDeletePhoneVisibilityGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText compares the new text with the current text, which keeps
      // the write-back from phoneEditandroidTextAttrChanged from looping.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phoneCodeLoginViewModelPhoneTextGet);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    /**
     * The model that receives the edits. setValue returns null for a null model, so the watcher is
     * never given a wrapper with a null target.
     */
    private PhoneCodeLoginViewModel value;
    public AfterTextChangedImpl setValue(PhoneCodeLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      this.value.afterTextChanged(arg0);
    }
  }
}
