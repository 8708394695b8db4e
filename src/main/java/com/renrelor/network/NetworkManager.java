/*
 * Runs GET requests on a pool of three threads and reports each one through its RequestHandle.
 * execute submits perform and stores the Future on the handle so that cancel can interrupt it.
 * perform opens the connection and rejects any status other than 200. It then passes every named
 * response header to the request's handler, wraps the body in a BasicHttpEntity and lets the
 * handler parse it, gzip or plain by Content-Encoding. A null parse result, an exception or a
 * cancel ends in fail. Because RequestHandle accepts only the first outcome, a cancel racing a
 * completion still yields one callback. getInstance returns null until init has run.
 */
package com.renrelor.network;

import android.content.Context;

import com.renrelor.exception.BaseException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * 网络执行器：在后台线程池中执行请求（HTTP GET），把响应实体交给请求的 ResponseHandler.
 */
public class NetworkManager {

    private static NetworkManager instance;

    /**
     * Shared by all requests: at most three run at once and the rest wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private NetworkManager() {
    }

    /**
     * 创建单例；重复调用保留已有实例.
     */
    public static synchronized void init(Context context) {
        // Because init is synchronized, two threads calling it at once cannot both create an
        // instance.
        if (instance == null) {
            instance = new NetworkManager();
        }
    }

    public static NetworkManager getInstance() {
        return instance;
    }

    public void execute(final RequestHandle<?> handle) {
        // The future is assigned only after submit returns, so a cancel before that finds it null
        // and just fails the handle.
        handle.future = executor.submit(new Runnable() {
            @Override
            public void run() {
                perform(handle);
            }
        });
    }

    /**
     * 取消请求：尚未完成的请求以失败回调结束.
     */
    public void cancel(RequestHandle<?> handle) {
        if (handle.future != null) {
            handle.future.cancel(true);
        }
        // Fails whether or not the task ran; if the handle has already completed, finish rejects
        // this and no second callback happens.
        handle.fail(new BaseException("cancelled", null));
    }

    private <T> void perform(RequestHandle<T> handle) {
        Request<T> request = handle.request;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) request.uri.toURL().openConnection();
            // 15 seconds to establish the connection and 30 seconds of silence allowed between
            // reads.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Asked for explicitly, so the body arrives compressed on every platform and the gzip
            // path decides from Content-Encoding.
            conn.setRequestProperty("Accept-Encoding", "gzip");
            int status = conn.getResponseCode();
            // Any other status, including other 2xx codes such as 204, becomes a failure, and the
            // body is never read.
            if (status != HttpURLConnection.HTTP_OK) {
                handle.fail(new BaseException("HTTP " + status + " for " + request.uri, null));
                return;
            }
            List<Header> headers = new ArrayList<Header>();
            for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key; skipping it keeps only
                // named fields. A field with several values yields one Header per value.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        headers.add(new BasicHeader(field.getKey(), value));
                    }
                }
            }
            request.handler.onHeaders(headers.toArray(new Header[headers.size()]));

            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(conn.getInputStream());
            // getContentLength returns -1 when the length is unknown, so the entity reports an
            // unknown length in that case.
            entity.setContentLength(conn.getContentLength());
            entity.setContentType(conn.getContentType());
            Object result;
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                result = request.handler.parseGzipEntity(entity, request);
            } else {
                result = request.handler.parseEntity(entity, request);
            }
            // A handler that returns null has stored nothing, so the request is reported as a
            // failure rather than a completion.
            if (result == null) {
                handle.fail(new BaseException("nothing stored for " + request.uri, null));
            } else {
                handle.complete(result);
            }
        } catch (BaseException e) {
            // BaseExceptions from the handlers pass through unchanged, so InternalException codes
            // reach onFailure intact.
            handle.fail(e);
        } catch (Exception e) {
            // IOExceptions also arrive here undeclared from the response handlers.
            handle.fail(new BaseException(e.toString(), e));
        } finally {
            if (conn != null) {
                // Runs on success, failure and early return alike, so every connection opened here
                // is disconnected.
                conn.disconnect();
            }
        }
    }
}
