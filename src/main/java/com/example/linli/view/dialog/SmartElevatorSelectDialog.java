/*
 * Builds a bottom-anchored wheel-picker dialog whose title and entries depend on `type`. Type 1
 * lists the units of the given home's house, types 2 and 4 list one elevator's floors, and type 3
 * lists the elevator rooms. Each Builder constructor supplies the data one type reads. On confirm,
 * the item at the wheel position is mapped back to its bean and passed, with its label and type,
 * to OnCancelContentListener, and the dialog closes. Cancel only closes. Unit entries come from
 * ORMUtils.getHomeList(), filtered by house id and deduplicated by unit id through
 * removeDuplicteUnit.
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
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.LadderRoomBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.ORMUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SmartElevatorSelectDialog extends Dialog {


    public SmartElevatorSelectDialog(Context context) {
        super(context);
    }

    public SmartElevatorSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each type needs its own data. Type 1 needs homeData (three-argument UserHomeBean
     * constructor), types 2 and 4 need dataElevatorBean, and type 3 needs ladderRoomBean. create
     * dereferences the matching field without a null check. Any other type leaves the wheel
     * without data.
     */
    public static class Builder {
        private Context context;
        private int type;
        private OnCancelContentListener listener;
        UserHomeBean.DataBean homeData;
        LadderRoomBean ladderRoomBean;
        LadderRoomBean.DataBean dataElevatorBean;
        /**
         * Holds the deduplicated units in the same order as the wheel labels, so the confirm
         * handler can map the wheel position back to a unit bean.
         */
        private List<UserHomeBean.DataBean> dataUnitBeans;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }
        public Builder(Context context, int type,UserHomeBean.DataBean homeData) {
            this.context = context;
            this.type = type;
            this.homeData = homeData;
        }
        public Builder(Context context, int type, LadderRoomBean ladderRoomBean) {
            this.context = context;
            this.type = type;
            this.ladderRoomBean = ladderRoomBean;
        }
        public Builder(Context context, int type, LadderRoomBean.DataBean dataElevatorBean) {
            this.context = context;
            this.type = type;
            this.dataElevatorBean = dataElevatorBean;
        }

        public Builder setListener(OnCancelContentListener listener){
            this.listener = listener;
            return  this;
        }

        public SmartElevatorSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SmartElevatorSelectDialog dialog = new SmartElevatorSelectDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.popup_smart_elevator_select, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

            // Lookups through the dialog work because the layout was added to it just above.
            WheelPicker wheelPicker = dialog.findViewById(R.id.wheelPicker);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            TextView tvQcancel = dialog.findViewById(R.id.tv_qcancel);
            TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);

            switch (type){
                case 1:
                    tvTitle.setText("乘坐的单元");

                    List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
                    List<UserHomeBean.DataBean> unitBeans = new ArrayList<>();
                    List<String> unitData = new ArrayList<>();
                    for (int i = 0; i < homeList.size(); i++) {
                        UserHomeBean.DataBean dataBean = homeList.get(i);
                        // Keeps only homes in the same house as homeData; the house id of homeData
                        // must not be null for equals to be called.
                        if (homeData.getHouseId().equals(dataBean.getHouseId())){
                            unitBeans.add(dataBean);
                        }
                    }
                    // The TreeSet in removeDuplicteUnit also sorts by unit id as a string. For
                    // example, ids "12" and "3" appear as "12" then "3", not in home-list order.
                    dataUnitBeans = removeDuplicteUnit(unitBeans);
                    for (int i = 0; i < dataUnitBeans.size(); i++) {
                        UserHomeBean.DataBean dataBean = dataUnitBeans.get(i);
                        // Each label is the building name followed directly by the unit name, with
                        // no separator.
                        unitData.add(dataBean.getBuildingName() + dataBean.getUnitName());
                    }
                    wheelPicker.setData(unitData);
                    break;
                case 2:
                    tvTitle.setText("乘坐的楼层");
                    List<String> floorData = new ArrayList<>();
                    // Types 2 and 4 show the same floor list; only the title and the type passed
                    // to the listener differ.
                    List<LadderRoomBean.DataBean.FloorListBean> floorListBeans = dataElevatorBean.getFloorList();
                    for (int i = 0; i < floorListBeans.size(); i++) {
                        LadderRoomBean.DataBean.FloorListBean floorListBean = floorListBeans.get(i);
                        floorData.add(floorListBean.getFloorName());
                    }
                    wheelPicker.setData(floorData);
                    break;
                case 3:
                    tvTitle.setText("所在的电梯间");
                    List<String> ladderData = new ArrayList<>();
                    // One entry per elevator room, in the order of ladderRoomBean's data list.
                    for (int i = 0; i < ladderRoomBean.getData().size(); i++) {
                        LadderRoomBean.DataBean dataBean = ladderRoomBean.getData().get(i);
                        ladderData.add(dataBean.getLadderName());
                    }

                    wheelPicker.setData(ladderData);
                    break;
                case 4:
                    tvTitle.setText("要去的楼层");
                    List<String> sendData = new ArrayList<>();
                    List<LadderRoomBean.DataBean.FloorListBean> floorList = dataElevatorBean.getFloorList();
                    for (int i = 0; i < floorList.size(); i++) {
                        LadderRoomBean.DataBean.FloorListBean floorListBean = floorList.get(i);
                        sendData.add(floorListBean.getFloorName());
                    }
                    wheelPicker.setData(sendData);
                    break;
            }

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel must hold data; the current position indexes both the wheel's list
                    // and the source list that was built for this type.
                    String content = (String) wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                    switch (type){
                        case 1:
                            // Without a listener, confirm neither reports nor closes the dialog;
                            // only cancel closes it.
                            if (listener != null){
                                // Exactly one bean argument is non-null, and it matches the type:
                                // the unit for 1, the elevator room for 3, and the floor for 2 and
                                // 4.
                                listener.onCancelContentSelect(dataUnitBeans.get(wheelPicker.getCurrentItemPosition()),null,null,content,type);
                                dialog.dismiss();
                            }
                            break;
                        case 2:
                            if (listener != null){
                                listener.onCancelContentSelect(null,null,dataElevatorBean.getFloorList().get(wheelPicker.getCurrentItemPosition()),content,type);
                                dialog.dismiss();
                            }
                            break;
                        case 3:
                            if (listener != null){
                                LadderRoomBean.DataBean data = ladderRoomBean.getData().get(wheelPicker.getCurrentItemPosition());
                                listener.onCancelContentSelect(null,data,null,content,type);
                                dialog.dismiss();
                            }
                            break;
                        case 4:
                            if (listener != null){
                                listener.onCancelContentSelect(null,null,dataElevatorBean.getFloorList().get(wheelPicker.getCurrentItemPosition()),content,type);
                                dialog.dismiss();
                            }
                            break;
                    }
                }
            });
            tvQcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // set the dialog window location and width
            final Window window = dialog.getWindow();
            // The cast requires the builder's context to be an Activity; the window is then pinned
            // to the bottom and stretched to the display width.
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            window.setGravity(Gravity.BOTTOM);
            p.width = m.getDefaultDisplay().getWidth();    //宽度占满父布局
            window.setAttributes(p);

            return dialog;
        }
    }


    //去除单元ID重复的数据
    public static ArrayList<UserHomeBean.DataBean> removeDuplicteUnit(List<UserHomeBean.DataBean> list) {
        //通过ID加入到TreeSet,去除id相同的元素
        Set<UserHomeBean.DataBean> set = new TreeSet<UserHomeBean.DataBean>(new Comparator<UserHomeBean.DataBean>() {
            @Override
            public int compare(UserHomeBean.DataBean o1, UserHomeBean.DataBean o2) {
                //字符串，则按照asicc码升序排列
                return o1.getUnintId().compareTo(o2.getUnintId());
            }
        });
        set.addAll(list);
        return new ArrayList<UserHomeBean.DataBean>(set);
    }
    //选择回调
    public interface OnCancelContentListener{
        /**
         * Receives the chosen bean in the argument slot its type uses, the wheel label as content,
         * and the type value the Builder was created with.
         */
        void onCancelContentSelect(UserHomeBean.DataBean unitBean,LadderRoomBean.DataBean roomBean,LadderRoomBean.DataBean.FloorListBean floorBean, String content,int type);
    }

}
