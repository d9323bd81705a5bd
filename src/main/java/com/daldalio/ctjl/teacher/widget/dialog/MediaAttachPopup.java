/*
 * Attach popup that shows one icon per media type in a three-column grid, taken from a static
 * key-to-drawable map. selectedMedia is passed to the adapter when it is created in onCreate, and
 * it highlights the matching key without regard to case. Tapping an icon marks it, reports its key
 * and drawable id, and dismisses. Each dismissal also notifies the dismiss listener.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.daldalio.ctjl.teacher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaAttachPopup extends HorizontalAttachPopupView {

    /**
     * A LinkedHashMap keeps insertion order, so "text" comes before "image" in the grid. It is
     * shared by all instances, and its keys are both the list items and the lookup keys for their
     * icons.
     */
    private static Map<String, Integer> mediaResMap = new LinkedHashMap<>();

    static {
        mediaResMap.put("text", R.drawable.ic_white_board_media_text);
        mediaResMap.put("image", R.drawable.ic_white_board_media_image);
    }

    public interface OnMediaSelectListener {
        void onMediaSelected(String media, int resId);
    }

    public interface OnAttachDismissListener {
        void onDismiss();
    }

    private RecyclerView recyclerView;
    private MediaGridAdapter adapter;
    private OnMediaSelectListener onMediaSelectListener;
    private OnAttachDismissListener onAttachDismissListener;
    private String selectedMedia;

    public MediaAttachPopup setOnMediaSelectListener(OnMediaSelectListener onMediaSelectListener) {
        this.onMediaSelectListener = onMediaSelectListener;
        return this;
    }

    public MediaAttachPopup setOnAttachDismissListener(OnAttachDismissListener onAttachDismissListener) {
        this.onAttachDismissListener = onAttachDismissListener;
        return this;
    }

    /**
     * Read only when the adapter is built in onCreate, so it must be set before the popup is
     * created.
     */
    public MediaAttachPopup setSelectedMedia(String selectedMedia) {
        this.selectedMedia = selectedMedia;
        return this;
    }

    public MediaAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initList();
        setData();
    }

    private void initList() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new MediaGridAdapter(selectedMedia);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check only guards the lookup; the popup still dismisses when the position
            // is out of range.
            if (position >= 0 && position < this.adapter.getItemCount()) {
                String selected = this.adapter.getItemOrNull(position);
                if (selected != null) {
                    this.adapter.setSelected(selected);
                    if (onMediaSelectListener != null) {
                        // Every item comes from the map's keys, so the lookup finds an entry
                        // before the value is unboxed to int.
                        onMediaSelectListener.onMediaSelected(selected, mediaResMap.get(selected));
                    }
                }
            }
            dismiss();
        });
    }

    private void setData() {
        List<String> medias = new ArrayList<>(mediaResMap.keySet());
        adapter.setList(medias);
    }

    @Override
    protected void onDismiss() {
        if (onAttachDismissListener != null) {
            // Runs on every dismissal, including one triggered by an item tap.
            onAttachDismissListener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_media_attach_popup;
    }

    private static class MediaGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String selected;

        public MediaGridAdapter(String selected) {
            super(R.layout.list_item_media_grid);
            this.selected = selected;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            if (item == null) {
                return;
            }
            // A null or empty selection highlights nothing, and "Image" matches the item "image".
            boolean defined = selected != null && !TextUtils.isEmpty(selected) && item.equalsIgnoreCase(selected);
            holder.setImageResource(R.id.mediaImageView, mediaResMap.get(item));
            // Sets the row view's selected state so state-dependent drawables in the row layout
            // can show the highlight.
            holder.itemView.setSelected(defined);
        }
    }
}
