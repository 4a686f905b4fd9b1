/*
 * Finds each view of LocalLiveTypeListActivity by id in a source view and casts it to the field's
 * type. If a view is absent or of the wrong type, it fails with a message naming the field. Four
 * of the views also get a click listener that forwards to onViewClicked. Those views are kept so
 * that unbind can detach their listeners and null every field, after which the binding cannot be
 * used again.
 */
package com.example.linli.MVP.activity.cos.localLive_HousekeepingTypeList;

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

public class LocalLiveTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
     */
    private LocalLiveTypeListActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can remove those listeners.
     */
    private View imgBackClickView;
    private View llDistanceClickView;
    private View llSalesClickView;
    private View tvLocationClickView;

    public LocalLiveTypeListActivity_ViewBinding(LocalLiveTypeListActivity target) {
        // With no explicit source, the activity's decor view is searched, so the layout must
        // already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public LocalLiveTypeListActivity_ViewBinding(final LocalLiveTypeListActivity target, View source) {
        // The base class binds its own fields before this class binds the list screen's fields.
        super(target, source);

        this.target = target;

        View view;
        // The description string appears in the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a quick double tap on back or a sort row counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerViewShop'", RecyclerView.class);
        target.imgImgae = Utils.findRequiredViewAsType(source, R.id.img_imgae, "field 'imgImgae'", ImageView.class);
        target.imgDistance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'imgDistance'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
        target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
        llDistanceClickView = view;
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
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNearbyShop = Utils.findRequiredViewAsType(source, R.id.tv_nearby_shop, "field 'tvNearbyShop'", TextView.class);
    }

    @Override
    public void unbind() {
        LocalLiveTypeListActivity target = this.target;
        // Calling unbind a second time throws instead of failing on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.recyclerViewShop = null;
        target.imgImgae = null;
        target.imgDistance = null;
        target.llDistance = null;
        target.imgSales = null;
        target.llSales = null;
        target.imgLocation = null;
        target.tvLocation = null;
        target.tvNearbyShop = null;

        // Removing the listeners stops these views from holding the activity through onViewClicked
        // after unbinding.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        llDistanceClickView.setOnClickListener(null);
        llDistanceClickView = null;
        llSalesClickView.setOnClickListener(null);
        llSalesClickView = null;
        tvLocationClickView.setOnClickListener(null);
        tvLocationClickView = null;

        // The base fields are released last, after this class's own cleanup.
        super.unbind();
    }
}
