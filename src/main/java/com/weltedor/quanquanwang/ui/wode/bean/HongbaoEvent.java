/*
 * Declares a class with no fields or methods, so its instances carry no data beyond their type.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class HongbaoEvent {
}
