package com.daldalio.ctjl.teacher.ui.assign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierActivity;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassActivity;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaActivity;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseActivity;
import com.daldalio.ctjl.teacher.ui.media.MediaAudioAdapter;
import com.daldalio.ctjl.teacher.widget.dialog.AudioRecordDialog;
import com.github.piasy.rxandroidaudio.AudioRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * Job 95: the assign menu, which nothing in the app starts, opens the exercise, check-in and
 * barrier-pass screens; on the check-in screen the teacher records a voice note, plays it back and
 * attaches it; the barrier-pass screen opens the editor of a new barrier.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignMenuActivityTest {

    @Test
    public void menuOpensEachAssignScreen() {
        Host.teacher("13900000101", "实验中学");
        AssignMenuActivity menu = Robolectric.buildActivity(AssignMenuActivity.class).setup().get();
        menu.findViewById(R.id.exerciseLayout).performClick();
        Host.settle(100);
        Host.follow(AssignExerciseActivity.class);
        menu.findViewById(R.id.dakaLayout).performClick();
        Host.settle(100);
        recordVoiceNote(Host.follow(AssignDakaActivity.class));
        menu.findViewById(R.id.barrierPassLayout).performClick();
        Host.settle(100);
        AssignBarrierPassActivity barrierPass = Host.follow(AssignBarrierPassActivity.class);
        barrierPass.findViewById(R.id.addPassLayout).performClick();
        Host.settle(100);
        Host.follow(AddBarrierActivity.class);
    }

    private static void recordVoiceNote(AssignDakaActivity daka) {
        // The teacher lets the app use the microphone and storage; the host's player takes each
        // recording as 2.5 s long.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_500, 0));
        Host.press(daka.findViewById(R.id.audioInsertBtn));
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
        Host.later(3_000);
        Host.waitUntil("played to the end", () -> Host.texts(daka).contains("点击播放"), 10000);

        Host.click(daka, "完成");
        RecyclerView notes = daka.findViewById(R.id.audioRecyclerView);
        Host.waitUntil("note attached", () -> notes.getAdapter().getItemCount() == 1, 10000);
        MediaData note = ((MediaAudioAdapter) notes.getAdapter()).getItem(0);
        File file = new File(note.getFilePath());
        assertTrue(file.getName().endsWith(".aac") && file.length() > 0);
        assertEquals(View.VISIBLE, notes.getVisibility());
    }
}
