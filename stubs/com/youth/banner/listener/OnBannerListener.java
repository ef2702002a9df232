// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x): a tap on the page at
// the given 0-based position of the image list.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
