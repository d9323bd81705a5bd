/*
 * Lets a teacher pick students from a sorted list with an index bar, then either returns the picks
 * to the caller or, when opened with cropped topics, uploads the topics' images and submits the
 * topics for the picked students. The view model emits the full list, the search results and
 * button events. Three adapters (full list, search results, bottom avatar strip) stay in sync:
 * each new selection is pushed into the other two and into onSelectedChanged, which also drives
 * the submit button and the strip width. In topic mode, dealTopicData merges each topic's chosen
 * search result into one file list. uploadTopicListPics then starts one upload per image that has
 * no URL yet, and the shared picCount, uploadedCount and uploadFailed fields decide when every
 * callback has returned so submitTopics can run.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentSelectBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.ui.student.StudentAddActivity;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectActivity;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 学生选择页
 */
public class StudentSelectActivity extends BaseMVVMActivity<ActivityStudentSelectBinding, StudentSelectViewModel> {

    /**
     * Read from the intent and false when absent; the topic-mode start never sets it, so that mode
     * always shows the longer title.
     */
    private boolean simpleTitle;//标题是否简洁版
    /**
     * Passed to both list adapters, and forwarded to the group picker so it applies the same
     * WeChat binding limit.
     */
    private boolean weChatBindLimit;//限制必须绑定微信

    /**
     * Main list; it is the only adapter that carries the group-selection header, so the decoration
     * and index bar offset by its header count.
     */
    private StudentSelectAdapter adapter;//适配器
    private StudentSelectAdapter searchAdapter;
    /**
     * Draws the floating section titles over the main list; it needs the same sorted list that the
     * adapter shows.
     */
    private SuspensionDecoration suspensionDecoration;//悬浮头部
    /**
     * Its data is what getSelectedIds and the result intent read, so it acts as the current
     * selection when confirming.
     */
    private StudentSelectAvatarAdapter selectedAdapter;//底部已选的学生

    /**
     * Starts as the intent's preselection (null if none) and is replaced by every
     * onSelectedChanged, so a later full-data reload reapplies the latest selection.
     */
    private List<StudentContact> selectedStudents;//已选的数据

    /**
     * Non-null only when the activity was started with cropped topics; this switches confirming
     * from returning a result to uploading and submitting.
     */
    private ArrayList<CropTopicContent> topicContents;//裁剪的题目列表，用于录入时选关联学生

    /**
     * Convenience overload with the WeChat binding limit turned off.
     */
    public static void start(Context context, List<StudentContact> selectedStudents, boolean simpleTitle, int requestCode) {
        start(context, selectedStudents, simpleTitle, false, requestCode);
    }

    /**
     * No preselection, so selectedStudents ends up null and the toolbar shows the add-student
     * menu.
     */
    public static void start(Context context, boolean weChatBindLimit, boolean simpleTitle, int requestCode) {
        start(context, null, simpleTitle, weChatBindLimit, requestCode);
    }

    /**
     * Short title, no WeChat limit.
     */
    public static void start(Context context, List<StudentContact> selectedStudents, int requestCode) {
        start(context, selectedStudents, true, false, requestCode);
    }

