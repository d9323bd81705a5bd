package com.daldalio.ctjl.teacher.ui.assign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierActivity;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassActivity;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaActivity;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.imagepreview.GPreviewActivity;
import com.daldalio.imagepreview.photoview.PhotoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * Job 95: the assign menu, which nothing in the app starts, opens the exercise, check-in and
 * barrier-pass screens; on the check-in screen the start time is chosen in the date-time picker
 * and the pictures picked from the album open in the previewer; the barrier-pass screen opens the
 * editor of a new barrier.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignMenuActivityTest {

    @Test
    public void menuOpensEachAssignScreen() throws IOException {
        Host.teacher("13300000140", "实验中学");
        AssignMenuActivity menu = Robolectric.buildActivity(AssignMenuActivity.class).setup().get();
        menu.findViewById(R.id.exerciseLayout).performClick();
        Host.settle(100);
        Host.follow(AssignExerciseActivity.class);
        menu.findViewById(R.id.dakaLayout).performClick();
        Host.settle(100);
        AssignDakaActivity daka = Host.follow(AssignDakaActivity.class);
        chooseStartTime(daka);
        previewPictures(daka);
        menu.findViewById(R.id.barrierPassLayout).performClick();
        Host.settle(100);
        AssignBarrierPassActivity barrierPass = Host.follow(AssignBarrierPassActivity.class);
        barrierPass.findViewById(R.id.addPassLayout).performClick();
        Host.settle(100);
        Host.follow(AddBarrierActivity.class);
    }

    /**
     * The start time picker shows over the screen; 09:30 three days on, set on its wheels, becomes
     * the start time shown.
     */
    private static void chooseStartTime(AssignDakaActivity daka) {
        daka.findViewById(R.id.startTimeLayout).performClick();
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
        daka.findViewById(R.id.imageInsertBtn).performClick();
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

        thumbs.getChildAt(1).performClick();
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
