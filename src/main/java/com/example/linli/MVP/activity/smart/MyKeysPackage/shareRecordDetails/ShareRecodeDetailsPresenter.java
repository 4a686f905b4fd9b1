/*
 * Presenter for the share record details screen; it adds nothing to BasePresenter.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.example.linli.base.BasePresenter;

public class ShareRecodeDetailsPresenter extends BasePresenter<ShareRecordDetailsContract.View> implements ShareRecordDetailsContract.Presenter {

}
