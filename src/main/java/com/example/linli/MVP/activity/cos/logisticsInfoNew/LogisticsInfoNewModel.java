/*
 * Sends the logistics query as a POST whose only parameter is the order number, and passes the raw
 * answer to the given callback unparsed.
 */
package com.example.linli.MVP.activity.cos.logisticsInfoNew;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class LogisticsInfoNewModel extends BaseModel implements LogisticsInfoNewContract.Model {
  public LogisticsInfoNewModel(String className) {
    super(className);
  }

  @Override
  public void queryOrderLogisticsInfo(String orderNo, BasePresenter<LogisticsInfoNewContract.View>.MyStringCallBack myStringCallBack) {
    initBaseOkHttpCosPOST()
            .url(UrlStore.Cos.queryOrderLogisticsInfo)
            .addParams("orderNo",orderNo)
            .build()
            .execute(myStringCallBack);
  }
}
