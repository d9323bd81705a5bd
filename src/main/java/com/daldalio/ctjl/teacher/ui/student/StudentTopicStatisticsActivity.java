/*
 * Shows a student's wrong-topic statistics as a web page and lets the teacher share it. parseData
 * fills webUrl, userAgent and the base flags from the intent extras and the logged-in teacher, and
 * initView sets up a toolbar whose menu icon starts sharing. Sharing first asks the loaded page
 * for its selected date range through JavaScript. It then appends that range to the same URL and
 * sends the link through ShareUtil or the system chooser, depending on the AppCache setting.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.DateRange;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.SystemUtil;

import java.net.URLEncoder;

/**
 * 错题统计和分析界面
 */
public class StudentTopicStatisticsActivity extends BaseWebActivity {
    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_STUDENT_NAME = "EXTRA_KEY_STUDENT_NAME";

    /**
     * parseData reads both extras back; a missing or non-positive id closes the screen there.
     */
    public static void start(Context context, long studentId, String studentName) {
        Intent intent = new Intent(context, StudentTopicStatisticsActivity.class);
        intent.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        intent.putExtra(EXTRA_KEY_STUDENT_NAME, studentName);
        context.startActivity(intent);
    }

    private long studentId;
    private String studentName;
    private FrameLayout webContainer;

    @Override
    protected void parseData() {
        // The default of 0 sends a missing extra through the same check as an invalid id. That
        // path shows a toast and finishes without setting webUrl.
        studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        if (studentId <= 0) {
            showToast("未找到该学生");
            finish();
            return;
        }
        studentName = getIntent().getStringExtra(EXTRA_KEY_STUDENT_NAME);
        long companyId = AppRepository.getInstance(this).getTeacherUser().getCompanyId();
        long teacherId = AppRepository.getInstance(this).getTeacherUser().getId();
        // The name goes into a query parameter, so it is URL-encoded. A null name becomes empty,
        // and if encoding throws, the unencoded name is kept.
        String tempStudentName = studentName == null ? "" : studentName;
        try {
            tempStudentName = URLEncoder.encode(tempStudentName, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        webUrl = "https://app.example/#/wrong-statistic?studentId=" + studentId + "&companyId=" + companyId
                + "&studentName=" + tempStudentName + "&x3TeacherId=" + teacherId;
        showBackDefault = false;
        showLoading = false;
        // The user agent carries the app's version name after the ctjl/ prefix.
        userAgent = "ctjl/" + SystemUtil.getVersionName(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_topic_statistics;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbar();
        webContainer = findViewById(R.id.webContainer);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public boolean enableFragmentToolbar() {
        return false;
    }

    private void setToolbar() {
        String title;
        // A null or blank name falls back to the generic title; otherwise the name is prefixed to
        // the suffix string.
        if (StringUtil.isTrimEmpty(studentName)) {
            title = getString(R.string.wrong_topic_statistics_and_analysis);
        } else {
            title = studentName + getString(R.string.wrong_topic_statistics_and_analysis_);
        }
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuImg(R.drawable.ic_menu_share_black)
                .setOnIconMenuClickListener(this::getShareDateRange)
                .build());
    }


    /**
     * Calls a function in the loaded page and parses its result as a DateRange. A null web view,
     * an empty result or a null parse result ends the flow quietly, and nothing is shared.
     */
    private void getShareDateRange() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.evaluateJavascript("window.__xgj__H5ToNative__callback__.getDateRange()",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.d("devlog", "getShareDateRange = " + value);
                            if (!StringUtil.isTrimEmpty(value)) {
                                DateRange dateRange = JsonParser.fromJson(value, DateRange.class);
                                if (dateRange != null) {
                                    share(dateRange);
                                }
                            }
                        }
                    });
        }
    }

    private void share(DateRange dateRange) {
        // The shared link is the page URL with isShare=1 and the start and end dates from the page
        // appended.
        String targetUrl = webUrl + "&isShare=1&startDate=" + dateRange.getStartDate() + "&endDate=" + dateRange.getEndDate();
        // The AppCache flag picks the channel. One path uses ShareUtil with a localized title and
        // description and logs an event; the other opens a plain-text ACTION_SEND chooser whose
        // text embeds the link and the student name.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareUrlToWeChat(this, targetUrl,
                    getString(R.string.topic_statistics_url_wechat_share_content, studentName),
                    getString(R.string.share_desc));
            EventLogUtil.logEvent(LogEventEnum.cuoti_tongjifenxi_fenxiang_cuotiben);
        } else {
            String shareContent = getString(R.string.topic_statistics_url_share_content, targetUrl, studentName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }
}
