package app.recognition;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Adapts the observable's result to the app callback, forwarding the ID card result only on success.
 */
public class IdCardResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public IdCardResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        BdAiOcrIdCardRet ret = (BdAiOcrIdCardRet) args;
        if (callback != null) {
            callback.onResult(success, msg, success ? ret : null);
        }
    }
}
