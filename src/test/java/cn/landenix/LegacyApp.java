// An app built on the cn.landenix layer: points its prefs at this machine's legacy server stand-in.
package cn.landenix;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import backend.LegacyApi;

public class LegacyApp extends BaseApplication {
    private static String url;

    /** Starts the legacy server once, on a free loopback port, and returns its base URL. */
    public static synchronized String legacyUrl() {
        if (url == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                LegacyApi.install(http);
                http.start();
                url = "http://127.0.0.1:" + http.getAddress().getPort() + "/legacy/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return url;
    }

    @Override
    public void initView() {
        XName("landenix");
        mSpUtils.putString("BASE_URL", legacyUrl());
        mSpUtils.putString("BAIC_URL", legacyUrl());
        mSpUtils.putString("BAIC_NOS_URL", legacyUrl());
    }
}
