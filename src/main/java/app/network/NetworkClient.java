package app.network;

import com.sdk.work.adapter.RxJava2CallAdapterFactory;
import com.sdk.work.certificate.SSLSocketClient;
import com.sdk.work.converter.GsonConverterFactory;

import i.a.b0.b.o_2;
import i.a.b0.b.v;
import i.a.b0.b.w;

import app.network.interceptor.HeaderInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import o.b0;
import o.m0.h.f_2;

import retrofit2.Retrofit;

/**
 * Holds one shared Retrofit and HTTP client, built on first use and then reused.
 */
public class NetworkClient {
    public static NetworkClient instance;
    public Retrofit retrofit;
    public b0 okHttpClient;

    /**
     * The lock stops two threads that both see null from each creating an instance.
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
     * A null service class returns null rather than throwing. Every service shares the one fixed
     * base URL below.
     */
    public static <T> T createService(Class<T> service) {
        if (service == null) {
            return null;
        }
        NetworkClient client = NetworkClient.getInstance();
        // Retrofit and its client are built only on the first call and reused for every later
        // service.
        if (client.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (client.okHttpClient == null) {
                b0.a clientBuilder = new b0.a();
                // Requests go direct and ignore any system proxy.
                clientBuilder.l_3 = Proxy.NO_PROXY;
                // Adds the common headers and the login token to every request.
                clientBuilder.c.add(new HeaderInterceptor());
                clientBuilder.a(10L, TimeUnit.SECONDS);
                clientBuilder.b(60L, TimeUnit.SECONDS);
                clientBuilder.c(60L, TimeUnit.SECONDS);
                o.n0.b unusedLoggingInterceptor = new o.n0.b();
                o.n0.b.a unusedLevel = o.n0.b.a.BODY;
                if (unusedLevel == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                unusedLoggingInterceptor.c = unusedLevel;
                o.n0.b loggingInterceptor = new o.n0.b();
                // only request and response lines, so headers such as Authorization are not logged
                o.n0.b.a level = o.n0.b.a.BASIC;
                if (level == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                loggingInterceptor.c = level;
                clientBuilder.c.add(loggingInterceptor);
                // The custom SSL factory is applied only when SSLSocketClient supplies one;
                // otherwise the client keeps its default.
                if (SSLSocketClient.getSSLSocketFactory() != null) {
                    SSLSocketFactory sslSocketFactory = SSLSocketClient.getSSLSocketFactory();
                    clientBuilder.o_3 = sslSocketFactory;
                    f_2 platform = f_2.a_4;
                    X509TrustManager trustManager = platform.b(sslSocketFactory);
                    // Building stops with an exception when no trust manager can be paired with
                    // the custom factory.
                    if (trustManager == null) {
                        throw new IllegalStateException(new StringBuilder("Unable to extract the trust manager on ")
                                .append(f_2.a_4).append(", ").append("sslSocketFactory is ")
                                .append(sslSocketFactory.getClass()).toString());
                    }
                    clientBuilder.t_2 = platform.a(trustManager);
                }
                // Hostnames go through DefaultHostnameVerifier, which rejects a null host or
                // session.
                clientBuilder.r = DefaultHostnameVerifier.INSTANCE;

                client.okHttpClient = new b0(clientBuilder);
            }
            client.retrofit = builder.client(client.okHttpClient).build();
        }
        return client.retrofit.create(service);
    }

    /**
     * A null observer means the observable is never subscribed. Results are observed on
     * mainScheduler.
     */
    public static <T> void subscribeOnMain(o_2<T> observable, v<T> observer) {
        if (observer == null) {
            return;
        }
        o_2<T> subscribed = observable
                .subscribeOn(i.a.b0.j.a.b)
                .unsubscribeOn(i.a.b0.j.a.b);
        w mainScheduler = i.a.b0.a.a.a.a_4;
        // A null scheduler throws here, before any subscription starts work.
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        subscribed.observeOn(mainScheduler).subscribe(observer);
    }
}
