/* Stand-in for Umeng share SDK 6.x (com.umeng.socialize.media.UMImage): an image to share, by its URL. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
