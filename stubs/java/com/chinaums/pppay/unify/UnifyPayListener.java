// Stand-in for China UMS unified pay's UnifyPayListener: receives the payment result code and text.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
