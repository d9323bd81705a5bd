package com.daldalio.ctjl.teacher.ui.find;

import static org.junit.Assert.assertTrue;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.ui.teaching.TeachingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The "find" menu and the "teaching" tab, which nothing in the app starts, open with their
 * titles and the teaching tab's three pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMenuActivityTest {

    @Test
    public void findMenuAndTeachingTabOpen() {
        Host.teacher("13900000111", "实验中学");
        FindMenuActivity find = Robolectric.buildActivity(FindMenuActivity.class).setup().get();
        assertTrue(Host.texts(find).contains("找题"));

        // The tab is a fragment, hosted here over the find menu as an app screen would host it.
        find.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TeachingFragment()).commitNow();
        Host.settle(200);
        List<String> texts = Host.texts(find);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的组卷", "我的题库", "我的视频讲解")));
    }
}
