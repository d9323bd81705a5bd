/*
 * Backs the suggestion form. The layout's text-change hook calls afterTextChanged, which refreshes
 * the submit button's enabled state and the character counter. The submit command sends the text
 * and the current teacher's id through the repository. A successful response posts a toast and
 * asks the screen to finish.
 */
package com.daldalio.ctjl.teacher.ui.suggestion;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.SuggestionRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class SuggestionViewModel extends BaseViewModel<AppRepository> {
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);
    public ObservableField<String> contentText = new ObservableField<>();
    /**
     * This is the counter label before any typing; each text change rebuilds it against the same
     * fixed 800.
     */
    public ObservableField<String> contentCountText = new ObservableField<>("0/800");

    public BindingCommand onSubmitClicked = new BindingCommand(this::submit);

    public SuggestionViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void afterTextChanged(Editable s) {
        checkInputState(s);
    }

    private void checkInputState(Editable s) {
        // Enablement reads the bound field rather than the Editable, so it relies on the binding
        // having already stored the new text. Any non-empty text, even whitespace alone, enables
        // the button.
        submitBtnEnable.set(!TextUtils.isEmpty(contentText.get()));
        // A null Editable counts as zero characters, which gives "0/800".
        int length = s == null ? 0 : s.length();
        contentCountText.set(length + "/800");
    }

    private void submit() {
        //发送请求建议
        SuggestionRequest request = new SuggestionRequest();
        // This line expects the repository to already hold a teacher user.
        request.setTeacherId(model.getTeacherUser().getId());
        request.setDesc(contentText.get());

        // The request object is turned into a request body before the repository call, and
        // applySchedulers sets the threads the subscription runs on.
        model.addSuggestion(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this,true){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Calling super first lets BaseObserver handle the response before the
                        // toast and finish events are posted.
                        super.onNext(baseResponse);
                        postShowToastEvent("您的宝贵建议已提交");
                        postFinishActivityEvent();
                    }
                });
    }
}
