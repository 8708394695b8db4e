/*
 * Builds requests through okhttputils: the URL is baseUrl plus context, with post and get falling
 * back to MainApplication.URL when baseUrl is empty, and Map parameters copied into HttpParams,
 * where null params leave it empty. post and get hand the request the callback, or without one
 * call c(); each returns the request.
 */
package com.telvorix.lbt_jz.util;

import com.lzy.okhttputils.model.HttpParams;
import com.telvorix.lbt_jz.bean.UserCallback;
import com.telvorix.lbt_jz.common.MainApplication;

import java.io.IOException;
import java.util.Map;

public class HttpRequestHelper {
	private static HttpRequestHelper instance = null;

	private HttpRequestHelper() {
		super();
	}

	/**
	 * Created on first call and reused afterwards.
	 */
	public static HttpRequestHelper getInstance() {
		if (instance == null) {
			instance = new HttpRequestHelper();
		}

		return instance;
	}

	public com.lzy.okhttputils.d.h postJson(String baseUrl, String context, String jsonObject,
			final UserCallback callback) {
		DebugLog.log("json: " + jsonObject);

		// postJson appends context to baseUrl as given, with no fallback to MainApplication.URL.
		com.lzy.okhttputils.d.h request = com.lzy.okhttputils.a_2
				.b(baseUrl + context).b(jsonObject);

		request.a(callback);

		return request;
	}

	/**
	 * 未传入baseUrl时使用默认地址；无回调时同步执行
	 */
	public com.lzy.okhttputils.d.h post(String baseUrl, String context,
			Map<String, ?> params, final UserCallback callback) {
		DebugLog.log("params: " + params);

		com.lzy.okhttputils.d.h request;

		if (StringUtil.isEmpty(baseUrl)) {
			request = com.lzy.okhttputils.a_2
					.b(MainApplication.URL + context);
		} else {
			request = com.lzy.okhttputils.a_2
					.b(baseUrl + context);
		}

		HttpParams p = new HttpParams();

		if (params != null) {
			for (String key : params.keySet()) {
				// Each value is cast to String, so a non-String value throws ClassCastException.
				p.put(key, (String) params.get(key));
			}
		}

		request.a(p);

		if (callback != null) {
			request.a(callback);
		} else {
			try {
				// An IOException is printed and swallowed; the request is still returned.
				request.c();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return request;
	}

	public com.lzy.okhttputils.d.g get(String baseUrl, String context,
			Map<String, String> params, final UserCallback callback) {
		com.lzy.okhttputils.d.g request;
		if (StringUtil.isEmpty(baseUrl)) {
			request = com.lzy.okhttputils.a_2
					.a(MainApplication.URL + context);
		} else {
			request = com.lzy.okhttputils.a_2
					.a(baseUrl + context);
		}

		HttpParams p = new HttpParams();

		if (params != null) {
			for (String key : params.keySet()) {
				p.put(key, params.get(key));
			}
		}

		request.a(p);

		if (callback != null) {
			request.a(callback);
		} else {
			try {
				request.c();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return request;
	}

}
