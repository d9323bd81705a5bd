/*
 * Lets the user edit one part of a topic (question, answer or analysis, chosen by TopicPartEnum)
 * in a bundled HTML editor inside a WebView. Parts other than the question also get a grid of
 * supplement images. Callers open it through start and wait for a result. initView builds the
 * WebView and the image grid, initData reads the extras, and once the page finishes loading the
 * stored content is pushed into it with a JavaScript call. Saving reads the content back from the
 * page, rejects a blank question with no images, and returns part, content and images before
 * finishing.
 */
package com.daldalio.ctjl.teacher.ui.topic.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicEditBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.ui.base.TopicToolJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageEditAdapter;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 修改题目
 */
public class TopicEditActivity extends BaseMediaPickActivity<ActivityTopicEditBinding, TopicEditViewModel> {
    /**
     * Read from the intent in initData; when it is null the activity finishes at once. It picks
     * the title, whether the image area shows, whether the blank check runs and which events
     * logEvent sends.
     */
    private TopicPartEnum topicPartEnum;
    /**
     * Passed unchanged into the TopicShowSingleRequest that the page receives.
     */
    private int topicSource;
    /**
     * Initial HTML for the editor; setWebData turns null into an empty string before sending it.
     */
    private String editContent;
    /**
     * Created in initPicView; its data is the image list returned on save.
     */
    private SupplementImageEditAdapter adapter;
    /**
     * Only read by logEvent, where it is checked before fromGroupPaper, so it wins when both are
     * true.
     */
    private boolean fromTopicInput;
    private boolean fromGroupPaper;

    private TopicToolJavaScriptInterface topicToolJavaScriptInterface;

    /**
     * The context is cast to Activity, so it must be one; the result comes back to its
     * onActivityResult under requestCode.
     */
    public static void start(Context context, TopicPartEnum topicPartEnum,
                             int topicSource,
                             String editContent,
                             ArrayList<SupplementImage> supplementImages,
                             boolean operateFromGroupPaper, int requestCode) {
        Intent intent = new Intent(context, TopicEditActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_PART_ENUM", topicPartEnum);
        intent.putExtra("EXTRA_KEY_TOPIC_SOURCE", topicSource);
        intent.putExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT", editContent);
        intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST", supplementImages);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", operateFromGroupPaper);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public TopicEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicEditViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_edit;
    }

    @Override
    public void initView() {
        // initData dereferences the adapter that initPicView creates, so this must run first.
        initWebView(mViewDataBinding.webView);
        initPicView();
    }

    @Override
    public void initData() {
        // The enum extra is read with getSerializableExtra, which works because Java enums are
        // Serializable.
        topicPartEnum = (TopicPartEnum) getIntent().getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
        editContent = getIntent().getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
        topicSource = getIntent().getIntExtra("EXTRA_KEY_TOPIC_SOURCE", 0);
        // Without a part there is no title, image list or blank check to configure, so the screen
        // closes and nothing else is set up.
        if (topicPartEnum == null) {
            finish();
            return;
        }
        //从题目录入操作
        fromTopicInput = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", false);
        //从组卷操作
        fromGroupPaper = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", false);

        setToolbar(getString(R.string.topic_edit_title, topicPartEnum.getMessage()));

        //设置图片列表
        if (topicPartEnum != TopicPartEnum.QUESTION) {
            ArrayList<SupplementImage> supplementImages = getIntent().getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
            adapter.setNewInstance(supplementImages);
        }

        if (mViewModel != null) {
            // A question hides the image area; any other part shows it.
            mViewModel.picEditVisible.set(topicPartEnum == TopicPartEnum.QUESTION ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The ViewModel's binding commands fire these one-shot events, which trigger adding a
        // photo or saving.
        mViewModel.getAddPicEvent().observe(this, v -> addPic());
        mViewModel.getSaveEvent().observe(this, v -> submitContent());
    }

    private void setToolbar(String title) {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    private void initPicView() {
        // Three images per row; tapping an item's delete icon removes it, and getItemOrNull
        // returns null for a position no longer in the list.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SupplementImageEditAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.deleteIcon);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.deleteIcon) {
                SupplementImage supplementImage = adapter.getItemOrNull(position);
                if (supplementImage != null) {
                    adapter.remove(supplementImage);
                }
            }
        });
    }

    /**
     * Called from onPageFinished, because the page's addTopic function exists only after it loads.
     * The request is serialized to JSON and placed inline as the call's argument, so the script
     * runs as addTopic({...}).
     */
    private void setWebData() {
        if (editContent == null) {
            editContent = "";
        }
        TopicShowSingleRequest showSingleRequest = new TopicShowSingleRequest(topicSource,
                StringUtil.transformPolarisString(editContent));
        Log.d("zhou1", "setContent() htmlContent = " + StringUtil.transformPolarisString(editContent));
        loadJsFunc("addTopic(" + JsonParser.toJson(showSingleRequest) + ")");
    }

    private void loadJsFunc(String func) {
        // A null callback means any value the script returns is ignored.
        mViewDataBinding.webView.evaluateJavascript("javascript:" + func, null);
    }

