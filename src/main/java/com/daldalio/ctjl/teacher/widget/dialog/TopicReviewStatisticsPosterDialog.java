/*
 * Builds a full-screen poster of topic-activity review statistics and turns it into an image that
 * can be shared. The chained setters store the background, sentence, input count, rate and child.
 * initView copies them into the layout once, when the popup is created, so they must be set before
 * the popup is first shown. Each of the three action buttons calls share. share captures
 * posterContainer into an image file, keeps it in shareImageFile and hands it with the chosen
 * ShareTypeEnum to the OnPosterShareListener.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;
import java.util.Calendar;

/**
 * 主题活动查阅统计分享的海报
 */
public class TopicReviewStatisticsPosterDialog extends FullScreenPopupView {

    /**
     * Hidden while the poster is captured so the close icon does not appear in the shared image.
     */
    private View closeBtn;

    /**
     * The view whose contents become the shared image, so everything initView fills inside it is
     * what gets captured.
     */
    private View posterContainer;

    /**
     * 分享图片文件
     */
    private File shareImageFile;

    /**
     * Null or blank skips the Glide load, leaving posterImageView with whatever the layout gives
     * it.
     */
    private String posterBgUrl;

    private String posterSentence;

    /**
     * Shown as plain digits, e.g. 12 is displayed as "12".
     */
    private long inputCount;

    private String inputRate;

    /**
     * When null, the name and avatar views are left as the layout defines them.
     */
    private ChildUser childUser;

    /**
     * When null, share returns at once and no image file is produced.
     */
    private OnPosterShareListener onPosterShareListener;

    public TopicReviewStatisticsPosterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The fields are read only here, so a setter called after creation does not change what is
        // displayed.
        initView();
    }

    private void initView() {
        closeBtn = findViewById(R.id.closeIcon);
        posterContainer = findViewById(R.id.posterContainer);
        ImageView posterImageView = findViewById(R.id.posterImageView);
        if (!StringUtil.isTrimEmpty(posterBgUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .load(posterBgUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(posterImageView);
        }
        TextView sentenceText = findViewById(R.id.sentenceText);
        sentenceText.setText(posterSentence);
        TextView inputCountText = findViewById(R.id.inputCountText);
        inputCountText.setText(String.valueOf(inputCount));
        TextView inputRateText = findViewById(R.id.inputRateText);
        inputRateText.setText(inputRate);
        ImageView avatarImageView = findViewById(R.id.avatarImageView);
        if (this.childUser != null) {
            TextView studentNameText = findViewById(R.id.studentNameText);
            studentNameText.setText(this.childUser.getName());
            // The default avatar is used when the photo or its url is missing or blank. A
            // non-blank url that fails to load falls back to the same drawable through Glide's
            // error option.
            if (this.childUser.getPhoto() == null || StringUtil.isTrimEmpty(this.childUser.getPhoto().getUrl())) {
                avatarImageView.setImageResource(R.drawable.ic_avatar_default_student);
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load(this.childUser.getPhoto().getUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_avatar_default_student))
                        .into(avatarImageView);
            }
        }
        // Indexed by Calendar.MONTH, which counts from zero: in March get(MONTH) returns 2 and
        // selects "Mar.". The date shown is the device's current date at creation, not a value
        // passed in.
        String[] monthAry = new String[]{"Jan.", "Feb.", "Mar.", "Apr.", "May.", "Jun.", "Jul.", "Aug.", "Sep.", "Oct.", "Nov.", "Dec."};
        Calendar calendar = Calendar.getInstance();
        TextView dayText = findViewById(R.id.dayText);
        dayText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        TextView monthText = findViewById(R.id.monthText);
        monthText.setText(monthAry[calendar.get(Calendar.MONTH)]);
        TextView yearText = findViewById(R.id.yearText);
        yearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Closing only dismisses and never calls the share listener.
        closeBtn.setOnClickListener((View v) -> dismiss());
        // Each button shares first and then dismisses only when popupInfo.autoDismiss is set. The
        // dismiss still happens when share returned early because no listener was set.
        findViewById(R.id.downloadLayout).setOnClickListener((View v) -> {
            share(ShareTypeEnum.DOWNLOAD);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        findViewById(R.id.shareFriendLayout).setOnClickListener((View v) -> {
            share(ShareTypeEnum.SHARE_FRIEND);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        findViewById(R.id.shareMomentsLayout).setOnClickListener((View v) -> {
            share(ShareTypeEnum.SHARE_MOMENTS);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    public TopicReviewStatisticsPosterDialog setPosterBgUrl(String posterBgUrl) {
        this.posterBgUrl = posterBgUrl;
        return this;
    }

    public TopicReviewStatisticsPosterDialog setPosterSentence(String posterSentence) {
        this.posterSentence = posterSentence;
        return this;
    }

    public TopicReviewStatisticsPosterDialog setInputCount(long inputCount) {
        this.inputCount = inputCount;
        return this;
    }

    public TopicReviewStatisticsPosterDialog setInputRate(String inputRate) {
        this.inputRate = inputRate;
        return this;
    }

    public TopicReviewStatisticsPosterDialog setChildUser(ChildUser childUser) {
        this.childUser = childUser;
        return this;
    }

    public TopicReviewStatisticsPosterDialog setOnPosterShareListener(OnPosterShareListener posterShareListener) {
        this.onPosterShareListener = posterShareListener;
        return this;
    }

    /**
     * Returns before any capture when the type or listener is null.
     */
    private void share(ShareTypeEnum shareTypeEnum) {
        if (shareTypeEnum == null || onPosterShareListener == null) {
            return;
        }
        // The file is reused across buttons, so tapping download and then share-to-friend renders
        // only once. It is regenerated only when null or no longer on disk.
        if (shareImageFile == null || !shareImageFile.exists()) {
            try {
                closeBtn.setVisibility(View.GONE);
                Bitmap bitmap = ImageDealUtil.createBitmapFromView(posterContainer);
                shareImageFile = ImageDealUtil.bitmapToFile(getContext(), bitmap);
            } catch (Exception e) {
                // A failure is only printed, and shareImageFile keeps whatever value it had
                // before.
                e.printStackTrace();
            } finally {
                // Runs in finally so the close button comes back even when capture throws.
                closeBtn.setVisibility(View.VISIBLE);
            }
        }
        // The listener is called only with a non-null file.
        if (shareImageFile != null) {
            onPosterShareListener.onPosterShare(shareImageFile, shareTypeEnum);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in initView, since findViewById returns null
        // for a missing id and the following setText would throw.
        return R.layout.layout_dialog_review_statistics_poster;
    }

    /**
     * 海报分享监听器
     */
    public interface OnPosterShareListener {
        /**
         * 海报分享
         *
         * @param shareImageFile  海报分享生成的图片文件
         * @param shareTypeEnum   分享类型
         */
        void onPosterShare(File shareImageFile, ShareTypeEnum shareTypeEnum);
    }

}
