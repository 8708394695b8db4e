// Stand-in for the EGL window-surface helper used by cn.com.zalviza.core.PreviewRenderer: no GL renderer here.
package cn.com.zalviza.core.egl;

import android.view.Surface;

public class EglSurface {

    public EglSurface(EglCore core, Surface surface, boolean recordable) {
    }

    public void makeCurrent() {
    }

    public void swapBuffers() {
    }

    public void setPresentationTime(long nsecs) {
    }

    public void release() {
    }
}
