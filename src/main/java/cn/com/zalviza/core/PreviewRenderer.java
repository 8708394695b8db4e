/*
 * Renders camera preview frames with OpenGL ES on the thread of the handler's looper, and owns the
 * EGL context, the surfaces and the SurfaceTexture fed by the owning AndroidCamera. Message 4
 * builds the EGL state, binds the texture to the camera and starts preview. Each new camera frame
 * posts message 1, which draws to the on-screen surface and, when Manager's pacing keeps the
 * frame, to the encoder surface. Message 5 drops only the encoder surface, and message 6, sent by
 * AndroidCamera.stopPreview, releases everything.
 */
package cn.com.zalviza.core;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import cn.com.zalviza.core.egl.EglCore;
import cn.com.zalviza.core.egl.EglSurface;
import cn.com.zalviza.core.egl.GlDrawer;
import cn.com.zalviza.core.egl.Texture2dProgram;

class PreviewRenderer extends Handler implements SurfaceTexture.OnFrameAvailableListener {
    AndroidCamera owner;
    int textureId;
    SurfaceTexture surfaceTexture; //external texture
    EglCore eglCore;
    EglSurface previewSurface;
    GlDrawer drawer;
    private int frameCount;

    private float[] transformMatrix = new float[16];
    private EglSurface encodeSurface;

    /**
     * Surfaces, texture and drawer are freed before eglCore, which they were created against; the
     * null checks make repeated calls harmless.
     */
    private final void releaseEgl() {
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (encodeSurface != null) {
            encodeSurface.release();
            encodeSurface = null;
        }
        if (drawer != null) {
            drawer.release(false);
            drawer = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    private final void setupEgl(Surface previewSurface_) {
        synchronized (owner.lock) {
            // With neither a preview holder nor an encoder surface nothing is built, but running
            // is still set and threads waiting on owner.lock are still woken.
            if (Manager.previewHolder != null || previewSurface_ != null) {
                if (eglCore == null) {
                    eglCore = new EglCore(null, 1);
                }
                // Each new surface is made current right after creation; when both exist, the
                // encoder surface ends up current.
                if (Manager.previewHolder != null && Manager.previewView != null) {
                    previewSurface = new EglSurface(eglCore, Manager.previewHolder.getSurface(), false);
                    previewSurface.makeCurrent();
                }
                if (previewSurface_ != null) {
                    encodeSurface = new EglSurface(eglCore, previewSurface_, true);
                    encodeSurface.makeCurrent();
                }

                // Drawer, texture and camera hookup happen only on the first setup, so later calls
                // only add surfaces to the existing context.
                if (drawer == null) {
                    drawer = new GlDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
                    textureId = drawer.createTextureObject();

                    surfaceTexture = new SurfaceTexture(textureId);
                    surfaceTexture.setOnFrameAvailableListener(this);
                    try {
                        owner.camera.setPreviewTexture(surfaceTexture);
                    } catch (Exception e) {
                        Log.e("AndroidCamera", "setPreviewTexture exp: " + e.toString());
                        owner.previewing = false;
                    }

                    owner.camera.startPreview();

                    owner.previewing = true;
                    Log.i("AndroidCamera", "Start Preview");
                }
            }
            owner.running = true;

            owner.lock.notifyAll();
        }
    }

    private final void drawFrame() {
        ++frameCount;

        // The newest frame is latched even while paused, so pausing skips drawing but frames are
        // still taken from the camera.
        surfaceTexture.updateTexImage(); //更新外部纹理内容
        surfaceTexture.getTransformMatrix(transformMatrix); //获取矩阵

        if (Manager.recordStatus == Manager.RecordStatus.PAUSE) {
            return;
        }

        if (previewSurface != null) {
            previewSurface.makeCurrent();
            //按预览视图尺寸设置视口
            GLES20.glViewport(0, 0, Manager.previewView.getWidth(), Manager.previewView.getHeight());
            drawer.drawFrame(textureId, transformMatrix); //绘制
            previewSurface.swapBuffers();
        }

        // The encoder gets the frame only when processFrame(false) returns false; a landscape
        // recordSize of 1280x720 yields a 720x1280 viewport.
        if (encodeSurface != null && !Manager.processFrame(false)) {
            encodeSurface.makeCurrent();
            //按录制尺寸设置视口，横屏时宽高互换
            if (Manager.landscape) {
                GLES20.glViewport(0, 0, Manager.recordSize.height, Manager.recordSize.width);
            } else {
                GLES20.glViewport(0, 0, Manager.recordSize.width, Manager.recordSize.height);
            }
            drawer.drawFrame(textureId, transformMatrix);

            // Uses the camera frame timestamp, in nanoseconds, so encoded timing follows capture
            // rather than draw time.
            encodeSurface.setPresentationTime(surfaceTexture.getTimestamp());
            encodeSurface.swapBuffers();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        // This callback may run on another thread; posting to the renderer moves drawing to the
        // thread that owns the EGL context, and once stopPreview clears owner.renderer, new frames
        // are ignored.
        if (owner.renderer != null) {
            owner.renderer.sendEmptyMessage(1); //MSG_FRAME_AVAILABLE
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                break;
            default:
                // Any code other than 0, 1, 4, 5 and 6 throws.
                throw new RuntimeException("Unknown message " + msg.what);
            case 1: //MSG_FRAME_AVAILABLE
                drawFrame();
                break;
            case 4: //MSG_SETUP_EGL
                setupEgl(null);
                break;
            case 5: //释放编码surface
                if (encodeSurface != null) {
                    encodeSurface.release();
                    encodeSurface = null;
                }
                break;
            case 6: //MSG_CLEANUP_EGL
                releaseEgl();
                break;
        }
    };
}
