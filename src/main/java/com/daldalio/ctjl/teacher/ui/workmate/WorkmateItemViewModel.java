/*
 * Maps a Workmate onto its row: the name, an avatar URL, a creator badge when the creator code is
 * 0, and a menu shown only when the adapter reports admin rights and the row is not the current
 * teacher's own.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;

public class WorkmateItemViewModel extends BaseItemViewModel<WorkmateAdapter, ListItemWorkmateBinding, Workmate> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableInt menuVisible = new ObservableInt(View.GONE);
    public ObservableInt creatorVisible = new ObservableInt(View.GONE);

    public WorkmateItemViewModel(Context context, @NonNull WorkmateAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemWorkmateBinding binding, Workmate data, int position) {
        if (data == null) {
            return;
        }
        nameText.set(data.getName());
        // A missing photo gives an empty URL rather than null.
        avatarUrl.set(data.getPhoto() == null ? "" : data.getPhoto().getUrl());
        // Compares the cached teacher's id with the row's teacher id on every bind.
        boolean isMine = AppRepository.getInstance(context).getTeacherUser().getId() == data.getTeacherId();
        // An admin viewing their own row gets no menu, and a non-admin never gets one.
        menuVisible.set(getAdapter().isAdmin() && !isMine ? View.VISIBLE : View.GONE);
        creatorVisible.set(data.getCreator() == 0 ? View.VISIBLE : View.GONE);
    }
}
