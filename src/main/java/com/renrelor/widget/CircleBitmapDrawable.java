/*
 * Draws a bitmap as a circle: a BitmapShader scaled to the density-adjusted size fills a circle
 * whose diameter is the shorter side. The bitmap, target density, paint and tile modes live in a
 * CircleBitmapState that also serves as the ConstantState, so drawables made by newDrawable share
 * one Paint until mutate gives this one its own copy. Construction resolves the target density
 * first. setBitmap then derives scaledWidth and scaledHeight, which serve as the intrinsic size
 * and set the shader scale, radius and centre in draw.
 */
package com.renrelor.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable{
    private CircleBitmapState state;
    private Bitmap bitmap;
    private int targetDensity;
    private int scaledWidth;
    private int scaledHeight;
    private boolean boundsChanged;
    private final Rect bounds = new Rect();
    private boolean mutated;

    @Deprecated
    public CircleBitmapDrawable() {
        // Leaves bitmap null and does not call setBitmap, so intrinsic width and height stay at
        // the field default 0 and draw paints nothing.
        this.state = new CircleBitmapState((Bitmap)null);
    }

    private CircleBitmapDrawable(CircleBitmapState state, Resources res) {
        this.state = state;
        // Density comes from the resources when given, else from the shared state, else mdpi. It
        // must be set before setBitmap because updateSize scales with it.
        if(res != null) {
            this.targetDensity = res.getDisplayMetrics().densityDpi;
        } else if(state != null) {
            this.targetDensity = state.targetDensity;
        } else {
            this.targetDensity = 160;                   // 默认密度 (mdpi)
        }

        this.setBitmap(state.bitmap);
    }

    public CircleBitmapDrawable(Resources res, Bitmap bitmap) {
        this(new CircleBitmapState(bitmap), res);
        // Writes the resolved density back into the new state, so a later newDrawable() without
        // resources reuses this density rather than the state's default 160.
        this.state.targetDensity = this.targetDensity;
    }


    private void updateSize() {
        // Bitmap.getScaledWidth converts from the bitmap's own density to targetDensity. For
        // example, a 200x100 bitmap at 320 dpi drawn at 160 dpi gives 100x50.
        this.scaledWidth = this.bitmap.getScaledWidth(this.targetDensity);
        this.scaledHeight = this.bitmap.getScaledHeight(this.targetDensity);
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if(this.bitmap != null) {
            this.updateSize();
        } else {
            // -1 tells layout that there is no intrinsic size.
            this.scaledHeight = this.scaledWidth = -1;
        }

    }

    public void setFilterBitmap(boolean filter) {
        this.state.paint.setFilterBitmap(filter);
    }

    public void setDither(boolean dither) {
        this.state.paint.setDither(dither);
    }

    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | this.state.changingConfigurations;
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only flags the change; draw copies the new bounds and clears the flag on its next call.
        this.boundsChanged = true;
    }


    public void draw(Canvas canvas) {
        Bitmap bitmap =  this.bitmap;
        if (bitmap != null) {
        	// 根据宽高比，决定半径。
            int mRadius = scaledWidth > scaledHeight ? scaledHeight / 2 : scaledWidth / 2;
            canvas.save();

            CircleBitmapState state = this.state;

            // Null tile modes fall back to CLAMP.
            Shader.TileMode x = state.tileModeX == null ? Shader.TileMode.CLAMP : state.tileModeX;
            Shader.TileMode y = state.tileModeY == null ? Shader.TileMode.CLAMP : state.tileModeY;
            BitmapShader bitmapShader = new BitmapShader(bitmap,x,y);
            Matrix matrix = new Matrix();
            // Maps bitmap pixels onto the scaled size so the shader lines up with the circle; 200
            // px shown at 100 scales by 0.5.
            matrix.setScale(scaledWidth / (float) bitmap.getWidth(), scaledHeight / (float) bitmap.getHeight());
            bitmapShader.setLocalMatrix(matrix);
            // The shader goes on the state's paint, which other drawables built from the same
            // state also use until mutate is called.
            state.paint.setShader(bitmapShader);
            
            state.paint.setAntiAlias(true);
            this.copyBounds(this.bounds);
            this.state.paint.getShader();
            if(this.boundsChanged) {
                this.bounds.set(this.getBounds());
                this.boundsChanged = false;
            }

            // The centre is the middle of the scaled size in canvas coordinates, e.g. (50, 25)
            // with radius 25 for 100x50.
            canvas.drawCircle(scaledWidth / 2, scaledHeight / 2, mRadius, state.paint);
        }

    }

    public void setColorFilter(ColorFilter cf) {
        this.state.paint.setColorFilter(cf);
    }

    public Drawable mutate() {
        if(!this.mutated && super.mutate() == this) {
            // Copies the state once, giving this drawable its own Paint while still pointing at
            // the same bitmap. Later alpha, filter or dither changes then stop reaching drawables
            // from the same constant state, and the mutated flag keeps repeat calls from copying
            // again.
            this.state = new CircleBitmapState(this.state);
            this.mutated = true;
        }

        return this;
    }

    public int getIntrinsicWidth() {
        return this.scaledWidth;
    }

    public int getIntrinsicHeight() {
        return this.scaledHeight;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: the circle leaves transparent corners whatever the
        // gravity, bitmap or alpha.
        return -3;
    }

    public final ConstantState getConstantState() {
        // Records this drawable's own configuration mask in the state before handing it out, so
        // drawables built from it report the same mask.
        this.state.changingConfigurations = super.getChangingConfigurations();
        return this.state;
    }

    public void setAlpha(int alpha) {
        // Changes the state's paint, which drawables sharing the state also use until mutate;
        // invalidateSelf asks for a redraw.
        this.state.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    /**
     * Bitmap, density and paint settings that drawables made by newDrawable share.
     */
    static final class CircleBitmapState extends ConstantState {
        Bitmap bitmap;
        /**
         * Default density when no resources supply one.
         */
        int targetDensity = 160;
        int changingConfigurations;
        int gravity = 119;
        /**
         * Filtering and dithering start on; setFilterBitmap and setDither change them on this
         * paint.
         */
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        /**
         * Null means CLAMP when drawn.
         */
        Shader.TileMode tileModeX;
        Shader.TileMode tileModeY;

        CircleBitmapState(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        CircleBitmapState(CircleBitmapState state) {
            this.bitmap = state.bitmap;
            this.targetDensity = state.targetDensity;
            this.changingConfigurations = state.changingConfigurations;
            this.gravity = state.gravity;
            // The new Paint copied from the old one is what separates a mutated drawable's
            // settings from the shared ones.
            this.paint = new Paint(state.paint);
            this.tileModeX = state.tileModeX;
            this.tileModeY = state.tileModeY;
        }

        public Drawable newDrawable() {
            // Without resources, the private constructor falls back to this state's targetDensity.
            return new CircleBitmapDrawable(this, null);
        }

        public Drawable newDrawable(Resources res) {
            return new CircleBitmapDrawable(this, res);
        }

        public int getChangingConfigurations() {
            return changingConfigurations;
        }
    }
}
