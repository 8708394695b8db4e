/*
 * A download request for one resource. When it completes or fails it informs the optional
 * listener, removes the resource from the manager's pending map, and notifies the manager's
 * observers with a ResourceEvent that carries the success flag.
 */
package com.renrelor.resource;

import android.util.Log;

import com.renrelor.exception.BaseException;
import com.renrelor.network.RequestHandle;

import java.io.File;
import java.net.URISyntaxException;

class ResourceRequest extends BaseResourceRequest {

    final ResourceListener listener;
    final Resource resource;
    final ResourceManager manager;

    ResourceRequest(ResourceManager manager, ResourceManager imageManager,
                    Resource what, ResourceListener l, Resource resource) throws URISyntaxException {
        super(imageManager, what);
        this.manager = manager;
        listener = l;
        this.resource = resource;
    }

    @Override
    public void onComplete(RequestHandle rh, Object result) {
        // The result is cast to File, the type the resource response handler returns.
        deliverSuccess(rh, (File) result);
    }

    /**
     * @param resourceFile 下载完成的资源文件
     */
    public void deliverSuccess(RequestHandle<File> rh, File resourceFile) {

        if (listener != null) {
            listener.onComplete(rh, resourceFile);
        }
        // setChanged must come before notifyObservers, or Observable sends nothing.
        manager.setChanged();
        // Removing the entry lets a later load start a fresh download.
        manager.pending.remove(resource);
        manager.notifyObservers(new ResourceEvent(manager, resource, true));
        Log.d("requestResource", resourceFile.getPath());
    }

    /**
     * @param rh     the request handle
     * @param result 失败原因
     */
    @Override
    public void onFailure(RequestHandle<File> rh, BaseException result) {
        if (listener != null) {
            listener.onFailure(rh, result);
        }
        manager.setChanged();
        // A failed resource is removed too, so it can be requested again.
        manager.pending.remove(resource);
        manager.notifyObservers(new ResourceEvent(manager, resource, false));
        Log.d("requestResource", result.getMessage());

    }

}
