/*
 * Response model for the face-collection screen: the inherited BaseResult sits beside data, which
 * holds one DataBean that splits the FaceCollectHomeBean records into two lists.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;
import java.io.Serializable;
import java.util.List;

/**
 * Face records: map1 holds the entries with a collected face (photo), map0 those still without one.
 */
public class FaceCollectResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable with serialVersionUID fixed at 1, so an instance written by one build reads
     * back in another as long as the fields stay compatible.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<FaceCollectHomeBean> map0;
        private List<FaceCollectHomeBean> map1;

        public List<FaceCollectHomeBean> getMap0() {
            return map0;
        }

        public void setMap0(List<FaceCollectHomeBean> map0) {
            this.map0 = map0;
        }

        public List<FaceCollectHomeBean> getMap1() {
            return map1;
        }

        public void setMap1(List<FaceCollectHomeBean> map1) {
            this.map1 = map1;
        }
    }
}
