/*
 * Supplies one shared instance whose createApiService builds a SpeechService on the Baidu speech
 * host root, for use by SpeechRecognizeHandler.
 */
package app.recognition;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class BaiduSpeechApiSub extends BaseApiSub {
    public static BaiduSpeechApiSub instance = new BaiduSpeechApiSub();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(SpeechService.class);
    }
}
