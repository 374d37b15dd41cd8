/*
 * Chooses a proxy for each request from the http.proxyHost and http.proxyPort system properties.
 * It returns a single HTTP proxy when both are usable and a direct connection otherwise.
 * connectFailed records nothing, so the same choice is made again on the next request.
 */
package app.http.proxy;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class SystemProxySelector extends ProxySelector {
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(sa, "sa");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
    }

    @Override
    public List<Proxy> select(URI uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        List<Proxy> proxyList = new ArrayList<>();
        String host = System.getProperty("http.proxyHost", "");
        String sysPort = System.getProperty("http.proxyPort", "");
        // A missing, non-numeric or non-positive port becomes 0, which forces a direct connection.
        // For example, a set host with port "8080" yields an HTTP proxy, while port "abc" or "0"
        // yields NO_PROXY.
        int port = 0;
        try {
            if (!AppUtils.isEmpty(sysPort)) {
                Integer portInt = Integer.valueOf(sysPort);
                Intrinsics.checkNotNullExpressionValue(portInt, "valueOf(sysPort)");
                port = portInt;
            } else {
                port = 0;
            }
        } catch (Exception e) {
            port = 0;
        }

        boolean useProxy = !AppUtils.isEmpty(host) && port > 0;
        if (useProxy) {
            proxyList.add(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)));
        } else {
            Proxy noProxy = Proxy.NO_PROXY;
            Intrinsics.checkNotNullExpressionValue(noProxy, "NO_PROXY");
            proxyList.add(noProxy);
        }

        return proxyList;
    }
}
