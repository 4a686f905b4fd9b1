/*
 * Drives the car card application: it queries parks, card types, end dates and card details, then
 * submits the form and uploads its photos in sequence. uploadText stores the form bean. When no
 * cardId is held yet, it posts the form, keeps the returned card id and type, and starts
 * uploadPhoto; with a cardId already held, it skips straight to the photos. uploadPhoto turns the
 * bean's photo map into a list, and upLoad sends one entry per request, starting the next only
 * from the previous reply. nowUploadPos, isUploadImgSuccess, cardId and cardType are shared across
 * these callbacks.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.DataStringBean;
import com.example.linli.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardType;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPlaceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ApplyCarCardPresenter extends BasePresenter<ApplyCarCardContract.View> implements ApplyCarCardContract.Presenter {


    public ApplyCarCardPresenter(String url) {
        mModel = new ApplyCarCardModel(url);
    }

    private ApplyCarCardContract.Model mModel;
    /**
     * Set only by uploadText; uploadPhoto reads its photo map and base url, and stops with a toast
     * while it is still null.
     */
    private ApplyCarCardBean mApplyCarCardBean;
    /**
     * Snapshot of the photo map's values taken by uploadPhoto, indexed by nowUploadPos; each entry
     * holds one photo pair.
     */
    private List<List<ApplyCarCardBean.Photo>> listList;
    /**
     * Index of the entry whose upload is in flight; every path that ends the chain puts it back to
     * 0, so the next run starts from the first entry.
     */
    private int nowUploadPos = 0;
    /**
     * Result of the latest upload reply; the value left after the last entry is what the view
     * receives.
     */
    private boolean isUploadImgSuccess = true;
    /**
     * Card id from the first successful form reply. While it is empty, uploadText posts the form;
     * once set, later calls reuse it and only resend the photos.
     */
    private String cardId;
    private int cardType;


    @Override
    public void queryCardDetail(String url, String cardId) {
        mModel.queryCardDetail(url, cardId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A null view means no view is attached, so the reply is dropped before touching
                // it.
                if (getView() == null) return;
                getView().hideProgressBar();
                SmartCarCardDetail mBean = BaseResult.parseToT(response, SmartCarCardDetail.class);
                // An unparseable reply only hides the progress bar; no message is shown.
                if (mBean == null) {
                    getView().hideProgressBar();
                    return;
                }
                // A reply with state false shows the server message and skips delivering the
                // detail.
                if (!mBean.isState()) {
                    getView().showErrorMsg(mBean.getMsg());
                    return;
                }

                getView().queryCardDetailData(mBean);
            }
        });
    }

    @Override
    public void queryCarPlace(String houseId) {
        mModel.queryCarPlace(houseId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                SmartCarPlaceBean mBean = BaseResult.parseToT(response, SmartCarPlaceBean.class);
                if (mBean == null) return;
                if (!mBean.isState()) {
                    getView().showErrorMsg(mBean.getMsg());
                    return;
                }
                // An empty park list is reported as a message, so showCarPlace only ever gets a
                // non-empty list.
                if (mBean.getData().size() == 0) {
                    getView().showErrorMsg("暂无车场");
                    return;
                }
                getView().showCarPlace(mBean.getData());
            }
        });
    }

    @Override
    public void queryCarCardType(String url, String yardId) {
        mModel.queryCarCardType(url, yardId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                SmartCarCardType mBean = BaseResult.parseToT(response, SmartCarCardType.class);
                if (mBean == null) return;
                if (!mBean.isState()) {
                    getView().showErrorMsg(mBean.getMsg());
                    return;
                }
                if (mBean.getData().size() == 0) {
                    getView().showErrorMsg("月卡数量为0");
                    return;
                }
                getView().showCarCardType(mBean.getData());
            }
        });
    }

    @Override
    public void uploadPhoto() {
        if (mApplyCarCardBean == null) {
            ToastUtils.showShort("数据异常请重试");
            return;
        }
        // The upload dialog is shown once for the whole chain; listList is rebuilt on every call,
        // so it follows the bean's current photo map.
        setDialogShow(true, "上传中");
        listList = new ArrayList<>();
        for (Map.Entry<String, List<ApplyCarCardBean.Photo>> entry : mApplyCarCardBean.getMapBean().entrySet()) {
            listList.add(entry.getValue());
        }
        upLoad();

    }

    // Uploads one photo pair per call and chains to the next until all are sent
    private void upLoad() {
        // listList must hold an entry at nowUploadPos, and each entry must hold at least two
        // photos, since get(0) and get(1) are read; the car number comes from the first photo.
        List<ApplyCarCardBean.Photo> list = listList.get(nowUploadPos);
        mModel.uploadPhoto(mApplyCarCardBean.getWyUrl(),list.get(0).getCarNum(), cardId, list.get(0).getFileName(), list.get(0).getFilePath(),
                list.get(1).getFileName(), list.get(1).getFilePath(),
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A transport error marks the run failed and resets the index, so a new
                        // uploadPhoto call starts from entry 0.
                        isUploadImgSuccess = false;
                        nowUploadPos = 0;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // With no view attached the chain stops here, and the index is reset for a
                        // later run.
                        if (getView() == null) {
                            nowUploadPos = 0;
                            return;
                        }
                        BaseResult bean = BaseResult.parseToT(response, BaseResult.class);
                        if (bean == null) {
                            isUploadImgSuccess = false;
                            nowUploadPos = 0;
                            getView().showErrorMsg("图片上传失败");
                            getView().upLoadImageState(false, null,0);
                            return;
                        }
                        isUploadImgSuccess = bean.isState();

                        // The last entry ends the chain whatever its result: with a map of three
                        // entries, positions 0 and 1 chain on, and position 2 reports
                        // isUploadImgSuccess with cardId and cardType.
                        if (nowUploadPos == mApplyCarCardBean.getMapBean().size() - 1) {
                            nowUploadPos = 0;
                            getView().upLoadImageState(isUploadImgSuccess, cardId,cardType);
                            return;
                        }
                        // A failed entry before the last stops the chain, so later pairs are not
                        // sent and the view gets false with no card id.
                        if (!isUploadImgSuccess) {
                            nowUploadPos = 0;
                            getView().showErrorMsg("上传失败请重新再试");
                            getView().upLoadImageState(false, null,0);
                            return;
                        }
                        // The next request starts only from this reply, which keeps the uploads
                        // strictly one after another.
                        nowUploadPos += 1;
                        upLoad();


                    }
                });
    }

    @Override
    public void queryEndTime(String url, String startDate, String number) {
        mModel.queryEndTime(url, startDate, number, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Every failure path passes null to showEndTime, so the view can treat null as
                // meaning no end date is available.
                if (getView() != null) {
                    getView().showEndTime(null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                DataStringBean mBean = BaseResult.parseToT(response, DataStringBean.class);
                if (mBean == null) {
                    getView().showEndTime(null);

                    return;
                }
                if (!mBean.isState()) {
                    getView().showErrorMsg(mBean.getMsg());
                    getView().showEndTime(null);

                    return;
                }
                getView().showEndTime(mBean.getData());
            }
        });
    }

    @Override
    public void uploadText(String url, ApplyCarCardBean mApplyCarCardBean) {
        // Stored before either branch, so uploadPhoto finds the bean on both paths.
        this.mApplyCarCardBean = mApplyCarCardBean;
        // TextUtils.isEmpty is true for null or an empty string, so the first call, made before
        // any card id exists, takes this branch.
        if (TextUtils.isEmpty(cardId)) {
            mModel.uploadText(url, mApplyCarCardBean, new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }

                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    if (getView() == null) return;
                    getView().hideProgressBar();
                    SmartCarApplyInfo mBean = BaseResult.parseToT(response, SmartCarApplyInfo.class);
                    if (mBean == null) return;
                    if (!mBean.isState()) {
                        getView().showErrorMsg(mBean.getMsg());
                        return;
                    }
                    // The returned card id and type are kept for the photo upload and for later
                    // calls, and then the photos start right away.
                    cardId = mBean.getData().getCardId();
                    cardType = mBean.getData().getType();
                    uploadPhoto();
                }
            });
        } else {
            uploadPhoto();
        }

    }
}
