package app.http.proxy;

import app.util.StringUtils;

import h.g.b.g_2;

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
        g_2.e(uri, "uri");
        g_2.e(sa, "sa");
        g_2.e(ioe, "ioe");
    }

    @Override
    public List<Proxy> select(URI uri) {
        g_2.e(uri, "uri");
        List<Proxy> proxyList = new ArrayList<>();
        String host = System.getProperty("http.proxyHost", "");
        String sysPort = System.getProperty("http.proxyPort", "");
        int port = 0;
        try {
            if (!StringUtils.isEmpty(sysPort)) {
                Integer portInt = Integer.valueOf(sysPort);
                g_2.d(portInt, "valueOf(sysPort)");
                port = portInt;
            } else {
                port = 0;
            }
        } catch (Exception e) {
            port = 0;
        }

        boolean useProxy = !StringUtils.isEmpty(host) && port > 0;
        if (useProxy) {
            proxyList.add(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)));
        } else {
            Proxy noProxy = Proxy.NO_PROXY;
            g_2.d(noProxy, "NO_PROXY");
            proxyList.add(noProxy);
        }

        return proxyList;
    }
}
