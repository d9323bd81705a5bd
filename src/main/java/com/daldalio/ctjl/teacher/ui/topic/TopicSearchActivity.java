/*
 * Shows a cropped question image, looks up matching questions for it, and lets the teacher pick
 * one page to send back to the caller. The caller launches it with start, passing the crop content
 * and its list position. initData reads both and calls setView, which either rebuilds the tabs
 * from results stored on the content or uploads the image to OSS and asks the view model to search
 * with the returned URL. View model events then rebuild the tabs, open the full image, save or
 * refresh. saveTopic reads the current page, writes the choice into the crop content and returns
 * it with the position through setResult.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSearchBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索题目
 */
public class TopicSearchActivity extends BaseMVVMActivity<ActivityTopicSearchBinding, TopicSearchViewModel> {

    /**
     * Crop content being edited. It is set from the launch intent, can be replaced by a page's own
     * copy on save, and is returned as the result.
     */
    private CropTopicContent currentTopicContent;

    /**
     * Caller's list position, returned unchanged so the caller knows which item to update; -1 when
     * the extra is absent.
     */
    private int listPosition;

    /**
     * Results currently shown as tabs. They are stored back into the crop content on save, and an
     * edited result page overwrites its entry in place.
     */
    private List<PolarisTopic> searchResults;

    /**
     * Pages in tab order: original picture at 0, one page per result, OCR last. saveTopic indexes
     * it by the view pager's current item.
     */
    private List<Fragment> fragmentList;

    /**
     * Titles for the first three result tabs only; later results are titled by their number.
     */
    private String[] chineseTitle = {"结果一", "结果二", "结果三"};

    /**
     * The context is cast to Activity, so it must be one; the result comes back under the same two
     * extra keys.
     */
    public static void start(Context context, CropTopicContent topicContent, int position, int requestCode) {
        Intent starter = new Intent(context, TopicSearchActivity.class);
        starter.putExtra("EXTRA_KEY_CROP_CONTENT", (Parcelable) topicContent);
        starter.putExtra("EXTRA_KEY_CROP_CONTENT_POSITION", position);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 144;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_search;
    }

