package com.itheima.wheelpicker;

public final class R
{
    private R()
    {
    }
    public static final class array
    {
        public static final int WheelArrayDefault = 2130903040;
        public static final int WheelArrayWeek = 2130903041;
        private array()
        {
        }
    }
    public static final class attr
    {
        public static final int wheel_atmospheric = 2130969723;
        public static final int wheel_curtain = 2130969724;
        public static final int wheel_curtain_color = 2130969725;
        public static final int wheel_curved = 2130969726;
        public static final int wheel_cyclic = 2130969727;
        public static final int wheel_data = 2130969728;
        public static final int wheel_indicator = 2130969729;
        public static final int wheel_indicator_color = 2130969730;
        public static final int wheel_indicator_size = 2130969731;
        public static final int wheel_item_align = 2130969732;
        public static final int wheel_item_space = 2130969733;
        public static final int wheel_item_text_color = 2130969734;
        public static final int wheel_item_text_size = 2130969735;
        public static final int wheel_maximum_width_text = 2130969736;
        public static final int wheel_maximum_width_text_position = 2130969737;
        public static final int wheel_same_width = 2130969738;
        public static final int wheel_selected_item_position = 2130969739;
        public static final int wheel_selected_item_text_color = 2130969740;
        public static final int wheel_visible_item_count = 2130969741;
        private attr()
        {
        }
    }
    public static final class dimen
    {
        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemSpace = 2131165185;
        public static final int WheelItemTextSize = 2131165186;
        public static final int WheelMargins = 2131165187;
        private dimen()
        {
        }
    }
    public static final class id
    {
        public static final int center = 2131296478;
        public static final int left = 2131296938;
        public static final int right = 2131297346;
        public static final int wheel_date_picker_day = 2131298203;
        public static final int wheel_date_picker_day_tv = 2131298204;
        public static final int wheel_date_picker_month = 2131298205;
        public static final int wheel_date_picker_month_tv = 2131298206;
        public static final int wheel_date_picker_year = 2131298207;
        public static final int wheel_date_picker_year_tv = 2131298208;
        private id()
        {
        }
    }
    public static final class layout
    {
        public static final int view_wheel_date_picker = 2131493381;
        private layout()
        {
        }
    }
    public static final class string
    {
        public static final int Day = 2131820545;
        public static final int Month = 2131820548;
        public static final int Year = 2131820558;
        private string()
        {
        }
    }
    public static final class styleable
    {
        public static final int[] WheelPicker;
        public static final int WheelPicker_wheel_atmospheric = 0;
        public static final int WheelPicker_wheel_curtain = 1;
        public static final int WheelPicker_wheel_curtain_color = 2;
        public static final int WheelPicker_wheel_curved = 3;
        public static final int WheelPicker_wheel_cyclic = 4;
        public static final int WheelPicker_wheel_data = 5;
        public static final int WheelPicker_wheel_indicator = 6;
        public static final int WheelPicker_wheel_indicator_color = 7;
        public static final int WheelPicker_wheel_indicator_size = 8;
        public static final int WheelPicker_wheel_item_align = 9;
        public static final int WheelPicker_wheel_item_space = 10;
        public static final int WheelPicker_wheel_item_text_color = 11;
        public static final int WheelPicker_wheel_item_text_size = 12;
        public static final int WheelPicker_wheel_maximum_width_text = 13;
        public static final int WheelPicker_wheel_maximum_width_text_position = 14;
        public static final int WheelPicker_wheel_same_width = 15;
        public static final int WheelPicker_wheel_selected_item_position = 16;
        public static final int WheelPicker_wheel_selected_item_text_color = 17;
        public static final int WheelPicker_wheel_visible_item_count = 18;
        static
        {
            int[] wheelPickerAttrs = new int[19];
            wheelPickerAttrs[0] = 2130969723;
            wheelPickerAttrs[1] = 2130969724;
            wheelPickerAttrs[2] = 2130969725;
            wheelPickerAttrs[3] = 2130969726;
            wheelPickerAttrs[4] = 2130969727;
            wheelPickerAttrs[5] = 2130969728;
            wheelPickerAttrs[6] = 2130969729;
            wheelPickerAttrs[7] = 2130969730;
            wheelPickerAttrs[8] = 2130969731;
            wheelPickerAttrs[9] = 2130969732;
            wheelPickerAttrs[10] = 2130969733;
            wheelPickerAttrs[11] = 2130969734;
            wheelPickerAttrs[12] = 2130969735;
            wheelPickerAttrs[13] = 2130969736;
            wheelPickerAttrs[14] = 2130969737;
            wheelPickerAttrs[15] = 2130969738;
            wheelPickerAttrs[16] = 2130969739;
            wheelPickerAttrs[17] = 2130969740;
            wheelPickerAttrs[18] = 2130969741;
            WheelPicker = wheelPickerAttrs;
        }
        private styleable()
        {
        }
    }
}
