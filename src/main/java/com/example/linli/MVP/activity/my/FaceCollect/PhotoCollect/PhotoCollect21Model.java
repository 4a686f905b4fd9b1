/*
 * Sends one face upload as a multipart POST: ids, type "1", the batch fields that are non-empty,
 * and the photo as part "file" named renxiang.jpg. The callback receives the result. The connect,
 * read and write timeouts are each 20000 ms.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect;

import android.text.TextUtils;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SaveFaceRequest;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class PhotoCollect21Model extends BaseModel implements PhotoCollect21Contract.Model {
    public PhotoCollect21Model(String className) {
        super(className);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest request, BasePresenter.MyStringCallBack stringCallBack) {
        // 与添加成员时的人脸上传同一接口：ids、type 与照片文件 file；批量采集成员时再带上成员与房屋信息
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("ids", request.getIds())
                .addParams("type", "1");
        // Name and value pairs; TextUtils.isEmpty skips both null and empty values, so a
        // single-person upload sends none of them.
        String[][] batch = {
                {"names", request.getNames()}, {"mobiles", request.getMobiles()},
                {"houseIds", request.getHouseIds()}, {"houseNames", request.getHouseNames()},
                {"wyCompanyIds", request.getWyCompanyIds()}, {"homeNames", request.getHomeNames()},
                {"relationIds", request.getRelationIds()}, {"personsigns", request.getPersonsigns()}};
        for (String[] param : batch) {
            if (!TextUtils.isEmpty(param[1]))
                builder.addParams(param[0], param[1]);
        }
        // getPicture_file() must already hold the photo path; the activity sets it just before
        // calling the presenter.
        builder.addFile("file", "renxiang.jpg", new File(request.getPicture_file()))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(stringCallBack);
    }
}
