/*
 * Drives the exercise records screen from the settings screen. Two exercises are recorded first,
 * then the records entry is clicked. The test waits for the subject tabs and then the rows, which
 * arrive after the screen opens. Clicking the top row must start the report screen with the id of
 * the later exercise.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsActivity;
import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The exercise records from the exercise settings, all and by subject; a record opens
 * its report.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordListActivityTest {

    @Test
    public void recordsBySubject() {
        Parents.parentWithChildren("13600000890", "小明");
        Parents.doExercise(2, 1, 3);
        // The id is kept because the later exercise is the one expected at position 0.
        long english = Parents.doExercise(3, 2, 2);
        ExerciseSettingsActivity settings = Robolectric.buildActivity(ExerciseSettingsActivity.class).setup().get();
        Host.click(settings, "练习记录");
        Host.settle(100);
        ExerciseRecordListActivity records = Host.follow(ExerciseRecordListActivity.class);
        // Two exercises give 全部(2), with one under each subject tab.
        Host.waitUntil("subject tabs", () -> Host.texts(records).contains("全部(2)"), 10000);
        assertTrue(Host.texts(records).contains("数学(1)") && Host.texts(records).contains("英语(1)"));
        Host.waitUntil("records listed", () -> Host.texts(records).contains("英语随手练"), 10000);

        Parents.clickItem(records.findViewById(R.id.recyclerView), 0);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExerciseReportActivity.class.getName(), report.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check.
        assertEquals(english, report.getLongExtra("EXTRA_KEY_EXERCISE_ID", 0));
    }
}