    private void addPic() {
        // With three images already in the grid the add is refused with a toast; otherwise the
        // camera opens, and its photo arrives in onActivityResult.
        if (adapter == null || adapter.getItemCount() >= 3) {
            showToast("最多添加3张图片");
            return;
        }
        TopicCameraActivity.start(this, true, RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY);
    }

    private void submitContent() {
        // The callback receives the script's result encoded as JSON, so a string comes back
        // wrapped in quotes with its special characters escaped; a null result ends the save
        // without feedback.
        mViewDataBinding.webView.evaluateJavascript("javascript:getContent()", content -> {
            if (content == null) {
                return;
            }
            Log.d("zhou", "getContent() = " + content);
            Log.d("zhou", "getContent() length = " + content.length());
            // The surrounding quotes are stripped and unescapeJava then turns sequences such as \"
            // and \n back into real characters, e.g. "a\"b" becomes a"b.
            if (content.startsWith("\"") && content.endsWith("\"")) {
                content = content.substring(1, content.length() - 1);
            }
            final String htmlContent = StringEscapeUtils.unescapeJava(content);
            Log.d("zhou1", "getContent() htmlContent = " + htmlContent);
            // Only the question part is checked; an answer or analysis may be saved empty.
            if (topicPartEnum == TopicPartEnum.QUESTION) {
                // A question counts as blank when it holds only whitespace, &nbsp; or <br>; for
                // example, "&nbsp;<br>" is blank. Blank text is rejected only when no image is
                // attached either.
                if (StringUtil.isTrimEmpty(htmlContent) ||
                        StringUtil.isTrimEmpty(htmlContent.replace("&nbsp;", " ").replace("<br>", ""))) {
                    if (adapter == null || adapter.getData().isEmpty()) {
                        showToast("题目内容不能为空");
                        return;
                    }
                }
            }
            // The result carries the part, the unescaped HTML and the current image list, which is
            // attached only when the adapter exists.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_TOPIC_PART_ENUM", topicPartEnum);
            intent.putExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT", htmlContent);
            if (adapter != null) {
                intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST",
                        (ArrayList<? extends Parcelable>) adapter.getData());
            }
            // Events are logged before the result is set and the activity finishes.
            logEvent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Each part maps to events by origin: from topic input two events are logged, from group paper
     * one, and otherwise one other event. Parts not listed log nothing.
     */
    private void logEvent() {
        if (topicPartEnum == null) {
            return;
        }
        switch (topicPartEnum) {
            case QUESTION:
                if (fromTopicInput) {
                    EventLogUtil.logEvent(LogEventEnum.luti_bianji_tigan);
                    EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_tigan);
                } else if (fromGroupPaper) {
                    EventLogUtil.logEvent(LogEventEnum.zujuan_bianji_tigan);
                } else {
                    EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_bianji_tigan);
                }
                break;
            case ANSWER:
                if (fromTopicInput) {
                    EventLogUtil.logEvent(LogEventEnum.luti_bianji_daan);
                    EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_daan);
                } else if (fromGroupPaper) {
                    EventLogUtil.logEvent(LogEventEnum.zujuan_bianji_daan);
                } else {
                    EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_bianji_daan);
                }
                break;
            case ANALYSE:
                if (fromTopicInput) {
                    EventLogUtil.logEvent(LogEventEnum.luti_bianji_jiexi);
                    EventLogUtil.logEvent(LogEventEnum.p_luti_bianji_jiexi);
                } else if (fromGroupPaper) {
                    EventLogUtil.logEvent(LogEventEnum.zujuan_bianji_jiexi);
                } else {
                    EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_bianji_jiexi);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful single-capture result is handled; it returns the photo Uri under a
        // fixed key.
        if (requestCode == RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY &&
                resultCode == RESULT_OK) {
            if (data != null) {
                Uri resultUri = data.getParcelableExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT");
                if (resultUri != null) {
                    // The image is tagged with the part's code, or 0 when no part is set.
                    adapter.addData(new SupplementImage(topicPartEnum != null ? topicPartEnum.getCode() : 0, resultUri));
                }
            }
        }
    }

    /**
     * The loading view stays up until onPageFinished, which hides it and then sends the content to
     * the page.
     */
    private void initWebView(WebView mWebView) {
        showInitLoadView(true);
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showInitLoadView(false);
                setWebData();
            }
        };
        mWebView.setWebViewClient(mWebViewClient);

        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        };
        mWebView.setWebChromeClient(mWebChromeClient);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Files from the app's assets stay readable even with file access off, so the local editor
        // page still loads.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //WebStorage
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        //渲染
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);//不保存密码
        //暴露接口
        mWebView.addJavascriptInterface(topicToolJavaScriptInterface = new TopicToolJavaScriptInterface(this, mWebView),
                "xgj");
        mWebView.loadUrl("file:///android_asset/www/topic_editable.html");
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs whether or not tearing down the WebView throws; a failure is only
        // printed.
        try {
            destroyWebView(mViewDataBinding.webView);
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } finally {
                super.onDestroy();
            }
            return;
        }
        super.onDestroy();
    }

    private void destroyWebView(WebView mWebView) {
        // The WebView is detached from its parent before it is destroyed. Clearing its client
        // means a late onPageFinished no longer reaches setWebData.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
        }
    }
}
