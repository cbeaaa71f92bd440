// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.util.DensityUtil: only dp2px, which rzui calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    /** dp to whole pixels at the system display density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
