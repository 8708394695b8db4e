// Stand-in for a vendor network-camera SDK's entry class (obfuscated name com.a.a.a, used by cn.com.zalviza.core.HikCamera): no camera device here.
package com.a.a;

import android.content.ContentResolver;

public class a {

    public static a a(ContentResolver resolver) {
        return new a();
    }

    /** The SDK's player. */
    public d a() {
        return new d();
    }

    /** The SDK's channel. */
    public b b() {
        return new b();
    }
}
