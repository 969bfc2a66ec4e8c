package com.normerio.utils;

import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderHelper {
    static {
        fixHelper.fixfunc(new int[]{2577, 2578, 2579, 2580});
    }

    native public void a(String imageUrl, ImageView imageView, DisplayImageOptions mImageLoaderOption);
    native public void a(String imageUrl, ImageView imageView);

    /**
     * The JVM initializes this holder once, on the first getInstance call, so every caller shares
     * one instance.
     */
    private static class SingletonHolder {
        static ImageLoaderHelper INSTANCE = new ImageLoaderHelper();
    }

    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
