/*
 * Shows a poster image from a local file in a full-screen popup and hands that file to a listener
 * when the user picks download, share to friend or share to moments. Callers set the file and
 * listener through chained setters before the popup is created. onCreate then loads the image once
 * and wires the click areas. Each click area dismisses the popup only when the popup's autoDismiss
 * flag is on.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.ctjl.teacher.R;

import java.io.File;

public class RecommendAppPosterDialog extends FullScreenPopupView {

    /**
     * Read for the image only once, during creation, but the click handlers read the field at tap
     * time and pass whatever it holds then.
     */
    private File imageFile;
    private OnPosterShareListener onPosterShareListener;

    public RecommendAppPosterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.posterImageView);
        if (imageFile != null) {
            imageView.setImageURI(Uri.fromFile(imageFile));
        }

        findViewById(R.id.containerLayout).setOnClickListener(v -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });

        findViewById(R.id.downloadLayout).setOnClickListener(v -> {
            // With no listener set, the tap does nothing and the popup is not dismissed either.
            if (onPosterShareListener != null) {
                onPosterShareListener.onDownload(imageFile);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.shareFriendLayout).setOnClickListener(v -> {
            if (onPosterShareListener != null) {
                onPosterShareListener.onShareFriend(imageFile);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.shareMomentsLayout).setOnClickListener(v -> {
            if (onPosterShareListener != null) {
                onPosterShareListener.onShareMoments(imageFile);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Call this before the popup is created, since initView loads the image from this file only
     * once.
     */
    public RecommendAppPosterDialog setImageFile(File imageFile) {
        this.imageFile = imageFile;
        return this;
    }

    public RecommendAppPosterDialog setOnPosterShareListener(OnPosterShareListener onPosterShareListener) {
        this.onPosterShareListener = onPosterShareListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_recommend_app_poster;
    }

    public interface OnPosterShareListener {
        void onDownload(File imageFile);
        void onShareFriend(File imageFile);
        void onShareMoments(File imageFile);
    }
}
