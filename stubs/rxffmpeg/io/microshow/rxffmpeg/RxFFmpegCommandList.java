/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg): collects the arguments of one FFmpeg command.
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

/**
 * An FFmpeg command line built one argument at a time.
 */
public class RxFFmpegCommandList {

    private final List<String> arguments = new ArrayList<>();

    public RxFFmpegCommandList() {
    }

    public RxFFmpegCommandList append(String argument) {
        arguments.add(argument);
        return this;
    }

    public String[] build() {
        return arguments.toArray(new String[0]);
    }
}
