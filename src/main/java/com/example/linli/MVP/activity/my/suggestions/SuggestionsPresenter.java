/*
 * Runs the two-stage submission. commitSuggestion posts the text and passes the server's id to the
 * view. commitPhoto then uploads the images one after another: each successful response advances
 * the shared index and sends the next image through the same callback, and commitSuccess fires
 * after the last one. The fields hold the state of that single running sequence.
 */
package com.example.linli.MVP.activity.my.suggestions;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import java.util.List;

import okhttp3.Call;

public class SuggestionsPresenter extends BasePresenter<SuggestionsContract.View> implements SuggestionsContract.Presenter, BasePresenter.DDStringCallBack {
    private SuggestionsContract.Model mModel;
    private String[] fileNameArray;
    private String[] photoArrayPath;
    private String donkey;
    /**
     * Number of images in the current sequence; the chain stops when index reaches it.
     */
    private int maxLength;
    /**
     * Index of the image that was most recently sent; it is reset to 0 on each commitPhoto call.
     */
    private int index;

    public SuggestionsPresenter(String TAG) {
        mModel = new SuggestionsModel(TAG);
    }

    @Override
    public void commitSuggestion(String inputSuggestions, String number, List<String> imagePathList) {
        mModel.commitSuggestion(inputSuggestions, number, imagePathList, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                // When the response cannot be parsed, nothing happens and the screen stays open.
                if (dataStringBean == null) {
                    return;
                }
                // Only a message ending in "ok" counts as accepted; the data field is the id used
                // to link the images.
                if (dataStringBean.getMsg().endsWith("ok")) {
                    getView().readyCommitPhoto(dataStringBean.getData());
                }
            }
        });
    }

    @Override
    public void commitPhoto(String donkey, String[] photoArrayPath, String[] fileNameArray) {
        this.donkey = donkey;
        this.maxLength = photoArrayPath.length;
        this.photoArrayPath = photoArrayPath;
        this.fileNameArray = fileNameArray;
        // Calling commitPhoto again overwrites this shared state and restarts the count from zero.
        this.index = 0;
        // The first upload uses index 0, so photoArrayPath needs at least one entry; the view
        // guarantees this before calling.
        mModel.commitPhoto(0, donkey, photoArrayPath, fileNameArray, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the chain simply ends: no later image is sent and
                // commitSuccess is not called.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // A rejected upload shows the server message and stops the chain, leaving the
                // remaining images unsent.
                if (!baseResult.isState()) {
                    getView().showMsg(baseResult.getMsg() + "");
                    return;
                }
                // Example with three images: the responses move index to 1, 2 and then 3; at 3,
                // which equals maxLength, commitSuccess is called instead of another upload.
                index++;
                if (index < maxLength) {
                    // Passing this callback again reuses the same handler for every image, which
                    // keeps the uploads strictly one at a time and in order.
                    mModel.commitPhoto(index, donkey, photoArrayPath, fileNameArray, this);
                } else {
                    getView().commitSuccess();
                }
            }
        });
    }
}
