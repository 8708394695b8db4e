// Stand-in for the EGL display/context helper used by cn.com.zalviza.core.PreviewRenderer: no GL renderer here.
package cn.com.zalviza.core.egl;

import android.opengl.EGLContext;

public class EglCore {

    public EglCore(EGLContext sharedContext, int flags) {
    }

    public void release() {
    }
}
