package com.daldalio.ctjl.teacher.record;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * The settings of the screen video encoder: frame size, bit rate, frame rate, key frame interval,
 * the name of the encoder to use, its mime type and, optionally, a profile and level.
 */
public class VideoEncodeConfig {

    public final int width;
    public final int height;
    public final int bitrate;
    public final int framerate;
    public final int iframeInterval;
    public final String codecName;
    public final String mimeType;
    public final MediaCodecInfo.CodecProfileLevel codecProfileLevel;

    /**
     * @param codecName         name of the encoder, as listed by {@link RecordUtils#codecInfoNames}
     * @param codecProfileLevel profile and level to ask for, or null for the encoder's default
     */
    public VideoEncodeConfig(int width, int height, int bitrate,
                             int framerate, int iframeInterval,
                             String codecName, String mimeType,
                             MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.codecProfileLevel = codecProfileLevel;
    }

    /**
     * The encoder format for a surface input. The last frame is repeated when the screen does not
     * change, so the video keeps running while nothing moves.
     */
    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframeInterval);
        format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, 1_000_000L / framerate);
        if (codecProfileLevel != null && codecProfileLevel.profile != 0 && codecProfileLevel.level != 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, codecProfileLevel.profile);
            format.setInteger(MediaFormat.KEY_LEVEL, codecProfileLevel.level);
        }
        return format;
    }

    @Override
    public String toString() {
        return "VideoEncodeConfig{"
                + "width=" + width
                + ", height=" + height
                + ", bitrate=" + bitrate
                + ", framerate=" + framerate
                + ", iframeInterval=" + iframeInterval
                + ", codecName='" + codecName + '\''
                + ", mimeType='" + mimeType + '\''
                + ", codecProfileLevel=" + (codecProfileLevel == null ? "" : RecordUtils.avcProfileLevelToString(codecProfileLevel))
                + '}';
    }
}
