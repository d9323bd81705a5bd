/*
 * Binds each MediaData in an audio list to a new MediaAudioItemViewModel that holds this adapter,
 * so the row can read the edit-mode flag and reach the click listener. Rows send start, stop and
 * delete requests to that listener, and the host answers by driving the row's play state. Edit
 * mode is read only while a row binds, so rows already on screen keep their delete visibility
 * until they are bound again.
 */
package com.daldalio.ctjl.teacher.ui.media;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaAudioBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;

/**
 * 音频资料
 */
public class MediaAudioAdapter extends BaseDataBindingAdapter<MediaData, ListItemMediaAudioBinding> {

    private boolean editMode;
    private OnAudioClickListener onAudioClickListener;

    public MediaAudioAdapter() {
        super(R.layout.list_item_media_audio);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemMediaAudioBinding> holder, MediaData item) {
        ListItemMediaAudioBinding binding = holder.getDataBinding();
        // With no data binding on the holder, the row is left as it was.
        if (binding == null) return;
        // A new view model is made on every bind, so play state and progress do not survive
        // rebinding and every row starts out not playing.
        MediaAudioItemViewModel itemViewModel = new MediaAudioItemViewModel(getContext(), this);
        // The layout position taken here is the index that a delete click reports later.
        itemViewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // Sets only the flag and refreshes no rows.
        this.editMode = editMode;
    }

    /**
     * The row's play button calls start or stop depending on its own playing flag, and its delete
     * button calls stop first when the row is playing.
     */
    public interface OnAudioClickListener {

        void onStartAudio(MediaAudioItemViewModel itemViewModel);

        void onStopAudio();

        void onDeleteAudio(int position);
    }

    public OnAudioClickListener getOnAudioClickListener() {
        return onAudioClickListener;
    }

    public void setOnAudioClickListener(OnAudioClickListener onAudioClickListener) {
        this.onAudioClickListener = onAudioClickListener;
    }
}
