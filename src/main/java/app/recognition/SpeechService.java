package app.recognition;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * Path is relative to the speech base URL in BaiduSpeechApiSub; the content type carries the audio format and rate.
 */
public interface SpeechService {
    @POST("server_api")
    Observable<BdAiSpeechRet> recognizeSpeech(@Header("Content-Type") String contentType, @Query("cuid") String cuid, @Query("token") String token, @Body RequestBody body);
}
