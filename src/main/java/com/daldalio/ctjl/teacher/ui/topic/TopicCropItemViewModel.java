/*
 * Binds one cropped-topic row. The row is highlighted when it is the adapter's selected position
 * and numbered from 1. The entity's selected position decides whether it shows a search result's
 * stem, custom stem text, or the crop image. The two text cases render in a WebView that loads a
 * local HTML page and, when loading finishes, calls its addTopic script with a JSON request
 * holding a source flag and the converted content. Taps inside the WebView are forwarded to the
 * adapter's item click listener.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.content.Context;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicCropBinding;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class TopicCropItemViewModel extends BaseItemViewModel<TopicCropListAdapter,ListItemTopicCropBinding,CropTopicContent> {

    public ObservableField<String> sortText = new ObservableField<>();
    public ObservableField<String> knowledgePointText = new ObservableField<>();
    /**
     * These two visibilities are always set together in bindViewModelAndEntity, so exactly one of
     * them is VISIBLE after a bind.
     */
    public ObservableInt picContentVisible = new ObservableInt(View.GONE);
    public ObservableInt stemContentVisible = new ObservableInt(View.GONE);

    public TopicCropItemViewModel(Context context, TopicCropListAdapter adapter){
        super(context,adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemTopicCropBinding mBinding, CropTopicContent entity, int position) {
        // A null entity returns before any styling, so the recycled row keeps its previous look.
        if(entity == null) return;

        // Selection is read from the adapter on each bind, so a new selection appears only after
        // the adapter rebinds the affected rows.
        boolean isSelected = position == getAdapter().getSelectedPosition();
        mBinding.container.setBackgroundResource(isSelected ?
                R.drawable.shape_standard_border_theme_radius_16 : R.drawable.shape_standard_radius_16);
        mBinding.sortText.setBackgroundResource(isSelected ?
                R.drawable.shape_theme_radius_8 : R.drawable.shape_standard_radius_8);

        // Row numbers are 1-based, so position 0 shows "1".
        this.sortText.set(String.valueOf(position + 1));
        // The entity's selected position counts search results from 1. With 3 results, positions 1
        // to 3 pick a result and 4 picks the custom stem. Any other value, such as 0, shows the
        // image.
        boolean isTdk = entity.getSearchResults() != null
                && entity.getSelectedPosition() > 0
                && entity.getSelectedPosition() <= entity.getSearchResults().size();
        // A null result list counts as size 0, so a selected position of 1 then means custom.
        boolean isCustom = entity.getSelectedPosition() == (entity.getSearchResults() == null ? 0 : entity.getSearchResults().size()) + 1;
        stemContentVisible.set(isTdk || isCustom ? View.VISIBLE : View.GONE);
        picContentVisible.set( isTdk || isCustom ? View.GONE : View.VISIBLE);

        if(isTdk){      //展示TDK
            // Subtracting 1 turns the 1-based choice into a list index. A null result returns with
            // the stem view already visible but nothing loaded.
            PolarisTopic polarisTopic = entity.getSearchResults().get(entity.getSelectedPosition() - 1);
            if(polarisTopic == null) return;

            // Source 0 marks a search-result stem and source 1 marks custom text; the flag travels
            // inside the request sent to the page script.
            setWebView(mBinding.stemWebView,polarisTopic.getStemContent(), 0, position);
        }else if(isCustom){     //展示自定义
            setWebView(mBinding.stemWebView,entity.getCustomizeStem(),1, position);
        }else{      //展示原图
            // invokeErase equal to 1 selects the erased image; any other value shows the original.
            Uri uri = entity.getInvokeErase() == 1 ? entity.getErasureUri() : entity.getOriginUri();
            mBinding.originImageView.setImageURI(uri);
        }
    }

    private void setWebView(WebView mWebView, String richContent, int source, int position){
        // The WebView takes touches before the row does, so a single tap forwards a click to the
        // adapter listener. It returns false so the WebView still scrolls and zooms.
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(),mWebView,position);
                }
                return false;
            }
        });
        mWebView.setOnTouchListener((v, event) -> {
            tapDetector.onTouchEvent(event);
            return false;
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // richContent is converted by StringUtil, then wrapped with the source flag and
                // serialized to JSON, which becomes the argument of addTopic.
                TopicShowSingleRequest request = new TopicShowSingleRequest(
                        source, StringUtil.transformPolarisString(richContent));
                // The JSON is placed directly into the script as an object literal, and the null
                // callback ignores the script's result.
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(request) + ")", null);
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        // JavaScript must be on for the addTopic call made after loading.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        //是否允许通过file url加载的Javascript读取全部资源(including cookies and
        //local storage)
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // 禁用缓存
        mWebSettings.setAppCacheEnabled(false);
        // 开启DOM storage API 功能
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // 支持定位
        mWebSettings.setGeolocationEnabled(true);
        // Together with the wide viewport and overview mode below, this fits the page to the
        // WebView's width.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // 支持缩放
        mWebSettings.setSupportZoom(true);

        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setBlockNetworkImage(false);

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir returns a private app directory and creates it when it does not exist.
        mWebSettings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 提高渲染优先级
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 关闭密码保存提醒
        mWebSettings.setSavePassword(false);
        // 图片资源
        mWebSettings.setBlockNetworkImage(false);

        // The page loads last, after the client and settings are in place, so onPageFinished runs
        // with them active. Every bind reloads the page and adds the topic again.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }
}
