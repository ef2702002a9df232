package com.weltedor.quanquanwang.ui.wode.bean;

import java.io.File;

/**
 * A goods picture: the server path of an uploaded one, or the local file of a new one.
 */
public class ImagesBean2 {

    private String path;
    private File file;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
