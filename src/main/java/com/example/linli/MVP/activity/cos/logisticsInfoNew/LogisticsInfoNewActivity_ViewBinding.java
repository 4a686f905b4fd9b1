/*
 * Binds four views of the logistics screen to fields of LogisticsInfoNewActivity and routes clicks
 * on the order icon to its no-argument onViewClicked, undoing both in unbind. The icon view is
 * kept only so unbind can detach its listener, and unbind throws if called twice.
 */
package com.example.linli.MVP.activity.cos.logisticsInfoNew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class LogisticsInfoNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsInfoNewActivity target;

  private View view7f0901f1;

  public LogisticsInfoNewActivity_ViewBinding(LogisticsInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoNewActivity_ViewBinding(final LogisticsInfoNewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvExpressageOrder = Utils.findRequiredViewAsType(source, R.id.tv_expressage_order, "field 'tvExpressageOrder'", TextView.class);
    target.llExpressageOrder = Utils.findRequiredViewAsType(source, R.id.ll_expressage_order, "field 'llExpressageOrder'", LinearLayout.class);
    target.tvExpressageType = Utils.findRequiredViewAsType(source, R.id.tv_expressage_type, "field 'tvExpressageType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The icon has no field of its own, so it is looked up only for its click handler; a missing
    // id throws with this description.
    view = Utils.findRequiredView(source, R.id.img_expressage_order, "method 'onViewClicked'");
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressageOrder = null;
    target.llExpressageOrder = null;
    target.tvExpressageType = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching the released activity.
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;

    super.unbind();
  }
}
