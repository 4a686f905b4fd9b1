/*
 * Defines the three roles of the hot-search feature: the presenter starts the fetch, the model
 * sends the request to a callback, and the view receives the parsed terms.
 */
package com.example.linli.MVP.activity.cos.search;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.cos.SearchHotBean;

public class SearchContract {
    public interface View extends BaseView {
        void setQueryAppSearchTerms(SearchHotBean bean);//获取搜索热词、分类
    }

    public interface Presenter {
        void getQueryAppSearchTerms();//获取搜索热词、分类
    }

    public interface Model {
        void setQueryAppSearchTerms(BasePresenter<View>.MyStringCallBack callBack);//获取搜索热词、分类
    }
}
