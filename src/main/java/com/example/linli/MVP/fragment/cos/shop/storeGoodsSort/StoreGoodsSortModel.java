/*
 * Builds and sends the HTTP requests for the store goods screen: the goods groups of a shop, a
 * filtered list of goods, the spec info of one item, and adding an item to the cart. Each method
 * gets a preset builder from BaseModel, sets the endpoint and parameters, and queues the request.
 * Nothing is returned; the reply reaches the presenter only through the callback it passes in. The
 * three lookups use GET and add to cart uses a form POST. For the spec lookup the item id is
 * appended to the endpoint path, not sent as a parameter.
 */
package com.example.linli.MVP.fragment.cos.shop.storeGoodsSort;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class StoreGoodsSortModel extends BaseModel implements StoreGoodsSortContract.Model {
    public StoreGoodsSortModel(String className) {
        super(className);
    }


    /**
     * 查询商品分组
     *
     * @param shopId    店铺id
     * @param callBack
     */
    @Override
    public void findItemsGroup(String shopId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {

        //获取builder
        GetBuilder builder = initBaseOkHttpCosGET();
        //设置接口
        builder.url(UrlStore.Cos.findItemsGroupByStore)
                .addParams("shopId", shopId)
        ;

        //排队发送请求，并等待回调
        builder.build()
                .execute(callBack);

    }

    /**
     * 查询商品
     *
     * @param parms
     * @param callBack
     */
    @Override
    public void findItems(Map<String, String> parms, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {

        //获取builder
        GetBuilder builder = initBaseOkHttpCosGET();

        //设置接口
        builder.url(UrlStore.Cos.findItem);

        //设置参数
        for (Map.Entry<String, String> entry : parms.entrySet()) {
            // Each entry of parms is sent unchanged as a query parameter, so the caller chooses
            // the filters and sort keys. An empty map sends no parameters.
            builder.addParams(entry.getKey(), entry.getValue());
        }

        //排队发送请求，并等待回调
        builder.build()
                .execute(callBack);


    }

    /**
     * 通过商品id查询商品规格
     *
     * @param itemId   商品id
     * @param callBack
     */
    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {

        //获取builder
        GetBuilder builder = initBaseOkHttpCosGET();

        //设置接口
        builder.url(UrlStore.Cos.findSpecInfoByItemId + itemId);

        //排队发送请求，并等待回调
        builder.build()
                .execute(callBack);


    }

    /**
     * 加入购物车
     *
     * @param bean     加入购物车实体
     * @param callBack
     */
    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST();
        // Form parameters take strings, so itemNum is turned into one by appending "". For
        // example, 3 becomes "3".
        builder.url(UrlStore.Cos.addToCart)
                .addParams("itemId", bean.getItemId())
                .addParams("itemNum", bean.getItemNum() + "");
        //排队发送请求，并等待回调
        builder.build()
                .execute(callBack);
    }
}
