// Stand-in for the SDK's resource API client: sends the request to the URL it is given (its scheme, host and
// port replaced by the system property stark.api.base when set), reads the JSON envelope {"code":0,"msg":"","data":[...]}
// and hands the list to the callback on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    /** Setting that points every resource API URL at another scheme, host and port, e.g. http://127.0.0.1:8090. */
    public static final String BASE_PROPERTY = "stark.api.base";
    public static final String KEY_PAGE = "page";
    public static final String KEY_PAGE_SIZE = "pageSize";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, page);
        map.put(KEY_PAGE_SIZE, pageSize);
        return map;
    }

    /** A tag's resources; nothing is delivered once the owner is destroyed. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map map, ResultCallback callback) {
        request(owner, url, map, StkResourceBean.class, callback);
    }

    /** A tag's child tags. */
    public static void getChildTagList(String url, Map map, ResultCallback callback) {
        request(null, url, map, StkTagBean.class, callback);
    }

    /** A tag's child tags, each with its resources when the URL asks for them. */
    public static void getChildTagResourceList(String url, Map map, ResultCallback callback) {
        request(null, url, map, StkChildResourceBean.class, callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<?, ?> map, Class<?> beanClass, ResultCallback callback) {
        HttpUrl.Builder builder = toBase(HttpUrl.get(url)).newBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            builder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        Type type = TypeToken.getParameterized(Envelope.class, TypeToken.getParameterized(List.class, beanClass).getType()).getType();
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(owner, callback, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Envelope<List<?>> envelope;
                try (Response closing = response) {
                    envelope = GSON.fromJson(closing.body().string(), type);
                } catch (JsonParseException e) {
                    envelope = null;
                }
                if (response.isSuccessful() && envelope != null && envelope.code == 0) {
                    deliver(owner, callback, true, "", envelope.data);
                } else {
                    String msg = envelope != null && envelope.msg != null ? envelope.msg : "HTTP " + response.code();
                    deliver(owner, callback, false, msg, null);
                }
            }
        });
    }

    private static void deliver(LifecycleOwner owner, ResultCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(success, msg, data);
        });
    }

    private static HttpUrl toBase(HttpUrl url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        return url.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    /** The answer of every resource API request. */
    private static class Envelope<T> {
        int code;
        String msg;
        T data;
    }
}
