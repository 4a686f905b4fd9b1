package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

/**
 * Binds the card list and routes the apply button to onViewClicked.
 */
public class VipCardList_ViewBinding extends BaseActivity_ViewBinding {
  private VipCardList target;

  private View btnApplyCardView;

  public VipCardList_ViewBinding(VipCardList target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCardList_ViewBinding(final VipCardList target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_apply_card, "method 'onViewClicked'");
    btnApplyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipCardList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    btnApplyCardView.setOnClickListener(null);
    btnApplyCardView = null;

    super.unbind();
  }
}
