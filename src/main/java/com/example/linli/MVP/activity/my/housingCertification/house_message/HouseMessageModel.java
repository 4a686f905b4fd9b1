/*
 * Sends the house detail and cancel-certification requests as form POSTs. Both methods take the
 * same steps. They add appType to the caller's map, copy each entry into form parameters, sign the
 * full map into a "sign" header, and run the request asynchronously with the given callback.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Iterator;
import java.util.Map;

/**
 * 房产信息
 */
public class HouseMessageModel extends BaseModel implements HouseMessageContract.Model {
    public HouseMessageModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void deleteHouse(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.cancelNotarize);
        // This changes the caller's map. The entry is added before signing, so appType is covered
        // by the signature.
        map.put("appType", "LLJ");
        Iterator<Map.Entry<String, String>> mapIterator =  map.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<String, String> next = mapIterator.next();
            builder.addParams(next.getKey(), next.getValue());
        }
        // The signature covers exactly the entries sent as parameters, so a parameter added after
        // this line would be sent outside the signature.
        builder.addHeader("sign", SignUtils.generateSignature(map, "SIGN_KEY_PLACEHOLDER"));
        builder.build().execute(callBack);
    }

    @Override
    public void getMoreHouseMessage(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoPOST()
                .url(UrlStore.House.getMoreHouseInfo);
        // These are the same steps as deleteHouse, aimed at the detail endpoint.
        map.put("appType", "LLJ");
        Iterator<Map.Entry<String, String>> mapIterator =  map.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<String, String> next = mapIterator.next();
            builder.addParams(next.getKey(), next.getValue());
        }
        builder.addHeader("sign", SignUtils.generateSignature(map, "SIGN_KEY_PLACEHOLDER"));
        builder.build().execute(callBack);
    }
}
