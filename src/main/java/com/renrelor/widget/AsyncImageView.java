/*
 * ImageView that shows a cached Resource and refreshes when ResourceManager reports it has loaded.
 * setResource resets imageState and hands a LoadImageTask to one shared single-thread executor, so
 * loads from all views run one at a time in submission order. While attached, the view observes
 * ResourceManager. update reloads only on a successful event for a matching resource while
 * imageState is 0. A runnable parked in pendingRunnable is posted on the next attach.
 */
package com.renrelor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renrelor.resource.Resource;
import com.renrelor.resource.ResourceEvent;
import com.renrelor.resource.ResourceManager;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载图片的 ImageView：从 ResourceManager 的位图缓存显示资源，未缓存时先显示默认图并下载，
 * 下载完成后再次加载. imageState 为 0 表示尚未显示资源的位图，1 表示已显示.
 */
public class AsyncImageView extends ImageView implements Observer {

    /**
     * Static, so every AsyncImageView shares this one background thread.
     */
    private static final ExecutorService loader = Executors.newSingleThreadExecutor(new NamedThreadFactory());

    int imageState;
    boolean attached;
    boolean isCircle;
    Drawable defaultDrawable;
    Runnable pendingRunnable;
    private Resource resource;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Resource getResource() {
        return resource;
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    /**
     * 显示该资源；需要先用 ResourceManagerBuilder 建立 ResourceManager.
     */
    public void setResource(Resource resource) {
        this.resource = resource;
        // Reset so that a later download event for the new resource triggers a reload.
        imageState = 0;
        load();
    }

    private void load() {
        ResourceManager manager = ResourceManager.getInstance();
        // With no ResourceManager or no resource, nothing is queued and the view keeps whatever it
        // shows.
        if (manager != null && resource != null) {
            loader.execute(new LoadImageTask(this, manager, resource));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // getInstance is null if no manager has been built yet; then no observer is registered.
        if (ResourceManager.getInstance() != null) {
            ResourceManager.getInstance().addObserver(this);
        }
        if (pendingRunnable != null) {
            // Posted to the UI thread now that the view has a window, then cleared so it runs only
            // once.
            post(pendingRunnable);
            pendingRunnable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (ResourceManager.getInstance() != null) {
            // Stops updates while the view is detached, so an off-screen view does not trigger
            // loads.
            ResourceManager.getInstance().deleteObserver(this);
        }
    }

    /**
     * A finished download of the shown resource loads it again, now from the cache.
     */
    @Override
    public void update(Observable observable, Object data) {
        ResourceEvent event = (ResourceEvent) data;
        // If the view has no resource, matches receives null and returns false, so nothing is
        // loaded.
        if (event.isSuccess() && imageState == 0 && event.getResource().matches(resource)) {
            load();
        }
    }
}
