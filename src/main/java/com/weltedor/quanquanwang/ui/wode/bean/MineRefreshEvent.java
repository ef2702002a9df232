package com.weltedor.quanquanwang.ui.wode.bean;

/**
 * 我的页面刷新
 */
public class MineRefreshEvent {
}
