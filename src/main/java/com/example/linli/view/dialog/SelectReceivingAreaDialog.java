/*
 * Builds a bottom-anchored, full-width dialog for picking an address area one level at a time.
 * create() must run first: it sets up the dialog, the tab strip, the list adapter and the `dialog`
 * field, adds one placeholder tab and loads the children of area "0". Tapping a list item fetches
 * that item's children. setAreaData then either reports the item to mView and closes, or shows the
 * children and appends the item to the selectAreaBeans path, rebuilding the tabs. Tapping a path
 * tab routes through onClick to removeAreaData, which cuts the path back and reloads the list for
 * the new last item or for the root.
 */
package com.example.linli.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.home.expressage.expressageManInformation.ConsigneeInformationContract;
import com.example.linli.R;
import com.example.linli.adapter.SelectAreaDataAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.responseBody.GetAreaDataResponse;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Adds nothing to Dialog beyond its constructors; all layout, loading and selection logic lives in
 * Builder.
 */
public class SelectReceivingAreaDialog extends Dialog{


    public SelectReceivingAreaDialog(Context context) {
        super(context);
    }

    public SelectReceivingAreaDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Implements View.OnClickListener so each path tab's view can send its taps to onClick here,
     * with the tab index read back from the view tag.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        /**
         * Receives the final pick through onAreaDataSelect; it must be set with setmView before
         * the user can reach a final item, because setAreaData calls it without a null check.
         */
        private ConsigneeInformationContract.View mView;
        private TabLayout tabLayout;
        private SelectAreaDataAdapter areaAdapter;
        /**
         * The picked ancestors in order; entry i is shown as tab i, so the trailing placeholder
         * tab always sits at index size().
         */
        List<AreaDataBean> selectAreaBeans = new ArrayList<>();
        boolean isDataSelect = false;
        /**
         * Kept as a field so the asynchronous network callbacks and the item handlers can dismiss
         * the same dialog.
         */
        SelectReceivingAreaDialog dialog;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setmView(ConsigneeInformationContract.View mView){
            this.mView =mView;
            return this;
        }

