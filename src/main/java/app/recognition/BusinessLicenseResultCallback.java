package app.recognition;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Adapts the observable's result to the app callback, forwarding the business licence result only on success.
 */
public class BusinessLicenseResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BusinessLicenseResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        BdAiOcrBusinessLicenseRet ret = (BdAiOcrBusinessLicenseRet) args;
        if (callback != null) {
            callback.onResult(success, msg, success ? ret : null);
        }
    }
}
