/*
 * Declares an empty class: its instances carry no data, only their type.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class GoOrderSendEvent {
}
