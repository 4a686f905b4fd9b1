/*
 * Starts the cloud-card query through the model and turns the reply into view calls: an unparsable
 * reply is ignored, a false state shows the server message, and a null or empty list leaves the
 * banners as they were.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.CarCloudCardResponse;

import okhttp3.Call;

public class MainSmartParkPresenter extends BasePresenter<MainSmartParkContract.View> implements MainSmartParkContract.Presenter {
	private MainSmartParkContract.Model mModel;

	public MainSmartParkPresenter(String classSimpleName) {
		mModel = new MainSmartParkModel(classSimpleName);
	}

	@Override
	public void queryCloudCardMains() {
		mModel.queryCloudCardMains(new MyStringCallBack() {
			/**
			 * 1 显示相关的信息
			 * @param response
			 * @param id
			 */
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				CarCloudCardResponse carCloudCardResponse = CarCloudCardResponse.parseToT(response, CarCloudCardResponse.class);
				// Hidden before any check so the progress bar goes away for every outcome,
				// including a parse failure.
				getView().hideProgressBar();
				if (carCloudCardResponse==null){
					return;
				}
				if (!carCloudCardResponse.isState()){
					getView().showErrorMsg(carCloudCardResponse.getMsg());
					return;
				}
				if (carCloudCardResponse.getData()==null||carCloudCardResponse.getData().isEmpty()){
					return;
				}
				// The view is therefore only given a non-empty list.
				getView().showCloudCardMains(carCloudCardResponse.getData());
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Errors get only the base callback's handling; the view is not updated here.
				super.onError(call, e, id);
			}
		});
	}
}
