package app.recognition;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.basic.retrofit.BaseApi;

/**
 * Adapts the observable's result to the app callback, forwarding the bank card result (still wrapped in BdAiImgRet) only on success.
 */
public class BankCardResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BankCardResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        BdAiImgRet<BdAiOcrBankCardRet> ret = (BdAiImgRet<BdAiOcrBankCardRet>) args;
        if (callback != null) {
            callback.onResult(success, msg, success ? ret : null);
        }
    }
}
