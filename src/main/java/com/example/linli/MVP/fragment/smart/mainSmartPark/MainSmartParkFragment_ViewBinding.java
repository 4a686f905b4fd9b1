/*
 * Connects MainSmartParkFragment's annotated fields to views looked up under the given root, and
 * routes clicks on the three buttons to its onClick through debouncing listeners. unbind clears
 * those fields and listeners and may run once only; a second call throws IllegalStateException.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * 首页停车的view
 */
public class MainSmartParkFragment_ViewBinding implements Unbinder {
	private MainSmartParkFragment target;

	public MainSmartParkFragment_ViewBinding(MainSmartParkFragment target, View source) {
		this.target = target;

		// The lookup fails if the id is absent from the layout or the view has another type, so
		// the layout must contain both banners.
		target.tvBanner1 = Utils.findRequiredViewAsType(source, R.id.tv_banner1, "field 'tvBanner1'", TextBannerView.class);
		target.tvBanner2 = Utils.findRequiredViewAsType(source, R.id.tv_banner2, "field 'tvBanner2'", TextBannerView.class);

		// The clickable views are kept in fields so unbind can remove their listeners later.
		view3 = Utils.findRequiredView(source, R.id.ll_container_rechargeOnline, "field 'll_onlineRecharge' and method 'onClick'");
		target.ll_onlineRecharge = Utils.castView(view3, R.id.ll_container_rechargeOnline, "field 'll_onlineRecharge'", TextView.class);
		// The debouncing listener drops rapid repeat clicks, so a double tap does not start two
		// activities.
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view6 = Utils.findRequiredView(source, R.id.ll_park_temporary, "field 'll_parkTemporary' and method 'onClick'");
		target.ll_parkTemporary = Utils.castView(view6, R.id.ll_park_temporary, "field 'll_parkTemporary'", FrameLayout.class);
		view6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view5 = Utils.findRequiredView(source, R.id.ll_parkRecord, "field 'll_parkRecord' and method 'onClick'");
		target.ll_parkRecord = Utils.castView(view5, R.id.ll_parkRecord, "field 'll_parkRecord'", TextView.class);
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

	}

	@Override
	public void unbind() {
		MainSmartParkFragment target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.tvBanner1 = null;
		target.tvBanner2 = null;
		target.ll_onlineRecharge = null;
		target.ll_parkTemporary = null;
		target.ll_parkRecord = null;
		// Removing the listeners stops the views from keeping a reference to the fragment.
		view3.setOnClickListener(null);
		view3 = null;
		view6.setOnClickListener(null);
		view6 = null;
		view5.setOnClickListener(null);
		view5 = null;

	}
	private View view3;
	private View view6;
	private View view5;


}
