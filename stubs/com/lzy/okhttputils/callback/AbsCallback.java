// Stand-in for the HTTP-utils library's callback base: convert runs on OkHttp's thread, onResponse
// and onError on the main thread.
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns a successful response into the value that onResponse gets. */
    public abstract T convert(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /** response is null when no answer came. */
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }
}
