/*
 * Centered popup that lets the user pick one period label and one subject label from a single flat
 * label list, then hands both back through OnSubmitListener. The builder-style setters store the
 * title, defaults, source list and listener. They must be called before the popup is shown,
 * because onCreate reads them once. initView binds the header and the two buttons, and initLists
 * then builds two three-column grids and splits the source list between them. The confirm button
 * runs submit, which goes no further until both grids hold a selection with a positive id.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelSelectAdapter;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicLabelCenterDialog extends CenterPopupView {

    private Context context;
    private String title;
    private TopicLabel defaultPeriodLabel, defaultSubjectLabel;
    private List<TopicLabel> sourceData;
    private OnSubmitListener onSubmitListener;
    private RecyclerView periodRecyclerView, subjectRecyclerView;
    /**
     * When false, which is the default, the cancel button is hidden, leaving confirm as the only
     * button in the layout.
     */
    private boolean withCancel;
    private TopicLabelSelectAdapter subjectAdapter, periodAdapter;

    public TopicLabelCenterDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TopicLabelCenterDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TopicLabelCenterDialog setDefaultPeriodLabel(TopicLabel topicLabel) {
        this.defaultPeriodLabel = topicLabel;

        return this;
    }

    public TopicLabelCenterDialog setDefaultSubjectLabel(TopicLabel topicLabel) {
        this.defaultSubjectLabel = topicLabel;

        return this;
    }

    public TopicLabelCenterDialog setSourceData(List<TopicLabel> sourceData) {
        this.sourceData = sourceData;

        return this;
    }

    public TopicLabelCenterDialog setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;

        return this;
    }

    public TopicLabelCenterDialog setWithCancel(boolean withCancel) {
        this.withCancel = withCancel;

        return this;
    }

    @Override
    protected void onCreate() {
        // initView must run first, because it assigns the two RecyclerView fields that initLists
        // dereferences.
        super.onCreate();
        initView();
        initLists();
    }

    private void initView() {
        TextView cancelTextView = findViewById(R.id.tv_cancel);
        TextView titleTextView = findViewById(R.id.tv_title);
        // A title that StringUtil reports as empty after trimming hides the title row instead of
        // showing a blank line.
        if (StringUtil.isTrimEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(title);
        }
        cancelTextView.setVisibility(withCancel ? VISIBLE : GONE);
        periodRecyclerView = findViewById(R.id.periodRecyclerView);
        subjectRecyclerView = findViewById(R.id.subjectRecyclerView);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
        cancelTextView.setOnClickListener(v -> dismiss());
    }

    private void initLists() {
        periodRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        periodAdapter = new TopicLabelSelectAdapter();
        periodAdapter.setFooterViewAsFlow(true);
        periodRecyclerView.setAdapter(periodAdapter);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        subjectAdapter = new TopicLabelSelectAdapter();
        subjectAdapter.setFooterViewAsFlow(true);
        subjectRecyclerView.setAdapter(subjectAdapter);

        // With null or empty source data both grids stay empty and the default labels are never
        // applied, so submit can only show its prompt toast.
        if (sourceData != null && !sourceData.isEmpty()) {
            transformLabelData(sourceData);
        }
    }

    private void transformLabelData(List<TopicLabel> data) {

        List<TopicLabel> periodList = new ArrayList<>();
        List<TopicLabel> subjectList = new ArrayList<>();
        for (TopicLabel topicLabel : data) {
            // Skips null labels, labels without a type, and labels whose parentId is 0 or
            // negative. For example, a PERIOD label with parentId 0 is dropped, while one with
            // parentId 3 lands in the period grid. Types other than PERIOD and SUBJECT are
            // ignored.
            if (topicLabel == null || TextUtils.isEmpty(topicLabel.getLabelType())
                    || topicLabel.getParentId() <= 0) {
                continue;
            }
            switch (topicLabel.getLabelType()) {
                case "PERIOD":
                    periodList.add(topicLabel);
                    break;
                case "SUBJECT":
                    subjectList.add(topicLabel);
                    break;
                default:
                    break;
            }
        }

        // Each list is set before its default, so the adapter already has rows when the default is
        // marked; how the default is matched is decided inside TopicLabelSelectAdapter.
        periodAdapter.setList(periodList);
        if (defaultPeriodLabel != null) {
            periodAdapter.setSelected(defaultPeriodLabel);
        }
        subjectAdapter.setList(subjectList);
        if (defaultSubjectLabel != null) {
            subjectAdapter.setSelected(defaultSubjectLabel);
        }
    }

    private void submit() {
        // A missing selection maps to id 0, so both "nothing chosen" and a non-positive id are
        // rejected with a prompt toast while the popup stays open. The period check runs first, so
        // with neither chosen only the period prompt appears.
        long periodLabel = periodAdapter.getSelected() != null ? periodAdapter.getSelected().getId() : 0;
        if (periodLabel <= 0) {
            ToastUtil.showToast(context, "请选择学段");
            return;
        }
        long subjectLabel = subjectAdapter.getSelected() != null ? subjectAdapter.getSelected().getId() : 0;
        if (subjectLabel <= 0) {
            ToastUtil.showToast(context, "请选择科目");
            return;
        }

        // The listener receives the selected label objects, not just their ids; a null listener
        // skips the callback but still lets the popup dismiss below.
        if (onSubmitListener != null) {
            onSubmitListener.onPeriodSubjectSubmit(periodAdapter.getSelected(), subjectAdapter.getSelected());
        }

        // autoDismiss comes from the XPopup popup info; when it is off, the caller has to dismiss
        // after handling the submit.
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_topic_label;
    }

    public interface OnSubmitListener {
        void onPeriodSubjectSubmit(TopicLabel period, TopicLabel subject);
    }
}
