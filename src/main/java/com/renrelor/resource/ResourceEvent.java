/*
 * Immutable record of one finished load: which resource, whether it succeeded and which manager
 * sent it. AsyncImageView reloads when it gets a successful event for its own resource.
 */
package com.renrelor.resource;

/**
 * 资源加载结束时 ResourceManager 发给观察者的事件.
 */
public class ResourceEvent {

    final ResourceManager manager;
    final Resource resource;
    final boolean success;

    ResourceEvent(ResourceManager manager, Resource resource, boolean success) {
        this.manager = manager;
        this.resource = resource;
        this.success = success;
    }

    public Resource getResource() {
        return resource;
    }

    public boolean isSuccess() {
        return success;
    }
}
