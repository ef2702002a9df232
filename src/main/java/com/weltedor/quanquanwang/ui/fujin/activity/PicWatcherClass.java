/*
 * ImagesBean is Serializable, so it can be passed in an Intent or Bundle extra; each one carries a
 * single image string.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import java.io.Serializable;

/**
 * Pictures handed to PicWatcherActivity.
 */
public class PicWatcherClass {

    public static class ImagesBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
