/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

/**
 * One endpoint: reads the request through {@link Call} and returns the envelope's data (a Gson
 * tree, a Map, a String, a number, a Boolean or null), or throws {@link ApiError}.
 */
@FunctionalInterface
public interface Handler {

    Object handle(Call call) throws ApiError;
}
