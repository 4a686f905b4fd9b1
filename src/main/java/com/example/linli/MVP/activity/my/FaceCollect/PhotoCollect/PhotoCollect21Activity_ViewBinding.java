/*
 * Binds PhotoCollect21Activity's three views by id and sends clicks on two of them to
 * onViewClicked. The clicked views are kept in fields so unbind can remove their listeners and
 * clear the activity's fields. unbind nulls target first, so a second call throws.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseActivity_ViewBinding;

public class PhotoCollect21Activity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoCollect21Activity target;

  private View view_tv_take_photo;

  private View view_btn_upload;

  public PhotoCollect21Activity_ViewBinding(PhotoCollect21Activity target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCollect21Activity_ViewBinding(final PhotoCollect21Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or has the
    // wrong type.
    target.ivFacePhoto = Utils.findRequiredViewAsType(source, R.id.iv_face_photo, "field 'ivFacePhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClicked'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    view_tv_take_photo = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    view_btn_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoCollect21Activity target = this.target;
    // target is nulled next, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFacePhoto = null;
    target.tvTakePhoto = null;
    target.btnUpload = null;

    view_tv_take_photo.setOnClickListener(null);
    view_tv_take_photo = null;
    view_btn_upload.setOnClickListener(null);
    view_btn_upload = null;

    // The parent clears its own bindings after this class clears its own.
    super.unbind();
  }
}
