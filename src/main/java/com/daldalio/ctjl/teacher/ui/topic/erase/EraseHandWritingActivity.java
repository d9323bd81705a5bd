/*
 * Shows a topic picture and lets the user switch between the original image and a copy with the
 * handwriting erased, then save either one or move on. The original Uri arrives through the intent
 * built by start. Picking the erasure radio button for the first time encodes the original as
 * Base64 and asks the view model to erase it. The result comes back through the view model's
 * event, is turned into a Uri and shown. Display, saving and routing each choose their image from
 * showOriginalImage, originUri and erasureUri. The next-step event sends the chosen image to label
 * selection, or straight to the crop list when default labels exist.
 */
package com.daldalio.ctjl.teacher.ui.topic.erase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityEraseHandWritingBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddActivity;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;

public class EraseHandWritingActivity
        extends BaseMVVMActivity<ActivityEraseHandWritingBinding, EraseHandWritingViewModel>
        implements RadioGroup.OnCheckedChangeListener {

    private static final String EXTRA_KEY_ORIGIN_PIC_URI = "EXTRA_KEY_ORIGIN_PIC_URI";
    private static final String EXTRA_KEY_ERASE_HANDWRITING_TITLE = "EXTRA_KEY_ERASE_HANDWRITING_TITLE";

    public static void start(Context context, Uri originUri, String title) {
        Intent intent = new Intent(context, EraseHandWritingActivity.class);
        intent.putExtra(EXTRA_KEY_ORIGIN_PIC_URI, originUri);
        intent.putExtra(EXTRA_KEY_ERASE_HANDWRITING_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Filled in initData, and the activity finishes at once if the intent carries no Uri.
     */
    private Uri originUri;
    /**
     * Stays null until the first erasure response arrives, so every reader has to handle null.
     */
    private Uri erasureUri;
    /**
     * Starts true, which matches the radio buttons set in initView.
     */
    private boolean showOriginalImage = true;

    /**
     * Default labels read in initData; if either one is null, routeNext goes to label selection
     * instead of the crop list.
     */
    private TopicLabel subjectLabel;
    private TopicLabel periodLabel;

    @Override
    public EraseHandWritingViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), EraseHandWritingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_erase_hand_writing;
    }

    @Override
    public void initView() {
        setDarkMode(true);
        setToolbar();

        // The radios are set before the listener is attached, so this first check does not start
        // an erasure request.
        mViewDataBinding.originRadio.setChecked(showOriginalImage);
        mViewDataBinding.erasureRadio.setChecked(!showOriginalImage);
        mViewDataBinding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        originUri = getIntent().getParcelableExtra(EXTRA_KEY_ORIGIN_PIC_URI);
        if (originUri == null) {
            showToast("图片不存在");
            finish();
            // The return stops the rest of setup from running after finish when no Uri was passed.
            return;
        }
        String title = getIntent().getStringExtra(EXTRA_KEY_ERASE_HANDWRITING_TITLE);
        if (!StringUtil.isTrimEmpty(title)) {
            setTitle(title);
        }

        AppRepository repository = AppRepository.getInstance(this);
        subjectLabel = repository.getDefaultSubject();
        periodLabel = repository.getDefaultPeriod();


        changeImage();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getErasureHandwritingEvent().observe(this, this::showEraseResult);
        mViewModel.getNextStepEvent().observe(this, aVoid -> routeNext());
    }

    private void showEraseResult(String base64) {
        if (!StringUtil.isTrimEmpty(base64)) {
            // Only a non-blank result replaces erasureUri, and changeImage shows it only if the
            // erasure radio is still picked; otherwise the original stays on screen.
            erasureUri = ImageDealUtil.base64ToUri(this, base64);
            changeImage();
        }
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorDark)
                .setToolbarColor(R.color.backgroundColorDark)
                .setTitle(getString(R.string.empty))
                .setTitleColor(R.color.backgroundColorStandard)
                .setBackImg(R.drawable.ic_back_white)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuImg(R.drawable.ic_menu_download_white)
                .setOnIconMenuClickListener(this::savePic)
                .build();
        setToolbarState(state);
    }

    private void changeImage() {
        // When erasure is picked but no result exists yet, uri is null and nothing is loaded, so
        // the previous image stays visible.
        Uri uri = showOriginalImage ? originUri : erasureUri;
        if (uri != null) {
            Log.d("dev", "changeImage = " + uri.toString());
            Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_image_default))
                    .into(mViewDataBinding.photoView);
        }
    }

    private void savePic() {
        // Saves the image that is meant to be shown, falling back to the original when erasure is
        // picked but no result exists yet.
        Uri uri = showOriginalImage ? originUri : (erasureUri != null ? erasureUri : originUri);
        XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), uri);
    }

    private void routeNext() {
        // Erasure counts only when its radio is picked and a result exists; for example, picking
        // erasure while the request is still pending gives isErasure false, so the original is
        // sent.
        boolean isErasure = !showOriginalImage && erasureUri != null;
        // This local shadows the field, so the crop content below reaches the field through
        // this.originUri.
        Uri originUri = isErasure ? erasureUri : this.originUri;
        ArrayList<Uri> uriList = new ArrayList<>();
        uriList.add(originUri);

        if (subjectLabel == null || periodLabel == null) {
            TopicLabelAddActivity.start(this, uriList, isErasure);
        } else {
            ArrayList<CropTopicContent> contentList = new ArrayList<>();
            CropTopicContent content = new CropTopicContent();
            content.setOriginUri(this.originUri);
            content.setErasureUri(erasureUri);
            // Set to 1 when the erased image is the chosen one and 0 otherwise, while both the
            // original and erasure Uris are carried either way.
            content.setInvokeErase(isErasure ? 1 : 0);
            content.setPeriodId(periodLabel.getId());
            content.setPeriodName(periodLabel.getLabelName());
            content.setSubjectId(subjectLabel.getId());
            contentList.add(content);
            TopicCropListActivity.start(this, contentList);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.originRadio:
                showOriginalImage = true;
                changeImage();
                break;
            case R.id.erasureRadio:
                showOriginalImage = false;
                // An earlier erasure result is reused, so switching back and forth calls the
                // server only once.
                if (erasureUri != null) {
                    changeImage();
                } else {
                    // uriToBase64 returns the data-URI form, so the prefix is stripped below
                    // before sending.
                    String imageBase64 = uriToBase64(originUri);
                    // 去掉data:image/jpeg;base64,文本
                    if (!StringUtil.isTrimEmpty(imageBase64) && imageBase64.contains("data:image/jpeg;base64,")) {
                        // 23 is the length of "data:image/jpeg;base64,", so substring drops that
                        // prefix when it starts the string and leaves raw Base64 for the request.
                        imageBase64 = imageBase64.substring(23);
                    }
                    mViewModel.erasureHandWriting(imageBase64);
                }
                break;
        }
    }

    private String uriToBase64(Uri uri) {
        String imageBase64 = "";
        if (uri != null) {
            imageBase64 = ImageDealUtil.imageToBase64(this, uri);
            Log.d("dev", "imageBase64 = " + imageBase64);
            // The JPEG data-URI prefix is added only when the encoded text has no "data:image"
            // marker, and a null uri returns the empty starting value.
            if (!TextUtils.isEmpty(imageBase64) && !imageBase64.contains("data:image")) {
                imageBase64 = "data:image/jpeg;base64," + imageBase64;
            }
        }
        return imageBase64;
    }

}
