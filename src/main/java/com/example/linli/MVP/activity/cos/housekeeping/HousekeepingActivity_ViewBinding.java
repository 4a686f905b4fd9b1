/*
 * Connects HousekeepingActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and casts it to the field's type. For the four
 * clickable views it registers a debouncing listener that forwards the tap to onViewClicked, and
 * it keeps a reference to each view. unbind later uses those references to remove the listeners
 * and clears every field, so the order of binding and unbinding stays paired.
 */
package com.example.linli.MVP.activity.cos.housekeeping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class HousekeepingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HousekeepingActivity target;

    private View llDistanceClickView;
    private View llSalesClickView;
    private View tvDistanceClickView;
    private View imgBackClickView;

    public HousekeepingActivity_ViewBinding(HousekeepingActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public HousekeepingActivity_ViewBinding(final HousekeepingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.type_recyclerview, "field 'typeRecyclerview'", RecyclerView.class);
        target.imgImgae = Utils.findRequiredViewAsType(source, R.id.img_imgae, "field 'imgImgae'", ImageView.class);
        target.imgDistance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'imgDistance'", ImageView.class);
        View view;
        // The id is both a field and a click target, so it is found once as a plain View and then
        // cast into the field.
        view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
        target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
        llDistanceClickView = view;
        // The debouncing listener drops taps that come too close together, then passes the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgSales = Utils.findRequiredViewAsType(source, R.id.img_sales, "field 'imgSales'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onViewClicked'");
        target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
        llSalesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        tvDistanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The back button has no field, only a click handler, so just its view is kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HousekeepingActivity target = this.target;
        // A second call fails, because the target reference was already cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeRecyclerview = null;
        target.imgImgae = null;
        target.imgDistance = null;
        target.llDistance = null;
        target.imgSales = null;
        target.llSales = null;
        target.recyclerView = null;
        target.tvDistance = null;
        target.etSearch = null;

        // Removes the click listeners before dropping the saved views, so the views no longer
        // reach the activity after unbinding.
        llDistanceClickView.setOnClickListener(null);
        llDistanceClickView = null;
        llSalesClickView.setOnClickListener(null);
        llSalesClickView = null;
        tvDistanceClickView.setOnClickListener(null);
        tvDistanceClickView = null;
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;

        super.unbind();
    }
}
