/*
 * Binds the add-member screen's text views, inputs and face image to fields on the activity, and
 * sends clicks from four views to its single onViewClicked handler, which tells them apart by view
 * id. The constructor runs each lookup against the given root and throws if a required id is
 * missing. unbind clears the activity's view fields and detaches every listener this class
 * attached. It may run only once: a second call throws IllegalStateException. The stored views are
 * kept only so unbind can reach them.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class AddMemberAndCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and set to null there; a null value is how a second unbind is detected.
   */
  private AddMemberAndCollectActivity target;

  private View view2131296489;

  private View view2131296390;

  private View view2131296642;

  private View view2131296648;

  public AddMemberAndCollectActivity_ViewBinding(AddMemberAndCollectActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberAndCollectActivity_ViewBinding(final AddMemberAndCollectActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_memberType, "field 'tvMemberType'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
    // One lookup serves both the field and the click listener. The description string is used in
    // the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_face_photo, "field 'ivFacePhoto' and method 'onViewClicked'");
    target.ivFacePhoto = Utils.castView(view, R.id.iv_face_photo, "field 'ivFacePhoto'", ImageView.class);
    view2131296489 = view;
    // Uses ButterKnife's debouncing listener, which drops a second click that arrives before the
    // first one's dispatch has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_collect, "field 'btnStartCollect' and method 'onViewClicked'");
    target.btnStartCollect = Utils.castView(view, R.id.btn_start_collect, "field 'btnStartCollect'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows only take clicks and have no field on the activity, so only the view is
    // stored, for removing its listener later.
    view = Utils.findRequiredView(source, R.id.ll_home_name, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberType, "method 'onViewClicked'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberAndCollectActivity target = this.target;
    // Fails fast on a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.tvMemberType = null;
    target.edtName = null;
    target.edtMobile = null;
    target.edtIdcard = null;
    target.ivFacePhoto = null;
    target.btnStartCollect = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    // The base class releases its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
