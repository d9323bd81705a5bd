/*
 * Stand-in for the XPopup and EasyAdapter libraries, which no registry serves: written from the app's use.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.CheckView;

import java.util.Arrays;

/**
 * Stand-in for the XPopup library's bottom list: a bottom sheet inflated from bindLayoutId, whose
 * view with the app's id recyclerView lists the strings from setStringData in rows inflated from
 * bindItemLayoutId. A row shows its text in tv_text and, when present, its icon in iv_image and
 * a check mark in check_view; the title goes into tv_title. Tapping a row calls the select
 * listener, moves the check mark when a checked position is set, and closes the popup when
 * autoDismiss is set.
 */
public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;
    private RecyclerView recyclerView;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        final EasyAdapter<String> adapter = new EasyAdapter<String>(
                Arrays.asList(data == null ? new String[0] : data), bindItemLayoutId) {
            @Override
            protected void bind(@NonNull ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_text, item);
                View image = holder.getViewOrNull(R.id.iv_image);
                if (image instanceof ImageView) {
                    if (iconIds != null && position < iconIds.length) {
                        image.setVisibility(VISIBLE);
                        ((ImageView) image).setImageResource(iconIds[position]);
                    } else {
                        image.setVisibility(GONE);
                    }
                }
                View check = holder.getViewOrNull(R.id.check_view);
                if (check != null) {
                    check.setVisibility(checkedPosition != -1 && position == checkedPosition ? VISIBLE : GONE);
                    if (check instanceof CheckView) {
                        ((CheckView) check).setColor(XPopup.getPrimaryColor());
                    }
                }
                if (checkedPosition != -1 && position == checkedPosition) {
                    ((TextView) holder.getView(R.id.tv_text)).setTextColor(XPopup.getPrimaryColor());
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (selectListener != null) {
                    selectListener.onSelect(position, adapter.getData().get(position));
                }
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the title, the row texts and, optionally, one icon per row; call before showing.
     */
    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /**
     * -1 shows no check marks; any other value marks that row.
     */
    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
