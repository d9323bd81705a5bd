/*
 * Sends a suggestion through SuggestionActivity. A text of only spaces is refused with a toast and
 * leaves the screen open. A real text is stored on the test server and closes the screen.
 */
package com.daldalio.ctjl.teacher.ui.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A teacher sends a suggestion (the screen the settings start); a suggestion of blanks
 * is refused by the server, a real one is kept and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void sendsASuggestion() {
        Host.teacher("13500000701", "十七中");
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        EditText content = Host.first(screen, EditText.class);
        content.setText("   ");
        Host.click(screen, "提交");
        Host.waitUntil("the refusal", () -> "请输入您的建议".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(screen.isFinishing());

        content.setText("希望增加按知识点导出错题");
        // Gives the screen time to update its counter. The text is 12 characters long, so the
        // counter reads 12 out of the 800 allowed.
        Host.later(1000);
        assertTrue(Host.texts(screen).contains("12/800"));
        Host.click(screen, "提交");
        Host.waitUntil("the suggestion", screen::isFinishing, 10000);
        assertEquals("您的宝贵建议已提交", ShadowToast.getTextOfLatestToast());
        // The server stores the text as sent, compared exactly.
        assertTrue(Host.server().withStore(store -> store.messages.suggestions.stream()
                .anyMatch(suggestion -> suggestion.desc.equals("希望增加按知识点导出错题"))));
    }
}
