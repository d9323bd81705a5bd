package com.daldalio.ctjl.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.base.App;
import com.daldalio.ctjl.teacher.constant.enumeration.SmsTypeEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.request.CreateOrganizationRequest;
import com.daldalio.ctjl.teacher.entity.api.request.LoginRequest;
import com.daldalio.ctjl.teacher.entity.api.request.SmsCodeRequest;
import com.daldalio.ctjl.teacher.entity.api.response.OrganizationInitResponse;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The host's part in tests: starts the server stand-in once and points the app at it (the
 * api.base.url setting), runs the main looper while background work finishes, starts the screens
 * the app asks for, and reads what a screen shows.
 */
public final class Host {

    private static StandInServer server;

    private Host() {
    }

    /**
     * The server stand-in of this test run, started on first use on a free port of 127.0.0.1.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.url());
        }
        return server;
    }

    /**
     * Logs a phone in with an SMS code, through the app's repository as the code login screen does,
     * and caches the login as it does, after agreeing to the protocols as on the splash. Each call needs a phone of its own: the
     * stand-in sends one code a minute per phone.
     */
    public static UserInfoResponse login(String phone, UserTypeEnum type) {
        server();
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        if (!repository.isProtocolAgreed()) {
            // As the splash does when the user agrees.
            repository.setProtocolAgreed(true);
            ((App) App.getInstance()).initTools();
        }
        repository.getCode(RequestUtils.createRequestBody(
                new SmsCodeRequest(phone, "", SmsTypeEnum.PHONE_LOGIN.getCode()))).blockingFirst();
        LoginRequest request = new LoginRequest();
        request.setType(type.getCode());
        request.setPhone(phone);
        request.setVerifyCode(server.smsCode(phone));
        UserInfoResponse response = (type == UserTypeEnum.PARENTS
                ? repository.parentsLogin(RequestUtils.createRequestBody(request))
                : repository.teacherLogin(RequestUtils.createRequestBody(request))).blockingFirst().getData();
        repository.saveAccount(phone);
        response.setPhone(phone);
        response.setUserType(type.getCode());
        repository.saveUserInfo(response);
        return response;
    }

    /**
     * Logs a new teacher in and creates their organisation, as the first-login screen does, so
     * that the app routes them to the teacher main screen.
     */
    public static TeacherUser teacher(String phone, String organizationName) {
        login(phone, UserTypeEnum.TEACHER);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        User user = repository.getUser();
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        request.setCompanyName(organizationName);
        request.setPhone(phone);
        OrganizationInitResponse organization = repository.createOrganization(
                RequestUtils.createRequestBody(request)).blockingFirst().getData();
        AppCache.setRefreshTokenModel(new RefreshTokenModel(String.valueOf(user.getUserId()), user.getUserType(),
                organization.getRefreshToken(), organization.getAccessToken()));
        waitUntil("organisation initialised", () -> repository.getOrganizationInitStatus(
                organization.getCompanyId(), user.getUserId()).blockingFirst().getData(), 10000);
        TeacherUser teacherUser = repository.getTeacherByCompanyId(organization.getCompanyId()).blockingFirst().getData();
        organization.setTeacherId(teacherUser.getId());
        repository.saveOrganization(organization);
        repository.saveTeacherUser(teacherUser);
        return teacherUser;
    }

    /**
     * Runs the main looper until the condition holds (background threads post their results to
     * it), failing after the timeout.
     */
    public static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for the given time, for work that ends with nothing to wait on.
     */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity that the app asked for last, as Android would, and checks its class.
     */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * The texts of the visible text views of a screen, popups over it included, in view order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * The visible text view of a screen that shows exactly this text.
     */
    public static TextView viewWithText(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\" on " + activity.getClass().getSimpleName()
                + ", it shows " + texts(activity), view);
        return view;
    }

    /**
     * Clicks the visible view that shows this text.
     */
    public static void click(Activity activity, String text) {
        viewWithText(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hands the result that a finished screen set back to the screen that started it for a
     * result, as Android would.
     */
    public static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finishes loading the page a WebView was given, as the browser would: the WebView's client
     * hears that the page is loaded (the page's own script does not run under Robolectric).
     */
    public static void pageLoaded(WebView webView) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
