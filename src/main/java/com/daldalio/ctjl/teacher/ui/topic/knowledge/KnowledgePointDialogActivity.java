/*
 * Shows the knowledge points tied to one cropped topic as removable tags in a dialog-style
 * activity, then returns the edited topic to its caller. start packs the topic, its list position,
 * an auto-got flag and the first points into the intent. initData reads them back and fills the
 * tags through showKnowledgePointData. knowledgePointMap, keyed by knowledge name, is kept in step
 * with the tag view, so removing a tag, points picked in TopicKnowledgePointTreeActivity and the
 * final result all go through it. The view model's two events start the tree picker or
 * finishWithResult.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgePointDialogBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.tagview.TagContainerLayout;
import com.daldalio.tagview.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KnowledgePointDialogActivity extends BaseMVVMActivity<ActivityKnowledgePointDialogBinding, KnowledgePointDialogViewModel> {

    /**
     * Also the key of the result intent, so the caller reads the updated topic under the same
     * name.
     */
    private static final String EXTRA_KEY_CROP_CONTENT = "EXTRA_KEY_CROP_CONTENT";
    private static final String EXTRA_KEY_CROP_CONTENT_POSITION = "EXTRA_KEY_CROP_CONTENT_POSITION";
    private static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS";
    private static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT";
    /**
     * Used only for the tree picker; onActivityResult ignores every other request code.
     */
    private static final int REQUEST_CODE_CHOOSE_KNOWLEDGE_POINT = 23;

    /**
     * context must be an Activity, since it is cast to one for startActivityForResult; any other
     * Context throws ClassCastException. The topic is stored through the Parcelable overload.
     */
    public static void start(Context context, CropTopicContent topicContent, int position, boolean autoGot, ArrayList<KnowledgePoint> knowledgePoints, int requestCode) {
        Intent intent = new Intent(context, KnowledgePointDialogActivity.class);
        intent.putExtra(EXTRA_KEY_CROP_CONTENT, (Parcelable) topicContent);
        intent.putExtra(EXTRA_KEY_CROP_CONTENT_POSITION, position);
        intent.putExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT, autoGot);
        intent.putParcelableArrayListExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS, knowledgePoints);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    private TagContainerLayout knowledgeTagContainer;

    private CropTopicContent currentTopicContent;
    private int listPosition;
    /**
     * Keyed by getKnowledgeName, so two points with the same name count as one. It is created in
     * initData, which must run before any tag callback or result uses it.
     */
    private Map<String, KnowledgePoint> knowledgePointMap;

    @Override
    public int getBindingVariable() {
        return 35;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_point_dialog;
    }

    @Override
    public KnowledgePointDialogViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), KnowledgePointDialogViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // The see-through gray window background appears 350 ms after initView rather than at
        // once; finish resets it to transparent.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
        initTagView();
    }

    @Override
    public void initData() {
        // With no topic there is nothing to edit or return, so the activity closes at once and the
        // remaining fields stay unset.
        currentTopicContent = getIntent().getParcelableExtra(EXTRA_KEY_CROP_CONTENT);
        if (currentTopicContent == null) {
            finish();
            return;
        }
        // Falls back to -1 when the caller sent no position, and is returned unchanged in the
        // result.
        listPosition = getIntent().getIntExtra(EXTRA_KEY_CROP_CONTENT_POSITION, -1);
        boolean autoGot = getIntent().getBooleanExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT, false);
        ArrayList<KnowledgePoint> knowledgePoints = getIntent().getParcelableArrayListExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS);
        knowledgePointMap = new HashMap<>();
        showKnowledgePointData(knowledgePoints, autoGot);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Opens the tree picker for the topic's period and subject with fixed values for the other
        // arguments. The points picked there come back through onActivityResult.
        mViewModel.getAddKnowledgePointEvent().observe(this, aVoid ->
                TopicKnowledgePointTreeActivity.start(this,
                        currentTopicContent.getPeriodId(),
                        0L,
                        currentTopicContent.getSubjectId(),
                        true,
                        false,
            false,
                        REQUEST_CODE_CHOOSE_KNOWLEDGE_POINT));

        mViewModel.getFinishWithResultEvent().observe(this, aVoid -> finishWithResult());
    }

    private void initTagView() {
        knowledgeTagContainer = mViewDataBinding.knowledgeTagLayout;
        knowledgeTagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // Guards against a stale position after tags were removed. The map entry is
                // dropped by the tag's text before the view is removed, because after removal the
                // same position points at another tag or none.
                if (position < knowledgeTagContainer.getChildCount()) {
                    String tag = knowledgeTagContainer.getTagText(position);
                    knowledgePointMap.remove(tag);
                    knowledgeTagContainer.removeTag(position);
                }
            }
        });
    }

    /**
     * Merges the points into knowledgePointMap and adds one tag per new name. Null entries and
     * names already present are skipped, so the first entry with a name wins; incoming [A, B, A]
     * on an empty map gives two tags, A and B. It then sets the tip and empty-state fields from
     * the merged map, and needs knowledgeTagContainer already set by initTagView.
     */
    private void showKnowledgePointData(ArrayList<KnowledgePoint> knowledgePoints, boolean autoGot) {
        if (knowledgePoints!=null && !knowledgePoints.isEmpty()) {
            for (KnowledgePoint knowledgePoint : knowledgePoints) {
                if (knowledgePoint != null && !knowledgePointMap.containsKey(knowledgePoint.getKnowledgeName())) {
                    knowledgePointMap.put(knowledgePoint.getKnowledgeName(),knowledgePoint);
                    knowledgeTagContainer.addTag(knowledgePoint.getKnowledgeName());
                }
            }
        }

        if (mViewModel != null) {
            // The failure tip is chosen only when auto-fetching was used and found nothing; when
            // autoGot is false the next line hides the tip anyway.
            mViewModel.autoTipText.set(getString(autoGot && knowledgePointMap.isEmpty() ? R.string.auto_relate_knowledge_point_fail_tip : R.string.auto_relate_knowledge_point_success_tip));
            mViewModel.autoTipVisible.set(autoGot ? View.VISIBLE : View.GONE);
            // The empty view and the tag area are always opposite: one VISIBLE, the other GONE.
            mViewModel.emptyVisible.set(knowledgePointMap.isEmpty() ? View.VISIBLE : View.GONE);
            mViewModel.tagVisible.set(knowledgePointMap.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void finishWithResult() {
        if (currentTopicContent == null) {
            return;
        }
        // HashMap keeps no order, so this list may not follow the order of the tags on screen.
        ArrayList<KnowledgePoint> result = new ArrayList<>(knowledgePointMap.values());
        // The topic is updated in place and sent back whole, with the original list position so
        // the caller can find the row.
        currentTopicContent.setKnowledgeList(result);
        Intent intent=new Intent();
        intent.putExtra(EXTRA_KEY_CROP_CONTENT, (Parcelable) currentTopicContent);
        intent.putExtra(EXTRA_KEY_CROP_CONTENT_POSITION, listPosition);

        // Both events are logged on every confirm that has a topic.
        EventLogUtil.logEvent(LogEventEnum.luti_guanlian_zhishidian);
        EventLogUtil.logEvent(LogEventEnum.p_luti_guanlian_zhishidian);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // Clears the dim background before closing; this also runs on the early exit from
        // initData.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked points are merged with autoGot false, so the auto tip is hidden after any
        // addition.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_KNOWLEDGE_POINT) {
            ArrayList<KnowledgePoint> knowledgePoints = (ArrayList<KnowledgePoint>) data.getSerializableExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS);
            showKnowledgePointData(knowledgePoints, false);
        }
    }
}
