package com.normerio.headerphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder  {

    /**
     * Decodes a file scaled down toward reqWidth×reqHeight. Returns null on any exception.
     */
    public static final Bitmap decodeSampledBitmap(final String filePath,
	    final int reqWidth, final int reqHeight) {
	Bitmap bitmap = null;
	try {

	    // First decode with inJustDecodeBounds=true to check dimensions
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;

	    // 让其解析图像bitmap，返回为null，但其实已经得到outWith与outHeight
	    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	    BitmapFactory.decodeFile(filePath, options);

	    final int width = options.outWidth;
	    final int height = options.outHeight;
	    float widthScale = 0f, heightScale = 0f;
	    // Scales only when the image exceeds the request. For 4000×3000 into 1000×1000, max(4.0,
	    // 3.0) gives inSampleSize 4. Otherwise it stays 0, which decodes at full size.
	    if (width > reqWidth || height > reqHeight) {
		// A reqWidth of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
		widthScale = (float) width / (float) reqWidth;
		heightScale = (float) height / (float) reqHeight;
	    }
	    // Calculate inSampleSize
	    options.inJustDecodeBounds = false;
	    options.inSampleSize = (int) Math.max(widthScale, heightScale);

	    // Decode bitmap with inSampleSize set
	    final Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
	    // When decoding fails, decoded is null and the exception it causes ends in a null return.
	    bitmap = Bitmap.createBitmap(
		    decoded,
		    0,
		    0,
		    decoded.getWidth(),
		    decoded.getHeight(),
		    null, true);
	    if (bitmap == null) {

		bitmap = null;

	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}
	return bitmap;

    }

}
