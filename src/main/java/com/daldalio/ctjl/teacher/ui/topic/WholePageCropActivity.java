/*
 * Shows a captured whole-page photo in an embedded UCrop fragment that starts with suggested crop
 * rectangles. The teacher can switch between the original image and a server-produced copy with
 * the handwriting removed, then sends the cropped pieces on to the next step. Button presses reach
 * the activity as ViewModel events and are passed on to the fragment. The fragment reports
 * selection and edit-mode changes back through the callback methods, which update ViewModel fields
 * bound to the layout. The showOriginalImage flag decides which URI is shown and saved, and
 * whether results are marked as erased.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityWholePageCropBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片截取
 */
public class WholePageCropActivity extends BaseMVVMActivity<ActivityWholePageCropBinding, WholePageCropViewModel>
                    implements UCropFragmentCallback, RadioGroup.OnCheckedChangeListener {

    public static final String EXTRA_KEY_DEMO = "EXTRA_KEY_DEMO";
    public static final String EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI = "EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI";
    public static final String EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI = "EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI";
    public static final String EXTRA_KEY_WHOLE_PAGE_PIC_URL = "EXTRA_KEY_WHOLE_PAGE_PIC_URL";
    public static final String EXTRA_KEY_WHOLE_PAGE_RECT_LIST = "EXTRA_KEY_WHOLE_PAGE_RECT_LIST";
    public static final String EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH = "EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH";


    /**
     * Created only by setupFragment and stays null when startCrop returns early, so every call
     * into it below checks for null first.
     */
    private UCropFragment uCropFragment;

    /**
     * True while the original photo is selected. False while the handwriting-removed copy is
     * selected, even before that copy has arrived.
     */
    private boolean showOriginalImage = true;
    /**
     * Follows the fragment's single-rectangle edit mode, as reported through
     * onMultiCropSingleEditModeChanged, and decides what Back does.
     */
    private boolean singleEditMode = false;
    private Uri originUri;
    /**
     * Null until the caller supplies it or dealErasureHandwritingImage fills it in from the server
     * response.
     */
    private Uri erasureUri;
    private String ossUrl;
    private boolean demo;
    private List<RectF> cropRectList;
    private int originWidth;

    @Override
    public int getBindingVariable() {
        return 157;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_whole_page_crop;
    }

    /**
     * Opens the screen. originWidth is the width the rectangles were measured against and is
     * passed to the crop configuration along with them.
     */
    public static void start(Context context, Uri originPicUri, Uri erasurePicUri, ArrayList<RectF> rectArrayList,
            int originWidth, String imageOssUrl, boolean demo) {
        Intent intent = new Intent(context, WholePageCropActivity.class);
        intent.putExtra(EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI, originPicUri);
        intent.putExtra(EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI, erasurePicUri);
        intent.putExtra(EXTRA_KEY_WHOLE_PAGE_PIC_URL, imageOssUrl);
        intent.putParcelableArrayListExtra(EXTRA_KEY_WHOLE_PAGE_RECT_LIST, rectArrayList);
        intent.putExtra(EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH, originWidth);
        intent.putExtra(EXTRA_KEY_DEMO, demo);
        context.startActivity(intent);
    }

    @Override
    public WholePageCropViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WholePageCropViewModel.class);
    }

    @Override
    public void initView() {
        setDarkMode(true);
        setToolbar();
        mViewDataBinding.tipText.setText(Html.fromHtml(getString(R.string.select_topic_rect_tip)));
    }


    @Override
    public void initData() {
        // Finishes at once unless there is an original image and at least one way to show the
        // erased version: a local URI, or a non-blank remote URL the server can produce one from.
        demo = this.getIntent().getBooleanExtra(EXTRA_KEY_DEMO, false);
        originUri = this.getIntent().getParcelableExtra(EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI);
        erasureUri = this.getIntent().getParcelableExtra(EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI);
        ossUrl = this.getIntent().getStringExtra(EXTRA_KEY_WHOLE_PAGE_PIC_URL);
        if(originUri == null || (StringUtil.isTrimEmpty(ossUrl) && erasureUri == null)){
            showToast("图片不存在，请重新拍摄");
            finish();
            return;
        }
        cropRectList = this.getIntent().getParcelableArrayListExtra(EXTRA_KEY_WHOLE_PAGE_RECT_LIST);
        int cropOriginWidth = this.getIntent().getIntExtra(EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH, 0);
        // Both radios are set before the listener is attached, so the initial selection does not
        // trigger onCheckedChanged or a server request.
        mViewDataBinding.originRadio.setChecked(showOriginalImage);
        mViewDataBinding.erasureRadio.setChecked(!showOriginalImage);
        mViewDataBinding.radioGroup.setOnCheckedChangeListener(this);
        // Because showOriginalImage starts true, this loads originUri. An empty or missing
        // rectangle list leaves the screen without a crop fragment.
        startCrop(showOriginalImage ? originUri : erasureUri, cropRectList, cropOriginWidth);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer passes a button press from the ViewModel on to the crop fragment. Presses
        // made before a fragment exists are dropped.
        mViewModel.getCropRectEvent().observe(this, v -> {
            //剪切
            if(uCropFragment != null){
                uCropFragment.cropAndSaveImage();
            }
        });
        mViewModel.getRetryCaptureEvent().observe(this, v -> {
            //重拍
            TopicCameraActivity.start(this);
        });
        //消除笔迹图片转化
        mViewModel.getErasureHandwritingEvent().observe(this, this::dealErasureHandwritingImage);
        mViewModel.getSubmitEditEvent().observe(this, v -> {
            if(uCropFragment != null){
                uCropFragment.submitMultiCropSingleEdit();
            }
        });
        mViewModel.getRemoveEditEvent().observe(this, v -> {
            if(uCropFragment != null){
                uCropFragment.removeCurrentEditItem();
            }
        });
        mViewModel.getAddEditEvent().observe(this, v -> {
            if(uCropFragment != null){
                uCropFragment.addEditItem();
            }
        });
        mViewModel.getCancelEditEvent().observe(this, v -> {
            if(uCropFragment != null){
                uCropFragment.cancelMultiCropSingleEdit();
            }
        });
    }

    private void setToolbar() {
        // The menu icon saves whichever full image is currently selected.
        setToolbarState(new ToolbarState.Builder()
                            .setStatusBarColor(R.color.backgroundColorDark)
                            .setToolbarColor(R.color.backgroundColorDark)
                            .setTitle(getString(R.string.select_topic))
                            .setTitleColor(R.color.backgroundColorStandard)
                            .setBackImg(R.drawable.ic_back_white)
                            .setShowDivider(false)
                            .setShowMenu(true)
                            .setMenuImg(R.drawable.ic_menu_download_white)
                            .setOnIconMenuClickListener(this::savePic)
                            .build());
    }
    /**
     * Builds the crop request in two steps, first the target file and rectangles, then the look
     * and output options, and then mounts the fragment.
     */
    private void startCrop(Uri imageUri, List<RectF> rectList, int oldWidth) {
        if(imageUri == null || rectList == null || rectList.isEmpty()){
            return;
        }
        UCrop uCrop = basisConfig(imageUri, rectList, oldWidth);
        uCrop = advancedConfig(uCrop);
        setupFragment(uCrop);
    }

    private void setupFragment(UCrop uCrop) {
        // The fragment is built from the extras of the intent UCrop would launch, so every
        // configured option reaches it. commitAllowingStateLoss lets the add go through even after
        // state has been saved.
        uCropFragment = uCrop.getFragment(uCrop.getIntent(this).getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.cropContainer, uCropFragment, "UCropFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Swaps the picture inside the existing fragment instead of rebuilding it. Does nothing when
     * the selected image has no URI yet, such as an erased copy that has not been received.
     */
    private void changeImage(){
        if(uCropFragment != null){
            Uri imageUri = showOriginalImage ? originUri : erasureUri;
            if(imageUri == null){
                return;
            }
            Log.d("zhou", "changeImage = "+imageUri.toString());
            uCropFragment.updateImageData(imageUri);
        }
    }

    /**
     * Takes the base64 image posted by the ViewModel, writes it to a file and makes it the erased
     * URI. The picture shown then follows whichever radio is checked at that moment, so switching
     * back to the original before the reply arrives keeps the original on screen.
     */
    private void dealErasureHandwritingImage(String base64){
        File file = ImageDealUtil.base64ToFile(this, base64);
        if(file != null && file.exists()){
            erasureUri = Uri.fromFile(file);
            changeImage();
        }
    }

    private UCrop basisConfig(Uri imageUri, List<RectF> rectList, int oldWidth) {
        // A millisecond timestamp in the name, as in u_crop_<millis>.jpg, keeps each output from
        // overwriting an earlier one.
        String destinationFileName = "u_crop_" + System.currentTimeMillis() + ".jpg";
        String destinationPath = StorageUtil.getWritePath(this, destinationFileName, StorageType.TYPE_IMAGE);
        UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(destinationPath)));
        // Turns on multi-crop with the supplied rectangles, measured against oldWidth, so the
        // teacher starts from suggested regions.
        return uCrop.withMultiCrop(true)
                .withAppointCropRectList(rectList, oldWidth);
    }


    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Output is JPEG at quality 95. Bottom controls are hidden because the screen supplies its
        // own buttons, and free-style cropping lets each frame be resized on its own.
        options.setCompressionQuality(95);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setCropFrameColor(ContextCompat.getColor(this, R.color.cropFrameColorYellow));
        options.setRootViewBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColorDark));

        return uCrop.withOptions(options);
    }

    @Override
    public void loadingProgress(boolean showLoader) {
        showTransLoadingView(showLoader);
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // Result codes other than OK and error are ignored.
        switch (result.mResultCode) {
            case RESULT_OK:
                handleCropResult(result.mResultData);
                break;
            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                break;
            default:
                break;
        }
    }

    private void handleCropResult(Intent result) {
        List<Uri> uriList = UCrop.getOutputUris(result);
        if(uriList != null && !uriList.isEmpty()){
            // The pieces count as erased only when the erased copy was both selected and available
            // at crop time.
            routeNext((ArrayList<Uri>) uriList, !showOriginalImage && erasureUri != null);
        }
    }

    /**
     * Goes straight to the crop list when a default period and subject are stored, or always in
     * demo mode. Otherwise the teacher is sent to choose them first, and the URIs and erase flag
     * are passed along.
     */
    private void routeNext(ArrayList<Uri> uriList, boolean invokeErase){
        AppRepository repository = AppRepository.getInstance(this);
        TopicLabel subject = repository.getDefaultSubject();
        TopicLabel period = repository.getDefaultPeriod();
        //体验不展示选择学科，使用默认值
        if(demo || (subject != null && period != null)){
            //有(学段，学科)默认值
            ArrayList<CropTopicContent> cropTopicContents = new ArrayList<>();
            // In demo mode the ternaries never touch period or subject, so both may be null there.
            // Demo uses period id 1, a fixed period name and subject id 0.
            for(Uri uri: uriList){
                CropTopicContent cropTopicContent = new CropTopicContent();
                cropTopicContent.setOriginUri(uri);
                // An erased piece was cut from the erased image, so the same URI serves as both
                // its original and its erased URI.
                cropTopicContent.setErasureUri(invokeErase ? uri : null);
                cropTopicContent.setInvokeErase(invokeErase ? 1 : 0);
                cropTopicContent.setPeriodId(demo? 1L : period.getId());
                cropTopicContent.setPeriodName(demo? "小学" : period.getLabelName());
                cropTopicContent.setSubjectId(demo? 0L : subject.getId());
                cropTopicContents.add(cropTopicContent);
            }
            TopicCropListActivity.start(this, cropTopicContents, demo);
        }else{
            //无默认值，下一步跳转到新增默认页面
            TopicLabelAddActivity.start(this, uriList, invokeErase);
        }
    }

    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            showToast(cropError.getMessage());
        } else {
            showToast("未知错误");
        }
    }

    @Override
    public void onCropSelectChanged(List<RectF> cropRectList) {
        if(mViewModel != null){
            // For example, three rectangles give an enabled button labelled with "(3)" and a
            // hidden tip. Zero gives the bare label, a disabled button and a visible tip.
            int size = cropRectList == null ? 0 : cropRectList.size();
            mViewModel.submitEnable.set(size > 0);
            mViewModel.selectTipVisible.set(size > 0 ? View.GONE : View.VISIBLE);
            String submitText = "下一步" + (size > 0 ? "("+size+")" : "");
            mViewModel.submitText.set(submitText);
        }
    }

    @Override
    public void onMultiCropSingleEditModeChanged(boolean changed) {
        Log.d("zhou", "onMultiCropSingleEditModeChanged = "+changed);
        singleEditMode = changed;
        if(mViewModel != null){
            // In single edit mode the normal controls and the toolbar back, title and menu are
            // hidden, so only the edit controls remain.
            mViewModel.normalControlVisible.set(changed ? View.GONE : View.VISIBLE);
            mViewModel.singleEditControlVisible.set(changed ? View.VISIBLE : View.GONE);
            findViewById(R.id.toolbar_back).setVisibility(changed ? View.GONE : View.VISIBLE);
            findViewById(R.id.toolbar_layout_center_title).setVisibility(changed ? View.GONE : View.VISIBLE);
            findViewById(R.id.toolbar_layout_menu).setVisibility(changed ? View.GONE : View.VISIBLE);

            mViewDataBinding.tipText.setTextColor(
                getResources().getColor(changed ? R.color.backgroundColorDark : R.color.colorPrimary));
            // Leaving edit mode re-reads the stored flag, which the add button may have set, so
            // the add-rectangle tip can disappear.
            if(!changed){
                mViewModel.checkNewTipVisible();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.originRadio:
                showOriginalImage = true;
                changeImage();
                break;
            case R.id.erasureRadio:
                showOriginalImage = false;
                // The erased copy is fetched only once, and later switches reuse erasureUri. With
                // a blank ossUrl the ViewModel sends nothing, so the picture stays unchanged.
                if(erasureUri != null){
                    changeImage();
                }else{
                    mViewModel.erasureHandWriting(ossUrl, demo);
                }

                break;
            default:
                break;
        }
    }

    private void savePic(){
        // Saves the selected full image, not the cropped pieces, and logs two download events.
        Uri savePicUri = showOriginalImage ? originUri : erasureUri;
        XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), savePicUri);
        //用户进入【裁切原图】/【裁切去笔迹图】，点击【下载】次数；
        EventLogUtil.logEvent(LogEventEnum.luti_xiazai);
        //体验接口
        EventLogUtil.logEvent(LogEventEnum.p_luti_xiazai);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves single edit mode. Only outside that mode does it close the screen.
        if(singleEditMode && uCropFragment != null){
            uCropFragment.cancelMultiCropSingleEdit();
        }else{
            super.onBackPressed();
        }
    }
}
