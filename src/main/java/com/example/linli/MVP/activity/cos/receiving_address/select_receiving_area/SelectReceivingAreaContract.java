/*
 * Declares the select-area MVP roles. The model fetches the children of a parent id. The presenter
 * has one load for a raw id and one for a tapped area. The view has matching setAreaData overloads
 * plus operations that extend or cut the path.
 */
package com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;

import java.util.List;

public class SelectReceivingAreaContract {
    interface Model{
        void getAreaData(String parentId,BasePresenter<View>.MyStringCallBack mCallBack);
    }
    interface View extends BaseView{
        void setAreaData(List<AreaDataBean> data);
        /**
         * Receives the tapped area together with its children, so the view can tell a deeper level
         * from a final pick.
         */
        void setAreaData(AreaDataBean selectAreaData,List<AreaDataBean> data);

        void addAreaData(AreaDataBean areaDataBean);

        void removeAreaData(int position);
    }
    interface Presenter{
        void getAreaData(String parentId);

        void getAreaData(AreaDataBean selectAreaData);
    }
}
