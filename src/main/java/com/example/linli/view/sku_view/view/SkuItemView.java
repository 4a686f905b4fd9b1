/*
 * A single-line, centred TextView styled as one selectable specification chip. All three
 * constructors go through init, so the style is the same however the view is created.
 * setAttributeValue stores the value and shows it as the text at the same time.
 */
package com.example.linli.view.sku_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.view.sku_view.utils.ScreenUtils;

/**
 * 单个item
 */
public class SkuItemView extends TextView {

    private String attributeValue;


    public SkuItemView(Context context) {
        super(context);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        //样式
        setBackgroundResource(R.drawable.selector_shop_specification_bg);
        //颜色
        setTextColor(getResources().getColorStateList(R.color.selector_shop_specification_text));
        //大小
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        //单行
        setSingleLine();
        setGravity(Gravity.CENTER);

        // Only horizontal padding of 10dp is applied, and vertical padding is zero, so height
        // comes from the text and the layout.
        setPadding(ScreenUtils.dp2PxInt(context, 10), 0, ScreenUtils.dp2PxInt(context, 10), 0);

        // A 45dp minimum width keeps very short values, such as a single letter, from producing a
        // narrow chip.
        setMinWidth(ScreenUtils.dp2PxInt(context, 45));
    }


    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * Setting the field and the text together keeps getAttributeValue equal to the shown text,
     * unless setText is later called directly.
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
        setText(attributeValue);
    }
}
