/*
 * Empty marker type: an instance signals only by being of this class.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ToGoodsEvent {
}
