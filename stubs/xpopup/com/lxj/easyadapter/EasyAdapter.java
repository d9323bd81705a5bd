package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Stand-in for the EasyAdapter library's single-layout adapter: inflates every row from one
 * layout and lets the subclass fill it in bind().
 */
public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public EasyAdapter(@NonNull List<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        bindClicks(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bind(holder, getData().get(position), position);
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void bind(@NonNull ViewHolder holder, T item, int position);
}
