/*
 * Builds one paper per subject from questions added for each subject. It then opens the child's
 * papers from the Mine tab and checks the tab counts and the listed papers. Finally it checks that
 * the first row opens its PDF.
 */
package com.daldalio.ctjl.parents.ui.paper;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The child's papers from the Mine tab, all of them and by subject, each opening its PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentChildPaperListActivityTest {

    @Test
    public void papersBySubject() {
        Parents.parentWithChildren("13600000820", "小明");
        Parents.addTopics(2, false, "3加4等于几", "5减2等于几");
        Parents.addTopics(3, false, "How are you");
        Parents.groupPaper(2, "数学练习一");
        Parents.groupPaper(3, "英语练习一");
        ParentMainActivity main = Parents.main();
        // As on the Mine tab, the entry's parent row takes the touch.
        Host.touch(((View) Host.viewWithText(main, "孩子的试卷").getParent()));
        Host.settle(100);
        ParentChildPaperListActivity papers = Host.follow(ParentChildPaperListActivity.class);
        // The tabs and the rows load after the screen opens, so each is waited for on its own.
        Host.waitUntil("subject tabs", () -> Host.texts(papers).contains("数学(1)"), 10000);
        assertTrue(Host.texts(papers).contains("全部(2)") && Host.texts(papers).contains("英语(1)"));
        Host.waitUntil("all papers listed", () -> Host.texts(papers).contains("英语练习一")
                && Host.texts(papers).contains("数学练习一"), 10000);

        RecyclerView list = papers.findViewById(R.id.recyclerView);
        // The test expects the paper composed later, 英语练习一, at position 0.
        Parents.clickItem(list, 0);
        assertTrue(Host.openedPdf().endsWith("英语练习一.pdf"));
    }
}
