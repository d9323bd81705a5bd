/*
 * Small working replacement for the maker's image preview library (com.daldalio.imagepreview): the
 * full-screen preview screen, built in code. Written from the app's use. The app's manifest must
 * declare it.
 */
package com.daldalio.imagepreview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.imagepreview.entity.IThumbViewInfo;
import com.daldalio.imagepreview.loader.IZoomMediaLoader;
import com.daldalio.imagepreview.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the items on black, each in a zoomable {@link PhotoView} filled by the app's
 * {@link IZoomMediaLoader}. A video page shows a frame with a play mark; tapping the mark opens the
 * video in a player app. The number indicator shows "current/total".
 */
public class GPreviewActivity extends Activity {

    private final List<IThumbViewInfo> items = new ArrayList<>();
    private TextView indicator;
    private boolean singleFling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<IThumbViewInfo> data = intent.getParcelableArrayListExtra(GPreviewBuilder.EXTRA_DATA);
        if (data != null) {
            items.addAll(data);
        }
        if (items.isEmpty()) {
            finish();
            return;
        }
        int current = Math.max(0, Math.min(items.size() - 1,
                intent.getIntExtra(GPreviewBuilder.EXTRA_CURRENT_INDEX, 0)));
        singleFling = intent.getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false);
        boolean numberIndicator = GPreviewBuilder.IndicatorType.Number.name()
                .equals(intent.getStringExtra(GPreviewBuilder.EXTRA_INDICATOR_TYPE));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.setCurrentItem(current, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indicator.setVisibility(numberIndicator && items.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = dp(40);
        root.addView(indicator, indicatorParams);

        setContentView(root);
        showIndicator(current);
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + items.size());
    }

    private static boolean isVideo(IThumbViewInfo item) {
        return !TextUtils.isEmpty(item.getVideoPath()) || !TextUtils.isEmpty(item.getVideoUrl());
    }

    /**
     * The local file when there is one, else the url.
     */
    private static String sourceOf(IThumbViewInfo item) {
        if (isVideo(item)) {
            return !TextUtils.isEmpty(item.getVideoPath()) ? item.getVideoPath() : item.getVideoUrl();
        }
        return !TextUtils.isEmpty(item.getPath()) ? item.getPath() : item.getUrl();
    }

    private void playVideo(String source) {
        Uri uri = source.startsWith("/") ? Uri.fromFile(new File(source)) : Uri.parse(source);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            // No player app, or a file uri the system refuses to share: stay on the preview.
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * One page per item.
     */
    private final class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            IThumbViewInfo item = items.get(position);
            String source = sourceOf(item);
            FrameLayout page = new FrameLayout(container.getContext());
            PhotoView photoView = new PhotoView(container.getContext());
            page.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (singleFling) {
                photoView.setOnClickListener(v -> finish());
            }
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null && !TextUtils.isEmpty(source)) {
                loader.displayImage(GPreviewActivity.this, source, photoView);
            }
            if (isVideo(item) && !TextUtils.isEmpty(source)) {
                TextView play = new TextView(container.getContext());
                play.setText("\u25B6");
                play.setTextColor(Color.WHITE);
                play.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                play.setOnClickListener(v -> playVideo(source));
                page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
