/*
 * Binds StoreMerchantFragment's address, introduction and business-time TextViews to its fields.
 * It also sends clicks on the address text and the service phone icon to the fragment's
 * onViewClicked. The required lookups throw if an id is missing from the root view. unbind may run
 * only once; it nulls the three fields and removes both click listeners.
 */
package com.example.linli.MVP.fragment.cos.shop.storeMerchant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class StoreMerchantFragment_ViewBinding implements Unbinder {
    private StoreMerchantFragment target;

    private View viewTvShopAddress;
    private View viewIvServiceMobile;

    public StoreMerchantFragment_ViewBinding(final StoreMerchantFragment target, View source) {
        this.target = target;

        View view;
        // tv_shopAddress is both a field and a click target, so one lookup gives the view for the
        // cast field and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_shopAddress, "field 'tvShopAddress' and method 'onViewClicked'");
        target.tvShopAddress = Utils.castView(view, R.id.tv_shopAddress, "field 'tvShopAddress'", TextView.class);
        viewTvShopAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShopIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_shopIntroduce, "field 'tvShopIntroduce'", TextView.class);
        target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_businessTime, "field 'tvBusinessTime'", TextView.class);
        // The phone icon has no field. Its view is stored only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_serviceMobile, "method 'onViewClicked'");
        viewIvServiceMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


    }

    @Override
    public void unbind() {
        StoreMerchantFragment target = this.target;
        // A second call throws here, which is why the fragment nulls its Unbinder after using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopAddress = null;
        target.tvShopIntroduce = null;
        target.tvBusinessTime = null;

        viewTvShopAddress.setOnClickListener(null);
        viewTvShopAddress = null;
        viewIvServiceMobile.setOnClickListener(null);
        viewIvServiceMobile = null;
    }
}
