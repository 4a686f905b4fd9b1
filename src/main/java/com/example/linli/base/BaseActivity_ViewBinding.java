package com.example.linli.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class BaseActivity_ViewBinding implements Unbinder {
	private BaseActivity target;

	private View view7f0900a5;
	private View view7f090576;
	private View view7f0900a8;

	public BaseActivity_ViewBinding(BaseActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public BaseActivity_ViewBinding(final BaseActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the given description if the id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
		target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
		view7f0900a5 = view;
		// The debouncing listener drops further clicks that arrive while one click is still being
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
			    target.onTopMenuClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTopMenuClick'");
		target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		view7f090576 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
			    target.onTopMenuClick(v);
			}
		});
		// btnRight gets a click listener only. Its field is filled by findViewById in onCreate.
		view = Utils.findRequiredView(source, R.id.btnRight, "method 'onTopMenuClick'");
		view7f0900a8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
			    target.onTopMenuClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		BaseActivity target = this.target;
		// The binding may be cleared only once. A second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnLeft = null;
		target.tvTitle = null;

		// Listeners are removed so the views no longer hold the target activity.
		view7f0900a5.setOnClickListener(null);
		view7f0900a5 = null;
		view7f090576.setOnClickListener(null);
		view7f090576 = null;
		view7f0900a8.setOnClickListener(null);
		view7f0900a8 = null;
	}
}
