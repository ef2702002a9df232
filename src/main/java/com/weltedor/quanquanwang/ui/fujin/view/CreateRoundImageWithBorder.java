/*
 * A single call takes any bitmap and returns a new square drawable. The drawable's side is the
 * bitmap's shorter side, and a ring two density-independent pixels wide is drawn at its edge. The
 * context is used only for screen density and resources.
 */
package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Makes round avatars: the middle square of a picture cut to a circle inside a white ring.
 */
public class CreateRoundImageWithBorder {
    private final Context context;

    public CreateRoundImageWithBorder(Context context) {
        this.context = context;
    }

    public Drawable getRoundImageWithBorder(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // 2dp in pixels, so on a density 3 screen the ring is 6 px wide.
        float border = 2 * context.getResources().getDisplayMetrics().density;
        // The offsets centre the crop: a 400x300 bitmap gives size 300 and offsets (50, 0).
        Bitmap squared = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float r = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader's bitmap is exactly size by size, so circle points never sample outside it.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The fill stops one full border short of the edge, leaving room for the ring.
        canvas.drawCircle(r, r, r - border, paint);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(border);
        ring.setColor(Color.WHITE);
        // The stroke is centred on r - border/2 and is border wide, so it covers r - border to r.
        // That meets the fill exactly and stays inside the bitmap.
        canvas.drawCircle(r, r, r - border / 2, ring);
        return new BitmapDrawable(context.getResources(), output);
    }
}
