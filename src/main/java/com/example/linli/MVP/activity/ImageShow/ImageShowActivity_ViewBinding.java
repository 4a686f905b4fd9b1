package com.example.linli.MVP.activity.ImageShow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

/**
 * Binds both views by id and routes taps on the single image to onViewClicked.
 */
public class ImageShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageShowActivity target;

  private View ivImageShowView;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_image_show, "field 'ivImageShow' and method 'onViewClicked'");
    target.ivImageShow = Utils.castView(view, R.id.iv_image_show, "field 'ivImageShow'", ImageView.class);
    // The view is kept so unbind can detach its click listener.
    ivImageShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.iv_image_list, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageShowActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageShow = null;
    target.viewPager = null;

    // Detaching the listener drops the view's reference to the activity.
    ivImageShowView.setOnClickListener(null);
    ivImageShowView = null;

    super.unbind();
  }
}
