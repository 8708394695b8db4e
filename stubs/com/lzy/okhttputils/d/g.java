// Stand-in for the HTTP-utils library's GET request (obfuscated d.g): the parameters go in the query.
package com.lzy.okhttputils.d;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class g extends BaseRequest {

    public g(String url) {
        super(url);
    }

    @Override
    Request build() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
            u.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(u.build()).get().build();
    }
}
