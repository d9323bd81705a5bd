package com.daldalio.ctjl.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.daldalio.ctjl.teacher.jpush.JPushService;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.daldalio.ctjl.teacher.wxapi.WXPayEntryActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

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
        }
        // Each Robolectric sandbox (a test class with another configuration) has its own stand-in;
        // the setting is the JVM's, so it is pointed at this sandbox's one on every use.
        System.setProperty("api.base.url", server.url());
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
     * Delivers a push as the push client does: its service is started, and stops, for it. A tap
     * on it opens the message centre.
     */
    public static void push(String title, String text) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), JPushService.class)
                .putExtra(JPushService.EXTRA_TITLE, title).putExtra(JPushService.EXTRA_TEXT, text)
                .putExtra(JPushService.EXTRA_SCREEN, NotificationCenterActivity.class.getName());
        Robolectric.buildService(JPushService.class, push).create().startCommand(0, 1).destroy();
        settle(100);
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
        touch(viewWithText(activity, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view as a finger does, once a person could: it is shown, has a size, and shows a
     * text, hint, image or background, or holds a view that does.
     */
    public static void touch(View view) {
        String name = view.getClass().getSimpleName() + " " + view.getId();
        try {
            name = view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id the code made, or none
        }
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows nothing", shows(view));
        view.performClick();
    }

    private static boolean shows(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view.getBackground() != null || view instanceof android.widget.ImageView
                && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
            for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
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
     * Lets a minute pass for the SMS codes of a phone: the stand-in sends one code a minute per
     * phone, so a test that logged a phone in may have it ask for a code again.
     */
    public static void minutePassesForSms(String phone) {
        server().withStore(store -> {
            store.smsCodes.values().stream().filter(sms -> sms.phone.equals(phone))
                    .forEach(sms -> sms.sentAt -= 60 * 1000);
            return null;
        });
    }

    /**
     * Runs the main looper until the app has asked for a screen (without taking it, for
     * {@link #follow}), failing after the timeout.
     */
    public static void waitForScreen(long timeoutMs) {
        waitUntil("a screen to be started", () -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, timeoutMs);
    }

    /**
     * Finishes loading the page a WebView was asked for, as the WebView does: its client hears
     * onPageFinished for the last loaded URL.
     */
    public static void pageLoaded(WebView webView) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the visible view that shows this text, or, when that view takes no clicks, its nearest
     * ancestor that does (a list item around its label); a disabled view takes no tap.
     */
    public static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = viewWithText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {
            touch(view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hands the result of a finished screen, started for a result, back to the screen that
     * started it, as Android does.
     */
    public static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " has not finished", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a user does (a disabled view takes no tap) and runs the main looper (the app
     * posts what a click starts).
     */
    public static void press(View view) {
        assertNotNull("no such view", view);
        // Pending bindings (an enabled state) reach the view first.
        shadowOf(Looper.getMainLooper()).idle();
        if (view.isEnabled()) {
            touch(view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass on the app's clock, as between a user's taps (the app ignores a second tap
     * on a button within a second).
     */
    public static void pause(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /**
     * The latest screen an activity asked to start for a result, of the expected class; earlier
     * requests the test has not answered are skipped.
     */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult nextStartedForResult(Activity activity,
                                                                                            Class<? extends Activity> expected) {
        org.robolectric.shadows.ShadowActivity.IntentForResult found = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
             next != null; next = shadowOf(activity).getNextStartedActivityForResult()) {
            if (next.intent.getComponent() != null && expected.getName().equals(next.intent.getComponent().getClassName())) {
                found = next;
            }
        }
        assertNotNull("no " + expected.getSimpleName() + " was started for a result", found);
        return found;
    }

    /**
     * Clicks the visible view whose content description holds this text (an icon without a
     * label).
     */
    public static void clickDescribed(Activity activity, String description) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.removeIf(view -> !view.isShown());
        assertNotNull("no view is described as \"" + description + "\"", views.isEmpty() ? null : views.get(0));
        touch(views.get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app has asked for a screen (after background work, or a delay of its own),
     * then starts it as {@link #follow} does.
     */
    public static <T extends Activity> T followWhenStarted(Class<T> expected) {
        waitUntil("a screen to be started, expected " + expected.getSimpleName(),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return follow(expected);
    }

    /**
     * Starts the app at its launcher, the splash, and follows it to the screen it routes to.
     */
    public static <T extends Activity> T startFromSplash(Class<T> expected) {
        server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return followWhenStarted(expected);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A view by id inside the list row (a child of a RecyclerView) that shows a text.
     */
    public static View rowView(Activity activity, String text, int id) {
        View view = viewWithText(activity, text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        View found = view.findViewById(id);
        assertNotNull("the row of \"" + text + "\" has no such view", found);
        return found;
    }

    /**
     * Taps the list row that shows a text (id 0), or a view of it by id.
     */
    public static void tapRow(Activity activity, String text, int id) {
        View row = viewWithText(activity, text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        touch(id == 0 ? row : rowView(activity, text, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The visible views of a type on a screen, popups over it included, in view order.
     */
    public static <T extends View> List<T> all(Activity activity, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, views);
        return views;
    }

    /**
     * Comes back from WeChat Pay as WeChat does: opens the app's pay callback screen through the
     * WeChat SDK's message channel with a pay response (its error code, and the extData of the
     * app's pay request).
     */
    public static WXPayEntryActivity weChatPayResult(int errCode, String extData) {
        Context app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        WXPayEntryActivity screen = follow(WXPayEntryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Calls the stand-in as another phone logged in with this access token does (the app's
     * Authorization header), with a JSON body or none, and returns the reply's JSON.
     */
    public static String callAs(String accessToken, String method, String pathAndQuery, String json) {
        Request.Builder request = new Request.Builder().url(server().url() + pathAndQuery)
                .header("Authorization", accessToken);
        if (!"GET".equals(method)) {
            request.method(method, RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                    json == null ? "" : json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A PNG file of a QR code holding a text, as a screen or a print shows it to the camera.
     */
    public static File qrCodeFile(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            File file = File.createTempFile("qrcode", ".png");
            file.deleteOnExit();
            ImageIO.write(image, "png", file);
            return file;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Decodes the QR code of an image file from its pixels, as the camera's decoder decodes a
     * frame.
     */
    public static Result decodeQrCode(File file) {
        try {
            BufferedImage image = ImageIO.read(file);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                    Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE, DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReaderException e) {
            throw new AssertionError("no QR code in " + file, e);
        }
    }

    /**
     * Lets time pass on the main looper, as a user pauses before tapping the same button again
     * (the app's click handlers drop a repeat within a second).
     */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Presses the text as a finger would: clicks the nearest view at or above the text view that
     * takes clicks (a list row, a tab, a button).
     */
    public static void press(Activity activity, String text) {
        View view = viewWithText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, views);
            }
        }
    }

    /**
     * The first visible view of a type on a screen, popups over it included, or null.
     */
    public static <T extends View> T first(Activity activity, Class<T> type) {
        return first(activity.getWindow().getDecorView(), type);
    }

    /**
     * The row of a list (the RecyclerView's child) that holds this view.
     */
    public static View row(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertNotNull("not in a list", row.getParent() instanceof RecyclerView ? row : null);
        return row;
    }

    /**
     * Whether these controls stand left to right on the window with a gap between each two, each at
     * least 48dp (a finger) high.
     */
    public static boolean standApartInRow(View... controls) {
        float dp = controls[0].getResources().getDisplayMetrics().density;
        for (int k = 0; k < controls.length; k++) {
            if (controls[k].getHeight() < 48 * dp
                    || k > 0 && onWindow(controls[k - 1]).right >= onWindow(controls[k]).left) {
                return false;
            }
        }
        return true;
    }

    /**
     * The shown views beside this one, in its parent, that share space with it on the window.
     */
    public static List<View> siblingsOn(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        List<View> on = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            if (other != view && other.isShown() && overlap(other, view)) {
                on.add(other);
            }
        }
        return on;
    }

    /**
     * Whether two laid-out views share space on the window. A view that shows nothing yet (an
     * empty text) counts as one pixel wide and high where it starts.
     */
    public static boolean overlap(View a, View b) {
        return Rect.intersects(onWindow(a), onWindow(b));
    }

    /**
     * A finger's tap at the middle of a view, sent through the window: whatever lies on top there
     * takes it.
     */
    public static void tapAtCentre(Activity activity, View view) {
        Rect at = Host.onWindow(view);
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Where a view lies in its window.
     */
    public static Rect onWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + Math.max(view.getWidth(), 1), at[1] + Math.max(view.getHeight(), 1));
    }

    /**
     * The visible text view under a view (a fragment's or a row's) that shows exactly this text.
     */
    public static TextView viewWithText(View root, String text) {
        TextView view = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        return view;
    }

    /**
     * Answers the screen the app started for a result last (a host's screen: album, camera,
     * cropper) with RESULT_OK and the given data, as that host would, and checks its class.
     */
    public static Intent answer(Activity caller, Class<? extends Activity> expected, Intent result) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), request);
        assertEquals(expected.getName(), request.getComponent().getClassName());
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    // port-e: picker dialogs shown over a screen.

    /**
     * The dialog shown last over a screen (a picker), checked to be showing.
     */
    public static android.app.Dialog shownDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        assertTrue("the last dialog is not showing", dialog.isShowing());
        return dialog;
    }

    /**
     * Turns the visible wheels of the dialog shown last to these values, in view order (a date
     * is year, month, day), and presses the dialog's OK as a user does.
     */
    public static void pickOnWheels(int... values) {
        android.app.Dialog dialog = shownDialog();
        View decor = dialog.getWindow().getDecorView();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        collect(decor, android.widget.NumberPicker.class, wheels);
        assertEquals("wheels of the dialog", values.length, wheels.size());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
            assertEquals("wheel " + i + " takes the value", values[i], wheels.get(i).getValue());
        }
        touch(viewWithText(decor, "OK"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // server: a document of the stand-in opened in the preview.

    /**
     * Opens the file preview that the app started last, as Android would, with storage allowed,
     * and waits until it shows the PDF it downloaded; checks the file is a PDF and returns its URL.
     */
    public static String openedPdf() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        WebView viewer = follow(com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity.class).findViewById(R.id.webView);
        waitUntil("PDF downloaded", () -> shadowOf(viewer).getLastLoadedUrl() != null, 10000);
        String url = shadowOf(viewer).getLastLoadedUrl().replaceFirst(".*?path=", "");
        try {
            byte[] pdf = java.nio.file.Files.readAllBytes(new File(com.daldalio.common.util.storage.StorageUtil.getWritePath(
                    com.daldalio.common.util.file.FileUtil.getFileNameFromPath(url),
                    com.daldalio.common.util.storage.StorageType.TYPE_FILE)).toPath());
            assertTrue(url, new String(pdf, java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return url;
    }
}
