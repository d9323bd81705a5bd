package com.daldalio.ctjl.parents.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.share.InviteParentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the Mine tab the parent opens the code (made and served by the stand-in) to follow
 * the official account for the child; the parent's app offers saving it, not a WeChat invite.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteOfficialAccountTest {

    @Test
    public void showFollowCode() {
        Parents.parentWithChildren("13600000920", "小明");
        ParentMainActivity main = Parents.main();
        Host.touch(((View) Host.viewWithText(main, "关注公众号").getParent()));
        Host.settle(100);
        InviteParentActivity invite = Host.follow(InviteParentActivity.class);
        Host.waitUntil("code shown", () -> ((ImageView) invite.findViewById(R.id.qrCodeImageView)).getDrawable() != null, 10000);
        assertFalse(invite.isFinishing());
        assertFalse("the parent's app offers no WeChat invite", Host.texts(invite).contains("分享到微信"));
        assertTrue(Host.texts(invite).contains("保存到相册"));

    }
}
