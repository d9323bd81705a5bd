/*
 * Drives the question-across-two-photos flow under native graphics. It goes from the bank's 拍照录题
 * to the camera's 拼题 mode and on to PuzzleTopicActivity, whose WebView loads pic_split_joint.html.
 * Each half is requested through the page's xgj bridge with chooseImage. The single-photo camera
 * screen is then answered by a faked album pick and a faked uCrop result, and the picture returns
 * to the page as an addImage script. 下一步 asks the page for the joined picture with
 * getSplitJointImg, and answering that callback opens the erasure screen, then the crop or label
 * step. The second test checks that a toast requested on another thread survives the bridge being
 * destroyed.
 */
package com.daldalio.ctjl.teacher.ui.topic.puzzle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.base.TopicPuzzleJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingActivity;
import com.daldalio.ctjl.teacher.ui.topic.teacher.BankTab;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

/**
 * A question across two photos: the H5 page asks for each half, the camera screen (in
 * its one-photo mode, answered by the album and the cropper) gives it, and the joined picture
 * goes on to the handwriting erasure and the crop list; "next" does nothing before both halves
 * are in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTopicActivityTest {

    /** The uCrop extra of the output picture, in the request and in the answer. */
    private static final String CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";

    @Test
    public void joinsTwoPhotosOfOneQuestion() throws Exception {
        Host.teacher("13300000071", "跨页测试学校");
        // Camera and storage permissions are granted before the camera screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BankTab tab = BankTab.open();
        Host.tap(tab.main, "更多");
        Host.click(tab.main, "拍照录题");
        TopicCameraActivity camera = Host.follow(TopicCameraActivity.class);
        Host.settle(200);
        // A first-use overlay showing 试一试 is closed only when it is there, so the 拼题 tap reaches
        // the camera screen.
        if (Host.texts(camera).contains("试一试")) {
            Host.press(camera.findViewById(R.id.topRightCloseImageView));
        }
        Host.tap(camera, "拼题");
        PuzzleTopicActivity puzzle = Host.follow(PuzzleTopicActivity.class);
        WebView page = puzzle.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/pic_split_joint.html", shadowOf(page).getLastLoadedUrl());
        Host.pageLoaded(page);
        assertTrue("the tip beside 下一步 says what to do", Host.texts(puzzle).contains("把题目的上下两部分分别拍照，拼成一道题"));
        Host.tap(puzzle, "下一步");
        // A null last script proves that 下一步 with no halves sent the page nothing.
        assertNull(shadowOf(page).getLastEvaluatedJavascript());

        TopicPuzzleJavaScriptInterface xgj = (TopicPuzzleJavaScriptInterface) shadowOf(page).getJavascriptInterface("xgj");
        // The half number, 1 then 2, goes to the page as "type" and is expected back as the last
        // argument of addImage.
        for (int half = 1; half <= 2; half++) {
            xgj.chooseImage("{\"type\":" + half + "}");
            Host.settle(100);
            TopicCameraActivity single = Host.follow(TopicCameraActivity.class);
            Host.press(single.findViewById(R.id.albumImageView));
            Intent picked = new Intent();
            Uri photo = Uri.fromFile(TopicSeed.photo());
            picked.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo)));
            Host.answer(single, MatisseActivity.class, picked);
            // The next started activity is the cropper request. Its output Uri extra names the
            // file the cropped picture must be in.
            Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            Uri destination = crop.getParcelableExtra(CROP_OUTPUT);
            // The parent folder is created and the photo copied to the output path, so the file
            // exists when the crop result is returned.
            new File(destination.getPath()).getParentFile().mkdirs();
            Files.copy(new File(photo.getPath()).toPath(), new File(destination.getPath()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            Intent cropped = new Intent();
            cropped.putExtra(CROP_OUTPUT, destination);
            Host.answer(single, UCropActivity.class, cropped);
            Host.returnResult(puzzle, single);
            // The picture reaches the page as a JPEG data URL. The call ends with the half, for
            // example ',1) for the first.
            assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:addImage('data:image/jpeg;base64,"));
            assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith("'," + half + ")"));
        }

        // The page joins the halves; the joined picture goes to the erasure screen.
        Host.pause(1000);
        Host.tap(puzzle, "下一步");
        // With both halves in, the same tap now asks the page for the joined picture.
        assertEquals("javascript:getSplitJointImg()", shadowOf(page).getLastEvaluatedJavascript());
        String joined = Base64.getEncoder().encodeToString(Files.readAllBytes(TopicSeed.photo().toPath()));
        // The callback is answered with code 1 and the base64 of a JPEG as data, which takes the
        // flow to the erasure screen.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"code\":1,\"data\":\"" + joined + "\"}");
        EraseHandWritingActivity erase = Host.follow(EraseHandWritingActivity.class);
        assertFalse("下一步 lies off the radio buttons",
                Host.overlap(Host.viewWithText(erase, "下一步"), erase.findViewById(R.id.radioGroup)));
        Host.click(erase, "擦除笔迹");
        // The erasure counts as done once the "dev" log prints imageBase64 starting /9j/, the
        // base64 start of JPEG bytes.
        Host.waitUntil("the erased photo", () -> ShadowLog.getLogsForTag("dev").stream()
                .anyMatch(log -> log.msg.startsWith("erasureHandWriting imageBase64 = /9j/")), 10000);
        Host.click(erase, "下一步");
        String next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName();
        // Either the crop list or the label-add screen is accepted as the step after erasure.
        assertTrue(next, next.endsWith("TopicCropListActivity") || next.endsWith("TopicLabelAddActivity"));
    }

    /**
     * The toast is requested from a separate thread and that thread is joined. The bridge is then
     * destroyed before the main looper runs the posted work, and the test passes if the later
     * settle throws nothing.
     */
    @Test
    public void aToastAskedForAsTheScreenClosesDoesNotCrash() throws InterruptedException {
        Host.teacher("13300000072", "跨页测试学校");
        // A bare built Activity is enough to start the puzzle screen here.
        PuzzleTopicActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        PuzzleTopicActivity puzzle = Host.follow(PuzzleTopicActivity.class);
        TopicPuzzleJavaScriptInterface xgj = (TopicPuzzleJavaScriptInterface) shadowOf(
                (WebView) puzzle.findViewById(R.id.webView)).getJavascriptInterface("xgj");
        // The page asks on its own thread, so the toast is posted; the screen is torn down first.
        Thread page = new Thread(() -> xgj.h5callShowToast("请先拍摄上半部分"));
        page.start();
        page.join();
        xgj.destroy();
        Host.settle(100);
    }
}
