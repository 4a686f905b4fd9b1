/*
 * Drives the user-info screen. Each action asks the model for one request and handles the reply in
 * an anonymous callback, which parses the JSON with parseToT and reports to the view. A successful
 * queryUserInfo stores the returned data in userInfo, and updatePersonInfo later reads the user id
 * from it, so that query must succeed before a profile edit. Each successful edit of a profile
 * field, portrait or birthdate runs queryUserInfo again to refresh the screen. A null parse result
 * ends a handler silently. A false state shows a message in every handler except the hobby query.
 */
package com.example.linli.MVP.activity.my.userInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.UserHobbyListResponse;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;

import okhttp3.Call;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created in the constructor and used for every request this presenter makes.
     */
    private UserInfoContract.Model mModel;
    /**
     * The last successfully fetched profile. It stays null until queryUserInfo gets its first
     * successful reply.
     */
    private UserInfoResponse.DataBean userInfo;

    public UserInfoPresenter(String serverUrl) {
        this.mModel = new UserInfoModel(serverUrl);
    }

    @Override
    public void queryUserInfo() {
        mModel.queryUserInfo(new BasePresenter<UserInfoContract.View>.MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                UserInfoResponse userInfoResponse = BaseResult.parseToT(response, UserInfoResponse.class);
                // A null parse result ends the handler without telling the user anything.
                if(userInfoResponse == null){
                    return;
                }
                if (userInfoResponse.isState()) {
                    // Stored before the view is updated, so later edits can read the id from it.
                    userInfo = userInfoResponse.getData();
                    getView().setUserInfo(userInfoResponse.getData());
                } else {
                    getView().showErrorMsg("" + userInfoResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void updatePersonInfo(String type, String value) {
        // Needs userInfo from an earlier successful queryUserInfo, because its id is read here
        // before the request is built.
        mModel.updatePersonInfo(userInfo.getId(), type, value, new BasePresenter<UserInfoContract.View>.MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if(baseResult == null)
                {
                    return;
                }
                if (!baseResult.isState()) {
                    getView().showMsg("修改失败");
                } else {
                    // The refresh query starts before the message is shown. Its reply arrives
                    // later and updates both the screen and the stored userInfo.
                    queryUserInfo();
                    getView().showMsg("修改成功");
                }
            }
        });
    }

    @Override
    public void uploadPerionPhoto(String userId, String photoFile) {
        // userId is passed through unchanged from the caller; unlike updatePersonInfo, it is not
        // taken from the stored profile.
        mModel.uploadPerionPhoto(userId, photoFile, new BasePresenter<UserInfoContract.View>.MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                DataStringBean baseResult = BaseResult.parseToT(response, DataStringBean.class);
                if(baseResult == null)
                {
                    return;
                }
                if (!baseResult.isState()) {
                    getView().showMsg("头像修改失败");
                } else {
                    queryUserInfo();
                    getView().showMsg("头像修改成功");
                }
            }
        });
    }

    @Override
    public void logout() {
        mModel.logout(new BasePresenter<UserInfoContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Local data is cleared and the login screen opened on this failure path as well,
                // so the user reaches login even when the server cannot be contacted.
                super.onError(call, e, id);
                mModel.deleteUserData();
                getView().startLogin();
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply body is not parsed, so any response counts as a completed logout.
                mModel.deleteUserData();
                getView().startLogin();
            }
        });
    }

    @Override
    public void queryRecommendCode() {
        mModel.queryRecommendCode(new BasePresenter<UserInfoContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The code arrives as the data string of DataStringBean and is passed to the
                // dialog as it is.
                DataStringBean dataStringBean = DataStringBean.parseToT(response, DataStringBean.class);
                if(dataStringBean == null){
                    return;
                }
                if (!dataStringBean.isState()) {
                    getView().showMsg("暂无推荐码");
                } else {
                    getView().myRecommendCodeDialog(dataStringBean.getData());
                }
            }
        });
    }

    @Override
    public void updateBirthdate(String birthdate) {
        mModel.updateBirthdate(birthdate, new BasePresenter<UserInfoContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if(baseResult  == null){
                    return;
                }
                if (!baseResult.isState()) {
                    getView().showMsg("修改失败");
                } else {
                    queryUserInfo();
                    getView().showMsg("修改成功");
                }
            }
        });
    }

    @Override
    public void queryUserPrivateHobby() {
        mModel.queryUserPrivateHobby(new BasePresenter<UserInfoContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base handler runs first. The list is then shown only when state is true, and
                // a false state leaves the view unchanged.
                super.onResponse(response, id);
                UserHobbyListResponse userHobbyListResponse = UserHobbyListResponse.parseToT(response, UserHobbyListResponse.class);
                if(userHobbyListResponse == null ){
                    return;
                }
                if(userHobbyListResponse.isState()){
                    getView().showUserPrivateHobby(userHobbyListResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });


    }

    @Override
    public void updateMarketIntegralSurvey() {
        mModel.updateMarketIntegralSurvey(new BasePresenter<UserInfoContract.View>.MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                // Only the base handling runs, so the reply never changes the view. Errors fall
                // through to the base onError, because no override is given.
                super.onResponse(response, id);

            }
        });
    }
}
