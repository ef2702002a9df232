/*
 * Integer codes for filtering user reviews: 0 for all, 1 for good, 2 for neutral, 3 for bad and 4
 * for reviews with images.
 */
package com.weltedor.quanquanwang.ui.fujin.view;

public class Constant {
    /** 全部评价 */
    public static final int USER_EVALUATE_TYPE_ALL = 0;
    /** 好评 */
    public static final int USER_EVALUATE_TYPE_BESE = 1;
    /** 中评 */
    public static final int USER_EVALUATE_TYPE_MIDDLE = 2;
    /** 差评 */
    public static final int USER_EVALUATE_TYPE_BAD = 3;
    /** 有图评价 */
    public static final int USER_EVALUATE_TYPE_WITH_IMAGE = 4;
}
