/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Account area (api/account/...): SMS codes, login by phone and code (or the carrier's one-key
 * token) in either role, token refresh, role switch, logout and account cancellation.
 */
public final class AccountHandlers {

    /** SmsTypeEnum.PHONE_LOGIN: the code that verifyCode and the logins check. */
    static final int SMS_PHONE_LOGIN = 2;
    static final long SMS_LIFE_MS = 5 * 60 * 1000;
    static final long SMS_RESEND_MS = 60 * 1000;
    static final int SMS_MAX_FAILURES = 5;

    /**
     * The key the carrier (stubs/gatewayauth) shares with this server: it signs each one-key token,
     * "phone.expiresAt.signature", so that the server reads the number from a token it gave.
     */
    private static final String CARRIER_KEY = "ctjl one-key login";

    private static final String[] SMS_TYPES = {"手机号注册", "用户名密码注册", "手机号登录", "用户名登录",
            "手机号登录忘记密码", "用户名登录忘记密码", "加入机构", "销户", "权限控制", "权限控制忘记密码"};

    private AccountHandlers() {
    }

    /**
     * Sends (prints) a new 6-digit code for a phone and purpose; at most one a minute.
     */
    static Object getCode(Call call) throws ApiError {
        String phone = Call.requirePhone(call.str("phone"));
        long type = call.lng("type", -1);
        if (type < 0 || type >= SMS_TYPES.length) {
            throw new ApiError(Envelope.PARAM_ERROR, "验证码类型错误");
        }
        Store store = call.store();
        long now = System.currentTimeMillis();
        String key = phone + ":" + type;
        Store.SmsCode last = store.smsCodes.get(key);
        if (last != null && now - last.sentAt < SMS_RESEND_MS) {
            throw new ApiError(Envelope.SMS_TOO_FREQUENT, "验证码发送过于频繁，请稍后再试");
        }
        Store.SmsCode sms = new Store.SmsCode();
        sms.phone = phone;
        sms.type = (int) type;
        sms.code = store.randomString("0123456789", 6);
        sms.sentAt = now;
        sms.expiresAt = now + SMS_LIFE_MS;
        store.smsCodes.put(key, sms);
        System.out.println("[SMS] " + phone + " (" + SMS_TYPES[(int) type] + "): verification code " + sms.code
                + ", valid 5 minutes");
        return null;
    }

    /**
     * Checks the login code without using it up: the app sends the same code again to log in.
     */
    static Object verifyCode(Call call) throws ApiError {
        String phone = Call.requirePhone(call.str("phone"));
        checkCode(call.store(), phone, call.str("verifyCode"), false);
        return null;
    }

    /**
     * The role the phone last logged in with: {"type": 1} teacher, 2 parents, 0 no account yet.
     */
    static Object getLoginType(Call call) throws ApiError {
        String phone = Call.requirePhone(call.query("phone"));
        Store.Account account = call.store().accountByPhone(phone);
        JsonObject data = new JsonObject();
        data.addProperty("type", account == null ? 0 : account.lastType);
        return data;
    }

    /**
     * The phone number of a carrier's one-key token (the body's accessToken).
     */
    static Object getOneKeyMobile(Call call) throws ApiError {
        return oneKeyPhone(call.str("accessToken"));
    }

    static Object teacherLogin(Call call) throws ApiError {
        return login(call, Store.TEACHER);
    }

    static Object parentsLogin(Call call) throws ApiError {
        return login(call, Store.PARENTS);
    }

    /**
     * Logs in by phone and SMS code (or, without a code, a one-key token for the phone) in a role,
     * making the account (and the role) on first use.
     */
    private static Object login(Call call, int role) throws ApiError {
        String phone = Call.requirePhone(call.str("phone"));
        long type = call.lng("type", role);
        if (type != role) {
            throw new ApiError(Envelope.PARAM_ERROR, "登录类型错误");
        }
        Store store = call.store();
        String oneKeyToken = call.str("accessToken");
        if (call.str("verifyCode") == null && oneKeyToken != null) {
            if (!phone.equals(oneKeyPhone(oneKeyToken))) {
                throw new ApiError(Envelope.FORBIDDEN, "本机号码与登录手机号不符");
            }
        } else {
            checkCode(store, phone, call.str("verifyCode"), true);
        }
        Store.Account account = store.accountByPhone(phone);
        if (account == null) {
            account = new Store.Account();
            account.userId = store.newId();
            account.phone = phone;
            account.channelId = call.header("channelId");
            account.createdAt = System.currentTimeMillis();
            store.accounts.put(account.userId, account);
        }
        takeRole(store, account, role);
        return userInfo(store, account, store.newSession(account.userId, role));
    }

    /**
     * A new access token for a refresh token (AccessTokenInterceptor). The body is the app's
     * RefreshTokenModel; the reply its RefreshTokenData. The refresh token is replaced too.
     */
    static Object refreshToken(Call call) throws ApiError {
        Store store = call.store();
        String refreshToken = call.str("refreshToken");
        Store.Session old = refreshToken == null ? null : store.sessionsByRefresh.get(refreshToken);
        long userId = call.lng("userId", 0);
        if (old == null || old.refreshExpire < System.currentTimeMillis()
                || (userId != 0 && userId != old.userId) || !store.accounts.containsKey(old.userId)) {
            throw new ApiError(Envelope.TOKEN_ERROR, "登录已失效，请重新登录");
        }
        store.endSession(old);
        Store.Session session = store.newSession(old.userId, old.type);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", session.accessToken);
        data.addProperty("accessExpire", session.accessExpire);
        data.addProperty("refreshToken", session.refreshToken);
        data.addProperty("refreshExpire", session.refreshExpire);
        return data;
    }

