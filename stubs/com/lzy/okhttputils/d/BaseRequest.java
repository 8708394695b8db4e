// Stand-in for the HTTP-utils library's request base: one OkHttp 3 call, run synchronously (c) or
// queued (a(callback)) with the outcome handed to the callback on the main thread.
package com.lzy.okhttputils.d;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Handler mainHandler;

    protected final String url;
    protected HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    abstract Request build();

    /** Sets the parameters. */
    public void a(HttpParams params) {
        this.params = params;
    }

    /** Runs the call on this thread. */
    public Response c() throws IOException {
        return CLIENT.newCall(build()).execute();
    }

    /** Queues the call; the callback hears of it on the main thread. */
    public <T> void a(final AbsCallback<T> callback) {
        final Request request = build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> callback.onError(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    T t = callback.convert(response);
                    post(() -> callback.onResponse(false, t, request, response));
                } catch (Exception e) {
                    post(() -> callback.onError(false, call, response, e));
                }
            }
        });
    }

    private static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
