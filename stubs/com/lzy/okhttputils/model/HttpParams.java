// Stand-in for the HTTP-utils library's request parameters (com.lzy.okhttputils.model.HttpParams).
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    /** The parameters in the order they were put. */
    public final Map<String, String> urlParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }
}
