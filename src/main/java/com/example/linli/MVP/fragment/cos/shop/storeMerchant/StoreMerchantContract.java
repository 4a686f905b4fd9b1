/*
 * Declares the empty View, Model and Presenter interfaces for the store merchant screen.
 */
package com.example.linli.MVP.fragment.cos.shop.storeMerchant;

import com.example.linli.base.BaseView;

public class StoreMerchantContract {


    public interface View extends BaseView {


    }

    public interface Model {

    }

    public interface Presenter {


    }

}
