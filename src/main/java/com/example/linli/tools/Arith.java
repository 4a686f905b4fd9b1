package com.example.linli.tools;

import java.math.BigDecimal;

/**
 *
 * 描述：由于Java的简单类型不能够精确的对浮点数进行运算，
 *     这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入
 */
public class Arith {

    /**
     * 加法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double add(double v1, double v2) {
        // Double.toString keeps the short decimal form of each double, and the
        // sum is rounded back to the nearest double on return.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法
     *
     * @param v1
     * @param v2
     * @param scale 表示需要精确到小数点以后几位。
     * @return
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        // A negative scale throws. IllegalAccessException is checked, so every caller must catch
        // or declare it.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale, so 2/3 at scale 2 gives 0.67. A v2 of zero makes
        // divide throw ArithmeticException.
        return b1.divide(b2, scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入
     *
     * @param v
     * @param scale 保留的小数位数，如保留两位小数：scale=2
     * @return
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString keeps the short decimal form, so 2.345 at scale 2 rounds to 2.35. NaN or
        // infinity throws NumberFormatException.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入 ，保留两位小数
     *
     * @param v
     * @return
     */
    public static double round(double v) {
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入 ，保留两位小数
     *
     * @param v
     * @return
     */
    public static String roundStr(double v) {
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // BigDecimal's string keeps trailing zeros, so 1.5 returns "1.50".
        return b.divide(one, 2, BigDecimal.ROUND_HALF_UP) + "";
    }

}
