/*
 * Holds one store entry for a selectable list: an icon Drawable, a name and a primitive selection
 * flag. One constructor takes the flag, and the other starts it at false.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import android.graphics.drawable.Drawable;

public class MyShoucangStoreTest {

    private Drawable storeIcon;
    private String storeName;
    /**
     * Primitive boolean, so unlike the boxed flags in the goods and photo holders it can never be
     * null, and it defaults to false.
     */
    private boolean isSelect;

    public MyShoucangStoreTest(Drawable storeIcon, String storeName, boolean isSelect) {
        this.storeIcon = storeIcon;
        this.storeName = storeName;
        this.isSelect = isSelect;
    }

    public MyShoucangStoreTest(Drawable storeIcon, String storeName) {
        this.storeIcon = storeIcon;
        this.storeName = storeName;
        isSelect = false;
    }

    public Drawable getStoreIcon() {
        return storeIcon;
    }

    public void setStoreIcon(Drawable storeIcon) {
        this.storeIcon = storeIcon;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
