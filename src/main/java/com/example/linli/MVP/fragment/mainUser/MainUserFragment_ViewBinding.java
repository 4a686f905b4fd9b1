/*
 * Wires MainUserFragment to its layout. Three fields get their views, and each of twelve tappable
 * views gets a click listener that calls onViewClicked. Each of those views is also kept in a
 * field so unbind can remove its listener. ButterKnife.bind builds this object and returns it as
 * the fragment's unbinder. unbind clears the fragment's fields, detaches every listener and can
 * run only once.
 */
package com.example.linli.MVP.fragment.mainUser;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainUserFragment_ViewBinding implements Unbinder {
    private MainUserFragment target;

    /**
     * Views holding a click listener, kept only so unbind can detach it and drop the reference.
     */
    private View llFaceCollect;
    private View llOneCard;
    private View llUserInfo;
    private View llZaixian;
    private View llMyhouse;
    private View llSuggestions;
    private View llSetting;
    private View llGouwuche;
    private View llYouhuijuan;
    private View llOrderAll;
    private View ivMessage;
    private View llMyZaixianService;

    /**
     * target is final so the anonymous listeners can call it; it stays reachable from them until
     * unbind removes the listeners.
     */
    public MainUserFragment_ViewBinding(final MainUserFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, with the quoted
        // name in the message.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
        target.tvNikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
        target.rvOrderType = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'rvOrderType'", RecyclerView.class);
        // Reused for each click view in turn before it is copied into its own field.
        View view;
        // A missing id throws here, naming the method that needed the view.
        view = Utils.findRequiredView(source, R.id.ll_face_collect, "method 'onViewClicked'");
        llFaceCollect = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a reset
        // posted to the main thread runs, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        // ll_one_card is wired like the rest, so taps on it reach onViewClicked as well.
        view = Utils.findRequiredView(source, R.id.ll_one_card, "method 'onViewClicked'");
        llOneCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
        llUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zaixian, "method 'onViewClicked'");
        llZaixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myhouse, "method 'onViewClicked'");
        llMyhouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_suggestions, "method 'onViewClicked'");
        llSuggestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        llSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gouwuche, "method 'onViewClicked'");
        llGouwuche = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_youhuijuan, "method 'onViewClicked'");
        llYouhuijuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewClicked'");
        llOrderAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        ivMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener: ll_my_zaixian_service leads to the presenter's online-service lookup.
        view = Utils.findRequiredView(source, R.id.ll_my_zaixian_service, "method 'onViewClicked'");
        llMyZaixianService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainUserFragment target = this.target;
        // A second unbind throws; clearing target on the next line marks this instance as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled so the fragment no longer references the destroyed view
        // tree.
        target.ivUserIcon = null;
        target.tvNikename = null;
        target.rvOrderType = null;

        // Each listener is removed before its view reference is dropped, because otherwise the
        // view would still hold the anonymous listener and, through it, the fragment.
        llFaceCollect.setOnClickListener(null);
        llFaceCollect = null;
        llOneCard.setOnClickListener(null);
        llOneCard = null;
        llUserInfo.setOnClickListener(null);
        llUserInfo = null;
        llZaixian.setOnClickListener(null);
        llZaixian = null;
        llMyhouse.setOnClickListener(null);
        llMyhouse = null;
        llSuggestions.setOnClickListener(null);
        llSuggestions = null;
        llSetting.setOnClickListener(null);
        llSetting = null;
        llGouwuche.setOnClickListener(null);
        llGouwuche = null;
        llYouhuijuan.setOnClickListener(null);
        llYouhuijuan = null;
        llOrderAll.setOnClickListener(null);
        llOrderAll = null;
        ivMessage.setOnClickListener(null);
        ivMessage = null;
        llMyZaixianService.setOnClickListener(null);
        llMyZaixianService = null;
    }
}
