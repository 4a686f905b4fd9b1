/*
 * Converts dp to whole pixels using the display density, rounding half up; for example, 10 dp at
 * density 2.75 gives 27.5 + 0.5, truncated to 28.
 */
package com.example.linli.view.sku_view.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class ScreenUtils {

    /**
     * dp转为px，四舍五入
     */
    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
