package com.daldalio.ctjl.teacher.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicInputSuccessActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicScanActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSearchActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSearchOcrFragment;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WholePageCropActivity;
import com.daldalio.ctjl.teacher.ui.topic.document.DocumentSmartCropActivity;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingActivity;
import com.daldalio.ctjl.teacher.ui.topic.teacher.BankTab;
import com.daldalio.ctjl.teacher.widget.document.DocumentCorrectImageView;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question photo picked from the album is cropped, its handwriting erased, and
 * recorded with the chosen period and subject; the album and the crop screen are the host's,
 * answered with an image file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicCameraActivityTest {

    /** The uCrop extra of the output picture, in the request and in the answer. */
    private static final String CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";

    private static void copy(File from, File to) {
        try {
            to.getParentFile().mkdirs();
            java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void recordsAQuestionFromAnAlbumPhoto() {
        Host.teacher("13300000061", "拍题测试学校");
        // As on a first visit: the demo shows before the period and subject are asked for.
        AppRepository.getInstance(RuntimeEnvironment.getApplication()).setTopicDemoLoaded(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BankTab tab = BankTab.open();
        Host.tap(tab.main, "更多");
        // The menu opens on its own panel, wholly inside the window.
        View menu = (View) Host.viewWithText(tab.main, "拍照录题").getParent();
        assertTrue(menu.getBackground() != null && Host.onWindow(menu.getRootView()).contains(Host.onWindow(menu)));
        Host.click(tab.main, "拍照录题");
        TopicCameraActivity camera = Host.follow(TopicCameraActivity.class);
        Host.settle(200);

        // The demo shows its example first; 试一试 turns to the capture step. Closing it asks for
        // the period and subject.
        assertFalse(camera.findViewById(R.id.captureLayout).isShown());
        Host.press(camera.findViewById(R.id.tryTextView));
        assertTrue(camera.findViewById(R.id.captureLayout).isShown());
        assertFalse(camera.findViewById(R.id.tryTextView).isShown());
        Host.press(camera.findViewById(R.id.topRightCloseImageView));
        Host.waitUntil("the labels", () -> Host.texts(camera).contains("数学"), 10000);
        Host.click(camera, "确定");
        assertEquals("请选择学段", ShadowToast.getTextOfLatestToast());
        Host.tap(camera, "初中");
        Host.tap(camera, "数学");
        Host.pause(1000);
        Host.click(camera, "确定");
        assertTrue(Host.texts(camera).toString(), Host.texts(camera).contains("初中 | 数学"));

        // One question from the album: the album and the cropper answer with the photo file.
        Host.click(camera, "单题");
        Host.press(camera.findViewById(R.id.albumImageView));
        Uri photo = Uri.fromFile(TopicSeed.photo());
        Intent picked = new Intent();
        picked.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(photo)));
        Host.answer(camera, MatisseActivity.class, picked);
        // The cropper writes the cropped picture (here the whole photo) to the file it was given.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Uri destination = crop.getParcelableExtra(CROP_OUTPUT);
        copy(new File(photo.getPath()), new File(destination.getPath()));
        Intent cropped = new Intent();
        cropped.putExtra(CROP_OUTPUT, destination);
        Host.answer(camera, UCropActivity.class, cropped);

        // The handwriting is erased on the server and the erased photo goes on.
        EraseHandWritingActivity erase = Host.follow(EraseHandWritingActivity.class);
        Host.click(erase, "擦除笔迹");
        Host.waitUntil("the erased photo", () -> ShadowLog.getLogsForTag("dev").stream()
                .anyMatch(log -> log.msg.startsWith("erasureHandWriting imageBase64 = /9j/")), 10000);
        Host.click(erase, "下一步");

        // The crop list offers to edit the question's text from its row, and saves the question:
        // both photos are uploaded, then it is recorded.
        TopicCropListActivity list = Host.follow(TopicCropListActivity.class);
        Host.settle(200);
        Host.tap(list, "编辑");
        assertEquals(TopicSearchActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        Host.click(list, "保存");
        Host.waitUntil("the success screen", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 20000);
        Host.follow(TopicInputSuccessActivity.class);
        WrongTopic recorded = TopicSeed.bank().get(0);
        assertEquals("数学", recorded.getSubjectName());
        assertEquals(1, recorded.getInvokeErase());
        assertTrue(recorded.getQuestionImage() != null && recorded.getEraseNoteUrl() != null);
    }

    /**
     * Whole page: the page is found on a photo of it lying askew and straightened, its
     * question blocks are found on the server and cut out.
     */
    @Test
    public void cutsTheQuestionsOfAPagePhoto() {
        Host.teacher("13300000062", "整页测试学校");
        TopicCameraActivity camera = openCamera();
        pickWholePage(camera, TopicSeed.pagePhoto(3));

        // The document correction finds the sheet's corners inside the photo and straightens it.
        DocumentSmartCropActivity correction = Host.follow(DocumentSmartCropActivity.class);
        DocumentCorrectImageView corners = correction.findViewById(R.id.cropImageView);
        Host.waitUntil("the page corners", () -> corners.getCropPoints() != null, 10000);
        Point leftTop = corners.getCropPoints()[0];
        assertTrue(leftTop.toString(), leftTop.x > 10 && leftTop.y > 10);
        Host.click(correction, "确定");
        Host.waitForScreen(10000);
        TopicScanActivity scan = Host.follow(TopicScanActivity.class);
        Host.waitUntil("the page cut", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 20000);
        WholePageCropActivity page = Host.follow(WholePageCropActivity.class);
        Host.settle(200);
        // 重拍 and 添加 stand apart, not read as one word.
        View retake = Host.viewWithText(page, "重拍");
        View add = Host.viewWithText(page, "添加");
        assertTrue(Host.onWindow(retake) + " " + Host.onWindow(add), !Host.overlap(retake, add)
                && Host.onWindow(add).left - Host.onWindow(retake).right >= 16 * page.getResources().getDisplayMetrics().density);
        Host.click(page, "下一步(3)");
        Host.waitUntil("the cut questions", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 20000);

        // With no period and subject chosen yet, they are asked for before the list.
        TopicLabelAddActivity labels = Host.follow(TopicLabelAddActivity.class);
        Host.waitUntil("the labels", () -> Host.texts(labels).contains("初中"), 10000);
        Host.tap(labels, "初中");
        Host.tap(labels, "英语");
        Host.click(labels, "下一步");
        TopicCropListActivity list = Host.follow(TopicCropListActivity.class);
        Host.settle(200);
        Host.click(list, "保存");
        Host.waitUntil("the success screen", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 30000);
        Host.follow(TopicInputSuccessActivity.class);
        List<WrongTopic> recorded = TopicSeed.bank();
        assertEquals(3, recorded.size());
        for (WrongTopic question : recorded) {
            assertEquals("英语", question.getSubjectName());
            assertTrue(question.getQuestionImage() != null);
        }
    }

    /**
     * The question blocks found on the server reach the crop screen as wide as their print.
     */
    @Test
    public void cutsTheQuestionBlocksAsWideAsTheirPrint() {
        Host.teacher("13300000065", "整页宽度测试学校");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicScanActivity.class);
        intent.putExtra("EXTRA_KEY_ORIGIN_PIC_URI", Uri.fromFile(TopicSeed.photo()));
        Robolectric.buildActivity(TopicScanActivity.class, intent).setup();
        Host.waitUntil("the page cut", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 20000);
        Intent cut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<RectF> rects = cut.getParcelableArrayListExtra(WholePageCropActivity.EXTRA_KEY_WHOLE_PAGE_RECT_LIST);
        int width = cut.getIntExtra(WholePageCropActivity.EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH, 0);
        // The first line of print runs from x 10 to 189 of the photo's 200.
        assertEquals(rects.get(0).toString(), 0.9f, rects.get(0).width() / width, 0.02f);
    }

    /**
     * Editing a cropped question: the search finds the question recorded earlier from the
     * same photo and offers its text as a result; the text tab reads the photo's text.
     */
    @Test
    public void searchesTheBankWithTheQuestionPhoto() {
        Host.teacher("13300000063", "搜题测试学校");
        File photo = TopicSeed.photo();
        TopicSeed.recordPhoto(2, TopicSeed.upload(photo), "<p>计算 1+2</p>");
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(TopicSeed.JUNIOR);
        content.setSubjectId(2);
        content.setOriginUri(Uri.fromFile(photo));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSearchActivity.class);
        intent.putExtra("EXTRA_KEY_CROP_CONTENT", (android.os.Parcelable) content);
        intent.putExtra("EXTRA_KEY_CROP_CONTENT_POSITION", 0);
        TopicSearchActivity search = Robolectric.buildActivity(TopicSearchActivity.class, intent).setup().get();
        Host.waitUntil("the search results", () -> Host.texts(search).contains("结果一"), 20000);
        Host.click(search, "识别结果");
        TopicSearchOcrFragment ocr = (TopicSearchOcrFragment) search.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TopicSearchOcrFragment).findFirst().get();
        Host.waitUntil("the photo's text", () -> "计算 1+2".equals(ocr.getCurrentTopicContent().getCustomizeStem()), 10000);

        // The text is kept: the question goes back to the crop list as its text.
        Host.click(search, "保存");
        assertTrue(search.isFinishing());
        CropTopicContent kept = shadowOf(search).getResultIntent().getParcelableExtra("EXTRA_KEY_CROP_CONTENT");
        assertEquals("计算 1+2", kept.getCustomizeStem());
        assertEquals(1, kept.getSourceType());
    }

    /**
     * A teacher without membership records with free captures: each capture uses one up, and
     * with none left the album is not opened but the renewal is offered.
     */
    @Test
    public void usesUpTheFreeCaptures() {
        TeacherUser teacher = Host.teacher("13300000064", "免费次数测试学校");
        Host.server().withStore(store -> store.teachers.get(teacher.getId()).freeCaptureCount = 1);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        teacher.setFreeCaptureCount(1);
        repository.saveTeacherUser(teacher);
        TopicCameraActivity camera = openCamera();
        pickWholePage(camera, TopicSeed.photo());
        Host.waitUntil("the capture counted", () -> Host.server().withStore(
                store -> store.teachers.get(teacher.getId()).freeCaptureCount) == 0, 10000);
        assertEquals(DocumentSmartCropActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        Host.pause(1000);
        Host.press(camera.findViewById(R.id.albumImageView));
        assertTrue(Host.texts(camera).contains("会员到期提醒"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * Opens the camera from the question tab's "more" menu, as the teacher does, past the demo.
     */
    private static TopicCameraActivity openCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BankTab tab = BankTab.open();
        Host.tap(tab.main, "更多");
        Host.click(tab.main, "拍照录题");
        TopicCameraActivity camera = Host.follow(TopicCameraActivity.class);
        Host.settle(200);
        if (Host.texts(camera).contains("试一试")) {
            Host.press(camera.findViewById(R.id.topRightCloseImageView));
        }
        return camera;
    }

    /**
     * Takes a whole page from the album: the album answers with the photo file.
     */
    private static void pickWholePage(TopicCameraActivity camera, File photo) {
        Host.click(camera, "整页");
        Host.press(camera.findViewById(R.id.albumImageView));
        Intent picked = new Intent();
        picked.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        Host.answer(camera, MatisseActivity.class, picked);
    }
}
