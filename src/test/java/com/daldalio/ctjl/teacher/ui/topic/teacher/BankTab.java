package com.daldalio.ctjl.teacher.ui.topic.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import org.robolectric.Robolectric;

/**
 * The question-bank tab of the teacher main screen in tests: opened from the start screen's
 * tab bar, with its H5 list page loaded.
 */
public final class BankTab {

    public final MainActivity main;
    public final TeacherTopicFragment topics;
    public final TeacherTopicListFragment list;
    public final WebView webView;

    private BankTab(MainActivity main) {
        this.main = main;
        topics = (TeacherTopicFragment) main.getSupportFragmentManager().getFragments().get(1);
        list = (TeacherTopicListFragment) topics.getChildFragmentManager().findFragmentByTag("BaseWebFragment");
        webView = list.getView().findViewById(R.id.webView);
    }

    /**
     * Starts the teacher main screen, taps the question tab and waits for the list page to get
     * its first list (or, for an empty bank, for the empty view).
     */
    public static BankTab open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.press(main, "错题");
        BankTab tab = new BankTab(main);
        assertEquals("file:///android_asset/www/render/stem_list.html", tab.lastJs());
        Host.pageLoaded(tab.webView);
        // An empty bank hides the page and shows the empty view instead.
        Host.waitUntil("the list", () -> String.valueOf(shadowOf(tab.webView).getLastEvaluatedJavascript()).startsWith("javascript:setStemList(")
                || tab.webView.getVisibility() == android.view.View.GONE, 10000);
        return tab;
    }

    /**
     * Answers the page's getChooseStems() with the listed questions, as the page does for the
     * ticked ones (a JSON array of the list's items).
     */
    public void chooseStems(String json) {
        assertEquals("javascript:getChooseStems()", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(json);
        Host.settle(100);
    }

    /**
     * The last page or javascript: URL the app loaded in the list page.
     */
    public String lastJs() {
        return String.valueOf(shadowOf(webView).getLastLoadedUrl());
    }
}
