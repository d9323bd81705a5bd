/*
 * Gives the avatar screen the current photo URL and saves a newly uploaded one for whoever is
 * signed in. Each step branches on model.isParentLogin(): a parent login works on the default
 * child's photo, otherwise on the teacher's. After the server call succeeds, the new URL is posted
 * to the screen, set on the in-memory user and saved through the repository, in that order. The
 * two events are built lazily by their getters, and the binding commands also go through those
 * getters.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.PhotoEntity;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ProfileAvatarViewModel extends BaseMediaPickViewModel {
    private SingleLiveEvent<String> showAvatarEvent;
    private SingleLiveEvent<Void> showMenuDialogEvent;

    /**
     * The menu tap only fires an event; the activity builds the dialog.
     */
    public BindingCommand onBackClicked = new BindingCommand(this::postFinishActivityEvent);
    public BindingCommand onMenuClicked = new BindingCommand(() -> getShowMenuDialogEvent().call());

    public SingleLiveEvent<String> getShowAvatarEvent() {
        // The result is stored back in the field, so every later call passes the same instance to
        // createLiveData.
        return showAvatarEvent = createLiveData(showAvatarEvent);
    }

    public SingleLiveEvent<Void> getShowMenuDialogEvent() {
        return showMenuDialogEvent = createLiveData(showMenuDialogEvent);
    }

    public ProfileAvatarViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * 页面数据
     */
    public void initData() {
        // Stays empty when the user has no photo object, and the empty string is still posted.
        String url = "";

        if (model.isParentLogin()) {
            ChildUser defaultChild = model.getDefaultChildUser();
            if (defaultChild.getPhoto() != null) {
                url = defaultChild.getPhoto().getUrl();
            }
        } else {
            TeacherUser teacherUser = model.getTeacherUser();
            if (teacherUser.getPhoto() != null) {
                url = teacherUser.getPhoto().getUrl();
            }
        }

        // postValue hands the value to the main thread, whichever thread calls this.
        getShowAvatarEvent().postValue(url);
    }

    /**
     * 更新头像
     *
     * @param avatarUrl 头像
     */
    public void updateAvatar(String avatarUrl) {
        // This takes the same role branch as initData, so the photo replaced is the one the screen
        // showed.
        if (model.isParentLogin()) {
            updateChildAvatar(avatarUrl);
        } else {
            updateTeacherAvatar(avatarUrl);
        }
    }

    /**
     * 更新老师头像
     *
     * @param avatarUrl 头像信息
     */
    public void updateTeacherAvatar(String avatarUrl) {
        // The teacher request sends a whole photo object with a fixed 720 by 720 size and the URL;
        // the child request sends only the URL.
        PhotoEntity temp = new PhotoEntity();
        temp.setWidth(720);
        temp.setHeight(720);
        temp.setUrl(avatarUrl);

        Map<String, Object> params = new HashMap<>();
        params.put("teacherId", model.getTeacherUser().getId());
        params.put("photo", temp);
        // The map is sent as the request body with teacherId and photo keys; the name screen sends
        // a name key to the same call.
        model.updateTeacherUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // temp is reused, so the cached photo has the same width, height and URL
                        // that were sent.
                        onUpdateTeacherAvatarSuccess(temp);
                    }
                });
    }

    /**
     * 更新孩子头像
     *
     * @param avatarUrl  头像信息
     */
    public void updateChildAvatar(String avatarUrl) {
        ChildEditRequest request = new ChildEditRequest();
        request.setParentChildId(model.getDefaultChildUser().getId());
        request.setPhotoAddress(avatarUrl);

        model.updateChildInfo(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The cached child photo is rebuilt from this URL in
                        // onUpdateChildAvatarSuccess, with the same 720 by 720 size the teacher
                        // path sends.
                        onUpdateChildAvatarSuccess(avatarUrl);
                    }
                });
    }

    private void onUpdateTeacherAvatarSuccess(PhotoEntity photo) {
        if (photo == null) {
            return;
        }
        //更新UI
        getShowAvatarEvent().postValue(photo.getUrl());

        //更新内存
        TeacherUser teacherUser = model.getTeacherUser();
        // The cached user object is changed in place and then written back by saveTeacherUser.
        teacherUser.setPhoto(photo);

        //持久保存
        model.saveTeacherUser(teacherUser);
    }

    private void onUpdateChildAvatarSuccess(String avatarUrl) {
        // A blank URL posts nothing and leaves the cached child unchanged.
        if (StringUtil.isTrimEmpty(avatarUrl)) {
            return;
        }

        //更新UI
        getShowAvatarEvent().postValue(avatarUrl);

        //更新内存
        ChildUser child = model.getDefaultChildUser();
        PhotoEntity photo = new PhotoEntity();
        photo.setWidth(720);
        photo.setHeight(720);
        photo.setUrl(avatarUrl);
        child.setPhoto(photo);

        //持久保存
        model.saveDefaultChildUser(child);
    }
}
