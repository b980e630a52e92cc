// Stand-in for the SDK's Retrofit service holder: builds a Retrofit (Gson converter, RxJava 2 call adapter)
// and creates the subclass's service once. The scheme, host and port of every request are replaced by the system
// property stark.recognition.base when it is set (read at each request, so a service made once follows it).
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub {
    /** Setting that points the recognition API at another scheme, host and port, e.g. http://127.0.0.1:8091. */
    public static final String BASE_PROPERTY = "stark.recognition.base";

    private Object apiService;

    /** The client to build on, or null for a plain one. */
    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
        builder.addInterceptor(chain -> chain.proceed(toBase(chain.request())));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Request toBase(Request request) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return request;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        return request.newBuilder().url(url).build();
    }
}
