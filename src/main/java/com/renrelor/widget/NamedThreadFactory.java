/*
 * Creates threads that all share one name, "Photo" by default; a null name leaves each thread its
 * default name.
 */
package com.renrelor.widget;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    private final String name;    //线程的用户自定义名字

    public NamedThreadFactory(String threadName) {
        this.name = threadName;
    }

    // 字段 name 默认值为 Photo
    public NamedThreadFactory() {
        this("Photo");
    }

    public Thread newThread(Runnable runnable) {
        return (Thread)(this.name != null?new Thread(runnable, this.name):new Thread(runnable));
    }
}
