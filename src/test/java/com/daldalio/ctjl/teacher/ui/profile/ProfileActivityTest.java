/*
 * Checks the profile screen's two edits. openProfile seeds a teacher, starts from the splash
 * screen into the main screen, opens the Mine tab and taps the header to reach ProfileActivity.
 * The nickname test refuses a blank name, then saves a real one and checks both the server store
 * and AppRepository's teacher. The avatar test answers the album and cropper launches itself: it
 * writes a JPEG, returns it as the Matisse selection, copies it to the crop output and returns
 * that. It then checks the uploaded object's bytes and the photo URL stored on the teacher.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The teacher edits their profile (opened from the Mine tab's header): the nickname,
 * where a blank one is refused, and the avatar, picked from the album, cropped, uploaded to the
 * object storage and set on the teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static ProfileActivity openProfile(String phone) {
        Host.teacher(phone, "资料测试学校");
        MainActivity main = Host.startFromSplash(MainActivity.class);
        Host.click(main, "我的");
        // The Mine tab's header is found by its 老师 text, so the test waits until that text shows
        // before tapping it.
        Host.waitUntil("the teacher's info", () -> Host.texts(main).contains("老师"), 10000);
        Host.tap(main, "老师");
        return Host.follow(ProfileActivity.class);
    }

    @Test
    public void editsTheNickname() {
        ProfileActivity profile = openProfile("13200000701");
        Host.tap(profile, "姓名：");
        EditText input = profile.getWindow().getDecorView().findViewById(R.id.contentEdit);
        // Three spaces count as blank: the toast says the nickname can't be empty, and the input
        // stays shown, so the edit is still open for a second try.
        input.setText("   ");
        Host.click(profile, "确定");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShown());

        input.setText("李老师");
        Host.click(profile, "确定");
        Host.waitUntil("the new name", () -> Host.texts(profile).contains("李老师"), 10000);
        // The saved name is checked in two places: the server's teacher record and the teacher
        // held by AppRepository.
        long teacherId = AppRepository.getInstance(profile).getTeacherUser().getId();
        assertEquals("李老师", Host.server().withStore(store -> store.teachers.get(teacherId).name));
        assertEquals("李老师", AppRepository.getInstance(profile).getTeacherUser().getName());
    }

    @Test
    public void replacesTheAvatar() throws Exception {
        ProfileActivity profile = openProfile("13200000702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.tap(profile, "更换头像");

        // The album (Matisse) returns the picture the teacher chose.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A 64×64 ARGB bitmap, compressed as JPEG at quality 90, gives a real image file in the
        // cache directory.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(picture));
        // receiveResult delivers the album's answer to the intent the profile started, with the
        // chosen URI list under Matisse's selection key.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, chosen));

        // The cropper writes the square it was asked for to the output address.
        Host.waitUntil("the cropper", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 10000);
        // The cropper starts only after the selection has been handled, hence the wait above; its
        // input URI must be the picked file.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.fromFile(picture), crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri output = UCrop.getOutput(crop);
        // The started cropper does not run here. The test writes its result by copying the picked
        // file to the path that UCrop.getOutput reads from the crop intent.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));

        AppRepository repository = AppRepository.getInstance(profile);
        // Waits until the repository's teacher has a photo, which marks the end of the avatar
        // flow.
        Host.waitUntil("the new avatar", () -> repository.getTeacherUser().getPhoto() != null, 10000);
        TeacherUser teacher = repository.getTeacherUser();
        String url = teacher.getPhoto().getUrl();
        // The URL must hold the teacher's company id in the /file/<companyId>/img/avatar/ path.
        assertTrue(url, url.contains("/file/" + teacher.getCompanyId() + "/img/avatar/"));
        // The stored object's bytes must equal the picked file's, since the copy was handed back
        // unchanged as the crop output.
        assertArrayEquals(Files.readAllBytes(picture.toPath()),
                Host.server().withStore(store -> store.oss.objectByUrl(url).data));
        assertEquals(url, Host.server().withStore(store ->
                store.teachers.get(teacher.getId()).photo.get("url").getAsString()));
    }
}
