/*
 * Declares the search screen's roles: the View receives the hot-word list, the Presenter starts
 * the request, and the Model sends it with the presenter's callback.
 */
package com.example.linli.MVP.activity.shop.search;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

import java.util.List;

public class SearchContract {

    public interface View extends BaseView {
        void setJdHotWords(List<String> hotWords);

    }
    public interface Model  {
        void hotWords(BasePresenter<SearchContract.View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void hotWords();

    }
}
