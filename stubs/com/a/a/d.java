// Stand-in for a vendor network-camera SDK's player (obfuscated name com.a.a.d): no camera device here.
package com.a.a;

public class d {
}
