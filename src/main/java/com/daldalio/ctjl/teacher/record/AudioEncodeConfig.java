package com.daldalio.ctjl.teacher.record;

import android.media.MediaFormat;

/**
 * The settings of the microphone audio encoder: the name of the encoder to use, its mime type,
 * bit rate, sample rate, channel count and AAC profile.
 */
public class AudioEncodeConfig {

    public final String codecName;
    public final String mimeType;
    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;
    public final int profile;

    /**
     * @param codecName name of the encoder, as listed by {@link RecordUtils#codecInfoNames}
     * @param profile   an AAC profile, one of the MediaCodecInfo.CodecProfileLevel.AACObject* values
     */
    public AudioEncodeConfig(String codecName, String mimeType,
                             int bitRate, int sampleRate, int channelCount, int profile) {
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{"
                + "codecName='" + codecName + '\''
                + ", mimeType='" + mimeType + '\''
                + ", bitRate=" + bitRate
                + ", sampleRate=" + sampleRate
                + ", channelCount=" + channelCount
                + ", profile=" + profile
                + '}';
    }
}
