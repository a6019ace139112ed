/*
 * HTTP client whose HTTPS connections trust only the certificates in SecurePhone's remote servers
 * store. When DefaultHttpClient first needs its connection manager, the override loads those
 * certificates into an empty in-memory key store and hands it to an SSLSocketFactory as the trust
 * store. Plain HTTP uses the default socket factory on port 80, and both schemes share one
 * thread-safe connection manager.
 */
package pl.meldetro.securevoice.http;

import android.content.Context;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;

import pl.meldetro.securephone.remote.client.RemoteConfigurationProvider;
import pl.meldetro.securephone.remote.filter.MatchAllFilterInfo;

/**
 * The app's HTTPS client: it trusts the servers whose certificates SecurePhone keeps in its servers
 * store, and no others.
 */
public class SecureHttpClient extends DefaultHttpClient {

    /**
     * The context is not read; all trust comes from the remote configuration provider.
     */
    public SecureHttpClient(Context context) {
    }

    @Override
    protected ClientConnectionManager createClientConnectionManager() {
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the entries added below are
            // trusted; an empty server list leaves no HTTPS server trusted.
            trusted.load(null, null);
            List<X509Certificate> servers = RemoteConfigurationProvider.getInstance().getRemoteServersCertStore()
                    .getMatchingCertificates(new MatchAllFilterInfo());
            for (int i = 0; i < servers.size(); i++) {
                // Aliases run server0, server1 and so on; the index keeps them distinct, since
                // writing the same alias twice would replace the earlier certificate.
                trusted.setCertificateEntry("server" + i, servers.get(i));
            }
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
            registry.register(new Scheme("https", 443, new SSLSocketFactory(trusted)));
            return new ThreadSafeClientConnManager(getParams(), registry);
        } catch (Exception e) {
            // Any failure while building the store or factory surfaces as an unchecked exception
            // from the client's first use.
            throw new IllegalStateException("No trusted servers from SecurePhone", e);
        }
    }
}