    /**
     * Logs the caller in again under the other role (the body's type), ending the current login.
     */
    static Object changeUserRole(Call call) throws ApiError {
        Store store = call.store();
        Store.Account account = store.accounts.get(call.session().userId);
        String phone = Call.requirePhone(call.str("phone"));
        if (!phone.equals(account.phone)) {
            throw new ApiError(Envelope.FORBIDDEN, "手机号与当前账号不符");
        }
        long type = call.lng("type", 0);
        if (type != Store.TEACHER && type != Store.PARENTS) {
            throw new ApiError(Envelope.PARAM_ERROR, "角色类型错误");
        }
        takeRole(store, account, (int) type);
        store.endSession(call.session());
        return userInfo(store, account, store.newSession(account.userId, (int) type));
    }

    static Object logout(Call call) {
        call.store().endSession(call.session());
        return null;
    }

    /**
     * Deletes the caller's account: its roles, its teacher records, organizations left without
     * teachers, and every login.
     */
    static Object cancelAccount(Call call) {
        Store store = call.store();
        Store.Account account = store.accounts.remove(call.session().userId);
        store.parents.remove(account.parentId);
        store.teachers.values().removeIf(teacher -> teacher.userId == account.userId);
        store.companies.values().removeIf(company -> store.teachers.values().stream()
                .noneMatch(teacher -> teacher.companyId == company.id) && company.creatorUserId == account.userId);
        store.smsCodes.values().removeIf(sms -> sms.phone.equals(account.phone));
        store.endSessionsOf(account.userId);
        return null;
    }

    /**
     * The login reply, the app's UserInfoResponse (its User fields plus both tokens).
     */
    public static JsonObject userInfo(Store store, Store.Account account, Store.Session session) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.userId);
        user.addProperty("userType", session.type);
        user.addProperty("phone", account.phone);
        user.addProperty("phoneHidden", hidePhone(account.phone));
        String name = account.name;
        if (session.type == Store.TEACHER) {
            Store.Teacher teacher = store.teacherOf(account.userId, account.companyId);
            user.addProperty("companyId", account.companyId);
            user.addProperty("teacherId", teacher == null ? 0 : teacher.id);
            if (teacher != null && teacher.name != null) {
                name = teacher.name;
            }
        } else {
            Store.Parent parent = store.parents.get(account.parentId);
            user.addProperty("parentId", account.parentId);
            if (parent != null && parent.name != null) {
                name = parent.name;
            }
        }
        user.addProperty("name", name);
        user.addProperty("accessToken", session.accessToken);
        user.addProperty("refreshToken", session.refreshToken);
        return user;
    }

    /**
     * 13812345678 -> 138****5678.
     */
    public static String hidePhone(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static void takeRole(Store store, Store.Account account, int role) {
        if (role == Store.TEACHER) {
            account.teacherRole = true;
        } else {
            account.parentRole = true;
            if (account.parentId == 0) {
                Store.Parent parent = new Store.Parent();
                parent.id = store.newId();
                parent.userId = account.userId;
                store.parents.put(parent.id, parent);
                account.parentId = parent.id;
            }
        }
        account.lastType = role;
    }

    /**
     * The number of a one-key token that the carrier signed and that has not expired.
     */
    private static String oneKeyPhone(String token) throws ApiError {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !carrierSignature(parts[0] + "." + parts[1]).equals(parts[2])
                || Long.parseLong(parts[1]) < System.currentTimeMillis()) {
            throw new ApiError(Envelope.FORBIDDEN, "一键登录已失效，请使用验证码登录");
        }
        return parts[0];
    }

    private static String carrierSignature(String claim) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(CARRIER_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(claim.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks a login code against the last one sent; {@code consume} uses it up. Five wrong tries
     * void the code. A voided code stays on record so that the one-a-minute limit still holds.
     */
    private static void checkCode(Store store, String phone, String code, boolean consume) throws ApiError {
        if (code == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "请输入验证码");
        }
        if (!code.matches("\\d{6}")) {
            throw new ApiError(Envelope.PARAM_ERROR, "验证码格式错误");
        }
        Store.SmsCode sms = store.smsCodes.get(phone + ":" + SMS_PHONE_LOGIN);
        if (sms == null || sms.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(Envelope.SMS_CODE_ERROR, "验证码已失效，请重新获取");
        }
        if (!sms.code.equals(code)) {
            sms.failures++;
            if (sms.failures >= SMS_MAX_FAILURES) {
                sms.expiresAt = 0;
                throw new ApiError(Envelope.SMS_CODE_ERROR, "验证码错误次数过多，请重新获取");
            }
            throw new ApiError(Envelope.SMS_CODE_ERROR, "验证码错误");
        }
        if (consume) {
            sms.expiresAt = 0;
        }
    }
}
