/*
 * Wraps the upload response: a single DataBean with the image id and filepath, on top of whatever
 * BaseResult holds.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;

/**
 * 上传图片的返回：图片id和地址
 */
public class PutImageBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Read-only; id has a setter but filepath does not.
         */
        private String filepath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFilepath() {
            return filepath;
        }
    }
}
