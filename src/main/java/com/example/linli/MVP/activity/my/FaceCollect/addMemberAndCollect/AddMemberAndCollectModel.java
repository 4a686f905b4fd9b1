/*
 * Sends the three form POST requests behind the add-member screen. The first inserts a member with
 * a signed parameter set. The second uploads a face photo as a multipart file. The third fetches
 * parameters for a company id. Each method returns at once and passes the raw response or error to
 * the given callback.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.example.linli.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.Map;

public class AddMemberAndCollectModel extends BaseModel  implements AddMemberAndCollectContract.Model {
    public AddMemberAndCollectModel(String className) {
        super(className);
    }

    @Override
    public void insterMember(Map<String,String > map, BasePresenter.MyStringCallBack stringCallBack) {
        // Uses the builder variant without base parameters, so only the caller's map plus appType
        // is sent.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.House.insertMember);
        // This changes the caller's map. appType is added before both the form loop and the
        // signature, so the signature covers exactly the fields sent.
        map.put("appType","LLJ");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            postFormBuilder.addParams(entry.getKey(), entry.getValue());
        }

        // The sign header is computed from the same map as the form fields. A parameter added to
        // the request after this point would not be covered by the signature.
        postFormBuilder
                .addHeader("sign", SignUtils.generateSignature(map,"dd2007"))
                .build()
                .execute(stringCallBack);

    }

    @Override
    public void saveFaceByApp(SaveFaceRequest saveFaceRequest, BasePresenter.MyStringCallBack stringCallBack) {
        // Sends ids, a fixed type of 1 and the photo read from picture_file under a fixed file
        // name. It raises all three timeouts to 20 seconds for the file upload.
        initBaseOkHttpNoParamPOST().url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("ids",saveFaceRequest.getIds())
                .addParams("type","1")
                .addFile("file","renxiang.jpg",new File(saveFaceRequest.getPicture_file()))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(stringCallBack);
    }

    @Override
    public void getFindWyRzParams(String comId, BasePresenter.MyStringCallBack stringCallBack) {
        // Unlike the other two requests, this one uses initBaseOkHttpPOST rather than the NoParam
        // builder.
        initBaseOkHttpPOST().url(UrlStore.House.findWyRzParams)
                .addParams("wyCompanyId",comId)
                .build()
                .execute(stringCallBack);
    }
}
