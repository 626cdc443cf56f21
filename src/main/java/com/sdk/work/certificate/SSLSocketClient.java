package com.sdk.work.certificate;

import javax.net.ssl.SSLSocketFactory;

public class SSLSocketClient {
    /**
     * No certificate of its own is pinned, so the HTTP client keeps the platform's default.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        return null;
    }
}
