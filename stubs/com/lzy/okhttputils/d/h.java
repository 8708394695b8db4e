// Stand-in for the HTTP-utils library's POST request (obfuscated d.h): a JSON body when b(json) was
// called, else the parameters as a form.
package com.lzy.okhttputils.d;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class h extends BaseRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private String json;

    public h(String url) {
        super(url);
    }

    /** Sends json as the body. */
    public h b(String json) {
        this.json = json;
        return this;
    }

    @Override
    Request build() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
