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

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
 * Jobs 50 and 51: the teacher's explanation list, reached from the home tab; local videos are
 * uploaded through the upload queue and OSS and published.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainListActivityTest {

    @Test
    public void localVideosAreUploadedAndListed() throws Exception {
        ExplainListActivity list = openList("13800000001");
        Host.waitUntil("empty list", () -> Host.texts(list).contains("还没有讲解视频"), 10000);
        byte[] first = pickVideo(list, "勾股定理讲解.mp4", 600_000);
        Host.waitUntil("first video listed", () -> Host.texts(list).contains("勾股定理讲解"), 20000);
        byte[] second = pickVideo(list, "一元二次方程.mp4", 90_000);
        Host.waitUntil("second video listed", () -> Host.texts(list).contains("一元二次方程"), 20000);
        List<TopicExplain> explains = explains(list);
        assertEquals(2, explains.size());
        assertEquals("一元二次方程", explains.get(0).getExplainName());
        assertArrayEquals(second, download(explains.get(0).getExplainUrl()));
        assertArrayEquals(first, download(explains.get(1).getExplainUrl()));
    }

    /**
     * Logs a new teacher in and opens the explanation list from the home tab.
     */
    static ExplainListActivity openList(String phone) {
        Host.teacher(phone, "讲解测试机构");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(200);
        main.findViewById(R.id.topicExplainLayout).performClick();
        Host.settle(100);
        return Host.follow(ExplainListActivity.class);
    }

    /**
     * Presses "upload local video" and answers the album picker with a made-up video file.
     */
    static byte[] pickVideo(Activity activity, String name, int size) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A second press soon after the first is taken as a double tap: let time pass as a user would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.click(activity, "上传本地视频");
        ShadowActivity.IntentForResult picker = Host.nextStartedForResult(activity, MatisseActivity.class);
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(file));
        Intent result = new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return data;
    }

    static List<TopicExplain> explains(ExplainListActivity list) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        return ((ExplainListAdapter) recyclerView.getAdapter()).getData();
    }

    static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
