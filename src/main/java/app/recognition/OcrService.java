package app.recognition;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/**
 * Paths are relative to the OCR base URL in BaiduOcrApiSub; each call takes the token apart from
 * the form body.
 */
public interface OcrService {
    /**
     * This content type matches the FormBody that every handler builds.
     */
    @b8.k_2("Content-Type: application/x-www-form-urlencoded")
    @b8.o_2("v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> recognizeBankCard(@b8.t_2("access_token") String accessToken, @b8.a_2 RequestBody body);

    @b8.k_2("Content-Type: application/x-www-form-urlencoded")
    @b8.o_2("v1/idcard")
    Observable<BdAiOcrIdCardRet> recognizeIdCard(@b8.t_2("access_token") String accessToken, @b8.a_2 RequestBody body);

    @b8.k_2("Content-Type: application/x-www-form-urlencoded")
    @b8.o_2("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> recognizeBusinessLicense(@b8.t_2("access_token") String accessToken, @b8.a_2 RequestBody body);
}
