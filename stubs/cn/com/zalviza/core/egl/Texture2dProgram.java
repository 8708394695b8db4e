// Stand-in for the GL shader program used by cn.com.zalviza.core.PreviewRenderer: no GL renderer here.
package cn.com.zalviza.core.egl;

public class Texture2dProgram {

    public enum ProgramType {
        TEXTURE_EXT
    }

    public Texture2dProgram(ProgramType type) {
    }
}
