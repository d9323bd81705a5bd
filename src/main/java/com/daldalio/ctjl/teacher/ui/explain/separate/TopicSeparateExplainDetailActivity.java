/*
 * Shows one student's separate explanation, with a video thumbnail, analysis text and a
 * three-column grid of supplement images. start passes the explanation id, the student name and an
 * editable flag as extras. initData checks the id, picks a fallback name, sets up the toolbar and
 * starts the first load. The view model's events then drive video playback, the image grid and the
 * edit screen. Coming back from the edit screen with RESULT_OK and an id reloads the content as a
 * refresh, and the window background is set after a delay and cleared again in finish.
 */
package com.daldalio.ctjl.teacher.ui.explain.separate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSeparateExplainDetailBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.SeparateExplain;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageEditAdapter;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

public class TopicSeparateExplainDetailActivity extends BaseMVVMActivity<ActivityTopicSeparateExplainDetailBinding, TopicSeparateExplainDetailViewModel> {

    private SupplementImageEditAdapter adapter;
    /**
     * Read from the extras in initData and checked again before the edit screen opens, alongside
     * the view model hiding the edit button.
     */
    private boolean editable;
    /**
     * Holds the passed name or the fallback resource string, and is passed on to the edit screen.
     */
    private String studentName;

    /**
     * The extra keys used here must match the ones read in initData and onActivityResult.
     */
    public static void start(Context context,
                             long studentSeparateExplainId,
                             String studentName,
                             boolean editable) {
        Intent intent = new Intent(context, TopicSeparateExplainDetailActivity.class);
        intent.putExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", studentSeparateExplainId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        context.startActivity(intent);
    }


    @Override
    public int getBindingVariable() {
        return 147;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_separate_explain_detail;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public TopicSeparateExplainDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSeparateExplainDetailViewModel.class);
    }

    @Override
    public void initView() {
        initPicView();
        // The background color is applied 350 ms after setup; finish resets it to transparent.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, so any id of 0 or below shows a toast and closes the screen,
        // and the return skips loading.
        long separateExplainId = getIntent().getLongExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", 0);
        if(separateExplainId <= 0) {
            showToast("未找到内容");
            finish();
            return;
        }

        studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        // A null, empty or whitespace-only name is replaced with the generic student string, so
        // the title and the edit screen always have a name.
        if(StringUtil.isTrimEmpty(studentName)) {
            studentName = getString(R.string.student);
        }

        editable = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);

        // Sets the title and edit visibility first. Passing false to getData marks a first load,
        // which shows the loading overlay and closes the screen on failure.
        mViewModel.setToolbar(studentName, editable);
        mViewModel.getData(separateExplainId, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getExplainVideoClickEvent().observe(this, this::onExplainVideoClicked);
        mViewModel.getEditSeparateExplainEvent().observe(this, this::editSeparateExplain);
        mViewModel.getUpdatePicturesViewEvent().observe(this, this::updatePictureView);
    }

    private void initPicView() {
        // Three columns, with the adapter set to read-only so images can only be viewed here.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SupplementImageEditAdapter();
        adapter.setEditable(false);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void onExplainVideoClicked(TopicExplain topicExplain) {
        // The view model posts a null explain when the explanation has no video, so a tap then
        // does nothing, as does a blank URL.
        if(topicExplain == null) {
            return;
        }
        if(StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            return;
        }

        // Starts playback with a shared transition from the thumbnail view, passing the explain
        // URL and name.
        BaseVideoActivity.startTransition(this,
                mViewDataBinding.explainThumbImageView,
                topicExplain.getExplainUrl(),
                topicExplain.getExplainName(), 0);
    }

    private void editSeparateExplain(SeparateExplain separateExplain) {
        if(separateExplain == null) {
            return;
        }

        // Even if an edit event arrives, a read-only screen never opens the editor.
        if(!editable) {
            return;
        }

        // The request code is the one onActivityResult checks before reloading.
        TopicSeparateExplainEditActivity.start(this, separateExplain, studentName, RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT);
    }

    private void updatePictureView(List<SupplementImage> imageList) {
        // Does nothing if initPicView has not created the adapter yet.
        if(adapter != null) {
            adapter.setList(imageList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled edit or a result without data leaves the
        // content as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT && data != null) {
            long separateExplainId = data.getLongExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", 0);
            if(separateExplainId > 0 && mViewModel != null) {
                // true marks a refresh, so a failure keeps the shown content instead of closing
                // the screen.
                mViewModel.getData(separateExplainId, true);
            }
        }
    }

    @Override
    public void finish() {
        // Clears the delayed background color before the screen closes.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }
}
