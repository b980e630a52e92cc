/*
 * Runs as the callback of an access-token request. With a non-empty token, it uploads the audio
 * file to SpeechService.recognizeSpeech together with a format string, a device id and the token,
 * then forwards the reply through SpeechResultCallback. An empty or null token passes the incoming
 * success flag and message on with null data. The device id is the static UdidHelper.udid, filled
 * on first use from shared preferences or from UdidHelper.createUdid.
 */
package app.recognition;

import android.text.TextUtils;

import java.io.File;

import callback.ResultCallback;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

import util.UdidHelper;

/**
 * Desc: 语音识别
 */
public class SpeechRecognizeHandler implements ResultCallback {
    /**
     * May be given with or without the audio/ prefix; onResult adds the prefix when it is missing.
     */
    public final String audioFormat;
    public final int sampleRate;
    public final String audioFilePath;
    public final ResultCallback callback;
    public final androidx.lifecycle.LifecycleOwner lifecycle;

    public SpeechRecognizeHandler(SpeechParams speechParams, ResultCallback callback, androidx.lifecycle.LifecycleOwner lifecycle, String audioFormat, int sampleRate, String audioFilePath) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.audioFilePath = audioFilePath;
    }

    @Override
    public void onResult(boolean success, String msg, Object args) {
        String accessToken = (String) args;
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(success, msg, null);
            }
        } else {
            SpeechService service = (SpeechService) BaiduSpeechApiSub.instance.getApiService();

            //格式需以audio/开头
            String tempAudioFormat = audioFormat;
            // For example, wav becomes audio/wav, while audio/wav is left as it is. The check
            // finds the prefix anywhere in the string.
            if (tempAudioFormat.indexOf("audio/") < 0) {
                tempAudioFormat = "audio/" + tempAudioFormat;
            }
            // The whole file becomes the request body with no media type of its own; the format is
            // passed separately as the first argument of recognizeSpeech.
            RequestBody requestBody = RequestBody.create(new File(audioFilePath), null);
            //读取缓存的设备id，没有时再生成
            String cuid;
            // Double-checked locking on UdidHelper.class keeps concurrent first calls from loading
            // the id twice.
            if (UdidHelper.udid == null) {
                synchronized (UdidHelper.class) {
                    if (UdidHelper.udid == null) {
                        String savedUdid = com.blankj.utilcode.util.SPUtils.getInstance().getString("KEY_UDID", null);
                        if (savedUdid != null) {
                            UdidHelper.udid = savedUdid;
                            cuid = UdidHelper.udid;
                        } else {
                            cuid = UdidHelper.createUdid("");
                        }
                    } else {
                        cuid = UdidHelper.udid;
                    }
                }
            } else {
                cuid = UdidHelper.udid;
            }
            // The first argument joins format and rate; for example, audio/pcm with 16000 gives
            // audio/pcm;rate=16000.
            Observable<BdAiSpeechRet> observable = service.recognizeSpeech(tempAudioFormat + ";rate=" + sampleRate, cuid, accessToken, requestBody);
            BaseApi.handleObservable(lifecycle, observable, new SpeechResultCallback(callback));
        }
    }
}
