package com.daldalio.ctjl.parents.ui.knowledge.video;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.PageQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 90: the explanation videos from the home screen: the parent likes one in the list and opens
 * it (a view is counted); liking it again is refused and counts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeExplainListActivityTest {

    @Test
    public void likeAndWatch() {
        Parents.parentWithChildren("13600000900", "小明");
        ParentMainActivity main = Parents.main();
        Host.waitUntil("videos on the home screen", () -> Host.texts(main).contains("植物的光合作用"), 10000);
        main.findViewById(R.id.knowledgeExplainMoreLayout).performClick();
        Host.settle(100);
        KnowledgeExplainListActivity list = Host.follow(KnowledgeExplainListActivity.class);
        Host.waitUntil("all videos", () -> Host.texts(list).contains("比喻句"), 10000);

        RecyclerView videos = list.findViewById(R.id.recyclerView);
        Parents.clickItemChild(videos, 0, R.id.thumbsUpLayout);
        Host.waitUntil("liked", () -> first().isHasSupport(), 10000);
        assertEquals(1, first().getSupports());

        Parents.clickItem(videos, 0);
        KnowledgeExplainVideoPlayActivity video = Host.follow(KnowledgeExplainVideoPlayActivity.class);
        Host.waitUntil("view counted", () -> first().getViews() == 1, 10000);
        video.findViewById(R.id.thumbsUpLayout).performClick();
        Host.settle(500);
        assertEquals("a second like counts nothing", 1, first().getSupports());
    }

    private static KnowledgeExplain first() {
        return Parents.repository().getKnowledgeExplainList(RequestUtils.createRequestBody(new PageQuery(1)))
                .blockingFirst().getData().get(0);
    }
}
