// Stand-in for infinite-flow's OverlapSliderTransformer: a ViewPager2 transformer whose side
// pages shrink (by minScale per page), rotate, fade and slide under the middle page.
package com.saeed.infiniteflow.lib;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapSliderTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale, unSelectedItemRotation, unSelectedItemAlpha, itemGap;

    public OverlapSliderTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                    float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - minScale * Math.abs(p);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * Math.abs(p));
        page.setRotation(unSelectedItemRotation * p);
        page.setTranslationZ(-Math.abs(position));
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(-position * (page.getWidth() * (1f - scale) - itemGap));
        } else {
            page.setTranslationY(-position * (page.getHeight() * (1f - scale) - itemGap));
        }
    }
}
