// Stand-in for the SlidingMenu library: only the CanvasTransformer type that BaseActivity's transformers implement (the menu is never enabled).
package com.slidingmenu.lib;

import android.graphics.Canvas;

public class SlidingMenu {

    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }
}
