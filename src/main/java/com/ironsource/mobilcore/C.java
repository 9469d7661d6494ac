/*
 * Static helpers without state: one mirrors a bitmap left to right, one scales it by the display
 * density, one sets a view's background.
 */
package com.ironsource.mobilcore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Bitmap and view helpers.
 */
final class C
{
  // The bitmap mirrored left to right
  static Bitmap a(Bitmap bitmap)
  {
    Matrix matrix = new Matrix();
    // A horizontal scale of -1 flips x about the origin; createBitmap shifts the transformed
    // bounds back to start at 0, so pixel (0, y) trades places with (width - 1, y).
    matrix.preScale(-1, 1);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
  
  // A new bitmap scaled by the display density, or null when there is no bitmap
  static Bitmap a(Context context, Bitmap bitmap)
  {
    if (bitmap == null) {
      return null;
    }
    // Math.round picks the nearest whole pixel: at density 1.5 a 10 by 7 bitmap becomes 15 by 11,
    // since 10.5 rounds up.
    float density = context.getResources().getDisplayMetrics().density;
    return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * density),
        Math.round(bitmap.getHeight() * density), true);
  }
  
  static void a(View view, Drawable drawable)
  {
    // View.setBackground exists from API level 16 on.
    view.setBackground(drawable);
  }
}
