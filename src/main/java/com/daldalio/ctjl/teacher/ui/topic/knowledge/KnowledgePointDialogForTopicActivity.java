/*
 * Edits the knowledge points of one WrongTopic in a dialog-style activity and returns the topic
 * with its updated list. start puts the topic, the auto-got flag, the first points and two source
 * flags into the intent. initData restores them and fills the tags, and knowledgePointMap, keyed
 * by knowledge name, stays in step with the tag view. The two source flags are passed on to the
 * tree picker and choose which event logEvent records.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgePointDialogBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.tagview.TagContainerLayout;
import com.daldalio.tagview.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KnowledgePointDialogForTopicActivity extends BaseMVVMActivity<ActivityKnowledgePointDialogBinding, KnowledgePointDialogViewModel> {

    /**
     * Key for both the incoming topic and the returned one.
     */
    private static final String EXTRA_KEY_WRONG_TOPIC_DETAIL = "EXTRA_KEY_WRONG_TOPIC_DETAIL";
    private static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS";
    private static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT";
    private static final String EXTRA_KEY_OPERATE_FROM_GROUP_PAPER = "EXTRA_KEY_OPERATE_FROM_GROUP_PAPER";
    private static final String EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK = "EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK";
    /**
     * Used only for the tree picker; onActivityResult ignores every other request code.
     */
    private static final int REQUEST_CODE_CHOOSE_KNOWLEDGE_POINT = 23;
    private TagContainerLayout knowledgeTagContainer;

    private WrongTopic wrongTopic;
    private Map<String, KnowledgePoint> knowledgePointMap;
    /**
     * Read once in initData from the start extras; both default to false.
     */
    private boolean fromGroupPaper, fromStudentBook;

    /**
     * context must be an Activity, or the cast below throws ClassCastException. initData reads the
     * topic back with getSerializableExtra and casts it, so WrongTopic has to be stored as
     * Serializable.
     */
    public static void start(Context context,
                             WrongTopic wrongTopic,
                             boolean autoGot,
                             ArrayList<KnowledgePoint> knowledgePoints,
                             boolean fromGroupPaper,
                             boolean fromStudentBook,
                             int requestCode) {
        Intent intent = new Intent(context, KnowledgePointDialogForTopicActivity.class);
        intent.putExtra(EXTRA_KEY_WRONG_TOPIC_DETAIL, wrongTopic);
        intent.putExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT, autoGot);
        intent.putParcelableArrayListExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS, knowledgePoints);
        intent.putExtra(EXTRA_KEY_OPERATE_FROM_GROUP_PAPER, fromGroupPaper);
        intent.putExtra(EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK, fromStudentBook);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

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
        // flags stay false.
        wrongTopic = (WrongTopic) getIntent().getSerializableExtra(EXTRA_KEY_WRONG_TOPIC_DETAIL);
        if (wrongTopic == null) {
            finish();
            return;
        }
        fromGroupPaper = getIntent().getBooleanExtra(EXTRA_KEY_OPERATE_FROM_GROUP_PAPER, false);
        fromStudentBook = getIntent().getBooleanExtra(EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK, false);
        boolean autoGot = getIntent().getBooleanExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT, false);
        ArrayList<KnowledgePoint> knowledgePoints = getIntent().getParcelableArrayListExtra(EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS);
        knowledgePointMap = new HashMap<>();
        showKnowledgePointData(knowledgePoints, autoGot);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Unlike the crop-content dialog, the fourth argument is false and both source flags are
        // forwarded to the picker.
        mViewModel.getAddKnowledgePointEvent().observe(this, aVoid ->
                TopicKnowledgePointTreeActivity.start(this,
                        wrongTopic.getPeriodId(),
                        0L,
                        wrongTopic.getSubjectId(),
                        false,
                        fromGroupPaper,
                        fromStudentBook,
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
                // Guards against a stale position. The map entry is dropped by the tag's text
                // before the view is removed, because after removal the same position points at
                // another tag or none.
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
     * on an empty map gives tags A and B. It then sets the tip and empty-state fields, and needs
     * knowledgeTagContainer already set by initTagView.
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
            // The failure tip is chosen only when auto-fetching was used and found nothing; with
            // autoGot false the next line hides the tip anyway.
            mViewModel.autoTipText.set(getString(autoGot && knowledgePointMap.isEmpty() ? R.string.auto_relate_knowledge_point_fail_tip : R.string.auto_relate_knowledge_point_success_tip));
            mViewModel.autoTipVisible.set(autoGot ? View.VISIBLE : View.GONE);
            mViewModel.emptyVisible.set(knowledgePointMap.isEmpty() ? View.VISIBLE : View.GONE);
            mViewModel.tagVisible.set(knowledgePointMap.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void finishWithResult() {
        if (wrongTopic == null) {
            return;
        }
        // HashMap keeps no order, so this list may not follow the order of the tags on screen.
        ArrayList<KnowledgePoint> result = new ArrayList<>(knowledgePointMap.values());
        wrongTopic.setKnowledgeList(result);
        Intent intent=new Intent();
        // Only the updated topic is returned; this variant sends back no list position.
        intent.putExtra(EXTRA_KEY_WRONG_TOPIC_DETAIL, wrongTopic);

        logEvent();

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Logs exactly one event. It is zujuan_xuanti_zhishidian when both flags are true and
     * zujuan_zujuan_zhishidian for fromGroupPaper alone. Whenever fromGroupPaper is false it is
     * cuoti_guanli_guanlian_zhishidian, whatever fromStudentBook holds.
     */
    private void logEvent() {
        if (fromGroupPaper) {
            if (fromStudentBook) {
                EventLogUtil.logEvent(LogEventEnum.zujuan_xuanti_zhishidian);
            } else {
                EventLogUtil.logEvent(LogEventEnum.zujuan_zujuan_zhishidian);
            }
        } else {
            EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_guanlian_zhishidian);
        }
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
