package com.example.linli.MVP.activity.scm.device.popularCategory;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.PopularCategoryListBean;

/**
 * Groups the interfaces for the popular category screen: the presenter fetches a page of
 * categories by index, and the view receives the parsed result.
 */
public class PopularCategoryContract {
    public interface View extends BaseView {
        void setPopularCategoryListBean(PopularCategoryListBean popularCategoryListBean);
    }
    public interface Model {
    }
    public interface Presenter {
        void getPopularCategoryList(int page);
    }
}
