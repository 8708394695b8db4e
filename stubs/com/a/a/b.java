// Stand-in for a vendor network-camera SDK's channel (obfuscated name com.a.a.b): no camera device here.
package com.a.a;

public class b {
}
