/*
 * Pairs one Bitmap with a boxed selection flag. The one-argument constructor starts the flag at
 * false, and the two-argument one autoboxes the given boolean.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import android.graphics.Bitmap;

public class PhotoTest {
    private Bitmap bpPhoto;
    private Boolean isSelect;

    public Bitmap getBpPhoto() {
        return bpPhoto;
    }

    public void setBpPhoto(Bitmap bpPhoto) {
        this.bpPhoto = bpPhoto;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    /**
     * Accepts null, after which getSelect() returns null and unboxing it throws
     * NullPointerException.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public PhotoTest(Bitmap bpPhoto) {
        this.bpPhoto = bpPhoto;
        isSelect = false;
    }

    public PhotoTest(Bitmap bpPhoto, boolean isSelect) {
        this.bpPhoto = bpPhoto;
        this.isSelect = isSelect;
    }
}
