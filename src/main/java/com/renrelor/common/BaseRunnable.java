/*
 * Template runnable whose final run only calls runImpl, so subclasses cannot override run itself.
 */
package com.renrelor.common;

/**
 * 后台任务基类：子类在 runImpl 中实现任务.
 */
public abstract class BaseRunnable implements Runnable {

    @Override
    public final void run() {
        runImpl();
    }

    public abstract void runImpl();
}
