/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class StoreGoodBean {
}
