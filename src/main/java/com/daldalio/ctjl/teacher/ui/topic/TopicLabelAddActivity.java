/*
 * Lets the user pick a period and a subject label, either before cropped topics go on to the list
 * screen or only to update the saved defaults. initData reads the image URIs from the intent and
 * the default period and subject from AppRepository, then asks the view model to load labels.
 * transformLabelData splits those labels into two selectable grids and preselects the defaults. On
 * submit the choice is saved as the new default. With images, one CropTopicContent per URI goes to
 * TopicCropListActivity; without them the activity returns RESULT_OK.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicLabelAddBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 题目标签添加界面
 */
public class TopicLabelAddActivity extends BaseMVVMActivity<ActivityTopicLabelAddBinding, TopicLabelAddViewModel> {

    /** -----------------------业务逻辑-------------------------**/

    private AppRepository repository;

    private TopicLabelSelectAdapter periodAdapter;
    private TopicLabelSelectAdapter subjectAdapter;

    private long periodId;
    private long subjectId;

    /**
     * Full subject list; while the grid is folded, the adapter holds only its first five entries.
     */
    private List<TopicLabel> subjectLabels;
    private TopicLabel originPeriodLabel;
    private TopicLabel originSubjectLabel;
    /**
     * Null or empty when opened through the request-code overload, which switches submit to result
     * mode.
     */
    private List<Uri> cropUris;
    private boolean handwritingErased;
    private TextView subjectFooterTextView;
    private View subjectFooterView;

