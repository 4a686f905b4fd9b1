/*
 * Drives the smart-home screen: each request method starts one asynchronous call through JdModel
 * or BusinessManager, parses the JSON reply with Gson or org.json in the success callback, and
 * passes the result to the attached view through getView(). Several callbacks first pass the raw
 * reply to CommonUtil.isSuccessWithToast and stop when it rejects it, while the house-and-room
 * lookups skip that check. In every ResponseCallback, onFailure only logs, so the view receives
 * nothing. getCardList flattens categories into one mixed list using the static helpers parseCards
 * and parseSnapshot, and controlCard falls back to getCardList when a control reply reports an
 * error.
 */
package com.example.linli.MVP.fragment.mainScm;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.JdModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CardModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.EnvironmentInfoResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.OauthAfterLoginBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.DevicesAndCategoryModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.SmartHomeDevModel;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.Stream;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.business.BusinessManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MainScmPresenter extends BasePresenter<MainScmContract.View> implements MainScmContract.Presenter {
    private MainScmContract.Model mModel;

    public MainScmPresenter(String tag) {
        mModel = new MainScmModel(tag);
    }

    /**
     * isLoad goes to BasePresenter; the model is built from the tag, the same way as in the
     * one-argument constructor.
     */
    public MainScmPresenter(String tag, boolean isLoad) {
        super(isLoad);
        mModel = new MainScmModel(tag);
    }

    /**
     * Exchanges a login pin and access token for the user bean. On success it stores the bean as
     * JSON plus the access token from the reply's result, then hands the bean to the view. A reply
     * without a result object is dropped silently.
     */
    @Override
    public void oauthAfterLogin(String pin, String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("pin", pin);
        map.put("token", accessToken);
        map.put("appId", "YOUR_APP_ID");
        map.put("tokenType", 2);
        map.put("redirectUri", "https://www.jd.com");
        JdModel.oauthAfterLogin(map, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), res)) {
                    OauthAfterLoginBean oauthAfterLoginBean = GsonUtils.getInstance().fromJson(res, OauthAfterLoginBean.class);
                    OauthAfterLoginBean.ResultBean resultBean = oauthAfterLoginBean.getResult();
                    if (resultBean != null) {
                        // A missing nickname falls back to the pin, so later displays always have
                        // some name.
                        if (TextUtils.isEmpty(resultBean.getUser_nick()))//如果user_nick为空，则赋值登录的pin
                        {
                            resultBean.setUser_nick(pin);
                            oauthAfterLoginBean.setResult(resultBean);
                        }
                        resultBean.setPin(pin);//为oauthAfterLoginBean赋值pin
                        resultBean.setToken(accessToken);//为oauthAfterLoginBean赋值accessToken
                        // Pin and token are set on the bean before serialisation, so the stored
                        // JSON carries them. The token saved separately comes from the reply's
                        // result, not from the accessToken argument.
                        DDSP.saveJdUserBean(GsonUtils.getInstance().toJson(oauthAfterLoginBean));
                        DDSP.saveJdAccessToken(oauthAfterLoginBean.getResult().getAccessToken());//保存accessToken
                        getView().setOauthAfterLoginBean(oauthAfterLoginBean);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Parses the reply straight into HousesAndRoomsListBean without the success-and-toast check
     * used elsewhere, so an error reply still reaches setHousesAndRoomsBean if Gson yields an
     * object.
     */
    @Override
    public void getHousesAndRooms() {
        JdModel.getHousesAndRooms(new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                HousesAndRoomsListBean response = GsonUtils.getInstance().fromJson(res, HousesAndRoomsListBean.class);
                if (response != null) {
                    getView().setHousesAndRoomsBean(response);
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Same as the no-argument overload, except the uuid is passed to the lookup; both deliver to
     * setHousesAndRoomsBean.
     */
    @Override
    public void getHousesAndRooms(String uuid) {
        JdModel.getHousesAndRooms(uuid, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                HousesAndRoomsListBean response = GsonUtils.getInstance().fromJson(res, HousesAndRoomsListBean.class);
                if (response != null) {
                    getView().setHousesAndRoomsBean(response);
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Builds one flat list for the view from the reply's result object. Each platform entry adds a
     * header cell with viewType 10, followed by its cells from parseCards with viewType 20.
     * Example: two platforms, with three devices and then none, yield header, cell, cell, cell,
     * header, which is five entries. An empty platform_list gives the view an empty list. Any
     * parse exception is printed and the view keeps its old list.
     */
    @Override
    public void getCardList() {
        BusinessManager.getCardList(new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), res)) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        String result = jsonObject.optString("result");
                        DevicesAndCategoryModel m = new Gson().fromJson(result,
                                new TypeToken<DevicesAndCategoryModel>() {
                                }.getType());
                        List<SmartHomeDevModel> list = m.platform_list;
                        List<CardCell> mCardCells = new ArrayList<CardCell>();
                        CardModel mCardModels = new CardModel();
                        if (list != null && list.size() > 0) {
                            for (SmartHomeDevModel smartHomeDevModel : list) {
                                CardCell smartHomeDevModels = new CardCell();
                                smartHomeDevModels.viewType = 10;
                                smartHomeDevModels.setSkill_id(smartHomeDevModel.getSkill_id());
                                smartHomeDevModels.setCategory_logo(smartHomeDevModel.getCategory_logo());
                                smartHomeDevModels.setCategory_name(smartHomeDevModel.getCategory_name());
                                smartHomeDevModels.setIs_weilian(smartHomeDevModel.getIs_weilian());
                                mCardCells.add(smartHomeDevModels);
                                mCardCells.addAll(parseCards(smartHomeDevModel));
                            }
                        }
                        mCardModels.setCards(mCardCells);
                        getView().setCardList(mCardModels.getCards());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Chooses the source list by is_weilian: 1 takes getCards, anything else takes getDevices.
     * Each cell is stamped with viewType 20 and its parent's category data. Only the first branch
     * marks status "1", copies sort_support and converts snapshots. A null source list returns a
     * new empty list, so callers can addAll without a null check.
     */
    public static List<CardCell> parseCards(SmartHomeDevModel smartHomeDevModel) {
        List<CardCell> cards = null;
        if (smartHomeDevModel.getIs_weilian() == 1)//微联卡片
        {
            cards = smartHomeDevModel.getCards();
            if (cards != null && cards.size() > 0) {
                for (CardCell card : cards) {
                    // A cell is marked status "1" when it has at least one stream type or its
                    // config type is "1120" or "2001"; other cells keep whatever status they
                    // arrived with.
                    if ((card.getStream_type_list() != null && card.getStream_type_list().length > 0) || "1120".equals(card.getConfig_type()) || "2001".equals(card.getConfig_type())) {
                        card.setStatus("1");
                    }
                    card.viewType = 20;
                    card.setIs_weilian(smartHomeDevModel.getIs_weilian());
                    card.setSkill_id(smartHomeDevModel.getSkill_id());
                    card.setCategory_logo(smartHomeDevModel.getCategory_logo());
                    card.setCategory_name(smartHomeDevModel.getCategory_name());
                    card.setSort_support(smartHomeDevModel.getSort_support());
                    parseSnapshot(card);
                }
            }
        } else //传统智能设备
        {
            cards = smartHomeDevModel.getDevices();
            if (cards != null && cards.size() > 0) {
                for (CardCell card : cards) {
                    card.viewType = 20;
                    card.setIs_weilian(smartHomeDevModel.getIs_weilian());
                    card.setSkill_id(smartHomeDevModel.getSkill_id());
                    card.setCategory_logo(smartHomeDevModel.getCategory_logo());
                    card.setCategory_name(smartHomeDevModel.getCategory_name());
                }
            }
        }
        if (cards == null) cards = new ArrayList<>();
        return cards;
    }

    /**
     * Converts the cell's snapshot JSON object into a list of Stream key and value pairs, then
     * clears the snapshot. Only version "2.0" contributes entries: for example, a two-key snapshot
     * with version "2.0" gives two Streams, while any other version leaves an empty list but still
     * nulls the snapshot. A null cell or snapshot is returned untouched.
     */
    public static CardCell parseSnapshot(CardCell dataModel) {
        if (dataModel != null && dataModel.getSnapshot() != null) {
            Set<Map.Entry<String, JsonElement>> jsonEntrySet = dataModel.getSnapshot()
                    .entrySet();
            Iterator<Map.Entry<String, JsonElement>> iterator = jsonEntrySet.iterator();
            List<Stream> streamList = new ArrayList<>();
            while (iterator.hasNext()) {
                Map.Entry<String, JsonElement> entry = iterator.next();
                if (entry.getKey() != null && entry.getValue() != null) {
                    if ("2.0".equals(dataModel.getVersion())) {
                        // getAsString throws for object or array values; inside getCardList that
                        // exception is caught and the card list is not delivered.
                        streamList.add(new Stream(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
            dataModel.setSnapshotListV2(streamList);//2.0卡片数据
            dataModel.setSnapshot(null);//清空数据
        }
        return dataModel;
    }

    /**
     * Sends a control request and does nothing further when the reply status is "0". Any other
     * status shows the reply's errorInfo and reloads the card list, so the view is redrawn from
     * server state. A reply lacking the error object throws JSONException, which is printed, and
     * in that case there is no message and no reload.
     */
    @Override
    public void controlCard(Map<String, Object> map) {
        map.toString();
        BusinessManager.controlCard(map, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String status = jsonObject.optString("status");
                    if (!"0".equals(status)) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("error");
                        String errorMsg = jsonObject2.getString("errorInfo");
                        getView().showMsg(errorMsg);
                        getCardList();//拉取卡片列表
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });

    }

    /**
     * Despite the method name, the reply comes from getRoomsByHouseForAlphaApp and is parsed as a
     * single HousesAndRoomsBean for setDevicesByHouseResult.
     */
    @Override
    public void getAllDevicesByHouseForAlphaApp() {
        JdModel.getRoomsByHouseForAlphaApp(new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), res)) {
                    HousesAndRoomsBean response = GsonUtils.getInstance().fromJson(res, HousesAndRoomsBean.class);
                    if (response != null) {
                        getView().setDevicesByHouseResult(response);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Reads the reply's result field into EnvironmentInfoResult. If that field is missing or
     * malformed, the view is called with null, so showUserEnvironmentInfo must accept null.
     */
    @Override
    public void getUserEnvironmentInfo() {
        JdModel.getUserEnvironmentInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (CommonUtil.isSuccessWithToast(getView().getContext(), res)) {
                    try {
                        String result = new JSONObject(res).getString("result");
                        EnvironmentInfoResult environmentInfoResult = GsonUtils.getInstance().fromJson(result, EnvironmentInfoResult.class);
                        getView().showUserEnvironmentInfo(environmentInfoResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().showUserEnvironmentInfo(null);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d(result);
            }
        });
    }

    /**
     * Fills the parameters from BaseApplication state; getUser_2() must return a user here,
     * otherwise this fails before any request is made. Both callbacks defer entirely to
     * MyStringCallBack.
     */
    @Override
    public void messageSub() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("access_token", BaseApplication.getAccessToken());
        paramsMap.put("uid", BaseApplication.getJdUid());
        paramsMap.put("userId", BaseApplication.getUser_2().getUserId());
        paramsMap.put("appType", "LLJ");

        JdModel.messageSub(paramsMap, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }

}
