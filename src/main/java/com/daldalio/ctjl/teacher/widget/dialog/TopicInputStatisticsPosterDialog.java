/*
 * Builds a full-screen poster of a student's input statistics and lets the user download it or
 * share it to friends or moments as an image file. The setters only store poster data in fields,
 * and initView reads those fields once from onCreate. They must therefore be called before the
 * popup is created; later calls do not update the views. Each share button runs share, which
 * renders the poster container into a bitmap, writes it to a file, caches that file and hands it
 * with the share type to OnPosterShareListener.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class TopicInputStatisticsPosterDialog extends FullScreenPopupView {
    private String posterBgUrl;
    private String posterSentence;
    private long inputCount;
    private String inputRate;
    private ChildUser childUser;
    private OnPosterShareListener onPosterShareListener;
    private View posterContainer;
    /**
     * Holds the rendered poster. Once the file exists on disk, later shares in this dialog reuse
     * it instead of rendering again.
     */
    private File shareImageFile;
    private View closeBtn;

    public TopicInputStatisticsPosterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        closeBtn = findViewById(R.id.closeIcon);
        posterContainer = findViewById(R.id.posterContainer);
        ImageView posterView = findViewById(R.id.posterImageView);
        // A null or blank URL leaves the image view with whatever the layout gives it.
        if (!StringUtil.isTrimEmpty(posterBgUrl)) {
            Glide.with(this).asBitmap().load(posterBgUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(posterView);
        }
        ((TextView)findViewById(R.id.sentenceText)).setText(posterSentence);
        ((TextView)findViewById(R.id.inputCountText)).setText(String.valueOf(inputCount));
        ((TextView)findViewById(R.id.inputRateText)).setText(inputRate);
        ImageView avatarView = findViewById(R.id.avatarImageView);
        // Without a child user, the name text and the avatar keep their layout defaults.
        if (childUser != null) {
            ((TextView)findViewById(R.id.studentNameText)).setText(childUser.getName());
            // Falls back to the default student avatar when there is no photo or its URL is blank.
            // Glide's error option uses the same drawable if loading fails.
            if (childUser.getPhoto() != null && !StringUtil.isTrimEmpty(childUser.getPhoto().getUrl())) {
                Glide.with(this).asBitmap().load(childUser.getPhoto().getUrl())
                        .apply(new RequestOptions().error(R.drawable.ic_avatar_default_student))
                        .into(avatarView);
            } else {
                avatarView.setImageResource(R.drawable.ic_avatar_default_student);
            }
        }

        // The array is indexed by Calendar.MONTH, which runs from 0 for January to 11, so a date
        // in March (MONTH 2) shows "Mar.". Day, month and year come from the device's current date
        // in its default time zone.
        String[] monthManes = {"Jan.","Feb.","Mar.","Apr.","May.","Jun.","Jul.","Aug.","Sep.","Oct.","Nov.","Dec."};
        Calendar calendar = Calendar.getInstance();
        ((TextView)findViewById(R.id.dayText)).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        ((TextView)findViewById(R.id.monthText)).setText(monthManes[calendar.get(Calendar.MONTH)]);
        ((TextView)findViewById(R.id.yearText)).setText(String.valueOf(calendar.get(Calendar.YEAR)));

        closeBtn.setOnClickListener(v-> dismiss());
        findViewById(R.id.downloadLayout).setOnClickListener(v-> {
            // Dismissal comes after share, which renders the poster synchronously, so the image is
            // captured while the views are still shown.
            share(ShareTypeEnum.DOWNLOAD);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        findViewById(R.id.shareFriendLayout).setOnClickListener(v-> {
            share(ShareTypeEnum.SHARE_FRIEND);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        findViewById(R.id.shareMomentsLayout).setOnClickListener(v-> {
            share(ShareTypeEnum.SHARE_MOMENTS);
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    public TopicInputStatisticsPosterDialog setPosterBgUrl(String posterBgUrl) {
        this.posterBgUrl = posterBgUrl;
        return this;
    }

    public TopicInputStatisticsPosterDialog setPosterSentence(String posterSentence) {
        this.posterSentence = posterSentence;
        return this;
    }

    public TopicInputStatisticsPosterDialog setInputCount(long inputCount) {
        this.inputCount = inputCount;
        return this;
    }

    public TopicInputStatisticsPosterDialog setInputRate(String inputRate) {
        this.inputRate = inputRate;
        return this;
    }

    public TopicInputStatisticsPosterDialog setChildUser(ChildUser childUser) {
        this.childUser = childUser;
        return this;
    }

    public TopicInputStatisticsPosterDialog setOnPosterShareListener(OnPosterShareListener onPosterShareListener) {
        this.onPosterShareListener = onPosterShareListener;
        return this;
    }

    private void share(ShareTypeEnum type) {
        // Without a listener nothing is rendered or written, so a poster file is made only when
        // something can receive it.
        if (type == null || onPosterShareListener == null) return;
        // Renders on the first share, and again only if the cached file has been deleted. All
        // three share types use the same image.
        if (shareImageFile == null || !shareImageFile.exists()) {
            try {
                // Hide the close button so it is not captured in the poster image
                closeBtn.setVisibility(View.GONE);
                Bitmap bitmap = ImageDealUtil.createBitmapFromView(posterContainer);
                shareImageFile = ImageDealUtil.bitmapToFile(getContext(), bitmap);
            } catch (Exception e) {
                // Any exception from rendering or writing is caught and printed, and
                // shareImageFile is left as it was. If it was still null, the listener is not
                // called.
                e.printStackTrace();
            } finally {
                // Runs whether rendering succeeded or threw, so the close button always comes
                // back.
                closeBtn.setVisibility(View.VISIBLE);
            }
        }
        if (shareImageFile != null) {
            onPosterShareListener.onPosterShare(shareImageFile, type);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_topic_input_statistics_poster;
    }

    public interface OnPosterShareListener {
        void onPosterShare(File file, ShareTypeEnum shareType);
    }
}
