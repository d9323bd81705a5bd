/*
 * Checks the bank search opened from MainActivity's 错题 tab, whose WebView loads
 * topic_list_190.html. Text typed into searchEdit is matched against the teacher's question stems,
 * and the results are read from the last setStemList script. Clearing the field hides the WebView.
 * A load-more started on an empty field must end rather than stay loading.
 */
package com.daldalio.ctjl.teacher.ui.topic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bank's search finds the teacher's questions whose text holds the typed words, and
 * shows nothing for an emptied field.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionSearchActivityTest {

    /**
     * Two of the three stems contain 三角形 and one does not, so the results must hold exactly the
     * first two.
     */
    @Test
    public void findsQuestionsByText() {
        Host.teacher("13300000080", "搜索测试学校");
        TopicSeed.record(2, "三角形的内角和是多少度？");
        TopicSeed.record(2, "等腰三角形的两个底角相等吗？");
        TopicSeed.record(2, "有理数的乘法");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "错题");
        Host.tap(main, "搜索");
        QuestionSearchActivity search = Host.follow(QuestionSearchActivity.class);
        WebView webView = search.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/topic_list_190.html", shadowOf(webView).getLastLoadedUrl());
        Host.pageLoaded(webView);

        EditText field = search.findViewById(R.id.searchEdit);
        field.setText("三角形");
        Host.waitUntil("the results", () -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String shown = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(shown, shown.contains("内角和") && shown.contains("等腰三角形"));
        assertFalse(shown.contains("有理数"));

        // An emptied field is expected to hide the WebView (GONE) rather than show a list.
        field.setText("");
        Host.settle(200);
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void endsALoadMoreOnAnEmptyField() {
        Host.teacher("13300000081", "搜索测试学校");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "错题");
        Host.tap(main, "搜索");
        QuestionSearchActivity search = Host.follow(QuestionSearchActivity.class);
        Host.pageLoaded(search.findViewById(R.id.webView));

        SmartRefreshLayout list = search.findViewById(R.id.smartRefreshLayout);
        // A load-more is triggered with no search text. After 2000 ms the layout must be back in
        // RefreshState.None.
        list.autoLoadMore();
        Host.pause(2000);
        assertEquals(RefreshState.None, list.getState());
    }
}