    /**
     * Crop mode: passes the images and whether handwriting was erased, so the button reads next
     * step and submit builds topics.
     */
    public static void start(Context context, ArrayList<Uri> cropUris, boolean erased) {
        Intent intent = new Intent(context, TopicLabelAddActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_KEY_CROP_PIC_URIS", cropUris);
        intent.putExtra("EXTRA_KEY_CROP_HANDWRITING_ERASED", erased);
        context.startActivity(intent);
    }

    /**
     * Result mode: no extras are put, so cropUris stays null and submit finishes with RESULT_OK.
     * context must be an Activity for the cast.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, TopicLabelAddActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public TopicLabelAddViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicLabelAddViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 138;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_label_add;
    }

    @Override
    public void initView() {
        setToolbar();
        initLists();
    }

    @Override
    public void initData() {
        cropUris = getIntent().getParcelableArrayListExtra("EXTRA_KEY_CROP_PIC_URIS");
        handwritingErased = getIntent().getBooleanExtra("EXTRA_KEY_CROP_HANDWRITING_ERASED", false);
        repository = AppRepository.getInstance(this);
        // 0 means no saved default; transformLabelData preselects only when the id is positive and
        // matches a loaded label.
        periodId = repository.getDefaultPeriod() != null ? repository.getDefaultPeriod().getId() : 0L;
        subjectId = repository.getDefaultSubject() != null ? repository.getDefaultSubject().getId() : 0;
        mViewModel.submitText.set(getString(cropUris != null && !cropUris.isEmpty() ? R.string.next_step : R.string.sure));
        mViewModel.getLabelData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The labels arrive from the view model's request. The submit event carries no data, so
        // submit reads everything from the adapters.
        mViewModel.getShowLabelListEvent().observe(this, this::transformLabelData);
        mViewModel.getSubmitEvent().observe(this, r -> submit());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.add_label))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initLists() {
        // Both grids use three columns. The footer is laid out as flow, so the subject footer sits
        // among the grid items.
        mViewDataBinding.periodRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        periodAdapter = new TopicLabelSelectAdapter();
        periodAdapter.setFooterViewAsFlow(true);
        mViewDataBinding.periodRecyclerView.setAdapter(periodAdapter);

        mViewDataBinding.subjectRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        subjectAdapter = new TopicLabelSelectAdapter();
        subjectAdapter.setFooterViewAsFlow(true);
        mViewDataBinding.subjectRecyclerView.setAdapter(subjectAdapter);
    }

    /**
     * Skips entries that are null, have no type or have a parentId of zero or less, and ignores
     * types other than SUBJECT and PERIOD. A default is matched by id while the labels are split.
     */
    private void transformLabelData(List<TopicLabel> topicLabels) {
        subjectLabels = new ArrayList<>();
        List<TopicLabel> gradeLabels = new ArrayList<>();
        List<TopicLabel> periodLabels = new ArrayList<>();
        for (TopicLabel label : topicLabels) {
            if (label == null || TextUtils.isEmpty(label.getLabelType()) || label.getParentId() <= 0) {
                continue;
            }
            switch (label.getLabelType()) {
                case "SUBJECT":
                    subjectLabels.add(label);
                    if (subjectId > 0 && label.getId() == subjectId) {
                        originSubjectLabel = label;
                    }
                    break;
                case "PERIOD":
                    periodLabels.add(label);
                    if (periodId > 0 && label.getId() == periodId) {
                        originPeriodLabel = label;
                    }
                default:
                    break;
            }
        }
        // 初始化学段数据
        periodAdapter.setList(periodLabels);
        if (originPeriodLabel != null) {
            // Preselects only when the saved default period was found among the loaded labels;
            // otherwise nothing is selected and submit will ask for a period.
            periodAdapter.setSelected(originPeriodLabel);
        }
        // 初始化科目数据，超过5个时折叠显示
        if (subjectLabels.size() > 5) {
            // Example: eight subjects show indices 0 to 4 plus a more footer, and six show five
            // plus the footer. Five or fewer are shown in full with no footer.
            subjectAdapter.setList(subjectLabels.subList(0, 5));
            addSubjectFootView();
        } else {
            subjectAdapter.setList(subjectLabels);
        }
        if (originSubjectLabel != null) {
            subjectAdapter.setSelected(originSubjectLabel);
            // subjectFooterTextView is non-null only once a footer was built. The list then
            // expands when the preselected subject sits beyond the first five.
            if (subjectFooterTextView != null && subjectLabels.indexOf(originSubjectLabel) >= 5) {
                expandOrFolderSubjectView();
            }
        }
    }

    /**
     * Inflates the footer once and reuses it. It returns early when the adapter already has a
     * footer, so a second label load does not add another. Tapping the footer text calls
     * expandOrFolderSubjectView.
     */
    private void addSubjectFootView() {
        if (subjectAdapter == null || subjectAdapter.hasFooterLayout()) {
            return;
        }
        if (subjectFooterView == null) {
            subjectFooterView = LayoutInflater.from(this).inflate(R.layout.layout_topic_subject_label_footer, null, false);
            subjectFooterTextView = subjectFooterView.findViewById(R.id.textView);
            subjectFooterTextView.setText(getString(R.string.more));
            subjectFooterTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandOrFolderSubjectView();
                }
            });
        }
        subjectAdapter.setFooterView(subjectFooterView);
    }

    /**
     * Decides by size. If the adapter holds every subject, it folds back to the first five and
     * shows the more text; otherwise it shows all subjects and the fold text. The footer is only
     * added when more than five subjects exist, which keeps subList(0, 5) in range for that load.
     */
    private void expandOrFolderSubjectView() {
        if (subjectLabels == null || subjectLabels.isEmpty() || subjectFooterTextView == null) {
            return;
        }
        if (subjectAdapter.getData().size() == subjectLabels.size()) {
            subjectAdapter.setList(subjectLabels.subList(0, 5));
            subjectFooterTextView.setText(getString(R.string.more));
        } else {
            subjectAdapter.setList(subjectLabels);
            subjectFooterTextView.setText(getString(R.string.folder));
        }
    }

    /**
     * 更新学段科目缓存并提交
     */
    private void submit() {
        // The selection is read from the adapters, not from the loaded defaults. A missing or
        // non-positive id stops with a toast before anything is saved.
        long labelPeriodId = periodAdapter.getSelected() != null ? periodAdapter.getSelected().getId() : 0;
        String labelPeriodName = periodAdapter.getSelected() != null ? periodAdapter.getSelected().getLabelName() : "";
        if (labelPeriodId <= 0) {
            showToast("请选择学段");
            return;
        }
        long labelSubjectId = subjectAdapter.getSelected() != null ? subjectAdapter.getSelected().getId() : 0;
        if (labelSubjectId <= 0) {
            showToast("请选择科目");
            return;
        }
        // 提交后修改默认学段科目
        repository.saveDefaultPeriod(periodAdapter.getSelected());
        repository.saveDefaultSubject(subjectAdapter.getSelected());
        if (cropUris != null && !cropUris.isEmpty()) {
            // Each URI becomes one topic with the chosen period and subject. When handwriting was
            // erased, the same URI is also the erasure image and invokeErase is 1; otherwise
            // erasureUri is null and invokeErase is 0.
            ArrayList<CropTopicContent> contentList = new ArrayList<>();
            for (Uri uri : cropUris) {
                CropTopicContent content = new CropTopicContent();
                content.setOriginUri(uri);
                content.setErasureUri(handwritingErased ? uri : null);
                content.setInvokeErase(handwritingErased ? 1 : 0);
                content.setPeriodId(labelPeriodId);
                content.setPeriodName(labelPeriodName);
                content.setSubjectId(labelSubjectId);
                contentList.add(content);
            }
            TopicCropListActivity.start(this, contentList);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // Posted in both modes, after navigation or finish has been requested.
        EventBus.getDefault().post(new EventMsg<>(19));
    }
}
