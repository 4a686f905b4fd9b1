/*
 * Defines the parking-card screen roles: the model sends the card query through a presenter
 * callback, the presenter starts it, and the view shows returned cards.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.CarCloudCardResponse;

import java.util.List;

public class MainSmartParkContract {
	public interface Model{

		void queryCloudCardMains( BasePresenter<View>.MyStringCallBack back);

	}

	public interface View extends BaseView{
		void showCloudCardMains(List<CarCloudCardResponse.DataBean> msg);

	}

	public interface Presenter{

		void queryCloudCardMains();

	}
}
