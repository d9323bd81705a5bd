package com.daldalio.ctjl.teacher.record;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for choosing the screen recorder's encoders: finding the encoders of a mime type,
 * their names, and converting AVC profile levels, AAC profiles and color formats to and from
 * their constant names in {@link MediaCodecInfo}.
 */
public class RecordUtils {

    /**
     * AAC profile names with their MediaCodecInfo.CodecProfileLevel values. The profiles most
     * encoders support come first, so the first one is a safe default.
     */
    private static final String[] AAC_PROFILE_NAMES = {
            "AACObjectLC", "AACObjectHE", "AACObjectHE_PS", "AACObjectLD", "AACObjectELD",
            "AACObjectMain", "AACObjectSSR", "AACObjectLTP", "AACObjectScalable",
            "AACObjectERLC", "AACObjectERScalable", "AACObjectXHE"
    };
    private static final int[] AAC_PROFILE_VALUES = {
            MediaCodecInfo.CodecProfileLevel.AACObjectLC,
            MediaCodecInfo.CodecProfileLevel.AACObjectHE,
            MediaCodecInfo.CodecProfileLevel.AACObjectHE_PS,
            MediaCodecInfo.CodecProfileLevel.AACObjectLD,
            MediaCodecInfo.CodecProfileLevel.AACObjectELD,
            MediaCodecInfo.CodecProfileLevel.AACObjectMain,
            MediaCodecInfo.CodecProfileLevel.AACObjectSSR,
            MediaCodecInfo.CodecProfileLevel.AACObjectLTP,
            MediaCodecInfo.CodecProfileLevel.AACObjectScalable,
            MediaCodecInfo.CodecProfileLevel.AACObjectERLC,
            MediaCodecInfo.CodecProfileLevel.AACObjectERScalable,
            MediaCodecInfo.CodecProfileLevel.AACObjectXHE
    };

    private static Map<Integer, String> avcProfiles;
    private static Map<Integer, String> avcLevels;
    private static Map<Integer, String> colorFormats;

    /**
     * Receives the encoders found by {@link #findEncodersByTypeAsync}.
     */
    public interface Callback {
        void onResult(MediaCodecInfo[] codecInfos);
    }

    private RecordUtils() {
    }

    /**
     * Looks up the encoders of a mime type on a background thread and hands them to the callback
     * on the main thread. Video encoders are listed only when they take a surface as input. The
     * system's order is kept, which puts the preferred (usually hardware) encoders first.
     */
    public static void findEncodersByTypeAsync(final String mimeType, final Callback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final MediaCodecInfo[] codecInfos = findEncodersByType(mimeType);
            mainHandler.post(() -> callback.onResult(codecInfos));
        }, "FindEncoders").start();
    }

    private static MediaCodecInfo[] findEncodersByType(String mimeType) {
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        List<MediaCodecInfo> infos = new ArrayList<>();
        for (MediaCodecInfo info : codecList.getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            String type = null;
            for (String supported : info.getSupportedTypes()) {
                if (supported.equalsIgnoreCase(mimeType)) {
                    type = supported;
                    break;
                }
            }
            if (type == null) {
                continue;
            }
            if (mimeType.startsWith("video/")) {
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                if (!supportsSurfaceInput(caps)) {
                    continue;
                }
            }
            infos.add(info);
        }
        return infos.toArray(new MediaCodecInfo[0]);
    }

    private static boolean supportsSurfaceInput(MediaCodecInfo.CodecCapabilities caps) {
        for (int colorFormat : caps.colorFormats) {
            if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                return true;
            }
        }
        return false;
    }

    /**
     * The encoder names, in the same order. A null array, e.g. when the lookup has not finished
     * yet, gives an empty list.
     */
    public static List<String> codecInfoNames(MediaCodecInfo[] codecInfos) {
        ArrayList<String> names = new ArrayList<>();
        if (codecInfos == null) {
            return names;
        }
        for (MediaCodecInfo info : codecInfos) {
            names.add(info.getName());
        }
        return names;
    }

    /**
     * The AAC profile names known to {@link #toProfileLevel}, the most widely supported first.
     */
    public static String[] aacProfiles() {
        return AAC_PROFILE_NAMES.clone();
    }

    /**
     * Converts a name back to a profile level: an AAC profile name from {@link #aacProfiles} (the
     * level is then 0), or an AVC "profile-level" string as made by
     * {@link #avcProfileLevelToString}. Any other name, such as "Default", gives null.
     */
    public static MediaCodecInfo.CodecProfileLevel toProfileLevel(String name) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < AAC_PROFILE_NAMES.length; i++) {
            if (AAC_PROFILE_NAMES[i].equals(name)) {
                MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
                level.profile = AAC_PROFILE_VALUES[i];
                level.level = 0;
                return level;
            }
        }
        int dash = name.indexOf('-');
        if (dash <= 0) {
            return null;
        }
        Integer profile = keyOf(avcProfiles(), name.substring(0, dash));
        Integer level = keyOf(avcLevels(), name.substring(dash + 1));
        if (profile == null || level == null) {
            return null;
        }
        MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
        profileLevel.profile = profile;
        profileLevel.level = level;
        return profileLevel;
    }

    /**
     * An AVC profile level as "profile-level" constant names, e.g. "AVCProfileHigh-AVCLevel41".
     * Unknown values are shown in hex.
     */
    public static String avcProfileLevelToString(MediaCodecInfo.CodecProfileLevel profileLevel) {
        String profile = avcProfiles().get(profileLevel.profile);
        String level = avcLevels().get(profileLevel.level);
        return (profile != null ? profile : "0x" + Integer.toHexString(profileLevel.profile))
                + "-" + (level != null ? level : "0x" + Integer.toHexString(profileLevel.level));
    }

    /**
     * The constant name of a color format, e.g. "COLOR_FormatSurface", or its value in hex when
     * it has no name.
     */
    public static String toHumanReadable(int colorFormat) {
        String name = colorFormats().get(colorFormat);
        return name != null ? name : "0x" + Integer.toHexString(colorFormat);
    }

    private static Integer keyOf(Map<Integer, String> map, String value) {
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static synchronized Map<Integer, String> avcProfiles() {
        if (avcProfiles == null) {
            avcProfiles = constantNames(MediaCodecInfo.CodecProfileLevel.class, "AVCProfile");
        }
        return avcProfiles;
    }

    private static synchronized Map<Integer, String> avcLevels() {
        if (avcLevels == null) {
            avcLevels = constantNames(MediaCodecInfo.CodecProfileLevel.class, "AVCLevel");
        }
        return avcLevels;
    }

    private static synchronized Map<Integer, String> colorFormats() {
        if (colorFormats == null) {
            colorFormats = constantNames(MediaCodecInfo.CodecCapabilities.class, "COLOR_");
        }
        return colorFormats;
    }

    /**
     * The public static int constants of a class whose names start with the prefix, by value.
     * When two names share a value, the first one found is kept.
     */
    private static Map<Integer, String> constantNames(Class<?> type, String prefix) {
        Map<Integer, String> names = new LinkedHashMap<>();
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || field.getType() != int.class
                    || !field.getName().startsWith(prefix)) {
                continue;
            }
            try {
                int value = field.getInt(null);
                if (!names.containsKey(value)) {
                    names.put(value, field.getName());
                }
            } catch (IllegalAccessException e) {
                // public fields are always readable
            }
        }
        return names;
    }
}
