package com.weltedor.quanquanwang.ui.wode.activity;

/**
 * The same picker image loader, for the activities that name it without an import.
 */
public class ImageLoaderUtils extends com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils {
}