    @Override
    public TopicSearchViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSearchViewModel.class);
    }

    @Override
    public void initView() {
        dealCollapsingLayoutWithStatusBar();
    }

    @Override
    public void initData() {
        currentTopicContent = getIntent().getParcelableExtra("EXTRA_KEY_CROP_CONTENT");
        // Nothing can be shown or saved without content, so the screen closes at once; the later
        // methods rely on it being non-null.
        if (currentTopicContent == null) {
            finish();
            return;
        }
        listPosition = getIntent().getIntExtra("EXTRA_KEY_CROP_CONTENT_POSITION", -1);
        // true also loads the preview image and restores the tab chosen in an earlier save.
        setView(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A fresh search passes init false, which jumps to the first result instead of a saved
        // tab.
        mViewModel.getUpdateSearchResultEvent().observe(this, results -> setTabWithViewPager(false, results));
        mViewModel.getShowFullPicEvent().observe(this, aVoid -> showFullPic());
        mViewModel.getSaveEvent().observe(this, aVoid -> saveTopic());
        // Refresh skips reloading the image. If an upload already stored a URL on the content, the
        // search reruns without uploading again.
        mViewModel.getRefreshEvent().observe(this, aVoid -> setView(false));
    }

    private void dealCollapsingLayoutWithStatusBar() {
        // The toolbar grows by the status bar height and is padded down by the same amount, so its
        // background extends under the status bar while its content sits below it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbar.getLayoutParams();
        params.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(params);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
        // A null outline provider removes the app bar's elevation shadow.
        mViewDataBinding.appBarLayout.setOutlineProvider(null);
    }

    private void setView(boolean init) {
        if (init) {
            setImageView();
        }
        // Content searched before reuses its stored results with no network call.
        if (currentTopicContent.isSearched()) {
            //已经搜索过
            setTabWithViewPager(true, currentTopicContent.getSearchResults());
        } else {
            uploadOriginPic();
        }
    }

    private void setImageView() {
        Uri imageUri;
        // An invokeErase value of 1 shows the erased image instead of the original. showFullPic
        // and uploadOriginPic use the same rule.
        if (currentTopicContent.getInvokeErase() == 1) {
            imageUri = currentTopicContent.getErasureUri();
        } else {
            imageUri = currentTopicContent.getOriginUri();
        }
        if (imageUri != null) {
            mViewDataBinding.zoomImageView.setImageURI(imageUri);
        }
    }

    private void showFullPic() {
        Uri imageUri;
        if (currentTopicContent.getInvokeErase() == 1) {
            imageUri = currentTopicContent.getErasureUri();
        } else {
            imageUri = currentTopicContent.getOriginUri();
        }
        // The zoom view is passed as the viewer's source view for the open animation.
        new XPopup.Builder(this)
                .asImageViewer(mViewDataBinding.zoomImageView, imageUri, new CustomXPopupImageLoader())
                .show();
    }

    private void setTabWithViewPager(List<PolarisTopic> results) {
        if (mViewModel != null) {
            mViewModel.topicContextViewVisible.set(View.VISIBLE);
            mViewModel.saveButtonVisible.set(View.VISIBLE);
        }
        searchResults = results;
        final int count;
        // Example: 3 results give a count of 5, with titles [0] original, [1..3] results and [4]
        // OCR. A null list or an empty list gives 2.
        if (results != null) {
            //搜索结果+原图+OCR
            count = results.size() + 2;
        } else {
            //原图+OCR
            count = 2;
        }
        fragmentList = new ArrayList<>(count);
        String[] titles = new String[count];
        //原图永远在第一个
        titles[0] = getString(R.string.origin_pic);
        fragmentList.add(TopicSearchOriginPicFragment.newInstance(currentTopicContent));

        if (results != null && !results.isEmpty()) {
            PolarisTopic topic;
            for (int i = 0; i < results.size(); i++) {
                topic = results.get(i);
                // With 5 results, indices 3 and 4 fall past the array and get the titles "4" and
                // "5".
                if (i < chineseTitle.length) {
                    titles[i + 1] = chineseTitle[i];
                } else {
                    titles[i + 1] = String.valueOf(i + 1);
                }
                fragmentList.add(TopicSearchResultFragment.newInstance(topic));
            }
        }

        //OCR永远在最后一个
        titles[count - 1] = getString(R.string.ocr);
        fragmentList.add(TopicSearchOcrFragment.newInstance(currentTopicContent));

        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // while the user swipes.
        mViewDataBinding.viewPager.setOffscreenPageLimit(5);
        UpdateTabPagerAdapter pagerAdapter = new UpdateTabPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);

        // Titles exist only after setViewPager, and getTitle indices match fragmentList.
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView textView = mViewDataBinding.slidingTabLayout.getTitle(i);
            textView.setWidth(ScreenUtil.dip2px(76));
            textView.setHeight(ScreenUtil.dip2px(27));
            textView.setGravity(Gravity.CENTER);
        }
    }

    private void setTabWithViewPager(boolean init, List<PolarisTopic> results) {
        setTabWithViewPager(results);
        if (init) {
            // The stored selectedPosition is a pager index saved by saveTopic.
            mViewDataBinding.slidingTabLayout.setCurrentTab(currentTopicContent.getSelectedPosition());
        } else {
            // More than two pages means at least one result exists, so index 1, the first result,
            // is shown. Otherwise the original picture stays selected.
            if (fragmentList != null && fragmentList.size() > 2) {
                //多于两个显示第一个结果
                mViewDataBinding.slidingTabLayout.setCurrentTab(1);
            }
        }
    }

    /**
     * Search order is the stored question URL, then the stored erase-note URL, and only then a
     * fresh upload.
     */
    private void uploadOriginPic() {
        if (!StringUtil.isTrimEmpty(currentTopicContent.getQuestionUrl())) {
            if (mViewModel != null) {
                mViewModel.searchTopic(currentTopicContent.getQuestionUrl());
            }
            return;
        }
        if (!StringUtil.isTrimEmpty(currentTopicContent.getEraseNoteUrl())) {
            if (mViewModel != null) {
                mViewModel.searchTopic(currentTopicContent.getEraseNoteUrl());
            }
            return;
        }
        // Captured as final for the callback, where it decides which URL field keeps the uploaded
        // URL.
        final boolean eraseHandWriting = currentTopicContent.getInvokeErase() == 1;
        Uri originUri = eraseHandWriting ? currentTopicContent.getErasureUri() : currentTopicContent.getOriginUri();
        if (originUri != null) {
            showTransLoadingView(true);
            String name = FileUtil.getFileNameFromUri(this, originUri);
            // The key stays empty when no file name can be read, and is passed to the upload
            // helper as is.
            String key = "";
            if (!StringUtil.isTrimEmpty(name)) {
                key = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                        FileTypeEnum.IMAGE, "stem", name);
            }
            FileUploadHelper.uploadFile2Oss(this, originUri, FileTypeEnum.IMAGE, key, new OssUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, String url) {
                    // Both callbacks hide the loading view that was shown before the upload.
                    showTransLoadingView(false);
                    // An empty URL is handled like onFailure and shows the network error view.
                    if (!TextUtils.isEmpty(url)) {
                        if (eraseHandWriting) {
                            currentTopicContent.setEraseNoteUrl(url);
                        } else {
                            // Storing the URL lets a later refresh search again without another
                            // upload.
                            currentTopicContent.setQuestionUrl(url);
                        }
                        if (mViewModel != null) {
                            mViewModel.searchTopic(url);
                        }
                    } else {
                        if (mViewModel != null) {
                            mViewModel.netErrorViewVisible.set(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, Throwable throwable) {
                    showTransLoadingView(false);
                    if (mViewModel != null) {
                        mViewModel.netErrorViewVisible.set(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void saveTopic() {
        if (currentTopicContent == null) {
            return;
        }
        // The pager index decides which page is saved. For a result page, index minus one is the
        // result index, because the original picture occupies 0.
        int selectedPosition = mViewDataBinding.viewPager.getCurrentItem();
        if (selectedPosition >= 0 && selectedPosition < fragmentList.size()) {
            Fragment fragment = fragmentList.get(selectedPosition);
            if (fragment != null) {
                if (fragment instanceof TopicSearchOriginPicFragment) {
                    //原图
                    TopicSearchOriginPicFragment originPicFragment = (TopicSearchOriginPicFragment) fragment;
                    // The original and OCR pages hand back their own content object, which
                    // replaces the activity's. Source type is 1 for OCR and 0 for the other two
                    // kinds.
                    currentTopicContent = originPicFragment.getCurrentTopicContent();
                    currentTopicContent.setSourceType(0);
                } else if (fragment instanceof TopicSearchOcrFragment) {
                    //OCR
                    TopicSearchOcrFragment ocrFragment = (TopicSearchOcrFragment) fragment;
                    currentTopicContent = ocrFragment.getCurrentTopicContent();
                    currentTopicContent.setSourceType(1);
                } else if (fragment instanceof TopicSearchResultFragment) {
                    //搜索结果
                    TopicSearchResultFragment resultFragment = (TopicSearchResultFragment) fragment;
                    //是否有编辑
                    if (resultFragment.isEdited()) {
                        // Example: pager index 2 with 3 results updates searchResults.get(1), the
                        // second result.
                        if (searchResults != null && selectedPosition <= searchResults.size()) {
                            //非原图/OCR,certainPolarisTopic一定存在
                            PolarisTopic certainPolarisTopic = searchResults.get(selectedPosition - 1);
                            if (certainPolarisTopic != null) {
                                //数据更新
                                certainPolarisTopic.setStemContent(resultFragment.getQuestionHtmlContent());
                                certainPolarisTopic.setAnswerContent(resultFragment.getAnswerHtmlContent());
                                certainPolarisTopic.setAnalysisContent(resultFragment.getAnalyseHtmlContent());
                                certainPolarisTopic.setStemImageList(resultFragment.getQuestionImageList());
                                certainPolarisTopic.setAnswerImageList(resultFragment.getAnswerImageList());
                                certainPolarisTopic.setAnalyzeImageList(resultFragment.getAnalyzeImageList());
                            }
                        }
                    }
                    currentTopicContent.setSourceType(0);
                }
                // Marking the content searched makes a reopened screen show these tabs without a
                // new search, and stops the exit prompt.
                currentTopicContent.setSearched(true);
                currentTopicContent.setSearchResults(searchResults);
                currentTopicContent.setSelectedPosition(selectedPosition);
            }
        }
        // Two events are logged for each save, whichever page was chosen.
        EventLogUtil.logEvent(LogEventEnum.luti_bianji_cuoti);
        EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_cuoti);
        Intent intent = new Intent();
        // Same extra keys as start, so the caller reads the result the way it wrote the request.
        intent.putExtra("EXTRA_KEY_CROP_CONTENT", (Parcelable) currentTopicContent);
        intent.putExtra("EXTRA_KEY_CROP_CONTENT_POSITION", listPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showExitConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.topic_left_to_save),
                        getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            // super here is the activity's parent, so confirming leaves without
                            // running this class's onBackPressed check again.
                            super.onBackPressed();
                        }, null,
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Content not yet marked searched asks for confirmation before leaving; saved content
        // exits directly.
        if (!currentTopicContent.isSearched()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }
}
