/*
 * Shows an attached popup where the user picks a whiteboard shape, a stroke color and a brush
 * width, and reports the full current triple to one listener after each change. Callers set the
 * starting color, width scale and shape through the chained setters before the popup is created,
 * because onCreate builds both adapters and checks a radio button from those fields. The shape and
 * color lists come from two static insertion-ordered maps whose keys are the item values and whose
 * values are drawable ids. The adapters render each key with its drawable and mark the key that
 * equals their selection. Every pick closes the popup, and the dismiss listener hears about it
 * before the base class finishes dismissing.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.daldalio.ctjl.teacher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 画板命令选择弹窗
 */
public class ShapeOptionAttachPopup extends HorizontalAttachPopupView {

    private RecyclerView shapeRecyclerView;
    private RecyclerView colorRecyclerView;
    private RadioGroup widthRadioGroup;

    /**
     * 画刷大小
     */
    private RadioButton mostSmallRadio;
    private RadioButton smallRadio;
    private RadioButton mediumRadio;
    private RadioButton largeRadio;
    private RadioButton mostLargeRadio;

    private OnShapeOptionSelectListener onShapeOptionSelectListener;
    private OnAttachDismissListener onAttachDismissListener;

    private ShapeGridAdapter shapeAdapter;
    private ColorGridAdapter colorAdapter;

    /**
     * 颜色资源文件map
     */
    private static Map<String, Integer> colorResMap;

    /**
     * 形状ICON资源map
     */
    private static Map<String, Integer> shapeResMap;

    /**
     * Current selections, seeded by the setters and overwritten by clicks; each listener call
     * sends all three, so the receiver never has to remember earlier picks.
     */
    private String selectedColor;
    /**
     * Expected to be 1.0f to 5.0f, one step per brush radio; any other value, including the
     * default 0f, leaves every radio unchecked when the popup opens.
     */
    private float selectWidthScale;
    private String selectedShape;

    static {
        // Keys are hex color strings passed unchanged to the listener; LinkedHashMap keeps this
        // order, so the 5-column grid shows these 15 swatches as three rows of five in exactly
        // this sequence.
        colorResMap = new LinkedHashMap<>();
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

    static {
        // Keys are the shape names handed to the listener, and their order here is the
        // left-to-right order of the horizontal shape list.
        shapeResMap = new LinkedHashMap<>();
        shapeResMap.put("rect", R.drawable.ic_white_board_shape_rect);
        shapeResMap.put("circle", R.drawable.ic_white_board_shape_circle);
        shapeResMap.put("star", R.drawable.ic_white_board_shape_star);
        shapeResMap.put("triangle", R.drawable.ic_white_board_shape_triangle);
        shapeResMap.put("straightLine", R.drawable.ic_white_board_shape_line);
        shapeResMap.put("arrow", R.drawable.ic_white_board_shape_arrow);
    }

    public ShapeOptionAttachPopup setOnShapeOptionSelectListener(OnShapeOptionSelectListener onShapeOptionSelectListener) {
        this.onShapeOptionSelectListener = onShapeOptionSelectListener;
        return this;
    }

    public ShapeOptionAttachPopup setOnAttachDismissListener(OnAttachDismissListener onAttachDismissListener) {
        this.onAttachDismissListener = onAttachDismissListener;
        return this;
    }

    public ShapeOptionAttachPopup setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public ShapeOptionAttachPopup setSelectWidthScale(float selectWidthScale) {
        this.selectWidthScale = selectWidthScale;
        return this;
    }

    public ShapeOptionAttachPopup setSelectedShape(String selectedShape) {
        this.selectedShape = selectedShape;
        return this;
    }

    public ShapeOptionAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before setData because setData fills the adapters that initView
        // creates.
        initView();
        setData();
    }

