/*
 * Loads the stored upload task entities from the repository and hands them to the list screen
 * through a single-shot event; the activity writes countText from the adapter's row count.
 */
package com.daldalio.ctjl.teacher.ui.explain.upload;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.List;

/**
 * Description : 上传管理列表的ViewModel
 */
public class UploadTaskViewModel extends BaseViewModel<AppRepository> {

    // 通信
    private SingleLiveEvent<List<UploadTaskEntity>> showDataEvent;

    public ObservableField<String> countText = new ObservableField<>();

    public UploadTaskViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<List<UploadTaskEntity>> getShowDataEvent() {
        return showDataEvent = createLiveData(showDataEvent);
    }

    /**
     * Runs with the schedulers from RxUtil.applySchedulers, and each emitted list is posted to
     * showDataEvent, which the activity observes to replace its rows.
     */
    public void getData() {
        model.getUploadTaskEntities().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<List<UploadTaskEntity>>(this, true) {
            @Override
            public void onNext(List<UploadTaskEntity> data) {
                super.onNext(data);
                getShowDataEvent().postValue(data);
            }
        });
    }

}
