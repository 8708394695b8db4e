// Stand-in for the speech SDK's recogniser listener (obfuscated name cn.gardario.b.c): a(text, isLast) for results, a(error) for errors.
package cn.gardario.b;

public interface c {

    void a(String result, boolean isLast);

    void a(cn.gardario.c.a error);
}