    private void initView() {
        //形状选择
        shapeRecyclerView = findViewById(R.id.shapeRecyclerView);
        shapeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter keeps its own copy of selectedShape from this moment, so a later
        // setSelectedShape call changes what the listener receives but not which item is marked.
        shapeAdapter = new ShapeGridAdapter(selectedShape);
        shapeRecyclerView.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is checked against the item count before reading, and the popup is
            // dismissed after every click, even one that fails these checks.
            if (position >= 0 && position < shapeAdapter.getItemCount()) {
                String item = shapeAdapter.getItemOrNull(position);
                if (item != null) {
                    shapeAdapter.setSelected(item);
                    selectedShape = item;
                    if (onShapeOptionSelectListener != null) {
                        // Sends the new shape with the unchanged color and width; for example,
                        // picking circle while the color is "#D0021B" and the width is 3.0f yields
                        // ("#D0021B", 3.0f, "circle").
                        onShapeOptionSelectListener.onShapeOptionSelected(selectedColor, selectWidthScale, item);
                    }
                }
            }
            dismiss();
        });

        //颜色选择
        colorRecyclerView = findViewById(R.id.colorRecyclerView);
        // Five columns over the 15 colors give three rows, and with nested scrolling off the grid
        // does not take part in nested scrolling with its parent.
        colorRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorRecyclerView.setNestedScrollingEnabled(false);

        colorAdapter = new ColorGridAdapter(selectedColor);
        colorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < colorAdapter.getItemCount()) {
                String item = colorAdapter.getItemOrNull(position);
                if (item != null) {
                    colorAdapter.setSelected(item);
                    selectedColor = item;
                    if (onShapeOptionSelectListener != null) {
                        onShapeOptionSelectListener.onShapeOptionSelected(item, selectWidthScale, selectedShape);
                    }
                }
            }
            dismiss();
        });

        //画笔大小
        widthRadioGroup = findViewById(R.id.widthRadioGroup);
        mostSmallRadio = findViewById(R.id.mostSmallRadio);
        smallRadio = findViewById(R.id.smallRadio);
        mediumRadio = findViewById(R.id.mediumRadio);
        largeRadio = findViewById(R.id.largeRadio);
        mostLargeRadio = findViewById(R.id.mostLargeRadio);

        // These checks run before the change listener is attached below, so restoring the saved
        // width does not fire a selection or dismiss the popup.
        mostSmallRadio.setChecked(selectWidthScale == 1.0f);
        smallRadio.setChecked(selectWidthScale == 2.0f);
        mediumRadio.setChecked(selectWidthScale == 3.0f);
        largeRadio.setChecked(selectWidthScale == 4.0f);
        mostLargeRadio.setChecked(selectWidthScale == 5.0f);

        widthRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its scale from 1 to 5; an unmatched id leaves
                // selectWidthScale as it was but still notifies the listener and dismisses.
                switch (checkedId) {
                    case R.id.mostSmallRadio:
                        selectWidthScale = 1.0f;
                        break;
                    case R.id.smallRadio:
                        selectWidthScale = 2.0f;
                        break;
                    case R.id.mediumRadio:
                        selectWidthScale = 3.0f;
                        break;
                    case R.id.largeRadio:
                        selectWidthScale = 4.0f;
                        break;
                    case R.id.mostLargeRadio:
                        selectWidthScale = 5.0f;
                        break;
                }
                if (onShapeOptionSelectListener != null) {
                    onShapeOptionSelectListener.onShapeOptionSelected(selectedColor, selectWidthScale, selectedShape);
                }
                dismiss();
            }
        });
    }

    /**
     * Copies the map keys into lists in insertion order; those key strings are the adapter items,
     * so each click hands the key itself to the listener.
     */
    private void setData() {
        Set<String> colorSet = colorResMap.keySet();
        List<String> colorList = new ArrayList<>(colorSet);
        colorAdapter.setList(colorList);
        Set<String> shapeSet = shapeResMap.keySet();
        List<String> shapeList = new ArrayList<>(shapeSet);
        shapeAdapter.setList(shapeList);
    }

    @Override
    protected void onDismiss() {
        // The listener is told before super.onDismiss runs.
        if (onAttachDismissListener != null)
            onAttachDismissListener.onDismiss();
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_shape_option_attach_popup;
    }

    /**
     * Receives the full current color, width scale and shape after any single change, not only the
     * value that changed.
     */
    public interface OnShapeOptionSelectListener {
        void onShapeOptionSelected(String color, float widthScale, String shape);
    }

    public interface OnAttachDismissListener {
        void onDismiss();
    }

    /**
     * Marks at most one row, the one whose key matches the selected name; setSelected redraws the
     * whole list so the old mark disappears.
     */
    private static class ShapeGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String selected;

        public ShapeGridAdapter(String selected) {
            super(R.layout.list_item_shape_grid);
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
            // An empty or null selection marks nothing, and the match ignores case, so "CIRCLE"
            // marks the circle item.
            boolean isSelected = !TextUtils.isEmpty(selected) && item.equalsIgnoreCase(selected);
            // Items come only from shapeResMap keys in setData, so the lookup finds a drawable for
            // each row.
            holder.setImageResource(R.id.shapeImageView, shapeResMap.get(item));
            holder.setVisible(R.id.selectedView, isSelected);
        }
    }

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
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            if (item == null) {
                return;
            }
            // The case-insensitive match lets a lowercase hex such as "#d0021b" passed to
            // setSelectedColor still mark the red swatch.
            boolean isSelected = !TextUtils.isEmpty(selected) && item.equalsIgnoreCase(selected);
            holder.setImageResource(R.id.colorImageView, colorResMap.get(item));
            holder.setVisible(R.id.selectedView, isSelected);
        }
    }
}
