// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// There is no engine to set up: MapView draws its overlays itself.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void setHttpsEnable(boolean enable) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
