// Stand-in for the GL texture drawer used by cn.com.zalviza.core.PreviewRenderer: no GL renderer here; texture ids are only counted.
package cn.com.zalviza.core.egl;

public class GlDrawer {

    private static int lastTextureId;

    public GlDrawer(Texture2dProgram program) {
    }

    public int createTextureObject() {
        return ++lastTextureId;
    }

    public void drawFrame(int textureId, float[] transform) {
    }

    public void release(boolean doEglCleanup) {
    }
}
