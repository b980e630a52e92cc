/*
 * Supplies one shared instance whose createApiService builds an OcrService on the Baidu OCR REST
 * base path, so OcrService's relative v1 paths resolve under it.
 */
package app.recognition;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class BaiduOcrApiSub extends BaseApiSub {
    public static BaiduOcrApiSub instance = new BaiduOcrApiSub();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(OcrService.class);
    }
}
