/*
 * Drives the explanation list through Robolectric as a teacher would. The list is opened from the
 * home tab, and local videos are fed in through an answered album picker. Each test then waits
 * until the rows or a toast show the result. Row actions are reached through the row's menu popup,
 * whose views are found in the window's decor view. The public static helpers are reused by the
 * other explanation tests. openList must come first, because pickVideo, explains and rowView all
 * need the list it returns.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The teacher's explanation list, reached from the home tab; local videos are
 * uploaded through the upload queue and OSS and published.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainListActivityTest {

    @Test
    public void localVideosAreUploadedAndListed() throws Exception {
        ExplainListActivity list = openList("13800000001");
        // A new teacher starts with no explanations, so the empty-list text must show before
        // anything is uploaded.
        Host.waitUntil("empty list", () -> Host.texts(list).contains("还没有讲解视频"), 10000);
        // The returned bytes are kept so that the uploaded file can be compared byte for byte
        // after it is downloaded again.
        byte[] first = pickVideo(list, "勾股定理讲解.mp4", 600_000);
        // Rows are labelled with the file name minus its .mp4 extension, which is why the wait
        // looks for the bare name.
        Host.waitUntil("first video listed", () -> Host.texts(list).contains("勾股定理讲解"), 20000);
        byte[] second = pickVideo(list, "一元二次方程.mp4", 90_000);
        Host.waitUntil("second video listed", () -> Host.texts(list).contains("一元二次方程"), 20000);
        List<TopicExplain> explains = explains(list);
        assertEquals(2, explains.size());
        // Newest first: the second upload is at index 0 and the first at index 1.
        assertEquals("一元二次方程", explains.get(0).getExplainName());
        // Downloading each stored URL and comparing it with the picked bytes checks that each row
        // points to its own file.
        assertArrayEquals(second, download(explains.get(0).getExplainUrl()));
        assertArrayEquals(first, download(explains.get(1).getExplainUrl()));
    }

    @Test
    public void explanationsAreRenamedLinkedPushedAndDeleted() throws Exception {
        ExplainListActivity list = openList("13800000011");
        pickVideo(list, "三角形面积.mp4", 50_000);
        Host.waitUntil("first video listed", () -> Host.texts(list).contains("三角形面积"), 20000);
        pickVideo(list, "圆的周长.mp4", 40_000);
        // Two videos are uploaded so that one can be deleted later while the renamed one remains.
        Host.waitUntil("second video listed", () -> Host.texts(list).contains("圆的周长"), 20000);

        // Rename the newest one.
        Host.touch(rowView(list, 0, R.id.menuView));
        // Lets the menu popup appear before its rename entry is looked up through the decor view.
        Host.settle(100);
        Host.touch(decorView(list, R.id.renameView));
        Host.settle(100);
        ((EditText) decorView(list, R.id.contentEdit)).setText("圆的周长公式");
        Host.touch(decorView(list, R.id.submitText));
        Host.waitUntil("renamed", () -> Host.texts(list).contains("圆的周长公式"), 10000);

        // Link it to a question picked on the question picker.
        Host.touch(rowView(list, 0, R.id.changeUnionView));
        Host.settle(100);
        // Dismisses the notice shown before the question picker is launched.
        Host.click(list, "知道了");
        // The request sent to TopicSelectActivity is captured so that its result can be delivered
        // by hand below.
        ShadowActivity.IntentForResult picker = Host.nextStartedForResult(list, TopicSelectActivity.class);
        WrongTopic topic = TopicSeed.record(2, "圆的半径为2，求周长");
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", topic));
        // The row's link button changes to this text once the explanation has a question.
        Host.waitUntil("linked", () -> Host.texts(list).contains("更换关联题"), 10000);
        // Pulled to refresh, the row still shows its linked question.
        TopicExplain linked = explains(list).get(0);
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The first row is compared by identity with the one held before the refresh, so the wait
        // ends only when the adapter holds newly loaded data.
        Host.waitUntil("reloaded", () -> explains(list).get(0) != linked, 10000);
        // The full text list is the failure message, showing what the row displayed in place of
        // the linked-question label.
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("查看关联错题"));

        // Push it to two students' parents.
        Host.touch(rowView(list, 0, R.id.menuView));
        Host.settle(100);
        Host.touch(decorView(list, R.id.shareView));
        Host.settle(100);
        Host.touch(decorView(list, R.id.pushParentLayout));
        Host.settle(100);
        Host.click(list, "知道了");
        // The two student ids are returned as the picker's selection, in the way
        // StudentSelectActivity would return them.
        ShadowActivity.IntentForResult students = Host.nextStartedForResult(list, StudentSelectActivity.class);
        ArrayList<Long> studentIds = new ArrayList<>(java.util.Arrays.asList(31L, 32L));
        shadowOf(list).receiveResult(students.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_KEY_SELECTED_STUDENT_IDS", studentIds));
        Host.waitUntil("pushed", () -> "消息已推送".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Delete the other one.
        Host.touch(rowView(list, 1, R.id.menuView));
        Host.settle(100);
        Host.touch(decorView(list, R.id.deleteView));
        Host.settle(100);
        // Confirms the delete prompt.
        Host.click(list, "确定");
        Host.waitUntil("deleted", () -> explains(list).size() == 1, 10000);
        // Only the renamed row is left, so the row at index 1 was the one deleted.
        assertEquals("圆的周长公式", explains(list).get(0).getExplainName());
    }

    @Test
    public void aBlankNameIsRefused() throws Exception {
        ExplainListActivity list = openList("13800000021");
        pickVideo(list, "分数加法.mp4", 30_000);
        Host.waitUntil("video listed", () -> Host.texts(list).contains("分数加法"), 20000);
        Host.touch(rowView(list, 0, R.id.menuView));
        Host.settle(100);
        Host.touch(decorView(list, R.id.renameView));
        Host.settle(100);
        ((EditText) decorView(list, R.id.contentEdit)).setText("   ");
        Host.touch(decorView(list, R.id.submitText));
        // A fixed settle is used instead of a wait because nothing is expected to change.
        Host.settle(500);
        assertEquals("分数加法", explains(list).get(0).getExplainName());
        assertTrue(decorView(list, R.id.submitText).isShown());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row at
     * the given position must already be bound.
     */
    public static View rowView(ExplainListActivity list, int position, int id) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static View decorView(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        // The failure message uses the resource entry name, so a missing view is named instead of
        // shown as a number.
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    /**
     * Logs a new teacher in and opens the explanation list from the home tab.
     */
    public static ExplainListActivity openList(String phone) {
        Host.teacher(phone, "讲解测试机构");
        // setup() takes MainActivity through create, start and resume, so the home tab can be
        // touched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(200);
        Host.touch(main.findViewById(R.id.topicExplainLayout));
        Host.settle(100);
        return Host.follow(ExplainListActivity.class);
    }

    /**
     * Presses "upload local video" and answers the album picker with a made-up video file.
     */
    public static byte[] pickVideo(Activity activity, String name, int size) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A second press soon after the first is taken as a double tap: let time pass as a user would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.click(activity, "上传本地视频");
        ShadowActivity.IntentForResult picker = Host.nextStartedForResult(activity, MatisseActivity.class);
        byte[] data = new byte[size];
        // Seeding Random with the size makes the content repeatable: 600,000 bytes always gives
        // the same data, and equal sizes give identical files.
        new Random(size).nextBytes(data);
        // The file goes in the app's cache directory under the given name, and that name (without
        // .mp4) is what the list later shows.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(file));
        // A single file Uri is returned under Matisse's selection key, as the picker reports a
        // one-item choice.
        Intent result = new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return data;
    }

    public static List<TopicExplain> explains(ExplainListActivity list) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // The adapter's data is read on each call, so repeated calls see rows replaced by a
        // refresh.
        return ((ExplainListAdapter) recyclerView.getAdapter()).getData();
    }

    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response into memory, which suits the test files of at most 600,000
            // bytes.
            return in.readAllBytes();
        }
    }
}
