/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The table of endpoints that {@link Registry} fills, one route per path, and the dispatch of a
 * request to its route: method check, token check on token paths, then the handler.
 */
public class Routes {

    /**
     * Marks a path that APIService declares and no area serves yet: it answers
     * {@link Envelope#NOT_SERVED}.
     */
    public static final Handler NOT_SERVED = call -> {
        throw new ApiError(Envelope.NOT_SERVED, "not served yet");
    };

    /** One endpoint. */
    static final class Route {
        final String method;
        final String path;
        final boolean needsToken;
        final Handler handler;

        Route(String method, String path, boolean needsToken, Handler handler) {
            this.method = method;
            this.path = path;
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    /** A dispatched reply: HTTP status and envelope JSON. */
    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /**
     * A path called before login (APIManager.buildService): no token is checked.
     */
    public void open(String method, String path, Handler handler) {
        add(new Route(method, path, false, handler));
    }

    /**
     * A path called with the login token (APIManager.buildTokenService).
     */
    public void token(String method, String path, Handler handler) {
        add(new Route(method, path, true, handler));
    }

    private void add(Route route) {
        if (routes.put(route.path, route) != null) {
            throw new IllegalStateException("Path registered twice: " + route.path);
        }
    }

    Collection<Route> all() {
        return routes.values();
    }

    Reply dispatch(String method, String path, Call call) {
        Route route = routes.get(path);
        if (route == null) {
            return new Reply(404, Envelope.error(Envelope.NOT_FOUND, "no such path: " + path));
        }
        if (!route.method.equals(method)) {
            return new Reply(405, Envelope.error(Envelope.METHOD_NOT_ALLOWED, path + " takes " + route.method));
        }
        try {
            if (route.needsToken) {
                call.setSession(checkToken(call));
            }
            if (route.handler == NOT_SERVED) {
                return new Reply(200, Envelope.error(Envelope.NOT_SERVED,
                        "not served yet by the server stand-in: " + path));
            }
            return new Reply(200, Envelope.success(route.handler.handle(call)));
        } catch (ApiError e) {
            return new Reply(200, Envelope.error(e.getCode(), e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Reply(500, Envelope.error(Envelope.BUSINESS_ERROR, "服务器内部错误"));
        }
    }

    /**
     * The session of the access token that the app sends, as AccessTokenInterceptor does, in the
     * Authorization header (the bare token).
     */
    private static Store.Session checkToken(Call call) throws ApiError {
        String token = call.header("Authorization");
        Store store = call.store();
        Store.Session session = token == null ? null : store.sessionsByAccess.get(token.trim());
        if (session == null || !store.accounts.containsKey(session.userId)) {
            throw new ApiError(Envelope.TOKEN_ERROR, "登录已失效，请重新登录");
        }
        if (session.accessExpire < System.currentTimeMillis()) {
            throw new ApiError(Envelope.TOKEN_ERROR, "登录已过期");
        }
        return session;
    }
}
