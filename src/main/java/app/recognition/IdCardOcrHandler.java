/*
 * Runs as the callback of an access-token request. With a non-empty token in args, it posts the ID
 * card image to OcrService.recognizeIdCard and passes the reply through IdCardResultCallback. An
 * empty or null token forwards the incoming success flag and message with null data.
 */
package app.recognition;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;

import callback.ResultCallback;

import io.reactivex.Observable;

import okhttp3.FormBody;

import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public class IdCardOcrHandler implements ResultCallback {
    public final String imagePath;
    public final ResultCallback callback;
    public final androidx.lifecycle.LifecycleOwner lifecycle;

    public IdCardOcrHandler(BdAiOcrHelper helper, ResultCallback callback, androidx.lifecycle.LifecycleOwner lifecycle, String imagePath) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        String accessToken = (String) args;
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(success, msg, null);
            }
        } else {
            OcrService service = (OcrService) BaiduOcrApiSub.instance.getApiService();
            FormBody.Builder builder = new FormBody.Builder();
            // A value starting with http is sent as the url field; any other value is read as a
            // local file and sent Base64-encoded as image.
            builder.add(imagePath.startsWith("http") ? "url" : "image", imagePath.startsWith("http") ? imagePath
                    : EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imagePath)));
            // The side is always sent as front, so every image is submitted as the front of the
            // card.
            builder.add("id_card_side", "front");
            Observable<BdAiOcrIdCardRet> observable = service.recognizeIdCard(accessToken, builder.build());
            BaseApi.handleObservable(lifecycle, observable, new IdCardResultCallback(callback));
        }
    }
}
