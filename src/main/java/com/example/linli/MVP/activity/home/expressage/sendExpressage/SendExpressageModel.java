/*
 * Builds and sends the form POSTs behind the send-parcel screen. Each starts from
 * initBaseOkHttpPOST, sets a JDLife URL, copies request fields as form parameters, and executes
 * with the presenter's callback, which receives the response. The check and the order send the
 * same nine sender, receiver, parcel, pickup and settlement fields. The order adds freightPre and
 * productCode.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class SendExpressageModel extends BaseModel implements SendExpressageContract.Model {

	public SendExpressageModel(String className) {
		super(className);
	}

	@Override
	public void getOverbookingCheck(ExpressageRequest body, BasePresenter<SendExpressageContract.View>.MyStringCallBack myStringCallBack) {
		// Sends the same nine parameters as getOverbooking, without freightPre and productCode. If
		// you change one method, keep the shared list in step with the other.
		initBaseOkHttpPOST()
				.url(UrlStore.JDLife.OverbookingCheck)
				.addParams("senderId", body.senderId)
				.addParams("receiverId", body.receiverId)
				.addParams("weight", body.weight)
				.addParams("volume", body.volume)
				.addParams("goodsName", body.goodsName)
				.addParams("guaranteeMoney", body.guaranteeMoney)
				.addParams("pickupStartTime", body.pickupStartTime)
				.addParams("pickupEndTime", body.pickupEndTime)
				.addParams("settleType", body.settleType)
				.build()
				.execute(myStringCallBack);
	}

	@Override
	public void getOverbooking(ExpressageRequest body, BasePresenter<SendExpressageContract.View>.MyStringCallBack myStringCallBack) {
		// freightPre and productCode are the two parameters beyond the check's set.
		initBaseOkHttpPOST()
				.url(UrlStore.JDLife.Overbooking)
				.addParams("senderId", body.senderId)
				.addParams("receiverId", body.receiverId)
				.addParams("weight", body.weight)
				.addParams("volume", body.volume)
				.addParams("goodsName", body.goodsName)
				.addParams("guaranteeMoney", body.guaranteeMoney)
				.addParams("pickupStartTime", body.pickupStartTime)
				.addParams("pickupEndTime", body.pickupEndTime)
				.addParams("settleType", body.settleType)
				.addParams("freightPre", body.freightPre)
				.addParams("productCode", body.productCode)
				.build()
				.execute(myStringCallBack);
	}

	@Override
	public void getCostQuery(ExpressageRequest body, BasePresenter<SendExpressageContract.View>.MyStringCallBack myStringCallBack) {
		// Only deliveryId and cancelReason are sent; every other field of the request is ignored.
		initBaseOkHttpPOST()
				.url(UrlStore.JDLife.CostQuery)
				.addParams("deliveryId", body.deliveryId)
				.addParams("cancelReason", body.cancelReason)
				.build()
				.execute(myStringCallBack);
	}

	@Override
	public void userAreaQuery(BasePresenter<SendExpressageContract.View>.MyStringCallBack myStringCallBack) {
		PostFormBuilder builder = initBaseOkHttpPOST();
		builder
				.url(UrlStore.JDLife.userAreaQuery);
		// The only parameter is the fixed value "1" for addressDefault; no user input is sent.
		builder.addParams("addressDefault","1");
		builder.build()
				.execute(myStringCallBack);
	}
}
