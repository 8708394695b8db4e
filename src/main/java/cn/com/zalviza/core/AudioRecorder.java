/*
 * Abstract audio capture base whose static state starts at RELEASED.
 */
package cn.com.zalviza.core;

/**
 * 音频采集抽象类
 */
public abstract class AudioRecorder {

    public enum STATE {
        RELEASED,
        STARTED,
        STOPED
    }


    protected static STATE state = STATE.RELEASED;

}
