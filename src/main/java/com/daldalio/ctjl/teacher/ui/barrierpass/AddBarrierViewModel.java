/*
 * Holds the edit state for the barrier pass editor: the title and content text bound to the
 * layout, plus four one-shot events that hand clicks and text edits to AddBarrierActivity, which
 * owns the list itself.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.BarrierPass;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;

public class AddBarrierViewModel extends BaseMediaPickViewModel {

    /**
     * Each getter stores the result of createLiveData back into its field, and every caller, the
     * binding commands included, goes through the getter.
     */
    private SingleLiveEvent<Void> addBarrierEvent;

    private SingleLiveEvent<String> contentChangedEvent;

    private SingleLiveEvent<Void> goBackEvent;

    private SingleLiveEvent<Void> saveEvent;

    public ObservableField<String> indexTitleText = new ObservableField<>();

    public ObservableField<String> barrierContentText = new ObservableField<>("");

    public BindingCommand onAddBarrierClicked = new BindingCommand<>(() -> getAddBarrierEvent().call());

    public BindingCommand onBackClicked = new BindingCommand<>(() -> getGoBackEvent().call());

    public BindingCommand onSaveClicked = new BindingCommand<>(() -> getSaveEvent().call());

    public AddBarrierViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getAddBarrierEvent() {
        return addBarrierEvent = createLiveData(addBarrierEvent);
    }

    public SingleLiveEvent<String> getContentChangedEvent() {
        return contentChangedEvent = createLiveData(contentChangedEvent);
    }

    public SingleLiveEvent<Void> getGoBackEvent() {
        return goBackEvent = createLiveData(goBackEvent);
    }

    public SingleLiveEvent<Void> getSaveEvent() {
        return saveEvent = createLiveData(saveEvent);
    }

    @Override
    public void afterTextChanged(Editable content) {
        super.afterTextChanged(content);
        getContentChangedEvent().postValue(barrierContentText.get());
    }

    /**
     * A null pass leaves both fields unchanged. The title counts from one, so a pass with sort 2
     * shows 第3关.
     */
    public void updateData(BarrierPass pass) {
        if (pass == null) {
            return;
        }
        indexTitleText.set("第" + (pass.getSort() + 1) + "关");
        barrierContentText.set(pass.getContent());
    }
}
