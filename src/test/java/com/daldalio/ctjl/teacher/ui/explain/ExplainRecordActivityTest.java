package com.daldalio.ctjl.teacher.ui.explain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * A teacher records a whiteboard explanation from the explanation list: draws on the
 * whiteboard page, records with a pause, names the recording and has it uploaded; the list then
 * shows it. Robolectric cannot capture a screen, so once the app has started its recorder
 * service with the capture the host granted, the host reports the recording as the service does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ExplainRecordActivityTest.EvaluatedScripts.class)
public class ExplainRecordActivityTest {

    private static final String ACTION = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_";

    @Test
    public void aRecordingIsSavedAndPublished() throws Exception {
        ExplainListActivity list = ExplainListActivityTest.openList("13800000071");
        ExplainRecordActivity record = record(list, "牛顿第二定律", true);
        Host.waitUntil("queued for upload", record::isFinishing, 20000);
        Host.waitUntil("published", () -> Host.texts(list).contains("牛顿第二定律"), 20000);
        assertEquals("牛顿第二定律", ExplainListActivityTest.explains(list).get(0).getExplainName());
    }

    @Test
    public void aDraftIsUploadedFromTheDrafts() throws Exception {
        ExplainListActivity list = ExplainListActivityTest.openList("13800000073");
        ExplainRecordActivity record = record(list, "动量守恒", false);
        Host.waitUntil("saved locally", record::isFinishing, 20000);
        assertTrue(ShadowToast.showedToast("视频已保存到本地"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.click(list, "草稿箱");
        ExplainVideoDraftActivity drafts = Host.follow(ExplainVideoDraftActivity.class);
        Host.waitUntil("draft listed", () -> Host.texts(drafts).contains("动量守恒"), 10000);
        RecyclerView rows = drafts.findViewById(R.id.recyclerView);
        Host.press(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.uploadView));
        Host.settle(200);
        Host.follow(com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskActivity.class);
        Host.waitUntil("published", () -> Host.texts(list).contains("动量守恒"), 20000);
    }

    /**
     * Opens the recorder from the list, draws, records with a pause, names the recording and
     * saves it (uploading it or keeping it as a draft); the host reports the recording.
     */
    static ExplainRecordActivity record(ExplainListActivity list, String name, boolean upload) throws Exception {
        // A teacher who has seen the whiteboard guide before.
        AppRepository.getInstance(list).setWhiteBoardRecordGuideLoaded(true);
        Host.click(list, "录制讲解");
        ExplainRecordActivity record = Host.follow(ExplainRecordActivity.class);
        WebView webView = record.findViewById(R.id.webView);
        ShadowWebView board = shadowOf(webView);
        assertEquals("file:///android_asset/www/whiteboard.html", board.getLastLoadedUrl());
        assertNotNull(board.getJavascriptInterface("xgj"));
        board.getWebViewClient().onPageFinished(webView, "file:///android_asset/www/whiteboard.html");
        assertTrue(board.getLastEvaluatedJavascript().startsWith("javascript:setPaintWidth("));
        Host.touch(record.findViewById(R.id.shapeRadio));
        assertTrue(board.getLastEvaluatedJavascript().startsWith("javascript:setShape("));
        // The add tool opens its media menu beside it, inside the window; back closes it.
        Host.touch(record.findViewById(R.id.addRadio));
        ViewGroup decor = (ViewGroup) record.getWindow().getDecorView();
        View media = ((BasePopupView) decor.getChildAt(decor.getChildCount() - 1)).getPopupImplView();
        assertTrue(Host.onWindow(decor).contains(Host.onWindow(media)));
        record.getOnBackPressedDispatcher().onBackPressed();
        Host.press(record.findViewById(R.id.pageNextView));
        List<String> scripts = ((EvaluatedScripts) board).scripts;
        assertEquals(Arrays.asList("javascript:nextPage()", "javascript:getPage()"),
                scripts.subList(scripts.size() - 2, scripts.size()));

        // Record: the tip, then the system's screen capture prompt, granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.press(record.findViewById(R.id.recordBtnLayout));
        acceptTip(record);
        ShadowActivity.IntentForResult prompt = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(RequestCode.REQUEST_CODE_MEDIA_PROJECTION, prompt.requestCode);
        Bundle grant = new Bundle();
        grant.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION",
                new DisplayRecorderServiceTest.HostProjection());
        shadowOf(record).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent().putExtras(grant));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DisplayRecorderService.class.getName(), service.getComponent().getClassName());

        // The host's recorder: started, two seconds, paused, resumed, one more second.
        app.sendBroadcast(new Intent(ACTION + "ON_START"));
        Host.settle(100);
        Thread.sleep(1200);
        app.sendBroadcast(new Intent(ACTION + "ON_RECORDING").putExtra("EXTRA_KEY_SCREEN_RECORD_TIME_MS", 1200L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.press(record.findViewById(R.id.recordBtnLayout));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.press(record.findViewById(R.id.recordBtnLayout));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.press(record.findViewById(R.id.recordBtnLayout));
        Host.settle(100);

        // Stop: name it and upload.
        Host.press(record.findViewById(R.id.stopView));
        Host.settle(100);
        ((EditText) ExplainListActivityTest.decorView(record, R.id.et_input)).setText(name);
        Host.press(ExplainListActivityTest.decorView(record, upload ? R.id.tv_sure : R.id.tv_second));
        Host.settle(100);
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> (ACTION + "STOP").equals(sent.getAction())));
        byte[] recorded = new byte[70_000];
        new Random(7).nextBytes(recorded);
        File file = new File(app.getCacheDir(), "Screen-recording.mp4");
        Files.write(file.toPath(), recorded);
        app.sendBroadcast(new Intent(ACTION + "ON_STOP")
                .putExtra("EXTRA_KEY_SCREEN_RECORD_SUCCESS", true)
                .putExtra("EXTRA_KEY_SCREEN_RECORD_RESULT", file.getAbsolutePath())
                .putExtra("EXTRA_KEY_SCREEN_RECORD_DURATION", 2100L));
        return record;
    }

    @Test
    public void aFailedRecordingIsReported() {
        ExplainListActivity list = ExplainListActivityTest.openList("13800000072");
        AppRepository.getInstance(list).setWhiteBoardRecordGuideLoaded(true);
        Host.click(list, "录制讲解");
        ExplainRecordActivity record = Host.follow(ExplainRecordActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.press(record.findViewById(R.id.recordBtnLayout));
        acceptTip(record);
        ShadowActivity.IntentForResult prompt = shadowOf(record).getNextStartedActivityForResult();
        shadowOf(record).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent());
        app.sendBroadcast(new Intent(ACTION + "ON_START"));
        Host.settle(100);
        app.sendBroadcast(new Intent(ACTION + "ON_STOP")
                .putExtra("EXTRA_KEY_SCREEN_RECORD_SUCCESS", false)
                .putExtra("EXTRA_KEY_SCREEN_RECORD_RESULT", "没有录到内容"));
        Host.settle(200);
        assertTrue(ShadowToast.showedToast("没有录到内容"));
        assertTrue(!record.isFinishing());
    }

    /**
     * A teacher's first whiteboard opens under its guide, which shows the record button's
     * name and tip; 我知道了 hides it. The tip before the first recording says what leaving does.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theFirstTimeGuideShowsAndHides() {
        ExplainListActivity list = ExplainListActivityTest.openList("13800000074");
        // A teacher new to the whiteboard: neither its guide nor the recording tip seen yet.
        AppRepository.getInstance(list).setWhiteBoardRecordGuideLoaded(false);
        AppRepository.getInstance(list).setRecordTipLoaded(false);
        Host.click(list, "录制讲解");
        ExplainRecordActivity record = Host.follow(ExplainRecordActivity.class);
        View guide = record.findViewById(R.id.guideBgView);
        assertTrue(guide.isShown());
        assertTrue(Host.texts(record).toString(), Host.texts(record).containsAll(
                Arrays.asList("录制", "点击这里开始录制讲解", "我知道了")));
        View icon = record.findViewById(R.id.recordGuideIcon);
        assertTrue(icon.getBackground() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        // On a phone the whiteboard takes the height left, so the page bar sits at the window's bottom.
        View bar = (View) record.findViewById(R.id.pageNextView).getParent();
        assertEquals(bar.getRootView().getHeight(), Host.onWindow(bar).bottom);
        Host.tap(record, "我知道了");
        assertFalse(guide.isShown());
        assertTrue(AppRepository.getInstance(record).isWhiteBoardRecordGuideLoaded());

        Host.press(record.findViewById(R.id.recordBtnLayout));
        Host.settle(100);
        assertTrue(Host.texts(record).toString(), Host.texts(record).contains("录制中退出将不会保存"));
        assertNotNull("the tip's panel", ((View) Host.viewWithText(record, "录制中退出将不会保存").getParent()).getBackground());
    }

    /**
     * The recording tip, shown on the first recording only.
     */
    private static void acceptTip(ExplainRecordActivity record) {
        Host.settle(100);
        if (Host.texts(record).contains("我知道了")) {
            Host.click(record, "我知道了");
        }
    }

    /**
     * Keeps every script the app evaluates in a page: a page turn sends two at once.
     */
    @Implements(WebView.class)
    public static class EvaluatedScripts extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }
}
