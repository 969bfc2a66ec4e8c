/*
 * A lazily created singleton that forwards image requests to the Universal Image Loader's shared
 * ImageLoader. The two-argument displayImage builds options that show a placeholder while loading
 * and on failure and cache in memory and on disk, then calls the three-argument form. The library
 * expects the shared ImageLoader to be initialised before displayImage is called.
 */
package com.normerio.utils;

import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.normerio.lezaiqizhong.R;

public class ImageLoaderHelper {
    static {
        fixHelper.fixfunc(new int[]{2577, 2578, 2579, 2580});
    }

    public void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions mImageLoaderOption) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, mImageLoaderOption);
    }
    public void displayImage(String imageUrl, ImageView imageView) {
        // The placeholder shows while loading, and where the image cannot be had.
        displayImage(imageUrl, imageView, new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_placeholder)
                .showImageOnFail(R.drawable.ic_placeholder).cacheInMemory(true).cacheOnDisk(true).build());
    }

    /**
     * Holder idiom: class initialisation creates INSTANCE once, on first getInstance call, with no
     * explicit locking.
     */
    private static class SingletonHolder {
        static ImageLoaderHelper INSTANCE = new ImageLoaderHelper();
    }

    /**
     * Private, so getInstance is the only way to get one.
     */
    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
