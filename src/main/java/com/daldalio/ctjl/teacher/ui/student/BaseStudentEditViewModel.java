/*
 * Drives a dismissible hint that invites binding a PC by QR scan, shared by the student edit
 * screens that extend this class. The constructor reads the repository's closed flag to set
 * visibility. Tapping the hint fires a one-shot event so the screen can show the binding popup.
 * Closing it hides the hint and saves the flag, so later screens keep it hidden.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;

public class BaseStudentEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * Holds a View visibility constant bound to the hint layout; it stays GONE until
     * checkTipVisible runs in the constructor.
     */
    public ObservableInt tipVisible = new ObservableInt(View.GONE);//电脑二维码扫码绑定提示

    //点击事件
    public BindingCommand onTipClicked = new BindingCommand(()->{
        getPcTopicLoginEvent().call();//弹出电脑绑定弹窗
    });
    public BindingCommand onTipCloseClicked = new BindingCommand(this::closeTip);

    //单次事件
    private SingleLiveEvent<Void> pcTopicLoginEvent;//弹出电脑绑定弹窗

    public SingleLiveEvent<Void> getPcTopicLoginEvent() {
        // Lazily creates the event on first access and caches it in the field, so the observer and
        // the click command share one instance.
        return pcTopicLoginEvent = createLiveData(pcTopicLoginEvent);
    }

    public BaseStudentEditViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        checkTipVisible();
    }

    private void closeTip(){
        tipVisible.set(View.GONE);
        model.setPcStudentTipClosed(true);
    }

    public void checkTipVisible(){
        tipVisible.set(model.isPcStudentTipClosed() ? View.GONE : View.VISIBLE);
    }

}
