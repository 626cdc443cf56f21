/*
 * Builds one shared Retrofit instance on an OkHttp client and hands out service implementations
 * from it. A helper runs an Observable off the main thread and delivers its results on the main
 * thread. The client is created lazily on the first createService call and reused by every later
 * call, and each request passes the header interceptor before the logging one. The base URL comes
 * from the api.base.url system property, with a default when it is unset.
 */
package app.network;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import com.sdk.work.certificate.SSLSocketClient;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import app.network.interceptor.HeaderInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;

public class NetworkClient {
    public static NetworkClient instance;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    /**
     * Double-checked locking: the synchronized block is entered only while instance is still null.
     */
    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    /**
     * A null class returns null without building anything. Otherwise the Retrofit and OkHttp
     * objects are built once and cached on the singleton, so later calls only create the service
     * proxy.
     */
    public static <T> T createService(Class<T> service) {
        if (service == null) {
            return null;
        }
        NetworkClient client = NetworkClient.getInstance();
        if (client.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
            if (client.okHttpClient == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Requests ignore any system proxy and connect directly.
                clientBuilder.proxy(Proxy.NO_PROXY);
                // Added first, so it runs before the logging interceptor added below.
                clientBuilder.interceptors().add(new HeaderInterceptor());
                // Connecting fails after 10 seconds, and reads and writes fail after 60.
                clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                okhttp3.logging.HttpLoggingInterceptor unusedLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                okhttp3.logging.HttpLoggingInterceptor.Level unusedLevel = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
                if (unusedLevel == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                unusedLoggingInterceptor.setLevel(unusedLevel);
                okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                // only request and response lines, so headers such as Authorization are not logged
                okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC;
                if (level == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                loggingInterceptor.setLevel(level);
                clientBuilder.interceptors().add(loggingInterceptor);
                // When SSLSocketClient provides a socket factory, it replaces the default. OkHttp
                // also needs the matching trust manager, which is pulled from the platform and
                // must exist, or building fails with IllegalStateException.
                if (SSLSocketClient.getSSLSocketFactory() != null) {
                    SSLSocketFactory sslSocketFactory = SSLSocketClient.getSSLSocketFactory();
                    Platform platform = Platform.get();
                    X509TrustManager trustManager = platform.trustManager(sslSocketFactory);
                    if (trustManager == null) {
                        throw new IllegalStateException(new StringBuilder("Unable to extract the trust manager on ")
                                .append(Platform.get()).append(", ").append("sslSocketFactory is ")
                                .append(sslSocketFactory.getClass()).toString());
                    }
                    clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                }
                // Applied whether or not the custom socket factory is set.
                clientBuilder.hostnameVerifier(DefaultHostnameVerifier.INSTANCE);

                client.okHttpClient = new OkHttpClient(clientBuilder);
            }
            // An existing cached OkHttp client is reused here rather than rebuilt.
            client.retrofit = builder.client(client.okHttpClient).build();
        }
        return client.retrofit.create(service);
    }

    /**
     * Subscription and disposal run on the IO scheduler, and results arrive on the Android main
     * thread. With a null observer the observable is not subscribed at all.
     */
    public static <T> void subscribeOnMain(Observable<T> observable, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        Observable<T> subscribed = observable
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        subscribed.observeOn(mainScheduler).subscribe(observer);
    }
}
