/*
 * Holds the name being edited, decides when Save is allowed and sends the new name for the
 * signed-in teacher. initData loads the cached name as both the starting text and the value to
 * compare against. afterTextChanged updates the clear button and posts a Save-enabled event only
 * when that state flips. A successful update caches the name and posts it so the activity can
 * return it.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ProfileNameEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * The text of the name field; onDelClicked clears it.
     */
    public ObservableField<String> editText = new ObservableField<>("");
    /**
     * Shown whenever the text is not empty, even if it is only spaces.
     */
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);

    /**
     * The name loaded in initData; text equal to it, ignoring case, cannot be saved.
     */
    private String originValue = "";
    /**
     * The last Save state posted. It starts false to match the disabled menu, so events fire only
     * when the state changes.
     */
    private boolean originCanSave = false;
    private SingleLiveEvent<Boolean> saveMenuEnableEvent;
    private SingleLiveEvent<String> finishWithResultEvent;

    public BindingCommand onDelClicked = new BindingCommand(() -> editText.set(""));

    public ProfileNameEditViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> getSaveMenuEnableEvent() {
        return saveMenuEnableEvent = createLiveData(saveMenuEnableEvent);
    }

    public SingleLiveEvent<String> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public void initData() {
        TeacherUser user = model.getTeacherUser();
        originValue = user.getName();
        editText.set(originValue);
    }

    public void afterTextChanged(Editable editable) {
        // The state is read from editText, not from the editable argument.
        deleteVisibility.set(TextUtils.isEmpty(editText.get()) ? View.GONE : View.VISIBLE);

        boolean currentCanSave = false;
        String value = editText.get();
        // Example: if the loaded name is "Li", typing "li" keeps Save off (same name ignoring
        // case), spaces only keep it off (blank), and "Lin" turns it on.
        if (!StringUtil.isTrimEmpty(value) && !value.equalsIgnoreCase(originValue)) {
            currentCanSave = true;
        }

        // Typing "Lin" and then "Lina" posts true only once, so the toolbar is not rebuilt on
        // every keystroke.
        if (originCanSave != currentCanSave) {
            originCanSave = currentCanSave;
            getSaveMenuEnableEvent().postValue(originCanSave);
        }
    }

    /**
     * 更新老师名称
     */
    public void updateTeacherUserName() {
        String name = editText.get();
        // Blank names stop here too, even though Save is already disabled for them.
        if (StringUtil.isTrimEmpty(name)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", model.getTeacherUser().getId());
        params.put("name", name);

        model.updateTeacherUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        onUpdateNameSuccess(name);
                    }
                });
    }

    private void onUpdateNameSuccess(String name) {
        // The name that was sent is cached and returned, not anything typed while the request
        // was running.
        TeacherUser user = model.getTeacherUser();
        user.setName(name);

        model.saveTeacherUser(user);

        // Posted last, after the cache is saved, so the caller gets a name that is already stored.
        getFinishWithResultEvent().postValue(name);
    }
}
