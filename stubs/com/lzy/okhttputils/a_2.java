// Stand-in for the HTTP-utils library (com.lzy.okhttputils), which no registry serves: its entry
// class under the name the app calls (a_2), built on OkHttp 3.
package com.lzy.okhttputils;

import com.lzy.okhttputils.d.g;
import com.lzy.okhttputils.d.h;

public class a_2 {

    /** A GET request to url. */
    public static g a(String url) {
        return new g(url);
    }

    /** A POST request to url. */
    public static h b(String url) {
        return new h(url);
    }
}
