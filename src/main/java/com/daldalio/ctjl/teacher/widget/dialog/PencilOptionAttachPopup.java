/*
 * A pop-up attached beside an anchor view that lets the user pick a pen color from a fixed grid of
 * fifteen swatches, or a stroke width from five radio buttons. The caller sets the initial color
 * and width through the chained setters before the pop-up is created, because onCreate reads them
 * once to mark the current choice. A color tap or a width change reports both current values to
 * the select listener and then dismisses. Any dismissal also notifies the dismiss listener. The
 * static color map supplies both the grid order and each swatch's drawable.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.daldalio.ctjl.teacher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PencilOptionAttachPopup extends HorizontalAttachPopupView {

    /**
     * LinkedHashMap keeps insertion order, so the swatches appear in the order put below; with the
     * 5-column grid that gives three rows of five. The keys are the exact color strings handed to
     * the listener.
     */
    private static Map<String, Integer> colorResMap = new LinkedHashMap<>();

    static {
        colorResMap.put("#D0021B", R.drawable.ic_color_item_red);
        colorResMap.put("#000000", R.drawable.ic_color_item_black);
        colorResMap.put("#F8E71C", R.drawable.ic_color_item_yellow);
        colorResMap.put("#83D3FF", R.drawable.ic_color_item_sky_blue);
        colorResMap.put("#B6CBE2", R.drawable.ic_color_item_bluish_grey);

        colorResMap.put("#FE8392", R.drawable.ic_color_item_light_red);
        colorResMap.put("#7ED321", R.drawable.ic_color_item_green);
        colorResMap.put("#36A9F6", R.drawable.ic_color_item_blue);
        colorResMap.put("#F8C395", R.drawable.ic_color_item_coffee);
        colorResMap.put("#7C8389", R.drawable.ic_color_item_deep_grey);

        colorResMap.put("#F5AE23", R.drawable.ic_color_item_deep_yellow);
        colorResMap.put("#9B77F9", R.drawable.ic_color_item_purple);
        colorResMap.put("#196AC7", R.drawable.ic_color_item_deep_blue);
        colorResMap.put("#8B572A", R.drawable.ic_color_item_brownness);
        colorResMap.put("#FFFFFF", R.drawable.ic_color_item_white);
    }

    private RecyclerView colorRecyclerView;
    private ColorGridAdapter adapter;

    private RadioGroup widthRadioGroup;
    private RadioButton mostSmallRadio;
    private RadioButton smallRadio;
    private RadioButton mediumRadio;
    private RadioButton largeRadio;
    private RadioButton mostLargeRadio;

    /**
     * Compared case-insensitively in the adapter, so a lowercase value still highlights the
     * matching swatch; it may stay null if the caller never sets it.
     */
    private String selectedColor;
    /**
     * Only 0.5, 1.0, 1.5, 2.0 and 2.5 map to a radio button; any other value, including the
     * default 0, leaves all five unchecked.
     */
    private float selectWidthScale;

    private OnPencilOptionSelectListener onPencilOptionSelectListener;
    private OnAttachDismissListener onAttachDismissListener;

    public PencilOptionAttachPopup setOnPencilOptionSelectListener(OnPencilOptionSelectListener onPencilOptionSelectListener) {
        this.onPencilOptionSelectListener = onPencilOptionSelectListener;
        return this;
    }

    public PencilOptionAttachPopup setOnAttachDismissListener(OnAttachDismissListener onAttachDismissListener) {
        this.onAttachDismissListener = onAttachDismissListener;
        return this;
    }

    /**
     * Takes effect only if called before onCreate; after that the adapter keeps its own copy and
     * the highlight is not refreshed.
     */
    public PencilOptionAttachPopup setSelectedColor(String color) {
        this.selectedColor = color;
        return this;
    }

    public PencilOptionAttachPopup setSelectWidthScale(float selectWidthScale) {
        this.selectWidthScale = selectWidthScale;
        return this;
    }

    public PencilOptionAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first because setData hands the list to the adapter created there; the
        // reverse order would hit a null adapter.
        initView();
        setData();
    }

    private void initView() {
        colorRecyclerView = findViewById(R.id.colorRecyclerView);
        colorRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorRecyclerView.setNestedScrollingEnabled(false);
        adapter = new ColorGridAdapter(selectedColor);
        colorRecyclerView.setAdapter(adapter);
        // The lambda parameter shadows the adapter field, so it is cast back to ColorGridAdapter
        // to reach its helpers.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // An invalid position or a missing item closes the pop-up without notifying the
            // listener.
            if (position < 0 || position >= adapter.getItemCount()) {
                dismiss();
                return;
            }
            String item = ((ColorGridAdapter) adapter).getItemOrNull(position);
            if (item == null) {
                dismiss();
                return;
            }
            ((ColorGridAdapter) adapter).setSelected(item);
            selectedColor = item;
            if (onPencilOptionSelectListener != null) {
                // The width passed along is whatever selectWidthScale holds now, which is the
                // caller's initial value unless a width was picked earlier.
                onPencilOptionSelectListener.onPencilOptionSelected(item, selectWidthScale);
            }
            dismiss();
        });

        widthRadioGroup = findViewById(R.id.widthRadioGroup);
        mostSmallRadio = findViewById(R.id.mostSmallRadio);
        smallRadio = findViewById(R.id.smallRadio);
        mediumRadio = findViewById(R.id.mediumRadio);
        largeRadio = findViewById(R.id.largeRadio);
        mostLargeRadio = findViewById(R.id.mostLargeRadio);

        // These exact float comparisons work because each literal is exactly representable. They
        // run before the listener is registered below, so the initial check does not report a
        // selection or dismiss.
        mostSmallRadio.setChecked(selectWidthScale == 0.5F);
        smallRadio.setChecked(selectWidthScale == 1.0F);
        mediumRadio.setChecked(selectWidthScale == 1.5F);
        largeRadio.setChecked(selectWidthScale == 2.0F);
        mostLargeRadio.setChecked(selectWidthScale == 2.5F);
        widthRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves the scale unchanged, but the code below still reports and
                // dismisses.
                switch (checkedId) {
                    case R.id.mostSmallRadio:
                        selectWidthScale = 0.5F;
                        break;
                    case R.id.smallRadio:
                        selectWidthScale = 1.0F;
                        break;
                    case R.id.mediumRadio:
                        selectWidthScale = 1.5F;
                        break;
                    case R.id.largeRadio:
                        selectWidthScale = 2.0F;
                        break;
                    case R.id.mostLargeRadio:
                        selectWidthScale = 2.5F;
                        break;
                }
                if (onPencilOptionSelectListener != null) {
                    // Reports the stored color, which is null if no color was ever set or tapped.
                    onPencilOptionSelectListener.onPencilOptionSelected(selectedColor, selectWidthScale);
                }
                dismiss();
            }
        });
    }

    private void setData() {
        // Copies the keys in map order, so the list always matches the swatch drawables.
        ArrayList<String> colors = new ArrayList<>(colorResMap.keySet());
        adapter.setList(colors);
    }

    @Override
    protected void onDismiss() {
        // The dismiss listener runs before the base class finishes its own dismissal.
        if (onAttachDismissListener != null) {
            onAttachDismissListener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pencil_option_attach_popup;
    }

    public interface OnPencilOptionSelectListener {
        void onPencilOptionSelected(String color, float widthScale);
    }

    public interface OnAttachDismissListener {
        void onDismiss();
    }

    /**
     * Binds color strings to swatch images and shows a marker on the one equal to the selected
     * value.
     */
    private static class ColorGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String selected;

        public ColorGridAdapter(String selected) {
            super(R.layout.list_item_color_grid);
            this.selected = selected;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
            // Rebinds every row, so the old swatch's marker hides and the new one shows.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            if (item == null) {
                return;
            }
            // A null or empty selection highlights nothing; for example, "#d0021b" matches the
            // "#D0021B" item.
            boolean isSelected = !TextUtils.isEmpty(selected) && item.equalsIgnoreCase(selected);
            // The Integer from the map is unboxed. Lists built by setData only contain map keys,
            // so the lookup finds an entry for them.
            holder.setImageResource(R.id.colorImageView, colorResMap.get(item));
            holder.setVisible(R.id.selectedView, isSelected);
        }
    }
}
