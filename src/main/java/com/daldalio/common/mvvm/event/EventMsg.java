package com.daldalio.common.mvvm.event;

/**
 * A message posted on the event bus: an int code that says what happened, and optional data.
 *
 * @param <T> type of the data
 */
public class EventMsg<T> {

    private final int code;
    private final T data;

    public EventMsg(int code) {
        this(code, null);
    }

    public EventMsg(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
