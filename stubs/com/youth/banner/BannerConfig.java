// Stand-in for com.youth.banner.BannerConfig (Banner 1.4.x): indicator styles and positions.
package com.youth.banner;

public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    static final int LEFT = 5;
    static final int CENTER = 6;
    static final int RIGHT = 7;
}
