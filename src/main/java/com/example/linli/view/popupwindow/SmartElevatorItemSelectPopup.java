/*
 * Shows a popup list of the user's homes, taken from ORMUtils.getHomeList() with duplicate house
 * ids removed, and marks the one whose id matches the constructor's houseId as selected. Tapping a
 * row passes that row's bean to the registered listener. The constructor must store the context
 * and houseId before calling init, because init reads both. The listener may be set after
 * construction, since the click handler checks for it at tap time.
 */
package com.example.linli.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.SmartElevatorItemListAdapter;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.ORMUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SmartElevatorItemSelectPopup extends BasePopupWindow{
    private Context mContext;
    private View mMenuView;
    private OnItemChildClickListener listener;
    private String houseId;
    public SmartElevatorItemSelectPopup(Context mContext, String houseId){
        super(mContext);
        this.mContext=mContext;
        this.houseId = houseId;
        init();
    }

    private  void  init(){
        mMenuView= LayoutInflater.from(mContext).inflate(R.layout.popup_main_smart_elevator_item,null);

        RecyclerView recyclerView = mMenuView.findViewById(R.id.rv_popup_houses);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SmartElevatorItemListAdapter adapter = new SmartElevatorItemListAdapter();
        recyclerView.setAdapter(adapter);

        // The list shown is sorted by houseId, with one entry kept per id, so row positions need
        // not match the stored order; for example ids "b","a","b" become "a","b".
        ArrayList<UserHomeBean.DataBean> dataBeans = removeDuplicte(ORMUtils.getHomeList());
        for(UserHomeBean.DataBean bean : dataBeans){
            // Only the flag is set here; rows whose id does not match keep whatever select state
            // the stored bean already has.
            if(bean.getHouseId().equals(this.houseId)){
                bean.setSelectState(true);
            }
        }
        adapter.setNewData(dataBeans);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener != null){
                    // The position indexes the adapter's own data, which is the deduplicated list,
                    // so the bean passed on is the row that was tapped.
                    UserHomeBean.DataBean dataBean = (UserHomeBean.DataBean) adapter.getData().get(position);
                    listener.OnItemChildClick(dataBean);
                }
            }
        });

        // The popup uses half of the first returned value as its width and 30% of the second as
        // its height; for a result of {1080, 1920} that gives 540 by 576 pixels.
        int[] size =  AppTools.getDisplayWidth(this.mContext);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (size[0]*0.5));
        //设置弹出窗体的高
        this.setHeight((int) (size[1]*0.3));
        //设置弹出窗体可点击
        this.setFocusable(true);

        //设置弹出窗体的透明背景
 this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.popmenu_animation);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener){
        this.listener = listener;
    }

    public interface OnItemChildClickListener{
        void OnItemChildClick(UserHomeBean.DataBean bean);
    }


    /**
     * TreeSet treats beans with equal houseId as the same element and ignores later ones on
     * addAll, so the first bean for each id survives. The result is ordered by String.compareTo on
     * houseId.
     */
    public static ArrayList<UserHomeBean.DataBean> removeDuplicte(List<UserHomeBean.DataBean> beans) {
        //把list转换为一个TreeSet
        Set<UserHomeBean.DataBean> set = new TreeSet<UserHomeBean.DataBean>(new Comparator<UserHomeBean.DataBean>() {
            @Override
            public int compare(UserHomeBean.DataBean o1, UserHomeBean.DataBean o2) {
                return o1.getHouseId().compareTo(o2.getHouseId());
            }
        });
        set.addAll(beans);

        //把TreeSet再转换为ArrayList集合
        return new ArrayList<UserHomeBean.DataBean>(set);
    }
}
