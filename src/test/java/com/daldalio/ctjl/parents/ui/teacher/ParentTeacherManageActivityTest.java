/*
 * Exercises the parent's teacher list: adding a teacher from a scan result, accepting a teacher's
 * invite link in the invite web page, and taking access back. Scan results are fed straight into
 * QRCodeHelper.onDefaultResult instead of coming from the camera screen. The repository sets names
 * and reads records, Host.server().withStore reaches the server's stored data, and Host.callAs
 * sends raw requests under a given token to check what the teacher side sees. The last test checks
 * that a bridge report landing as the page is torn down does not throw.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.base.QrCodeJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeScanForParentActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeWebActivity;
import com.daldalio.ctjl.teacher.ui.share.InviteParentActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentFixtures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parent adds the child's teacher by scanning the teacher's code (a code naming no
 * teacher is refused), then takes back the teacher's access to the child's book; or scans a
 * teacher's invite for a student's parents (the teacher's side) and accepts it on the
 * invite page, which lets the teacher see the student's review plans until the parent takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTeacherManageActivityTest {

    @Test
    public void scanTeacherAndTakeBackAccess() {
        // The teacher is created and named first, so that the scan result screen has the name 王老师
        // and the organisation 阳光补习班 to show.
        TeacherUser teacher = Host.teacher("13600000911", "阳光补习班");
        Map<String, Object> name = new HashMap<>();
        name.put("teacherId", teacher.getId());
        name.put("name", "王老师");
        Parents.repository().updateTeacherUserInfo(RequestUtils.createRequestBody(name)).blockingFirst();
        Parents.parentWithChildren("13600000910", "小明");
        // Granted before 添加老师 is tapped, because the next check expects the scan activity to be
        // the next one started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ParentMainActivity main = Parents.main();
        Host.touch(((View) Host.viewWithText(main, "我的老师").getParent()));
        Host.settle(100);
        ParentTeacherManageActivity manage = Host.follow(ParentTeacherManageActivity.class);

        Host.click(manage, "添加老师");
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeScanForParentActivity.class.getName(), scan.getComponent().getClassName());
        // A studentInvite code whose info, abc, names no teacher opens the result screen, which
        // then finishes itself with the 未找到老师信息 toast.
        QRCodeHelper.onDefaultResult(manage, "{\"type\":\"studentInvite\",\"info\":\"abc\"}", null);
        ParentTeacherScanResultActivity wrong = Host.follow(ParentTeacherScanResultActivity.class);
        Host.settle(100);
        assertTrue(wrong.isFinishing());
        assertEquals("未找到老师信息", ShadowToast.getTextOfLatestToast());

        // A valid info is the teacher id and the company id joined by an underscore, so teacher 5
        // of company 9 gives 5_9.
        QRCodeHelper.onDefaultResult(manage, "{\"type\":\"studentInvite\",\"info\":\"" + teacher.getId() + "_"
                + teacher.getCompanyId() + "\"}", null);
        ParentTeacherScanResultActivity result = Host.follow(ParentTeacherScanResultActivity.class);
        Host.waitUntil("teacher shown", () -> Host.texts(result).contains("王老师"), 10000);
        Host.click(result, "确定添加");
        // Adding finishes the result screen and starts the teacher list again, which is followed
        // as a new activity.
        Host.waitUntil("teacher added", result::isFinishing, 10000);
        ParentTeacherManageActivity teachers = Host.follow(ParentTeacherManageActivity.class);
        Host.waitUntil("teacher listed", () -> Host.texts(teachers).contains("阳光补习班"), 10000);
        // 添加老师 stands apart from the teacher rows, not on the first one.
        assertFalse(Host.overlap(Host.viewWithText(teachers, "添加老师"),
                ((RecyclerView) teachers.findViewById(R.id.recyclerView)).getChildAt(0)));
        // 取消授权 stands beside the teacher's name and organisation, not on them.
        View authorize = teachers.findViewById(R.id.authorizeText);
        assertFalse(Host.overlap(authorize, Host.viewWithText(teachers, "王老师"))
                || Host.overlap(authorize, Host.viewWithText(teachers, "阳光补习班")));

        // Taps the authorize text inside row 0. Confirming turns the row's label to 授权 and sets
        // the first invite record's status to 0.
        Parents.clickItemChild(teachers.findViewById(R.id.recyclerView), 0, R.id.authorizeText);
        Host.click(teachers, "确定");
        Host.waitUntil("access taken back", () -> Host.texts(teachers).contains("授权"), 10000);
        assertEquals(0, Parents.repository().getInviteTeacherRecord(Parents.repository().getDefaultChildUser()
                .getStudentId()).blockingFirst().getData().get(0).getStatus());
    }

    @Test
    public void acceptTeachersInvitePage() {
        // Creates a teacher with one student whose parent number is the one used for the parent
        // account below, so the invite matches that parent's child.
        long studentId = StudentFixtures.teacherWithStudents("13600000913", "王小明", "13600000912").get(0)
                .getBusinessStudentId();
        List<Long> book = StudentFixtures.wrongQuestions(studentId, 2, "1+1=?");
        // Puts the first wrong question of the student's book into the review plan in the server's
        // store, so the teacher's plan query below returns a taskDate.
        Host.server().withStore(store -> store.reviews.join(studentId,
                store.topics.studentTopics.get(book.get(0)).questionId, 2, 0));
        // The token is read before the parent account is set up, and it is used later to call the
        // server on the teacher's behalf.
        String teacher = AppCache.getRefreshTokenModel().getAccessToken();
        // Body of the teacher's plan query, holding the student id and today as the start date in
        // the yyyy-MM-dd form that LocalDate.toString gives.
        String plans = "{\"studentId\":" + studentId + ",\"startDate\":\"" + LocalDate.now() + "\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteParentActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        InviteParentActivity invite = Robolectric.buildActivity(InviteParentActivity.class, intent).setup().get();
        ImageView code = invite.findViewById(R.id.qrCodeImageView);
        // The code image shows once the share code exists, and the link is then read from the
        // store's first share code.
        Host.waitUntil("the invite code", () -> code.getDrawable() != null, 10000);
        String link = Host.server().withStore(store -> store.messages.shareCodes.values().iterator().next().url);
        Parents.parentWithChildren("13600000912", "小明");
        ParentMainActivity main = Parents.main();
        Host.touch((View) Host.viewWithText(main, "我的老师").getParent());
        Host.settle(100);
        ParentTeacherManageActivity manage = Host.follow(ParentTeacherManageActivity.class);

        // The scan screen hands over the invite link: the stand-in's invite page opens with the child.
        QRCodeHelper.onDefaultResult(manage, link, null);
        QRCodeWebActivity page = Host.follow(QRCodeWebActivity.class);
        assertEquals(link, shadowOf(page.getWebView()).getLastLoadedUrl());
        Host.pageLoaded(page.getWebView());
        String info = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        // The page is given the child's details through setStudentInfo, and the name must be the
        // parent's child 小明.
        assertTrue(info, info.startsWith("javascript:setStudentInfo(") && info.contains("\"name\":\"小明\""));

        // The parent accepts: the page sends the child and the ticket to the stand-in, then tells the app.
        JsonObject student = JsonParser.parseString(info.substring(info.indexOf('(') + 1, info.length() - 1))
                .getAsJsonObject();
        // The ticket is everything after ticket= in the link, and 7 is the length of ticket=.
        student.addProperty("ticket", link.substring(link.indexOf("ticket=") + 7));
        // The accept request is sent with an empty token and must answer with code 200.
        assertTrue(Host.callAs("", "POST", "h5/acceptInvite", student.toString()).contains("\"code\":200"));
        ((QrCodeJavaScriptInterface) shadowOf(page.getWebView()).getJavascriptInterface("ctjl")).inviteSuccess("");
        Host.settle(100);
        ParentTeacherManageActivity teachers = Host.follow(ParentTeacherManageActivity.class);
        // The inviting teacher's school name, 实验学校, in the list shows that the accept took effect.
        Host.waitUntil("the inviting teacher listed", () -> Host.texts(teachers).contains("实验学校"), 10000);

        // The teacher sees the invited student as authorised and the student's review plans, until
        // the parent takes the access back.
        assertTrue(Host.callAs(teacher, "POST", "api/student/getStudentList", "{}").contains("\"authorizeStatus\":true"));
        assertTrue(Host.callAs(teacher, "POST", "api/review/getStudentReviewPlans", plans).contains("\"taskDate\""));
        Parents.clickItemChild(teachers.findViewById(R.id.recyclerView), 0, R.id.authorizeText);
        Host.click(teachers, "确定");
        Host.waitUntil("access taken back", () -> Host.texts(teachers).contains("授权"), 10000);
        // Once access is taken back, the same plan query answers with the refusal text
        // 家长未授权查看复习计划.
        assertTrue(Host.callAs(teacher, "POST", "api/review/getStudentReviewPlans", plans).contains("家长未授权查看复习计划"));
    }

    @Test
    public void anAcceptedInviteAsThePageClosesDoesNotCrash() throws InterruptedException {
        Parents.parentWithChildren("13600000922", "小红");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeWebActivity.class)
                .putExtra("EXTRA_WEB_URL", "https://files.example/static/h5/invite-parent.html");
        QRCodeWebActivity page = Robolectric.buildActivity(QRCodeWebActivity.class, intent).setup().get();
        QrCodeJavaScriptInterface ctjl = (QrCodeJavaScriptInterface) shadowOf(page.getWebView())
                .getJavascriptInterface("ctjl");
        // The page reports on its own thread, so the report is posted; the screen is torn down first.
        Thread bridge = new Thread(() -> ctjl.inviteSuccess(""));
        bridge.start();
        // Waiting for the thread ensures the report is posted before destroy runs. The posted work
        // then runs only during the settle below.
        bridge.join();
        ctjl.destroy();
        // The test passes if running the posted report after destroy throws nothing.
        Host.settle(100);
    }
}
