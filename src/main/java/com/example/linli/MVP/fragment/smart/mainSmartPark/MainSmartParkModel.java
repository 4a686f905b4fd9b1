/*
 * Sends the cloud-card query as a POST built by the base model to the queryCloudCardMains endpoint
 * and hands the reply to the presenter's callback.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MainSmartParkModel extends BaseModel implements MainSmartParkContract.Model {

	public MainSmartParkModel(String classSimpleName) {
		super(classSimpleName);
	}

	@Override
	public void queryCloudCardMains(BasePresenter<MainSmartParkContract.View>.MyStringCallBack back) {
		initBaseOkHttpPOST()
				.url(UrlStore.Smart.Car.queryCloudCardMains)
				.build()
				.execute(back);
	}
}
