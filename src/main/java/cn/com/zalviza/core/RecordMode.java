/*
 * Lists nine recording modes, each carrying a numeric code from 1 to 9, and converts between
 * modes, codes, stream-type codes and display labels. toStreamType depends on which recorder
 * RecorderBase.getRecorder picks, next cycles through the modes in declaration order, and cast
 * parses a code back to a mode.
 */
package cn.com.zalviza.core;

public enum RecordMode {
    SwOnlyAudio(1),
    SwOnlyVideo(2),
    SwAudioAndVideo(3),
    HwOnlyAudio(4),
    HwOnlyVideo(5),
    HwAudioAndVideo(6),
    PipeStream(7),
    HwVideoSwAudio(8),
    SwVideoHwAudio(9);

    final static int SW_ONLY_AUDIO = 1;
    final static int SW_ONLY_VIDEO = 2;
    final static int SW_AUDIO_AND_VIDEO = 3;
    final static int HW_ONLY_AUDIO = 4;
    final static int HW_ONLY_VIDEO = 5;
    final static int HW_AUDIO_AND_VIDEO = 6;
    final static int PIPE_STREAM = 7;
    final static int HW_VIDEO_SW_AUDIO = 8;
    final static int SW_VIDEO_HW_AUDIO = 9;

    /**
     * This code is returned by value() and used by next() to locate this mode.
     */
    private int _value;

    RecordMode(int val) {
        _value = val;
    }

    final static int STREAM_TYPE_NONE = 0;
    final static int STREAM_TYPE_AUDIO_ONLY_FRAME = 1;
    final static int STREAM_TYPE_VIDEO_ONLY_FRAME = 2;
    final static int STREAM_TYPE_AUDIO_VIDEO_FRAME = 3;
    final static int STREAM_TYPE_AUDIO_ONLY_FILE = 4;
    final static int STREAM_TYPE_VIDEO_ONLY_FILE = 5;
    final static int STREAM_TYPE_AUDIO_VIDEO_FILE = 6;
    final static int STREAM_TYPE_PIPE = 20;

    /**
     * Defaults to STREAM_TYPE_AUDIO_VIDEO_FRAME (3), which SwAudioAndVideo, PipeStream and
     * HwVideoSwAudio keep; NONE and PIPE are never returned.
     */
    int toStreamType() {
        int res = STREAM_TYPE_AUDIO_VIDEO_FRAME;
        switch (this) {
            case SwOnlyAudio:
                res = STREAM_TYPE_AUDIO_ONLY_FRAME;
                break;
            case SwOnlyVideo:
                res = STREAM_TYPE_VIDEO_ONLY_FRAME;
                break;
            case HwOnlyAudio:
                res = STREAM_TYPE_AUDIO_ONLY_FRAME;
                break;
            case HwOnlyVideo:
                // Calling getRecorder can create the camera source and recorder singletons; only
                // an HRecorder selects the file-based types.
                res = RecorderBase.getRecorder() instanceof HRecorder ? STREAM_TYPE_VIDEO_ONLY_FILE : STREAM_TYPE_VIDEO_ONLY_FRAME;
                break;
            case HwAudioAndVideo:
                res = RecorderBase.getRecorder() instanceof HRecorder ? STREAM_TYPE_AUDIO_VIDEO_FILE : STREAM_TYPE_AUDIO_VIDEO_FRAME;
                break;
            case SwVideoHwAudio:
                // There is no break here, but the fall-through lands on the empty default, so the
                // result stays 3.
                res = STREAM_TYPE_AUDIO_VIDEO_FRAME;
            default:
                break;
        }
        return res;
    }

    ;

    public int value() {
        return _value;
    }

    public RecordMode next() {
        RecordMode[] modes = RecordMode.values();
        int index = 0;
        // Finds this mode's position by value; the codes are unique, so the loop always stops at a
        // match.
        for (; index < modes.length; ++index) {
            if (value() == modes[index].value()) {
                break;
            }
        }
        // Wraps around: SwVideoHwAudio at index 8 gives (8 + 1) % 9 = 0, which is SwOnlyAudio.
        return modes[(index + 1) % (modes.length)];
    }

    /**
     * Returns null for any code without a case, including 7, so PipeStream does not round-trip
     * through value and cast.
     */
    public static RecordMode cast(int mode) {
        switch (mode) {
            case SW_ONLY_AUDIO:
                return SwOnlyAudio;
            case SW_ONLY_VIDEO:
                return SwOnlyVideo;
            case SW_AUDIO_AND_VIDEO:
                return SwAudioAndVideo;
            case HW_ONLY_AUDIO:
                return HwOnlyAudio;
            case HW_ONLY_VIDEO:
                return HwOnlyVideo;
            case HW_AUDIO_AND_VIDEO:
                return HwAudioAndVideo;
            case HW_VIDEO_SW_AUDIO:
                return HwVideoSwAudio;
            case SW_VIDEO_HW_AUDIO:
                return SwVideoHwAudio;
        }
        return null;
    }

    @Override
    public String toString() {
        // PipeStream has no case, so it keeps this fallback label.
        String res = "未知类型";
        switch (this) {
            case SwOnlyAudio:
                res = "软编仅音频";
                break;
            case SwOnlyVideo:
                res = "软编仅视频";
                break;
            case SwAudioAndVideo:
                res = "软编音视频";
                break;
            case HwOnlyAudio:
                res = "硬编仅音频";
                break;
            case HwOnlyVideo:
                res = "硬编仅视频";
                break;
            case HwAudioAndVideo:
                res = "硬编音视频";
                break;
            case HwVideoSwAudio:
                res = "硬编视频软编音频";
                break;
            case SwVideoHwAudio:
                res = "软编视频硬编音频";
                break;
        }
        return res;
    }
}
