/*
 * Turns one StudentContact into display values for a contact row: the name, a text with in and out
 * counts, the total count and the avatar URL. It also sets four visibility flags derived from the
 * WeChat binding, the parent app registration and the authorization status.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentContactBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentContactItemViewModel extends BaseItemViewModel<StudentContactAdapter, ListItemStudentContactBinding, StudentContact> {

    public ObservableField<String> nameText = new ObservableField<>();//姓名
    public ObservableField<String> ioText = new ObservableField<>();//出入情况
    public ObservableField<String> countText = new ObservableField<>();//总次数
    public ObservableField<String> avatarUrl = new ObservableField<>();//头像
    public ObservableInt inviteParentVisible = new ObservableInt(View.GONE);//邀请家长按钮
    public ObservableInt weChatIconVisible = new ObservableInt(View.GONE);//微信icon
    public ObservableInt appIconVisible = new ObservableInt(View.GONE);//app icon
    public ObservableInt unAuthorizationVisible = new ObservableInt(View.GONE);//未授权

    public StudentContactItemViewModel(Context context, StudentContactAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentContactBinding mBinding, StudentContact entity, int position) {
        // A null entity leaves every field at its default, with null texts and all flags GONE.
        if(entity == null){
            return;
        }
        String name = entity.getName();
        long inputCount = entity.getInputWrongNum();
        long outputCount = entity.getOutputWrongNum();
        long totalCount = entity.getTotalWrongNum();

        nameText.set(name);
        // Example: an input count of 3 and an output count of 1 give "录入: 3    移出: 1".
        ioText.set("录入: " + inputCount + "    移出: " + outputCount);
        countText.set(String.valueOf(totalCount));
        // A missing photo yields an empty string, so the bound URL is never null for a non-null
        // entity.
        avatarUrl.set(entity.getPhoto() == null ? "" : entity.getPhoto().getUrl());
        // The invite button shows only when the parent has neither WeChat nor the app. Example:
        // with WeChat bound and no app, invite is hidden, the WeChat icon is shown and the app
        // icon is hidden. Both icons can show at once.
        inviteParentVisible.set((entity.isWeChatBound() || entity.isParentRegisterStatus()) ? View.GONE : View.VISIBLE);//是否没注册微信和APP
        weChatIconVisible.set(entity.isWeChatBound() ? View.VISIBLE : View.GONE);//微信icon
        appIconVisible.set(entity.isParentRegisterStatus() ? View.VISIBLE : View.GONE);//app icon
        // The unauthorized marker is the inverse of the authorize status.
        unAuthorizationVisible.set(entity.isAuthorizeStatus() ? View.GONE : View.VISIBLE);//是否未授权
    }


}
