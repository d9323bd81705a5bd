/*
 * Holds the avatar URL for one workmate row and shifts each row after the first back by a negative
 * start margin so the avatars overlap.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateAvatarBinding;
import com.daldalio.ctjl.teacher.entity.Workmate;

public class WorkmateAvatarItemViewModel extends BaseItemViewModel<WorkmateAvatarAdapter, ListItemWorkmateAvatarBinding, Workmate> {
    public ObservableField<String> avatarUrl = new ObservableField<>();


    public WorkmateAvatarItemViewModel(Context context, WorkmateAvatarAdapter itemAdapter) {
        super(context, itemAdapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemWorkmateAvatarBinding binding, Workmate data, int position) {
        if (data ==null)return;
        // A missing photo gives an empty URL instead of null.
        avatarUrl.set(data.getPhoto() != null? data.getPhoto().getUrl(): "");
        // Overlap every avatar after the first one
        if (position != 0) {
            // The cast expects the container to be the row view laid out by a RecyclerView; for
            // position 3 the start margin becomes the pixel value of -12dp, sliding it under the
            // previous avatar.
            RecyclerView.LayoutParams mParams =  (RecyclerView.LayoutParams) binding.container.getLayoutParams();
            mParams.setMarginStart(ScreenUtil.dip2px(-12F));
            binding.container.setLayoutParams(mParams);
        }

    }
}
