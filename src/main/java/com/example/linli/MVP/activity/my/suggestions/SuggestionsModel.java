/*
 * Builds the two form POST requests for the feedback flow and hands their responses to the
 * presenter's callback. The feedback request carries the text, the phone number and the currently
 * selected house and property, read from local storage. The photo request uploads one image at a
 * time, tagged with the id returned by the feedback request, and the presenter chains these calls.
 */
package com.example.linli.MVP.activity.my.suggestions;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.ORMUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

public class SuggestionsModel extends BaseModel implements SuggestionsContract.Model {
    public SuggestionsModel(String tag) {
        super(tag);
    }

    @Override
    public void commitSuggestion(String inputSuggestions, String number, List<String> imagePathList, BasePresenter<SuggestionsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean userInfo = ORMUtils.getUserInfo();
        userInfo.getUserName();
        userInfo.getUserId();
        UserHomeBean.DataBean chooseHome = ORMUtils.getSelectedHomeInfo();
        // With no home selected, the four fields stay as empty strings and are still sent, so the
        // request always has the same parameter set.
        String houseId = "", houseName = "", propertyId = "", propertyName = "";
        if (chooseHome != null) {
            houseId = chooseHome.getHouseId();
            houseName = chooseHome.getHouseName();
            propertyId = chooseHome.getPropertyId();
            propertyName = chooseHome.getPropertyName();
        }

        // The image list given to this method is not part of this request; images go separately
        // through commitPhoto.
        initBaseOkHttpPOST()
                .url(UrlStore.regula.commitSuggestion)
                .addParams("feedbackView",inputSuggestions)
                .addParams("phone", number)
                .addParams("propertyId", propertyId)
                .addParams("propertyName", propertyName)
                .addParams("houseId", houseId)
                .addParams("houseName", houseName)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void commitPhoto(int index, String donkey, String[] photoArrayPath, String[] fileNameArray, BasePresenter<SuggestionsContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postBuilder = initBaseOkHttpPOST()
                .url(UrlStore.regula.suggestionPhoto)
                .addParams("backId", donkey + "");
        // Only the entry at index is sent, so index must lie within both arrays, and the two
        // arrays must be the same length.
        File imgFile = new File(photoArrayPath[index]);
        // The multipart part is named mFile and uses the file name at the same index as the path.
        postBuilder.addFile("mFile", fileNameArray[index], imgFile);
        postBuilder.build()
                .execute(myStringCallBack);
    }
}