        /**
         * The returned dialog is not shown here; the caller shows it, while the root list request
         * is already in flight.
         */
        public SelectReceivingAreaDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new SelectReceivingAreaDialog(context, R.style.NPDialog);
            // Inflated without a parent, so the LayoutParams passed to addContentView decide its
            // size: full width, height wrapping the content.
            View layout = inflater.inflate(R.layout.dialog_select_receiving_area, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

            // The return image closes the dialog without reporting anything to mView.
            layout.findViewById(R.id.img_return).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tabLayout = layout.findViewById(R.id.tab_main_hw);
            // Scrollable mode lets a long path of area names extend past the screen width instead
            // of squeezing the tabs.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
            areaAdapter = new SelectAreaDataAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(areaAdapter);

            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's data is the list most recently passed to setNewData, so the
                    // position indexes the current level's items.
                    AreaDataBean areaDataBean = (AreaDataBean) adapter.getData().get(position);
                    // Resolves to the AreaDataBean overload, which decides between going one level
                    // deeper and finishing the pick.
                    getAreaData(areaDataBean);
                }
            });

            // The placeholder tab is tagged -1 on the Tab itself; its view never gets this Builder
            // as a click listener, so tapping it does not call removeAreaData.
            tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
            // The first level shown is the set of children of area id "0"; the path stays empty
            // until an item is tapped.
            getAreaData("0");

            // set the dialog window location and width
            final Window window = dialog.getWindow();
            // The cast requires the builder's context to be an Activity; any other Context throws
            // ClassCastException here.
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            window.setGravity(Gravity.BOTTOM);
            p.width = m.getDefaultDisplay().getWidth();    //宽度占满父布局
            // Re-applying the attributes is what makes the changed width take effect;
            // getDefaultDisplay().getWidth() is the full display width in pixels.
            window.setAttributes(p);
            return dialog;
        }


        /**
         * Loads the children of areaId into the list without touching the path or the tabs.
         * Network errors, unparsable bodies and a false state empty the list, so no item of
         * another level stays pickable.
         */
        private void getAreaData(String areaId){
            // The token headers are added only when a user object exists; otherwise the request is
            // sent without them.
            PostFormBuilder builder = new PostFormBuilder();
            if (BaseApplication.getUser_2() != null){
                builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            // Posts a form with the area id and a fixed appType; the body is parsed into
            // GetAreaDataResponse, whose data list is the children to display.
            builder.url(UrlStore.Cos.getAreaData)
                    .addParams("areaId",areaId)
                    .addParams("appType", "LLJ")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            setAreaData(new ArrayList<AreaDataBean>());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            GetAreaDataResponse dataResponse = GetAreaDataResponse.parseToT(response, GetAreaDataResponse.class);

                            if (dataResponse == null) {
                                setAreaData(new ArrayList<AreaDataBean>());
                                return;
                            }
                            if (!dataResponse.isState()) {
                                setAreaData(new ArrayList<AreaDataBean>());
                                return;
                            }
                            setAreaData(dataResponse.getData());
                        }
                    });
        }
        /**
         * Handles a tapped item: the response is paired with the tapped bean so setAreaData can
         * both show the children and extend the path.
         */
        private void getAreaData(AreaDataBean areaDataBean){

            // Items at level 3 are never queried; an empty child list makes setAreaData report
            // this item and close the dialog.
            if (areaDataBean.getLevel() == 3){
                setAreaData(areaDataBean,new ArrayList<AreaDataBean>());
                return;
            }
            PostFormBuilder builder = new PostFormBuilder();
            if (BaseApplication.getUser_2() != null){
                builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            builder.url(UrlStore.Cos.getAreaData)
                    .addParams("areaId",areaDataBean.getAreaId())
                    .addParams("appType", "LLJ")
                    .build()
                    .execute(new StringCallback() {
                        // A failed request leaves the list, the path and the tabs exactly as they
                        // were, so the user can tap the item again.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            GetAreaDataResponse dataResponse = GetAreaDataResponse.parseToT(response, GetAreaDataResponse.class);

                            // A body that does not parse or reports a false state is likewise
                            // ignored, and nothing changes on screen.
                            if (dataResponse == null) {
                                return;
                            }
                            if (!dataResponse.isState()) {
                                return;
                            }
                            setAreaData(areaDataBean,dataResponse.getData());
                        }
                    });
        }
        /**
         * Replaces only the visible list; the path and the tabs are untouched.
         */
        private void setAreaData(List<AreaDataBean> areaDataBeans){
            areaAdapter.setNewData(areaDataBeans);
        }

        /**
         * Decides whether the pick ends. For example, an item named with 区 and five children is
         * reported and the dialog closes. An item with neither character and five children
         * replaces the list and is appended to the path. An empty child list always ends the pick,
         * whatever the name.
         */
        private void setAreaData(AreaDataBean areaDataBean,List<AreaDataBean> areaDataBeans){
            if(areaDataBeans.isEmpty()){
                mView.onAreaDataSelect(areaDataBean);
                dialog.dismiss();
            } else {
                // A name containing 区 or 县 ends the pick even when children exist, so the path
                // never goes below such an item.
                if(areaDataBean.getAreaName().contains("区") || areaDataBean.getAreaName().contains("县")){
                    mView.onAreaDataSelect(areaDataBean);
                    dialog.dismiss();
                } else {
                    // The list is replaced before the tabs are rebuilt, so the new placeholder tab
                    // matches the level now shown.
                    areaAdapter.setNewData(areaDataBeans);
                    addAreaData(areaDataBean);
                }
            }
        }

        /**
         * Appends the item, then rebuilds every tab from scratch. For example, path [A, B] gives
         * tabs A with view tag 0, B with view tag 1, and the placeholder at index 2, which is
         * selected.
         */
        private void addAreaData(AreaDataBean areaDataBean){
            selectAreaBeans.add(areaDataBean);
            tabLayout.removeAllTabs();
            for (int i = 0; i < selectAreaBeans.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                // the tab's view carries its index for onClick
                try {
                    View tabView = tab.view;
                    if (tabView == null) {
                        return;
                    }
                    tabView.setTag(i);
                    tabView.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tabLayout.addTab(tab);
            }
            tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
            // Path tabs occupy indices 0 to size()-1, so index size() is the placeholder just
            // added.
            tabLayout.getTabAt(selectAreaBeans.size()).select();
            isDataSelect = true;

        }
        /**
         * Keeps only the first `position` entries, so the tapped tab's own area is dropped too.
         * For example, with path [A, B, C], tapping B (tag 1) leaves [A] and reloads A's children,
         * letting B be chosen again. Tapping tab 0 empties the path and reloads the root list.
         */
        private void removeAreaData(int position){
            List<AreaDataBean> dataBeans = new ArrayList<>();
            for (int i = 0; i < position; i++) {
                dataBeans.add(selectAreaBeans.get(i));
            }
            // The field is replaced by a new list, not trimmed in place.
            selectAreaBeans = dataBeans;
            tabLayout.removeAllTabs();
            for (int i = 0; i < selectAreaBeans.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                // the tab's view carries its index for onClick
                try {
                    View tabView = tab.view;
                    if (tabView == null) {
                        return;
                    }
                    tabView.setTag(i);
                    tabView.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tabLayout.addTab(tab);
            }
            tabLayout.addTab(tabLayout.newTab().setText("请选择").setTag(-1));
            tabLayout.getTabAt(selectAreaBeans.size()).select();

            // The String overload reloads the list without changing the path or the tabs, which
            // were already rebuilt above.
            if (selectAreaBeans.size() == 0){
                getAreaData("0");
            } else {
                getAreaData(selectAreaBeans.get(selectAreaBeans.size() - 1).getAreaId());
            }
        }

        @Override
        public void onClick(View v) {
            // Only path tab views have this listener, and each carries an Integer index tag, so
            // the cast holds.
            removeAreaData((Integer) v.getTag());
        }
    }
}
