/*
 * Request that downloads a Resource's URI, with a ResourceResponseHandler built from the manager
 * and the resource parsing the response. It also acts as a ProgressCallback that relays progress
 * to an optional outer callback. The class stays abstract, so concrete subclasses supply
 * onComplete and onFailure.
 */
package com.renrelor.resource;

import com.renrelor.network.Progress;
import com.renrelor.network.ProgressCallback;
import com.renrelor.network.Request;

import java.io.File;
import java.net.URISyntaxException;

/**
 * 下载一个资源到缓存的请求；响应由 ResourceResponseHandler 写入按内容类型选出的缓存.
 * 作为 ProgressCallback，把读取进度转给构造时给出的回调.
 */
@SuppressWarnings("unchecked")
abstract class BaseResourceRequest extends Request<File> implements ProgressCallback {

    private final ProgressCallback callback;

    BaseResourceRequest(ResourceManager manager, Resource what) throws URISyntaxException {
        this(manager, what, null);
    }

    BaseResourceRequest(ResourceManager manager, Resource what, ProgressCallback callback)
            throws URISyntaxException {
        // The resource's URI is turned back into a string, and Request parses it again.
        super(what.getUri().toString(), new ResourceResponseHandler(manager, what));
        this.callback = callback;
    }

    @Override
    public void statusCallback(Progress progress) {
        // The two-argument constructor leaves callback null, which makes progress reports a no-op.
        if (callback != null) {
            callback.statusCallback(progress);
        }
    }
}
