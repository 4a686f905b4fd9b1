/*
 * setSkuList builds one title row and one FlowLayout of SkuItemView buttons per spec name. The
 * values for spec i come from every sku's spec list at index i. The selected array holds the
 * chosen value per spec, and each click or setSelectedSku changes it. After each change,
 * refreshStates checks every button: it puts that button's value into a copy of the selection and
 * asks whether that copy still matches an in-stock sku. findSku does the matching, treating null
 * entries as wildcards. Once every spec has a value, the match is reported through onSkuSelected.
 * setSkuList must run first, since it sizes selected and fills groupViews.
 */
package com.example.linli.view.sku_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.view.sku_view.bean.SkuAttribute;
import com.example.linli.view.sku_view.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择：每个规格名一行，下面排列它的取值。第i个规格的取值来自各sku的spec.get(i)。
 * 选中一个取值后，同其它已选取值凑不出有库存sku的取值不可点；每个规格都选中时回调onSkuSelected。
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * A sku counts only when getStock equals this text exactly.
     */
    private static final String IN_STOCK = "有库存";

    private final LinearLayout container;
    /**
     * Replaced whole by setSkuList; never null.
     */
    private List<ShopDetailsBean.DataBean.SpecSkuBean> skuList = new ArrayList<>();
    /**
     * Index i here names the same spec as groupViews.get(i) and selected[i].
     */
    private List<String> specList = new ArrayList<>();
    /** 每个规格下的取值按钮 */
    private final List<List<SkuItemView>> groupViews = new ArrayList<>();
    /** 每个规格当前选中的取值，未选为null */
    private String[] selected = new String[0];
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // All rows go into one vertical container because a ScrollView holds a single direct
        // child.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<ShopDetailsBean.DataBean.SpecSkuBean> skuList, List<String> specList) {
        // Null lists become empty ones, giving a view with no groups.
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        this.specList = specList == null ? new ArrayList<>() : specList;
        // A fresh array of nulls, so any earlier selection is dropped along with the old views.
        selected = new String[this.specList.size()];
        container.removeAllViews();
        groupViews.clear();
        Context context = getContext();
        // One 10 dp gap serves as the title padding and as the spacing inside each flow.
        int gap = ScreenUtils.dp2PxInt(context, 10);
        for (int i = 0; i < this.specList.size(); i++) {
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            title.setText(this.specList.get(i));
            title.setPadding(0, gap, 0, gap);
            container.addView(title);

            FlowLayout flow = new FlowLayout(context, gap);
            List<SkuItemView> views = new ArrayList<>();
            // Values appear in the order first met across the skus, each once; if no sku has an
            // entry at index i, the group has no buttons.
            for (String value : valuesOf(i)) {
                SkuItemView itemView = new SkuItemView(context);
                itemView.setAttributeValue(value);
                // A copy of i for the click listener, which runs after the loop has finished.
                final int group = i;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(group, ((SkuItemView) v).getAttributeValue());
                    }
                });
                // Each button is 30 dp high and as wide as its content.
                flow.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2PxInt(context, 30)));
                views.add(itemView);
            }
            container.addView(flow);
            groupViews.add(views);
        }
        // With nothing selected yet, a button is enabled only if some in-stock sku carries that
        // value.
        refreshStates();
    }

    /**
     * 选中一个sku的全部取值
     */
    public void setSelectedSku(ShopDetailsBean.DataBean.SpecSkuBean sku) {
        // Copies the sku's values by index, stopping at the shorter length. For example, 3 specs
        // and a 2-value sku set the first two and leave the third as it was.
        List<String> spec = sku.getSpec();
        for (int i = 0; i < selected.length && i < spec.size(); i++) {
            selected[i] = spec.get(i);
        }
        refreshStates();
    }

    private List<String> valuesOf(int group) {
        List<String> values = new ArrayList<>();
        for (ShopDetailsBean.DataBean.SpecSkuBean sku : skuList) {
            // contains keeps duplicates out: skus red/S and red/M give red once.
            if (sku.getSpec() != null && sku.getSpec().size() > group && !values.contains(sku.getSpec().get(group))) {
                values.add(sku.getSpec().get(group));
            }
        }
        return values;
    }

    private void onItemClick(int group, String value) {
        SkuAttribute attribute = new SkuAttribute(specList.get(group), value);
        // Tapping the chosen value again clears that spec; this is reported as onUnselected, with
        // no sku callback.
        if (value.equals(selected[group])) {
            selected[group] = null;
            refreshStates();
            if (listener != null) listener.onUnselected(attribute);
            return;
        }
        selected[group] = value;
        // States refresh before the listener hears, so callbacks already see the new enabled
        // states.
        refreshStates();
        // Without a listener the selection still changes, but nothing is reported.
        if (listener == null) return;
        listener.onSelect(attribute);
        // With complete true, a sku comes back only once every spec has a value; with a color
        // chosen and no size, this is null.
        ShopDetailsBean.DataBean.SpecSkuBean sku = findSku(selected, true);
        if (sku != null) {
            listener.onSkuSelected(sku);
        }
    }

    /**
     * 找出与已选取值一致、有库存的sku；complete为true时每个规格都须已选
     */
    private ShopDetailsBean.DataBean.SpecSkuBean findSku(String[] values, boolean complete) {
        for (ShopDetailsBean.DataBean.SpecSkuBean sku : skuList) {
            // Skips skus that are out of stock, have no spec list, or have fewer values than there
            // are specs.
            if (!IN_STOCK.equals(sku.getStock()) || sku.getSpec() == null || sku.getSpec().size() < values.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < values.length; i++) {
                // A null entry means this spec is not chosen, so it matches any value.
                if (values[i] == null) continue;
                if (!values[i].equals(sku.getSpec().get(i))) {
                    match = false;
                    break;
                }
            }
            // isComplete depends only on values, so with complete true and any null entry no sku
            // is returned.
            if (match && (!complete || isComplete(values))) {
                return sku;
            }
        }
        return null;
    }

    private boolean isComplete(String[] values) {
        for (String v : values) {
            if (v == null) return false;
        }
        return true;
    }

    /**
     * 刷新每个取值的选中和可点状态
     */
    private void refreshStates() {
        for (int group = 0; group < groupViews.size(); group++) {
            for (SkuItemView view : groupViews.get(group)) {
                // Works on a copy, so trying one button's value leaves the real selection
                // untouched.
                String[] probe = selected.clone();
                // Trace with specs color and size and selected [red, null]: button M probes [red,
                // M] and is enabled only if an in-stock red M exists. Button blue in the color
                // group probes [blue, null], which needs only some in-stock blue sku.
                probe[group] = view.getAttributeValue();
                boolean available = findSku(probe, false) != null;
                view.setSelected(view.getAttributeValue().equals(selected[group]));
                // A selected button stays enabled even when no in-stock sku fits, so it can still
                // be tapped to clear it.
                view.setEnabled(available || view.isSelected());
            }
        }
    }

    /**
     * 自动换行排列子View
     */
    private static class FlowLayout extends ViewGroup {
        private final int gap;

        FlowLayout(Context context, int gap) {
            super(context);
            this.gap = gap;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Always takes the full width the spec offers.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            int x = 0, y = 0, rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // The x > 0 check puts a child wider than the row on a row of its own instead of
                // wrapping before it. Trace with width 300, gap 10 and children 120 wide: after
                // two children x is 260. Since 260 + 120 > 300, the third child starts row two at
                // y = rowHeight + 10.
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                x += child.getMeasuredWidth() + gap;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // The height is the top of the last row plus that row's tallest child, with no
            // trailing gap.
            setMeasuredDimension(maxWidth, y + rowHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Applies the same wrap rule as onMeasure, using the assigned bounds as the width.
            int maxWidth = r - l;
            int x = 0, y = 0, rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                if (x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                // Positions are relative to this layout, and no padding is applied.
                child.layout(x, y, x + w, y + h);
                x += w + gap;
                rowHeight = Math.max(rowHeight, h);
            }
        }
    }
}