    /**
     * The context is cast to Activity, so callers must pass one; the picks come back to that
     * activity's onActivityResult under the given request code. A null list is stored as a null
     * extra, which parseIntent reads back as null.
     */
    public static void start(Context context, List<StudentContact> selectedStudents, boolean simpleTitle,
                             boolean weChatBindLimit, int requestCode) {
        Intent intent = new Intent(context, StudentSelectActivity.class);
        intent.putExtra("EXTRA_KEY_SELECTED_STUDENTS", (Serializable) selectedStudents);
        intent.putExtra("EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE", simpleTitle);
        intent.putExtra("EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT", weChatBindLimit);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * 裁图后录入时选择学生
     */
    public static void start(Context context, ArrayList<CropTopicContent> topicContents) {
        // Uses startActivity, so no result is returned; the selection is used to submit these
        // topics instead. No title flag is set, so simpleTitle stays false.
        Intent intent = new Intent(context, StudentSelectActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_KEY_CROP_CONTENT_LIST", topicContents);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_select;
    }

    @Override
    public int getBindingVariable() {
        return 105;
    }

    @Override
    public StudentSelectViewModel getViewModel() {
        // Built through the shared app factory.
        return createViewModel(AppViewModelFactory.getInstance(), StudentSelectViewModel.class);
    }

    @Override
    public void initView() {
        // Must run before setToolbar and setListView, which both read the parsed fields.
        parseIntent();//解析数据

        // The menu shows when there is no preselection or in topic mode. For example, start(ctx,
        // list, code) with a non-null list gives false: the back icon uses the delete style and
        // the add menu is hidden.
        setToolbar(simpleTitle, selectedStudents == null || topicContents != null);//设置标题
        setListView();//设置主列表

        // While the search box has focus, the search results overlay replaces the select-all row;
        // losing focus reverses this.
        mViewDataBinding.searchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            mViewDataBinding.searchListLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            mViewDataBinding.selectAllLayout.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });

        // Tapping the overlay clears and unfocuses the search, which through the focus listener
        // hides the overlay again.
        mViewDataBinding.searchListLayout.setOnClickListener(view -> hideSearchView());
    }

    @Override
    public void initData() {
        // The loaded list arrives through getShowFullDataEvent, which initViewObservable wires to
        // transformFullData.
        mViewModel.getLocalData();//获取数据
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Routes each view model event to the activity method that updates adapters or finishes.
        mViewModel.getShowFullDataEvent().observe(this, this::transformFullData);
        mViewModel.getShowSearchDataEvent().observe(this, this::transformSearchData);
        mViewModel.getSelectAllEvent().observe(this, v -> selectAll());
        mViewModel.getFinishWithResultEvent().observe(this, v -> finishWithResult());
        mViewModel.getAddStudentEvent().observe(this, v -> addStudent());
    }

    /**
     * 解析传递的数据
     */
    private void parseIntent() {
        // The cast is unchecked; the result is null when the extra is absent or a null list was
        // passed.
        selectedStudents = (List<StudentContact>) getIntent().getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
        topicContents = getIntent().getParcelableArrayListExtra("EXTRA_KEY_CROP_CONTENT_LIST");

        simpleTitle = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE", false);
        weChatBindLimit = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT", false);
    }

