/*
 * Wires the fragment's layout to MainScmFragment: the constructor looks up each view by ID inside
 * the given root, stores it in a field of the fragment, and gives clickable views a debounced
 * listener that forwards to the fragment's single onViewClicked handler. References to the
 * clickable views are kept here so that unbind can detach their listeners and null every field.
 * Construction must come first; unbind may be called once.
 */
package com.example.linli.MVP.fragment.mainScm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

public class MainScmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which also marks the binding as
   * spent.
   */
  private MainScmFragment target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener.
   */
  private View tvLoginTitleView;
  private View llScmLoginView;
  private View llSceneView;
  private View tvDeviceView;
  private View tvRoomView;
  private View tvAddroomView;
  private View ivAddDeviceView;
  private View tvAdddeviceView;
  private View tvRoomManageView;
  private View ivLiaojieView;
  private View ivJingyuzuoView;
  private View ivAnfangView;

  /**
   * Lookups search only beneath source, and findRequiredView fails with the quoted description
   * when an ID is absent, so every listed ID must exist in the layout or binding stops at the
   * first missing one.
   */
  public MainScmFragment_ViewBinding(final MainScmFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is cast into the fragment field where there is one, then
    // saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle' and method 'onViewClicked'");
    target.tvLoginTitle = Utils.castView(view, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    tvLoginTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here calls the same
    // onViewClicked, so that method must tell sources apart by the ID of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scm_login, "field 'llScmLogin' and method 'onViewClicked'");
    target.llScmLogin = Utils.castView(view, R.id.ll_scm_login, "field 'llScmLogin'", LinearLayout.class);
    llScmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scene, "field 'llScene' and method 'onViewClicked'");
    target.llScene = Utils.castView(view, R.id.ll_scene, "field 'llScene'", LinearLayout.class);
    llSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only looked up and cast to their declared type, so they
    // have no field here and nothing to detach later.
    target.llIslogin = Utils.findRequiredViewAsType(source, R.id.ll_islogin, "field 'llIslogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tvDevice' and method 'onViewClicked'");
    target.tvDevice = Utils.castView(view, R.id.tv_device, "field 'tvDevice'", TextView.class);
    tvDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rvRooms'", RecyclerView.class);
    target.llRoomEmty = Utils.findRequiredViewAsType(source, R.id.ll_room_emty, "field 'llRoomEmty'", LinearLayout.class);
    target.llRoomHome = Utils.findRequiredViewAsType(source, R.id.ll_room_home, "field 'llRoomHome'", LinearLayout.class);
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.llDeviceEmty = Utils.findRequiredViewAsType(source, R.id.ll_device_emty, "field 'llDeviceEmty'", LinearLayout.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    // From here on, views only get the click listener and are not stored in the fragment, since it
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_addroom, "method 'onViewClicked'");
    tvAddroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_device, "method 'onViewClicked'");
    ivAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adddevice, "method 'onViewClicked'");
    tvAdddeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_manage, "method 'onViewClicked'");
    tvRoomManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liaojie, "method 'onViewClicked'");
    ivLiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jingyuzuo, "method 'onViewClicked'");
    ivJingyuzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_anfang, "method 'onViewClicked'");
    ivAnfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches all twelve listeners. The target is read and
   * nulled first, so a second call throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    MainScmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fifteen fields the constructor assigned, so the fragment holds no stale
    // views after its view is destroyed.
    target.tvLoginTitle = null;
    target.llScmLogin = null;
    target.llScene = null;
    target.llIslogin = null;
    target.tvDevice = null;
    target.tvRoom = null;
    target.llRoom = null;
    target.rvRooms = null;
    target.llRoomEmty = null;
    target.llRoomHome = null;
    target.llDevice = null;
    target.rvDevices = null;
    target.tvDeviceNum = null;
    target.llDeviceEmty = null;
    target.tvEnvironment = null;

    // Removing the listener drops the anonymous listener that captured the fragment, then the
    // stored reference is cleared.
    tvLoginTitleView.setOnClickListener(null);
    tvLoginTitleView = null;
    llScmLoginView.setOnClickListener(null);
    llScmLoginView = null;
    llSceneView.setOnClickListener(null);
    llSceneView = null;
    tvDeviceView.setOnClickListener(null);
    tvDeviceView = null;
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvAddroomView.setOnClickListener(null);
    tvAddroomView = null;
    ivAddDeviceView.setOnClickListener(null);
    ivAddDeviceView = null;
    tvAdddeviceView.setOnClickListener(null);
    tvAdddeviceView = null;
    tvRoomManageView.setOnClickListener(null);
    tvRoomManageView = null;
    ivLiaojieView.setOnClickListener(null);
    ivLiaojieView = null;
    ivJingyuzuoView.setOnClickListener(null);
    ivJingyuzuoView = null;
    ivAnfangView.setOnClickListener(null);
    ivAnfangView = null;
  }
}
