/*
 * Adapts BaseApi's observer result to a ResultCallback, passing the BdAiSpeechRet on success and
 * null on failure, and doing nothing when callback is null.
 */
package app.recognition;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public class SpeechResultCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public SpeechResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        BdAiSpeechRet ret = (BdAiSpeechRet) args;
        if (callback != null) {
            callback.onResult(success, msg, success ? ret : null);
        }
    }
}
