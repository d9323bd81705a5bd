/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

/**
 * A request the stand-in refuses: carries the envelope code and the message the app shows.
 */
public class ApiError extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
