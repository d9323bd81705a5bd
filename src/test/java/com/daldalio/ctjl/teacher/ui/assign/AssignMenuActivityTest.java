package com.daldalio.ctjl.teacher.ui.assign;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierActivity;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassActivity;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaActivity;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 95: the assign menu, which nothing in the app starts, opens the exercise, check-in and
 * barrier-pass screens; the barrier-pass screen opens the editor of a new barrier.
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
        Host.follow(AssignDakaActivity.class);
        menu.findViewById(R.id.barrierPassLayout).performClick();
        Host.settle(100);
        AssignBarrierPassActivity barrierPass = Host.follow(AssignBarrierPassActivity.class);
        barrierPass.findViewById(R.id.addPassLayout).performClick();
        Host.settle(100);
        Host.follow(AddBarrierActivity.class);
    }
}
