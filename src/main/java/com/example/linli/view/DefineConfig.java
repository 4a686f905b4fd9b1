package com.example.linli.view;

/**
 * 堆叠卡片布局的参数
 */
public class DefineConfig {
    /**
     * 显示的卡片数
     */
    public int initialStackCount = 3;
    /**
     * 相邻两张卡片错开的距离（px）
     */
    public int space = 30;
    /**
     * 每往后一张卡片缩小的比例
     */
    public float scaleRatio = 0.1f;
}
