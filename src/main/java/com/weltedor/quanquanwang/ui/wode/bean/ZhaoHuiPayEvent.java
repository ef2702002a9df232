/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ZhaoHuiPayEvent {
}
