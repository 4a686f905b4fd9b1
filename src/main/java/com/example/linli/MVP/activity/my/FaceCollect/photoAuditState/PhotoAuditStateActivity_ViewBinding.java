/*
 * Binds the rejection screen's two text views to the activity and sends clicks on the retake
 * button to onViewClicked. unbind clears those fields and detaches the listener. It may run only
 * once and throws IllegalStateException on a second call.
 */
package com.example.linli.MVP.activity.my.FaceCollect.photoAuditState;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class PhotoAuditStateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoAuditStateActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131296427;

  public PhotoAuditStateActivity_ViewBinding(PhotoAuditStateActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAuditStateActivity_ViewBinding(final PhotoAuditStateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPhotoAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_photoAuditTime, "field 'tvPhotoAuditTime'", TextView.class);
    target.tvPhotoAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tv_photoAuditOpinion, "field 'tvPhotoAuditOpinion'", TextView.class);
    // The button has no field on the activity, so only its listener is bound. The lookup throws if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_anew, "method 'onViewClicked'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoAuditStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoAuditTime = null;
    target.tvPhotoAuditOpinion = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;

    super.unbind();
  }
}
