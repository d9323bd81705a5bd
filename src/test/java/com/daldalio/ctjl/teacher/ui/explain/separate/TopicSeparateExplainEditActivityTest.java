/*
 * Drives the separate-explanation editor through Robolectric. openEdit starts it for a fixed
 * question and student, addPicture answers each camera request with a photo file written to the
 * app cache, and a submit that succeeds finishes the editor with the new explanation's id in its
 * result. The first test opens the detail screen with that id and checks the text and both
 * pictures; the second submits an empty form and expects a toast with the editor still open. Each
 * test logs a teacher in through Host.teacher before opening the screen.
 */
package com.daldalio.ctjl.teacher.ui.explain.separate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * A teacher writes a separate explanation of a question for one student, with text and
 * pictures; it is read back on the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSeparateExplainEditActivityTest {

    @Test
    public void aSeparateExplanationIsWrittenAndRead() throws Exception {
        Host.teacher("13800000051", "单独讲解机构");
        TopicSeparateExplainEditActivity edit = openEdit();
        // The header names the student passed as EXTRA_KEY_STUDENT_NAME in openEdit.
        assertTrue(Host.texts(edit).contains("为小明单独讲解"));
        ((EditText) edit.findViewById(R.id.contentEdit)).setText("先画出受力分析图，再列方程");
        addPicture(edit, "受力分析.jpg");
        addPicture(edit, "方程.jpg");
        RecyclerView pictures = edit.findViewById(R.id.recyclerView);
        // Each addPicture call adds one picture, so a count of 2 shows both camera results were
        // taken in.
        assertEquals(2, pictures.getAdapter().getItemCount());
        Host.press(edit.findViewById(R.id.submitText));
        // The save completes asynchronously, so the editor finishing is the signal it is done; the
        // wait allows up to 20 seconds.
        Host.waitUntil("saved", edit::isFinishing, 20000);
        // getLongExtra returns the default 0 when the extra is missing, so id > 0 shows the saved
        // explanation's id came back.
        long id = shadowOf(edit).getResultIntent().getLongExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", 0);
        assertTrue(id > 0);

        // The detail screen reads the id under the same key the editor returned it with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSeparateExplainDetailActivity.class)
                .putExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", id)
                .putExtra("EXTRA_KEY_STUDENT_NAME", "小明")
                .putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", true);
        TopicSeparateExplainDetailActivity detail =
                Robolectric.buildActivity(TopicSeparateExplainDetailActivity.class, intent).setup().get();
        // The content loads asynchronously, so the test polls the screen's texts until the saved
        // sentence appears.
        Host.waitUntil("shown", () -> Host.texts(detail).contains("先画出受力分析图，再列方程"), 10000);
        RecyclerView shown = detail.findViewById(R.id.recyclerView);
        assertEquals(2, shown.getAdapter().getItemCount());
        // A hidden progress bar shows loading has finished and the list is not in its empty state.
        assertFalse(detail.findViewById(R.id.emptyProgressBar).isShown());
    }

    @Test
    public void anEmptyExplanationIsNotSaved() {
        Host.teacher("13800000052", "单独讲解机构二");
        TopicSeparateExplainEditActivity edit = openEdit();
        Host.press(edit.findViewById(R.id.submitText));
        // The toast is posted, so the main looper is run for a moment before it is read.
        Host.settle(300);
        assertEquals(edit.getString(R.string.plz_insert_separate_content), ShadowToast.getTextOfLatestToast());
        // An editor that is still open means nothing was saved.
        assertTrue(!edit.isFinishing());
    }

    /**
     * Opens the editor as the question's screen does for a student without an explanation yet.
     */
    static TopicSeparateExplainEditActivity openEdit() {
        // The question id 9001 and student id 501 are fixed values that the later assertions do
        // not depend on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSeparateExplainEditActivity.class)
                .putExtra("EXTRA_KEY_QUESTION_ID", 9001L)
                .putExtra("EXTRA_KEY_STUDENT_ID", 501L)
                .putExtra("EXTRA_KEY_STUDENT_NAME", "小明");
        return Robolectric.buildActivity(TopicSeparateExplainEditActivity.class, intent).setup().get();
    }

    /**
     * Presses "add picture" and answers the camera screen with a made-up photo.
     */
    static void addPicture(Activity activity, String name) throws Exception {
        // Advances the main looper two seconds so that work already posted runs before the button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.press(activity.findViewById(R.id.addPicView));
        Host.settle(100);
        // The intent of the camera request is needed to route the result back to that same
        // request.
        ShadowActivity.IntentForResult camera = Host.nextStartedForResult(activity, TopicCameraActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The photo's bytes are just its name; the editor is handed only the file's Uri under
        // EXTRA_KEY_SINGLE_CAPTURE_RESULT.
        Files.write(photo.toPath(), name.getBytes("UTF-8"));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT", Uri.fromFile(photo)));
    }
}
