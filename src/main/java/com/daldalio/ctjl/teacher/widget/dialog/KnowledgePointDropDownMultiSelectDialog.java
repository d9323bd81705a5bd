/*
 * Drop-down panel that lets the user pick several knowledge points, shown as tag chips labeled by
 * name. setDataList fills a name-to-point map, the tags come from the map's keys, and
 * transformPositionData builds an id-to-tag-position map that setSelectedIds uses to preselect
 * chips. Tapping a chip toggles it, reset clears all selections, and confirm maps the selected tag
 * texts back to ids, reports them and dismisses. Show and dismiss events are passed to an
 * OnShowDismissListener together with the tag string.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.tagview.TagContainerLayout;
import com.daldalio.tagview.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowledgePointDropDownMultiSelectDialog extends PartShadowPopupView {

    public interface OnKnowledgePointSelectListener {
        void onKnowledgePointSelected(List<Long> selectedIds);
    }

    TagContainerLayout tagLayout;
    private String tag;
    /**
     * Keyed by knowledge point name, so two points with the same name keep only the last one.
     * Because this is a HashMap, the tag order follows the map and not the input list.
     */
    private Map<String, KnowledgePoint> dataMap;
    /**
     * Maps a point id to its chip's index in tagLayout; it is rebuilt whenever the tags are set.
     */
    private Map<Long, Integer> dataPositionMap;
    private OnShowDismissListener onShowDismissListener;
    private OnKnowledgePointSelectListener selectListener;

    public KnowledgePointDropDownMultiSelectDialog(@NonNull Context context) {
        this(context, null);
    }

    public KnowledgePointDropDownMultiSelectDialog(@NonNull Context context, String tag) {
        super(context);
        addInnerContent();
        this.tag = tag;
        this.dataMap = new HashMap<>();
        this.dataPositionMap = new HashMap<>();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tagLayout = findViewById(R.id.tagLayout);
        // Uses any data set before the content was created, so setDataList may be called before or
        // after this step.
        tagLayout.setTags(new ArrayList<>(dataMap.keySet()));
        transformPositionData();
        tagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                tagLayout.toggleSelectTagView(position);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
        findViewById(R.id.tv_reset).setOnClickListener(view -> {
            // Deselects every chip that is currently selected.
            for (Integer selectedPosition : tagLayout.getSelectedTagViewPositions()) {
                if (selectedPosition != null) {
                    tagLayout.deselectTagView(selectedPosition);
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // With no listener set, confirm just dismisses and reports nothing.
            if (selectListener != null && dataMap != null) {
                List<Long> result = new ArrayList<>();
                // Tag texts that have no entry in the map are skipped, so the result lists only
                // known ids.
                for (String selectedText : tagLayout.getSelectedTagViewText()) {
                    KnowledgePoint knowledgePoint = dataMap.get(selectedText);
                    if (knowledgePoint != null) {
                        result.add(knowledgePoint.getId());
                    }
                }
                selectListener.onKnowledgePointSelected(result);
            }
            dismiss();
        });
    }

    /**
     * Both maps are cleared first, so a null or empty list leaves no tags. Null entries are
     * skipped. Before the layout exists, the tags are stored only and applied later in
     * initPopupContent.
     */
    public KnowledgePointDropDownMultiSelectDialog setDataList(List<KnowledgePoint> knowledgePoints) {
        this.dataMap.clear();
        this.dataPositionMap.clear();
        if (knowledgePoints != null && !knowledgePoints.isEmpty()) {
            for (int i = 0; i < knowledgePoints.size(); i++) {
                KnowledgePoint knowledgePoint = knowledgePoints.get(i);
                if (knowledgePoint == null) {
                    continue;
                }
                this.dataMap.put(knowledgePoint.getKnowledgeName(), knowledgePoint);
            }
        }
        if (tagLayout != null) {
            tagLayout.setTags(new ArrayList<>(dataMap.keySet()));
            transformPositionData();
        }
        return this;
    }

    /*
     * 数据转换
     */
    private void transformPositionData() {
        if (dataMap == null) {
            return;
        }
        this.dataPositionMap.clear();
        // Positions follow the layout's tag order. For example, tags ["A","B"] whose points have
        // ids 5 and 8 give {5:0, 8:1}.
        List<String> tags = tagLayout.getTags();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            KnowledgePoint knowledgePoint = dataMap.get(tag);
            if (knowledgePoint != null) {
                this.dataPositionMap.put(knowledgePoint.getId(), i);
            }
        }
    }

    /**
     * Does nothing until tagLayout exists, so call it after the content is created and after the
     * data is set. Unknown ids are ignored, and existing selections are kept rather than cleared.
     */
    public KnowledgePointDropDownMultiSelectDialog setSelectedIds(List<Long> selectedIds) {
        if (tagLayout != null && dataPositionMap != null && selectedIds != null && !selectedIds.isEmpty()) {
            for (Long sid : selectedIds) {
                if (dataPositionMap.containsKey(sid)) {
                    // Unboxing is only reached after containsKey, and every stored value is a
                    // non-null index.
                    int index = dataPositionMap.get(sid);
                    tagLayout.selectTagView(index);
                }
            }
        }
        return this;
    }

    public KnowledgePointDropDownMultiSelectDialog setSelectListener(OnKnowledgePointSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public KnowledgePointDropDownMultiSelectDialog setOnShowDismissListener(OnShowDismissListener onShowDismissListener) {
        this.onShowDismissListener = onShowDismissListener;
        return this;
    }

    public KnowledgePointDropDownMultiSelectDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // Same portrait rule and ratios as the other popups: 60% of screen height in portrait and
        // 90% in landscape.
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (portrait ? XPopupUtils.getScreenHeight(getContext()) * 0.6f : XPopupUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    public int getMinimumHeight() {
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (portrait ? XPopupUtils.getScreenHeight(getContext()) * 0.4f : XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected void onShow() {
        // The listener hears about the show before the base class runs its own show handling.
        if (onShowDismissListener != null) {
            onShowDismissListener.onShowOrDismiss(true, tag);
        }
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // The listener hears about the dismiss before the base class finishes its own dismiss
        // handling.
        if (onShowDismissListener != null) {
            onShowDismissListener.onShowOrDismiss(false, tag);
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dropdown_knowledge_point_multi;
    }


}
