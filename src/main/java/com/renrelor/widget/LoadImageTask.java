/*
 * Loads one resource's image into an AsyncImageView that it holds only weakly, so a collected view
 * ends the work. It checks the ResourceManager cache, then hands a UI step to the view: a bitmap
 * runnable on a hit, a placeholder runnable on a miss. Each step is posted when the view can take
 * it now, and otherwise left in the view's pendingRunnable. On a miss for an http or https URI it
 * then asks the manager to load the resource.
 */
package com.renrelor.widget;

import android.graphics.drawable.BitmapDrawable;

import com.renrelor.resource.Resource;
import com.renrelor.resource.ResourceManager;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

final class LoadImageTask extends com.renrelor.common.BaseRunnable {
    private final ResourceManager fetcher;
    private final WeakReference<AsyncImageView> viewRef;
    final Resource resource;
    
    public LoadImageTask(AsyncImageView view, ResourceManager resourceManager, Resource resource) {
        this.viewRef = new WeakReference<AsyncImageView>(view);
        this.fetcher = resourceManager;
        this.resource = resource;
    }
    
    
    public void runImpl() {
        AsyncImageView view = (AsyncImageView)this.viewRef.get();
        if(view != null) {
            BitmapDrawable bitmapDrawable;
            // Cache reads lock on the resource object, so tasks sharing one Resource instance read
            // one at a time.
            synchronized(this.resource) {
                bitmapDrawable = fetcher.getCacheEntry(resource);
            }
            if(bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                // Posts only when the view has no image yet (imageState 0), still shows this
                // resource and is attached. Otherwise the runnable is stored as pendingRunnable,
                // replacing any earlier one.
                if(view.imageState == 0 && view.getResource() != null && view.getResource().matches(this.resource) && view.attached) {
                    view.post(new PostBitmapRunnable(this, view, bitmapDrawable));
                } else {
                    SetBitmapRunnable r = new SetBitmapRunnable(this, view, bitmapDrawable);
                    view.pendingRunnable = r;
                }
            } else {
                if(view.attached) {
                    view.post(new ShowPlaceholderRunnable(this, view));
                } else {
                    ShowDefaultRunnable r = new ShowDefaultRunnable(this, view);
                    view.pendingRunnable = r;
                }

                //执行一些网络操作
                if("http".equals(this.resource.getUri().getScheme()) || "https".equals(this.resource.getUri().getScheme())) {
                    try {
                        this.fetcher.load(this.resource);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }
}
