package com.daldalio.ctjl.teacher.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daldalio.common.network.exception.APIException;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import server.Store;

/**
 * Staying logged in: a request with an expired access token gets a new one with the
 * refresh token and goes through; when the refresh token has run out too, the user is logged out
 * and the app starts over; a 600999 reply (membership out of date) shows the renew prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenInterceptorTest {

    @Test
    public void expiredAccessTokenIsRefreshed() {
        TeacherUser teacher = Host.teacher("13100000901", "育才中学");
        String oldToken = AppCache.getRefreshTokenModel().getAccessToken();
        expire(oldToken, false);

        TeacherUser loaded = AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .getTeacherUserInfo(teacher.getId()).blockingFirst().getData();

        assertEquals(teacher.getId(), loaded.getId());
        String newToken = AppCache.getRefreshTokenModel().getAccessToken();
        assertNotEquals(oldToken, newToken);
        assertTrue(Host.server().withStore(store -> store.sessionsByAccess.containsKey(newToken)));
    }

    @Test
    public void deadLoginLogsOut() {
        Host.teacher("13100000902", "育才中学");
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // The teacher is not cached yet, so the start loads it with the dead login.
        repository.saveTeacherUser(null);
        expire(AppCache.getRefreshTokenModel().getAccessToken(), true);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.waitForScreen(10000);
        Host.follow(SplashActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, repository.getUser().getUserId());
        assertNull(AppCache.getRefreshTokenModel());
    }

    @Test
    public void membershipOutOfDateOffersRenewal() {
        Host.teacher("13100000903", "育才中学");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Observable.<BaseResponse>error(new APIException(600999, "会员已到期"))
                .subscribe(new BaseObserver<BaseResponse>(false) {
                });
        Host.waitUntil("the renew prompt", () -> Host.texts(main).contains("会员到期提醒"), 10000);
        Host.click(main, "立即续费");
        Host.follow(VipCenterActivity.class);
    }

    /**
     * Lets the access token of a login run out on the stand-in, and with {@code refreshToo} its
     * refresh token as well.
     */
    private static void expire(String accessToken, boolean refreshToo) {
        Host.server().withStore(store -> {
            Store.Session session = store.sessionsByAccess.get(accessToken);
            session.accessExpire = 0;
            if (refreshToo) {
                session.refreshExpire = 0;
            }
            return null;
        });
    }
}
