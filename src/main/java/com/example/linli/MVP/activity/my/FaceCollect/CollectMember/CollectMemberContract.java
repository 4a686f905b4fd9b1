/*
 * Declares empty view, model and presenter roles for the member collection screen, so no calls
 * pass between them beyond what the base types provide.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectMember;

import com.example.linli.base.BaseView;

public class CollectMemberContract {
    public interface View extends BaseView {

    }

    public interface Model {

    }

    public interface Presenter {

    }
}
