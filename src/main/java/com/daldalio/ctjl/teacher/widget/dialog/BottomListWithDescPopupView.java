/*
 * Shows a bottom-sheet list of strings, where each row can also show an icon and a description,
 * and tapping a row passes its index and text to a listener. The chained setters must run before
 * the popup is created, because onCreate wraps the data array into the adapter once, and that
 * array must be non-null. The bind code reads descs, iconIds and checkedPosition each time a row
 * is drawn. A checkedPosition of -1 hides every check mark and centers the row text; any other
 * value marks that row, and the mark follows later taps. Custom sheet and row layout ids can
 * replace the defaults, and theme colors are applied only to the default sheet.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.daldalio.ctjl.teacher.R;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public class BottomListWithDescPopupView extends BottomPopupView {
    RecyclerView recyclerView;
    CharSequence title;
    TextView tv_title;
    TextView tv_cancel;
    View vv_divider;
    String[] data;
    String[] descs;
    int[] iconIds;
    /**
     * -1 turns check-mark mode off; any other value is the index of the row drawn as checked.
     */
    int checkedPosition = -1;
    private OnSelectListener selectListener;
    /**
     * 0 selects the default sheet layout; the same 0 convention applies to bindItemLayoutId for
     * rows.
     */
    protected int bindLayoutId;
    protected int bindItemLayoutId;

    public BottomListWithDescPopupView(@NonNull Context context, @LayoutRes int bindLayoutId, @LayoutRes int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        // getImplLayoutId reads bindLayoutId, so both ids must be assigned before the inner layout
        // is inflated here.
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.layout_dialog_bottom_list : bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // Only a custom sheet layout gets a vertical LinearLayoutManager here; the default layout
        // is given none at this point.
        if (bindLayoutId != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        vv_divider = findViewById(R.id.vv_divider);

        if (tv_cancel != null)
            tv_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        if (tv_title != null) {
            // A null or empty title hides the title view instead of showing blank text.
            if (TextUtils.isEmpty(title)) tv_title.setVisibility(GONE);
            else tv_title.setText(title);
        }

        final EasyAdapter adapter = new EasyAdapter<String>(Arrays.asList(data), bindItemLayoutId == 0 ? R.layout.list_item_dialog_menu_with_desc : bindItemLayoutId) {
            @Override
            protected void bind(@NotNull ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_text, item);
                ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_image);
                // The icon appears only when iconIds has an entry at this index; for example, with
                // 3 items and 2 icons, row 2 hides its icon.
                if (iconIds == null || iconIds.length <= position) {
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setBackgroundResource(iconIds[position]);
                    }
                }

                TextView tv_desc = (TextView) holder.getViewOrNull(R.id.tv_desc);
                // Descriptions follow the same rule, so descs may be null or shorter than data.
                if (descs == null || descs.length <= position) {
                    if (tv_desc != null) {
                        tv_desc.setVisibility(GONE);
                    }
                } else {
                    if (tv_desc != null) {
                        tv_desc.setVisibility(View.VISIBLE);
                        tv_desc.setText(descs[position]);
                    }
                }

                // In check mode only the checked row shows the CheckView and the primary-color
                // text, and every other row gets the title color.
                if (checkedPosition != -1) {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(position == checkedPosition ? VISIBLE : GONE);
                        ((CheckView) holder.getView(R.id.check_view)).setColor(XPopup.getPrimaryColor());
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setTextColor(position == checkedPosition ? XPopup.getPrimaryColor() : getResources().getColor(R.color._xpopup_title_color));
                } else {
                    // Without check mode the mark is hidden, and the item text and description are
                    // centered.
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).setVisibility(GONE);
                    }
                    ((TextView) holder.getView(R.id.tv_text)).setGravity(Gravity.CENTER);
                    if (tv_desc != null) {
                        tv_desc.setGravity(Gravity.CENTER);
                    }
                }

                // This runs after the check-mode coloring, so with the default row layout this
                // theme color is what remains on the text.
                if (bindItemLayoutId == 0) {
                    if (popupInfo.isDarkTheme)
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color._xpopup_white_color));
                    else
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(getResources().getColor(R.color._xpopup_dark_color));
                }
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The reported text comes from the adapter's list, which wraps the data array set
                // before creation.
                if (selectListener != null) selectListener.onSelect(position, (String) adapter.getData().get(position));
                // Taps move the mark only when check mode is already on; a -1 popup stays without
                // marks.
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                // The popup closes 100 ms after the tap, and only when popupInfo.autoDismiss is
                // set.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popupInfo.autoDismiss) dismiss();
                    }
                }, 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        applyTheme();
    }

    /**
     * Stores the given arrays themselves; descs and iconIds may be null or shorter than data.
     */
    public BottomListWithDescPopupView setStringData(CharSequence title, String[] data, String[] descs, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.descs = descs;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListWithDescPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public BottomListWithDescPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    /**
     * Only the default sheet layout is themed, which keeps the VerticalRecyclerView casts below
     * limited to that layout.
     */
    protected void applyTheme() {
        // 仅在使用默认布局时应用主题
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) applyDarkTheme();
            else applyLightTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);

        tv_title.setTextColor(getResources().getColor(R.color._xpopup_white_color));
        if (tv_cancel != null) tv_cancel.setTextColor(getResources().getColor(R.color._xpopup_white_color));
        if (vv_divider != null) vv_divider.setBackgroundColor(Color.parseColor("#1B1B1B"));
        // The first two radii take popupInfo.borderRadius and the last two are 0, giving the sheet
        // rounded top corners.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                popupInfo.borderRadius, popupInfo.borderRadius,
                0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);

        tv_title.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        if (tv_cancel != null) tv_cancel.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        if (vv_divider != null) vv_divider.setBackgroundColor(getResources().getColor(R.color._xpopup_white_color));

        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius,
                0, 0));
    }
}
