/*
 * Runs as the callback of an access-token request. With a non-empty token in args, it sends the
 * bank card image to OcrService.recognizeBankCard and hands the reply to a BankCardResultCallback
 * that wraps the caller's callback. With an empty or null token, it passes the incoming success
 * flag and message on with null data. The helper constructor argument is not kept.
 */
package app.recognition;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;

import callback.ResultCallback;

import io.reactivex.Observable;

import okhttp3.FormBody;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.basic.retrofit.BaseApi;

public class BankCardOcrHandler implements ResultCallback {
    public final String imagePath;
    public final ResultCallback callback;
    public final androidx.lifecycle.LifecycleOwner lifecycle;

    public BankCardOcrHandler(BdAiOcrHelper helper, ResultCallback callback, androidx.lifecycle.LifecycleOwner lifecycle, String imagePath) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        // args must be a String or null; any other type fails this cast.
        String accessToken = (String) args;
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(success, msg, null);
            }
        } else {
            OcrService service = (OcrService) BaiduOcrApiSub.instance.getApiService();
            FormBody.Builder builder = new FormBody.Builder();
            // A value starting with "http" goes in the form field "url"; anything else is a file path whose
            // content goes Base64-encoded in "image".
            builder.add(imagePath.startsWith("http") ? "url" : "image", imagePath.startsWith("http") ? imagePath
                    : EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imagePath)));
            // Of the three OCR calls, only this endpoint's reply is wrapped in BdAiImgRet.
            Observable<BdAiImgRet<BdAiOcrBankCardRet>> observable = service.recognizeBankCard(accessToken, builder.build());
            BaseApi.handleObservable(lifecycle, observable, new BankCardResultCallback(callback));
        }
    }
}
