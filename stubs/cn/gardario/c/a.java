// Stand-in for the speech SDK's recognition error (obfuscated name cn.gardario.c.a).
package cn.gardario.c;

public class a extends Exception {

    public a(String message) {
        super(message);
    }
}
