/*
 * Holds one shared set of image path lists, reached through getInstance, and turns Token lists
 * into their paths. The getters hand out the live lists, so a change made through one caller is
 * seen by all; pending images are worked out as selected minus uploaded.
 */
package com.normerio.utils;

import com.normerio.data.model.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageListManager {

    /*----------------------变量区----------------------*/

    private ArrayList<String> uploadedImages;
    private ArrayList<String> pendingImages;

    public ArrayList<String> images;
    public ArrayList<String> selectedImages;

    public static ImageListManager instance;

    /*----------------------方法区----------------------*/

    private ImageListManager() {
        uploadedImages = new ArrayList<String>();
        pendingImages = new ArrayList<String>();
        images = new ArrayList<String>();
        selectedImages = new ArrayList<String>();
    }

    /*
    获取单例
     */

    public static ImageListManager getInstance() {
        // Created on first call and kept in the static instance field for later calls.
        if (instance == null) {
            instance = new ImageListManager();
        }
        return instance;
    }

    /*
    获取默认图片列表
     */

    public ArrayList<String> getImages() {

        return images;

    }

    /*
    获取指定分组图片列表
     */

    public ArrayList<String> getImagesByGroup(HashMap<String,List<Token>> items, String tag) {

        List<Token> group = items == null ? null : items.get(tag);
        // A null map or an absent tag gives a new empty list.
        return group == null ? new ArrayList<String>() : getImagesFromItems(group);

    }

    /*
    获取列表中的图片
     */

    public ArrayList<String> getImagesFromItems(List<Token> items) {

        ArrayList<String> paths = new ArrayList<String>();
        // Keeps item order and duplicates.
        for (Token item : items) {
            paths.add(item.path);
        }
        return paths;

    }

    /*
    获取已选列表中的图片
     */

    public ArrayList<String> getSelectedImages() {

        return selectedImages;

    }

    /*
    获取待上传图片列表
     */

    public ArrayList<String> getPendingImages() {

        // The selected pictures that are not up yet.
        pendingImages.clear();
        // Rebuilt on each call into the same list object, so a list returned earlier changes too;
        // order follows selectedImages.
        for (String path : selectedImages) {
            if (!uploadedImages.contains(path)) {
                pendingImages.add(path);
            }
        }
        return pendingImages;

    }

    /*
    获取已上传图片列表
     */

    public ArrayList<String> getUploadedImages() {

        return uploadedImages;

    }

}
