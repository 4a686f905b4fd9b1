/*
 * Builds the HTTP requests behind the shop-details screen, using the base model's GET and POST
 * builders, and hands every response to the callback it was given. It keeps no state between
 * calls, so each method is one self-contained request. The only logic beyond adding parameters is
 * in the two volidItems overloads, which split a dash-separated address into region fields.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

public class ShopDetailsModel extends BaseModel implements ShopDetailsContract.Model {


    public ShopDetailsModel(String mTag) {
        super(mTag);
    }

    @Override
    public void itemDetail(String itemId,String type,String isServer,BasePresenter.MyStringCallBack myStringCallBack) {
        // All three arguments are passed through unchanged as query parameters of a GET request.
        initBaseOkHttpCosGET().addParams("itemId",itemId).addParams("type",type).addParams("isServer",isServer).url(UrlStore.Cos.itemDetail2).build().execute(myStringCallBack);
    }

    @Override
    public void getReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress).build().execute(myStringCallBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId",bean.getItemId())
                .addParams("itemNum",bean.getItemNum()+"")
                .addParams("distributionType",bean.getDistributionType())
                .build().execute(myStringCallBack);
    }

    @Override
    public void volidItems(String address,String itemNums, String newPeople,BasePresenter.MyStringCallBack myStringCallBack) {
        // The address is split on "-". For example, "P-C-D" becomes province P, city C and county
        // D, and "P-C-D-T" also sends town T.
        String[] addresses = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems)
                .addParams("itemNums",itemNums)
                .addParams("newPeople",newPeople);
        // An address with no dash yields a single segment. It is then sent whole as the address
        // parameter instead of as region fields.
        if (addresses.length>1){
            getBuilder.addParams("province",addresses[0]).addParams("city",addresses[1]).addParams("county",addresses[2]);
            if (addresses.length==4) {
                getBuilder.addParams("town",addresses[3]);
            }
        }else {
            // In this overload, a split address sends no address parameter at all. Only the region
            // fields are sent.
            getBuilder.addParams("address",address);

        }
        getBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void volidItems(String address,String itemNums, String newPeople,String detailInfo,BasePresenter.MyStringCallBack myStringCallBack) {
        // Same splitting as the overload above. The difference is that when the address is split,
        // detailInfo is also sent as the address parameter.
        String[] addresses = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems)
                .addParams("itemNums",itemNums)
                .addParams("newPeople",newPeople);
        if (addresses.length>1){
            getBuilder.addParams("province",addresses[0]).addParams("city",addresses[1]).addParams("county",addresses[2]);
            if (addresses.length==4) {
                getBuilder.addParams("town",addresses[3]);
            }
            getBuilder.addParams("address",detailInfo);
        }else {
            getBuilder.addParams("address",address);

        }
        getBuilder.build().execute(myStringCallBack);

    }


    @Override
    public void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack myStringCallBack) {
        // POSTs the shop and product ids to look up the discounts available for this product.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryDiscounts)
                .addParams("shopId",shopId)
                .addParams("spuId",spuId)
                .build().execute(myStringCallBack);
    }


    @Override
    public void getGetDiscount(String cpId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Uses the Market URL group, not Cos, and sends the caller's cpId under the name couponId.
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon)
       .addParams("couponId",cpId)
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<ShopDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // The user id and phone come from the application's stored user object and are read fresh
        // on every call. userType and source are fixed literals sent with every request.
        UserBean userBean = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId",userBean.getUserId())
                .addParams("mobile",userBean.getPhone())
                .addParams("source","LLJ")
                .addParams("shopId",shopId)
                .build().execute(myStringCallBack);
    }
}
