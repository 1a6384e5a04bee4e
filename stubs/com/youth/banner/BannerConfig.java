// Stand-in for the youth Banner 1.4.x (com.youth.banner), which no registry serves.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int RIGHT = 7;
}
