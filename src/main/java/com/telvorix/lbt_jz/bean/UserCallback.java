package com.telvorix.lbt_jz.bean;

import com.lzy.okhttputils.callback.AbsCallback;
import com.telvorix.lbt_jz.util.GsonUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the HttpRequestHelper callbacks: the reply text is parsed by Gson into the class given
 * to setType, and the subclass gets it in onResponse on the main thread.
 */
public abstract class UserCallback<T> extends AbsCallback<T> {
    private Class<?> type;

    public void setType(Class<?> type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(Response response) throws Exception {
        return (T) GsonUtil.createGson(null).fromJson(response.body().string(), type);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        e.printStackTrace();
    }
}
