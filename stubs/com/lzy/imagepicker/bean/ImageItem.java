/*
 * Stand-in for com.lzy.imagepicker.bean.ImageItem: one picked picture: its file name and path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
}