    /**
     * 设置标题
     */
    private void setToolbar(boolean simpleTitle, boolean withMenu) {
        // The back icon and menu visibility follow withMenu, and the title follows simpleTitle.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(simpleTitle ? R.string.select_student : R.string.select_student_for_topic_input))
                .setBackImg(withMenu ? R.drawable.ic_back_black : R.drawable.ic_back_delete)
                .setShowDivider(false)
                .setShowMenu(withMenu)
                .setMenuImg(R.drawable.ic_menu_add_circle)
                .setOnIconMenuClickListener(this::addStudent)
                .build());
    }

    /**
     * 添加学生
     */
    private void addStudent() {
        // The result comes back under REQUEST_CODE_ADD_STUDENT, where onActivityResult reloads the
        // list from remote.
        StudentAddActivity.start(StudentSelectActivity.this, RequestCode.REQUEST_CODE_ADD_STUDENT);
    }

    /**
     * 设置列表
     */
    private void setListView() {
        // The same manager is handed to the index bar so a letter tap can scroll this list.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(manager);

        adapter = new StudentSelectAdapter();
        adapter.setWeChatBindLimit(weChatBindLimit);//微信限制
        // Added before the decoration and index bar read getHeaderLayoutCount; both take the count
        // once here, so their positions include the header row.
        addListHeaderView();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);

        // The index bar shows the pressed letter in the hint view and skips the header when
        // mapping letters to positions.
        mViewDataBinding.indexBar.setPressedShowTextView(mViewDataBinding.indexBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(manager)//设置 RecyclerView 的 LayoutManager
                .setHeaderViewCount(adapter.getHeaderLayoutCount());

        //搜索列表
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.searchRecyclerView.setLayoutManager(searchLayoutManager);
        // Search results use a separate adapter with no header or decoration, but the same WeChat
        // limit.
        searchAdapter = new StudentSelectAdapter();
        searchAdapter.setWeChatBindLimit(weChatBindLimit);
        mViewDataBinding.searchRecyclerView.setAdapter(searchAdapter);

        // A change in the main list is mirrored into the search adapter, then the strip and
        // buttons are refreshed, and any open search is closed.
        adapter.setOnSelectedListener(studentList -> {
            searchAdapter.setSelectedSet(studentList);
            onSelectedChanged(studentList);
            hideSearchView();
        });

        // Mirror of the listener above: search picks are copied back into the main list.
        searchAdapter.setOnSelectedListener(studentList -> {
            adapter.setSelectedSet(studentList);
            onSelectedChanged(studentList);
            hideSearchView();
        });

        //选中的学生滑动列表
        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewDataBinding.selectedRecyclerView.setLayoutManager(selectedLayoutManager);
        selectedAdapter = new StudentSelectAvatarAdapter();
        mViewDataBinding.selectedRecyclerView.setAdapter(selectedAdapter);
        // Tapping an avatar in the bottom strip deselects that student.
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view, int position) {
                StudentContact itemData = selectedAdapter.getItemOrNull(position);
                if (itemData != null) {
                    List<StudentContact> studentList = selectedAdapter.getData();
                    // The student is removed from the strip's data list, and that list is then
                    // pushed into both list adapters and onSelectedChanged, which resets the strip
                    // with it.
                    studentList.remove(itemData);
                    adapter.setSelectedSet(studentList);
                    searchAdapter.setSelectedSet(studentList);
                    onSelectedChanged(studentList);
                }
            }
        });
    }

    /**
     * 添加头部标识
     */
    private void addListHeaderView() {
        // The guard keeps a repeated call from adding a second header.
        if (adapter != null && !adapter.hasHeaderLayout()) {
            View headerView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_student_select_header, null, false);

            headerView.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the strip's current selection and the WeChat limit; the picker's
                    // answer returns under REQUEST_CODE_SELECT_STUDENT_GROUP.
                    List<StudentContact> studentList = selectedAdapter == null ? null : selectedAdapter.getData();
                    StudentGroupSelectActivity.start(StudentSelectActivity.this, studentList, weChatBindLimit, RequestCode.REQUEST_CODE_SELECT_STUDENT_GROUP);
                }
            });

            adapter.setHeaderView(headerView);
        }
    }

    /**
     * 转换全部列表数据
     */
    private void transformFullData(List<StudentContact> studentList) {
        // Because && binds tighter than ||, this reads as "non-empty list, or no view model"; a
        // null or empty list with a view model shows the empty view.
        if (studentList != null && !studentList.isEmpty() || mViewModel == null) {
            if (mViewModel != null) {
                mViewModel.contentVisible.set(View.VISIBLE);
                mViewModel.emptyVisible.set(View.GONE);
            }

            // Sorted before it reaches the adapter, index bar and decoration, so all three see the
            // same order and positions.
            mViewDataBinding.indexBar.getDataHelper().sortSourceData(studentList);//对数据源排序
            adapter.setList(studentList);
            mViewDataBinding.indexBar.setSourceData(studentList).invalidate();

            suspensionDecoration.setData(studentList);

            // Applied after the list is set so rows can be marked; this runs on every full-data
            // emission, including after a remote refresh, with whatever selection is current.
            if (selectedStudents != null) {
                Log.d("StudentSelect", "selectedStudents size = " + selectedStudents.size());
                adapter.setSelectedSet(selectedStudents);
                searchAdapter.setSelectedSet(selectedStudents);
                onSelectedChanged(selectedStudents);
            }

        } else {//空界面
            mViewModel.contentVisible.set(View.GONE);
            mViewModel.emptyVisible.set(View.VISIBLE);
        }
    }

    /**
     * 转换搜索列表数据
     */
    private void transformSearchData(List<StudentContact> studentList) {
        // Search results replace the search adapter's whole list.
        searchAdapter.setList(studentList);
    }

    /**
     * 隐藏搜索
     */
    private void hideSearchView() {
        // Clearing focus fires the focus listener, which hides the overlay and brings back the
        // select-all row.
        mViewDataBinding.searchEdit.setText("");
        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
    }

    /**
     * 选中变化
     */
    private void onSelectedChanged(List<StudentContact> studentList) {
        // Every selection path ends here, so this field always holds the latest list.
        this.selectedStudents = studentList;
        int size = studentList == null ? 0 : studentList.size();
        Log.d("StudentSelect", "onSelectedChanged size = " + size);
        Log.d("StudentSelect", "adapter.getItemCount() = " + adapter.getItemCount());

        if (mViewModel != null) {
            // Confirm is enabled only when at least one student is picked, and select-all shows
            // checked when the main adapter reports all selected.
            mViewModel.submitEnable.set(size > 0);
            mViewModel.selectAllStatusResId.set(adapter.isSelectedAll() ?
                    R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
            // With 3 students selected, the button reads the confirm text followed by "(3)".
            mViewModel.submitText.set(size > 0 ? "确定(" + size + ")" : "确定");
        }

        if (size > 0) {
            mViewDataBinding.selectedRecyclerView.setVisibility(View.VISIBLE);

            //宽度控制
            int maxWidthExceptSelected = ScreenUtil.dip2px(140);
            ViewGroup.LayoutParams layoutParams = mViewDataBinding.selectedRecyclerView.getLayoutParams();
            // Each avatar is counted as 38dp, and at least 140dp is kept for the rest of the bar.
            // If dip2px(38) gives 114 and dip2px(140) gives 420 on a 1080px screen, 6 picks leave
            // 1080-684=396, under 420, so the width is fixed at 660 and the strip scrolls; 5 picks
            // leave 510, so it wraps its content.
            if (ScreenUtil.screenWidth - ScreenUtil.dip2px(38) * size < maxWidthExceptSelected) {
                layoutParams.width = (ScreenUtil.screenWidth - maxWidthExceptSelected);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mViewDataBinding.selectedRecyclerView.setLayoutParams(layoutParams);

            selectedAdapter.setList(studentList);
            // Delayed so the strip can lay out its new items before scrolling to the newest one.
            scrollToLastDelayed();
        } else {
            mViewDataBinding.selectedRecyclerView.setVisibility(View.GONE);
            // With nothing selected the strip is hidden and emptied.
            selectedAdapter.setList(null);
        }
    }

    /**
     * 全选或全不选
     */
    private void selectAll() {
        // Toggles based on the main adapter's own all-selected state.
        if (adapter != null) {
            if (adapter.isSelectedAll()) {
                adapter.unSelectAll();
            } else {
                adapter.selectAll();
            }
        }
    }

    /**
     * 获取选中的ID列表
     */
    private List<Long> getSelectedIds() {
        // Returns null when nothing is selected; callers treat null and empty the same way.
        if (selectedAdapter == null || selectedAdapter.getData().isEmpty()) {
            return null;
        }

        List<Long> selectedIds = new ArrayList<>();

        for (StudentContact studentContact : selectedAdapter.getData()) {
            if (studentContact != null) {
                // Null entries are skipped, so the id list can be shorter than the strip's data.
                selectedIds.add(studentContact.getBusinessStudentId());
            }
        }

        return selectedIds;
    }

    /**
     * 通过结果码返回
     */
    private void finishWithResult() {
        // Confirm branches three ways: no selection shows a prompt, topic mode uploads, and
        // otherwise the picks are returned.
        List<Long> selectedIds = getSelectedIds();

        if (selectedIds == null || selectedIds.isEmpty()) {
            showToast("请选择学生");
        } else if (topicContents != null) {
            // Opened with cropped topics: they are uploaded and submitted instead of returned.
            dealTopicData();
        } else {
            // Returns both the full contacts and their ids, both taken from the strip, under the
            // request code the caller used.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_SELECTED_STUDENTS", (Serializable) selectedAdapter.getData());
            intent.putExtra("EXTRA_KEY_SELECTED_STUDENT_IDS", (Serializable) selectedIds);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 处理题目数据
     */
    private void dealTopicData() {
        // Prepares each topic for upload: it copies the chosen search result, then flattens the
        // image lists into one file list.
        for (CropTopicContent topicContent : topicContents) {
            if (topicContent != null) {
                //录入搜索回来的题目
                List<PolarisTopic> searchResultList = topicContent.getSearchResults();

                //已选中结果
                if (searchResultList != null && topicContent.getSelectedPosition() > 0
                        && topicContent.getSelectedPosition() <= searchResultList.size()) {
                    //选中结果的赋值补充
                    PolarisTopic currentPolarisTopic = searchResultList.get(topicContent.getSelectedPosition() - 1);
                    topicContent.setQuestionStemId(currentPolarisTopic.getStemId());
                    topicContent.setCustomizeStem(currentPolarisTopic.getStemContent());
                    topicContent.setCustomizeAnswer(currentPolarisTopic.getAnswerContent());
                    topicContent.setCustomizeAnalysis(currentPolarisTopic.getAnalysisContent());
                    topicContent.setStemImageList(currentPolarisTopic.getStemImageList());
                    topicContent.setAnswerImageList(currentPolarisTopic.getAnswerImageList());
                    topicContent.setAnalyzeImageList(currentPolarisTopic.getAnalyzeImageList());
                }

                //释放搜索结果
                topicContent.setSearchResults(null);

                //组装补充图
                ArrayList<SupplementImage> supplementImageList = new ArrayList<>();
                if (topicContent.getStemImageList() != null) {
                    supplementImageList.addAll(topicContent.getStemImageList());
                }
                if (topicContent.getAnswerImageList() != null) {
                    supplementImageList.addAll(topicContent.getAnswerImageList());
                }
                if (topicContent.getAnalyzeImageList() != null) {
                    supplementImageList.addAll(topicContent.getAnalyzeImageList());
                }
                topicContent.setTopicFileList(supplementImageList);

                //释放单独的列表
                topicContent.setStemImageList(null);
                topicContent.setAnswerImageList(null);
                topicContent.setAnalyzeImageList(null);
            }
        }

        uploadTopicListPics();//处理图片字段
    }

    /**
     * 提交录入题目
     */
    private void submitTopics() {
        // Re-checked because this is also reached from the last upload callback, not only from
        // confirm.
        List<Long> selectedIds = getSelectedIds();

        if (selectedIds == null || selectedIds.isEmpty()) {
            showToast("请选择学生");
        } else {//提交录入数据
            if (mViewModel != null) {
                // The view model receives the topics with their uploaded URLs and the picked
                // student ids.
                mViewModel.submitTopics(topicContents, selectedIds);
            }
        }
    }

    /**
     * Shared by the asynchronous upload callbacks; both are reset at the start of each pass.
     */
    private int picCount = 0;//需上传图片的数量
    private int uploadedCount = 0;//已上传图片的数量

    /**
     * 上传题目列表中的图片，并在结束的事件中重组题目，重点是提交阿里云
     */
    private void uploadTopicListPics() {
        uploadedCount = 0;
        picCount = 0;

        for (CropTopicContent topicContent : topicContents) {
            if (topicContent != null) {
                //圈选图片字段处理
                if (topicContent.getOriginUri() != null && StringUtil.isTrimEmpty(topicContent.getQuestionUrl())
                        || topicContent.getErasureUri() != null && StringUtil.isTrimEmpty(topicContent.getEraseNoteUrl())) {

                    // A topic can need both the original image and the erased image, which gives
                    // two uploads.
                    if (topicContent.getOriginUri() != null && StringUtil.isTrimEmpty(topicContent.getQuestionUrl())) {
                        uploadStemPic(topicContent, true);
                    }
                    if (topicContent.getErasureUri() != null && StringUtil.isTrimEmpty(topicContent.getEraseNoteUrl())) {
                        uploadStemPic(topicContent, false);
                    }
                }

                //处理图片
                List<SupplementImage> supplementImageList = topicContent.getTopicFileList();

                // A topic with no file list only has its stem images uploaded above.
                if (supplementImageList == null || supplementImageList.isEmpty()) {
                    continue;
                }

                for (int i = 0; i < supplementImageList.size(); i++) {
                    SupplementImage subSupplementImage = supplementImageList.get(i);
                    // Entries that already have a URL are skipped; the index passed on is this
                    // entry's position in the topic file list.
                    if (subSupplementImage != null && StringUtil.isTrimEmpty(subSupplementImage.getFileUrl())) {
                        uploadSupplementPic(topicContent, i);
                    }
                }
            }
        }

        Log.d("StudentSelect", "uploading pic count = " + picCount);

        // With nothing to upload, the topics are submitted at once; otherwise a loading view stays
        // up until onImageSingleUploadFinish sees every callback.
        if (picCount == 0) {
            submitTopics();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * 规范后的图片还没有上传，需要上传
     */
    private void uploadSupplementPic(CropTopicContent cropTopicContent, int index) {
        uploadUriPic(cropTopicContent, true, false, index);
    }

    /**
     * 圈选后图片上传
     */
    private void uploadStemPic(CropTopicContent cropTopicContent, boolean isOriginPic) {
        uploadUriPic(cropTopicContent, false, isOriginPic, 0);
    }

    /**
     * 上传Uri对应的图片
     */
    private void uploadUriPic(CropTopicContent cropTopicContent, boolean isSupplementPic, boolean isOriginPic, int index) {
        // Counted before the uri check, so a missing uri still counts as one upload and is settled
        // as a failure through onImageSingleUploadFinish after the current pass has been counted.
        picCount++;

        Uri uri = null;
        // Supplement images are found by index in the topic file list; stem images pick the
        // original or the erased uri.
        if (isSupplementPic) {
            List<SupplementImage> supplementImageList = cropTopicContent.getTopicFileList();
            if (index >= 0 && supplementImageList != null && supplementImageList.size() > index) {
                uri = supplementImageList.get(index).getImageUri();
            }
        } else {
            uri = isOriginPic ? cropTopicContent.getOriginUri() : cropTopicContent.getErasureUri();
        }

        if (uri == null) {
            getHandler().post(() -> onImageSingleUploadFinish(cropTopicContent, "", isSupplementPic, isOriginPic, index));
            return;
        }

        String fileName = FileUtil.getFileNameFromUri(this, uri);
        // If no file name can be read, the object key is empty and the upload is still attempted.
        String objectKey = StringUtil.isTrimEmpty(fileName) ? "" :
                FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                        FileTypeEnum.IMAGE, "stem", fileName);

        // Both outcomes go to the same handler; failure passes an empty URL, which that handler
        // treats as failed.
        FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, objectKey,
                new OssUploadSimpleCallback() {
                    @Override
                    public void onSuccess(PutObjectRequest request, String objectUrl) {
                        onImageSingleUploadFinish(cropTopicContent, objectUrl, isSupplementPic, isOriginPic, index);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, Throwable exception) {
                        onImageSingleUploadFinish(cropTopicContent, "", isSupplementPic, isOriginPic, index);
                    }
                });
    }

    /**
     * Once set, this stays true across the rest of the pass, so one failed image blocks submission
     * even if the others succeed.
     */
    private boolean uploadFailed = false;

    /**
     * This is the meeting point for every upload started in a pass. Each call counts once, writes
     * a successful URL back, and the final call decides between submitting and reporting failure.
     */
    private void onImageSingleUploadFinish(CropTopicContent currentTopicContent, String objectUrl,
                                           boolean isSupplementPic, boolean isOriginPic, int index) {
        uploadedCount++;

        Log.d("StudentSelect", "picCount = " + picCount);
        Log.d("StudentSelect", "uploadedCount = " + uploadedCount);
        Log.d("StudentSelect", "supplementPic ?= " + isSupplementPic);

        // On success the URL goes to the supplement entry at this index, or to the question or
        // erase-note field for stem images.
        if (!StringUtil.isTrimEmpty(objectUrl)) {//上传成功
            if (isSupplementPic) {
                List<SupplementImage> supplementImageList = currentTopicContent.getTopicFileList();
                if (index >= 0 && supplementImageList != null && supplementImageList.size() > index) {
                    SupplementImage currentSupplementImage = supplementImageList.get(index);
                    currentSupplementImage.setFileUrl(objectUrl);
                    // Clearing the uri along with setting the URL marks this entry as uploaded.
                    currentSupplementImage.setImageUri(null);
                }
            } else {
                if (isOriginPic) {
                    currentTopicContent.setQuestionUrl(objectUrl);
                } else {
                    currentTopicContent.setEraseNoteUrl(objectUrl);
                }
            }
        } else {//上传失败
            uploadFailed = true;
        }

        // With picCount 3, the first two calls only count; the third makes the counts equal and
        // ends the pass. picCount > 0 stops a call with no counted uploads from ending it.
        if (picCount > 0 && picCount == uploadedCount) {//所有图片都已经上传完毕
            showTransLoadingView(false);

            // On any failure a toast is shown and nothing is submitted; the flag is reset so the
            // next pass starts clear.
            if (uploadFailed) {
                showToast("图片上传失败，请重试");
                uploadFailed = false;
            } else {
                submitTopics();//录入题目
            }
        }
    }

    /**
     * 延迟一下，再滚动到最右
     */
    private void scrollToLastDelayed() {
        // Waits 50ms so the strip has laid out its items before jumping to the last one.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedAdapter.getItemCount() > 0) {
                    mViewDataBinding.selectedRecyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
                }
            }
        }, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_ADD_STUDENT: {//添加学生
                    //重新拉取数据
                    if (mViewModel != null) {
                        // Reloads from remote; the new list comes through the full-data event,
                        // which reapplies selectedStudents.
                        mViewModel.getRemoteData(true);
                    }
                    break;
                }
                case RequestCode.REQUEST_CODE_SELECT_STUDENT_GROUP: {//从班级选择学生
                    // The group picker returns the students to select under the same extra key
                    // this activity uses for its own results.
                    List<StudentContact> studentList = data == null ? null : (List<StudentContact>)
                            data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");

                    if (data != null) {
                        Log.d("StudentSelect", "selectedStudents size = " + studentList.size());
                        // The group result replaces the whole selection in both list adapters and
                        // the strip.
                        adapter.setSelectedSet(studentList);
                        searchAdapter.setSelectedSet(studentList);
                        onSelectedChanged(studentList);

                        //标识是否返回时一起提交
                        boolean submit = data.getBooleanExtra("EXTRA_KEY_SELECTED_STUDENTS_SUBMIT", false);
                        if (submit) {
                            finishWithResult();
                        }
                    }
                    break;
                }
            }
        }
    }

}
