package com.daldalio.ctjl.teacher.ui.assign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaAudioBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierActivity;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassActivity;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaActivity;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseActivity;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioAdapter;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioItemViewModel;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.AudioRecordDialog;
import com.daldalio.imagepreview.GPreviewActivity;
import com.daldalio.imagepreview.photoview.PhotoView;
import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * The assign menu, which nothing in the app starts, opens the exercise, check-in and
 * barrier-pass screens; on the check-in screen the start time is chosen in the date-time picker,
 * the pictures picked from the album open in the previewer, and the teacher records a voice note,
 * plays it back and attaches it; the barrier-pass screen opens the editor of a new barrier.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignMenuActivityTest {

    @Test
    public void menuOpensEachAssignScreen() throws IOException {
        Host.teacher("13300000140", "实验中学");
        AssignMenuActivity menu = Robolectric.buildActivity(AssignMenuActivity.class).setup().get();
        Host.tap(menu, "布置练习");
        Host.settle(100);
        AssignExerciseActivity exercise = Host.follow(AssignExerciseActivity.class);
        // The exercise is published from a button that says so, a finger high.
        assertTrue(Host.viewWithText(exercise, "发布").getHeight()
                >= 48 * exercise.getResources().getDisplayMetrics().density);
        Host.tap(menu, "布置打卡");
        Host.settle(100);
        AssignDakaActivity daka = Host.follow(AssignDakaActivity.class);
        chooseStartTime(daka);
        previewPictures(daka);
        recordVoiceNote(daka);
        Host.tap(menu, "布置闯关");
        Host.settle(100);
        AssignBarrierPassActivity barrierPass = Host.follow(AssignBarrierPassActivity.class);
        Host.tap(barrierPass, "添加关卡");
        Host.settle(100);
        Host.follow(AddBarrierActivity.class);
    }

    /**
     * A voice note shorter than a second, played from the attached notes, plays to its end.
     */
    @Test
    public void aShortVoiceNotePlaysToItsEnd() {
        AssignDakaActivity daka = openDaka("13300000141", "实验二中");
        recordVoiceNote(daka);
        RecyclerView notes = daka.findViewById(R.id.audioRecyclerView);
        ShadowMediaMetadataRetriever.addMetadata(((MediaAudioAdapter) notes.getAdapter()).getItem(0).getFilePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "800");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        Host.press(notes.getChildAt(0).findViewById(R.id.playIcon));
        MediaAudioItemViewModel note = ((ListItemMediaAudioBinding) DataBindingUtil.getBinding(notes.getChildAt(0))).getItemViewModel();
        Host.waitUntil("playing", note::isPlaying, 10000);
        Host.settle(600);
        Host.later(1_000);
        Host.waitUntil("played to the end", () -> !note.isPlaying(), 10000);
    }

    /**
     * A restart confirmed while the take plays back starts a new recording that keeps its stop
     * control after the old take would have ended.
     */
    @Test
    public void restartWhilePlayingKeepsRecording() {
        AssignDakaActivity daka = openDaka("13300000142", "实验中学");
        AudioRecordDialog dialog = recordAndPlayBack(daka);

        Host.click(daka, "重录");
        Host.click(daka, "确定");
        Host.waitUntil("recording again", () -> Host.texts(daka).contains("点击停止录音")
                && AudioRecorder.getInstance().isStarted(), 10000);
        Host.later(3_000);
        Host.settle(100);
        assertTrue(Host.texts(daka).toString(), Host.texts(daka).contains("点击停止录音"));
        assertTrue(dialog.findViewById(R.id.controlView).isShown());
        Host.press(dialog.findViewById(R.id.controlView));
        Host.waitUntil("new take kept", () -> !AudioRecorder.getInstance().isStarted(), 10000);
    }

    private static void recordVoiceNote(AssignDakaActivity daka) {
        recordAndPlayBack(daka);
        Host.later(3_000);
        Host.waitUntil("played to the end", () -> Host.texts(daka).contains("点击播放"), 10000);

        Host.click(daka, "完成");
        RecyclerView notes = daka.findViewById(R.id.audioRecyclerView);
        Host.waitUntil("note attached", () -> notes.getAdapter().getItemCount() == 1, 10000);
        MediaData note = ((MediaAudioAdapter) notes.getAdapter()).getItem(0);
        File file = new File(note.getFilePath());
        assertTrue(file.getName().endsWith(".aac") && file.length() > 0);
        assertEquals(View.VISIBLE, notes.getVisibility());
        // The note's play button stands beside its times, bar and delete button, not on them.
        ViewGroup row = (ViewGroup) notes.getChildAt(0);
        for (int i = 1; i < row.getChildCount(); i++) {
            assertFalse(row.getChildAt(i) + " lies on play", Host.overlap(row.getChildAt(0), row.getChildAt(i)));
        }
    }

    /**
     * Opens the check-in screen from the assign menu as a new teacher.
     */
    private static AssignDakaActivity openDaka(String phone, String school) {
        Host.teacher(phone, school);
        AssignMenuActivity menu = Robolectric.buildActivity(AssignMenuActivity.class).setup().get();
        Host.tap(menu, "布置打卡");
        Host.settle(100);
        return Host.follow(AssignDakaActivity.class);
    }

    /**
     * Records a take of 2.5 s in the recorder and starts playing it back.
     */
    private static AudioRecordDialog recordAndPlayBack(AssignDakaActivity daka) {
        // The teacher lets the app use the microphone and storage; the host's player takes each
        // recording as 2.5 s long.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_500, 0));
        Host.tap(daka, "录音");
        Host.waitUntil("recorder shown", () -> Host.texts(daka).contains("点击开始录音"), 10000);
        AudioRecordDialog dialog = Host.first(daka, AudioRecordDialog.class);
        assertNotNull(dialog);

        Host.press(dialog.findViewById(R.id.controlView));
        Host.waitUntil("recording", () -> Host.texts(daka).contains("点击停止录音")
                && AudioRecorder.getInstance().isStarted(), 10000);
        // The recorder reads the microphone's level a few times, and the take lasts 2.5 s.
        Host.settle(500);
        Host.later(2_500);
        Host.press(dialog.findViewById(R.id.controlView));
        Host.waitUntil("take kept", () -> Host.texts(daka).contains("点击播放"), 10000);

        Host.press(dialog.findViewById(R.id.playImageView));
        Host.waitUntil("playing back", () -> Host.texts(daka).contains("点击停止播放"), 10000);
        return dialog;
    }

    /**
     * The start time picker shows over the screen; 09:30 three days on, set on its wheels, becomes
     * the start time shown.
     */
    private static void chooseStartTime(AssignDakaActivity daka) {
        Host.tap(daka, "开始时间");
        Host.settle(100);
        Host.viewWithText(Host.shownDialog().getWindow().getDecorView(), "选择开始时间");
        Calendar chosen = Calendar.getInstance();
        chosen.add(Calendar.DAY_OF_MONTH, 3);
        chosen.set(Calendar.HOUR_OF_DAY, 9);
        chosen.set(Calendar.MINUTE, 30);
        Host.pickOnWheels(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH) + 1,
                chosen.get(Calendar.DAY_OF_MONTH), 9, 30);
        String shown = StringUtil.formatDisplayDateTime(chosen.getTimeInMillis());
        assertTrue(shown + " in " + Host.texts(daka), Host.texts(daka).contains(shown));
    }

    /**
     * Two pictures picked in the album show as thumbnails; tapping the second opens the previewer
     * on it, showing "2/2", with both pictures on its pages.
     */
    private static void previewPictures(AssignDakaActivity daka) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.pause(1000);
        Host.tap(daka, "图片");
        Host.settle(100);
        ShadowActivity.IntentForResult album = Host.nextStartedForResult(daka, MatisseActivity.class);
        ArrayList<Uri> pictures = new ArrayList<>();
        pictures.add(Uri.fromFile(picture("first.png", 0xFF3366CC)));
        pictures.add(Uri.fromFile(picture("second.png", 0xFFCC6633)));
        shadowOf(daka).receiveResult(album.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, pictures)
                .putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, true));
        RecyclerView thumbs = daka.findViewById(R.id.mediaThumbRecyclerView);

        Host.waitUntil("two thumbnails", () -> thumbs.getChildCount() == 2, 10000);

        Host.press(thumbs.getChildAt(1));
        Host.settle(100);
        GPreviewActivity preview = Host.follow(GPreviewActivity.class);
        assertTrue(Host.texts(preview).contains("2/2"));
        Host.waitUntil("the pictures shown", () -> pictureShown(preview, 0xFFCC6633)
                && pictureShown(preview, 0xFF3366CC), 10000);
    }

    /**
     * Whether a page of the previewer shows a picture of this colour (not the placeholder).
     */
    private static boolean pictureShown(GPreviewActivity preview, int color) {
        for (ImageView page : Host.all(preview, PhotoView.class)) {
            if (page.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
                // A corner pixel: the host's scaled bitmaps keep their colour at the edges.
                if (bitmap.getWidth() > 1 && bitmap.getPixel(1, 1) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private static File picture(String name, int color) throws IOException {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, color);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
