// Stand-in for Android-PickerView 3.x OptionsPickerView: one to three linked option wheels in a
// bottom dialog; 确定 reports the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerView build() {
            OptionsPickerView view = new OptionsPickerView(context, listener);
            view.style(titleText, null, null, null);
            return view;
        }
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setWrapSelectorWheel(false);
            pickers.addView(wheels[i]);
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> refresh(1));
        wheels[1].setOnValueChangedListener((p, o, n) -> refresh(2));
    }

    /** The second and third lists hold, per first-level (and second-level) option, its sub-options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheels[0], items1);
        refresh(1);
    }

    private void refresh(int from) {
        int o1 = wheels[0].getValue();
        if (from <= 1) fill(wheels[1], items2 == null || o1 >= items2.size() ? null : items2.get(o1));
        int o2 = wheels[1].getValue();
        fill(wheels[2], items3 == null || o1 >= items3.size() || o2 >= items3.get(o1).size() ? null : items3.get(o1).get(o2));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void returnData() {
        if (listener != null && items1 != null && !items1.isEmpty()) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), null);
        }
    }
}
