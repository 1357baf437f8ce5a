package app.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Layer saving with explicit save flags, which canvases before Android 6 take. */
public class CanvasCompat {
    /**
     * Bit values for saveFlags below; combine them with |.
     */
    public static final int matrixSaveFlag = 0x01;
    public static final int clipSaveFlag = 0x02;
    public static final int hasAlphaSaveFlag = 0x04;
    public static final int layerSaveFlag = 0x10;
    public static final int allSaveFlag = Canvas.ALL_SAVE_FLAG;

    /** Saves a layer over the rectangle; the following drawing is composited on restore. */
    @SuppressWarnings("deprecation")
    public static int saveLayerCompat(Canvas canvas, int left, int top, int right, int bottom, Paint paint, int saveFlags) {
        // Returns the save count; passing it to restoreToCount pops this layer and anything saved
        // above it.
        return canvas.saveLayer(left, top, right, bottom, paint, saveFlags);
    }
}
