package com.renrelor.resource;

import android.util.Log;

import com.renrelor.exception.BaseException;
import com.renrelor.network.ProgressCallback;
import com.renrelor.network.RequestHandle;

import java.io.File;
import java.net.URISyntaxException;

/**
 * The Class ProgressResourceRequest.
 */
class ProgressResourceRequest extends BaseResourceRequest {

    /**
     * @Fields listener : 资源监听
     */
    final ResourceListener listener;

    /**
     * @Fields resource : 目标资源
     */
    final Resource resource;

    /**
     * @Fields manager : ResourceManager
     */
    final ResourceManager manager;

    /**
     * ProgressResourceRequest的构造函数.
     *
     * @param manager the manager
     * @param rm          the rm
     * @param what        the what
     * @param callback    the callback
     * @param l           the l
     * @param resource    the resource
     * @throws URISyntaxException the uRI syntax exception
     */
    ProgressResourceRequest(ResourceManager manager, ResourceManager rm,
                            Resource what, ProgressCallback callback, ResourceListener l,
                            Resource resource) throws URISyntaxException {
        super(rm, what, callback);
        this.manager = manager;
        listener = l;
        this.resource = resource;
    }

    /**
     * Delivers results just like ResourceRequest; the only difference is the progress callback
     * passed at construction.
     */
    @Override
    public void onComplete(RequestHandle rh, Object result) {
        deliverSuccess(rh, (File) result);
    }

    /**
     * @param resourceFile 下载完成的资源文件
     */
    public void deliverSuccess(RequestHandle<File> rh, File resourceFile) {

        if (listener != null) {
            listener.onComplete(rh, resourceFile);
        }
        // setChanged must precede notifyObservers; otherwise no observer is called.
        manager.setChanged();
        // Removed after the listener runs, so a load made from inside the listener still gets this
        // same handle back.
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
        // Failure also clears pending, so a later load tries again.
        manager.setChanged();
        manager.pending.remove(resource);
        manager.notifyObservers(new ResourceEvent(manager, resource, false));
        Log.d("requestResource", result.getMessage());

    }

}
