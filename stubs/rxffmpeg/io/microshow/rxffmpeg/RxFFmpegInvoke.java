/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), whose native FFmpeg is not available here. A
 * command is not transcoded: the input file is copied to the output file, with progress reported
 * as FFmpeg would.
 */
package io.microshow.rxffmpeg;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Runs FFmpeg commands one at a time, blocking the calling thread until the command ends. The
 * input is the file after the first "-i" (with "-f concat" that file is a concat list, and its
 * first listed file is used); the output is the last argument. Filters, codecs and seeks are not
 * applied.
 */
public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpegInvoke";
    private static final int BUFFER_SIZE = 64 * 1024;

    private static volatile RxFFmpegInvoke instance;

    private boolean debug;
    private volatile boolean exitRequested;

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Runs the command on the calling thread. The listener gets progress (percent and elapsed ms)
     * and then onFinish; onError when the input is missing or the copy fails; onCancel after
     * {@link #exit()}, in which case the partial output is deleted.
     */
    public synchronized void runCommand(String[] command, IFFmpegListener listener) {
        exitRequested = false;
        if (debug) {
            Log.d(TAG, "runCommand " + Arrays.toString(command));
        }
        File input = findInput(command);
        if (input == null || !input.isFile()) {
            if (listener != null) {
                listener.onError("No such input file: " + (input == null ? "(none)" : input.getPath()));
            }
            return;
        }
        File output = new File(command[command.length - 1]);
        if (output.getAbsoluteFile().equals(input.getAbsoluteFile())) {
            if (listener != null) {
                listener.onError("Output file is the same as the input file: " + output.getPath());
            }
            return;
        }
        File parent = output.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }

        long start = System.currentTimeMillis();
        long total = input.length();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (exitRequested) {
                    break;
                }
                out.write(buffer, 0, read);
                done += read;
                int percent = total > 0 ? (int) (done * 100 / total) : 100;
                if (percent != lastPercent && listener != null) {
                    lastPercent = percent;
                    listener.onProgress(percent, System.currentTimeMillis() - start);
                }
            }
        } catch (IOException e) {
            output.delete();
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return;
        }
        if (exitRequested) {
            output.delete();
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        if (lastPercent < 100 && listener != null) {
            listener.onProgress(100, System.currentTimeMillis() - start);
        }
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Stops the running command, if any.
     */
    public void exit() {
        exitRequested = true;
    }

    /**
     * Basic information about a media file, as "filename=&lt;path&gt;;size=&lt;bytes&gt;;duration=&lt;ms&gt;.000 ms".
     * The duration is 0 when it cannot be read. Returns null for a missing file.
     */
    public String getMediaInfo(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Long.parseLong(value.trim());
            }
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        return "filename=" + path + ";size=" + new File(path).length() + ";duration=" + duration + ".000 ms";
    }

    /**
     * The file after the first "-i". For "-f concat" input the first file named in the list.
     */
    private static File findInput(String[] command) {
        if (command == null || command.length < 2) {
            return null;
        }
        boolean concat = false;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-f".equals(command[i]) && "concat".equals(command[i + 1])) {
                concat = true;
            }
            if ("-i".equals(command[i])) {
                File file = new File(command[i + 1]);
                return concat ? firstListedFile(file) : file;
            }
        }
        return null;
    }

    /**
     * Reads the first "file '&lt;path&gt;'" line of a concat list.
     */
    private static File firstListedFile(File list) {
        if (!list.isFile()) {
            return list;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(list))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("file ")) {
                    String name = line.substring(5).trim();
                    if (name.length() >= 2 && name.startsWith("'") && name.endsWith("'")) {
                        name = name.substring(1, name.length() - 1);
                    }
                    File file = new File(name);
                    return file.isAbsolute() ? file : new File(list.getAbsoluteFile().getParentFile(), name);
                }
            }
        } catch (IOException e) {
            return list;
        }
        return list;
    }

    /**
     * Told how a command goes.
     */
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
