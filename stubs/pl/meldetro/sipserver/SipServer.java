/*
 * Stand-in for the SIP server the app registers with (not part of this project): on 127.0.0.1, a
 * registrar that answers 426 to a user agent older than the system property
 * sipserver.minimumVersion (when set), 403 for an account not yet activated (activate() stands for
 * the activation e-mail's link) and 200 once it is, a stateless proxy
 * that routes INVITE, ACK, BYE and CANCEL between registered users, presence that NOTIFYs each
 * subscriber of a buddy's online state and certificate, and the HTTPS activation endpoints
 * /me-sip-servlet-1.0/createAccount/init and /status. Runnable on its own: java SipServer.
 */
package pl.meldetro.sipserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;
import javax.sip.DialogTerminatedEvent;
import javax.sip.IOExceptionEvent;
import javax.sip.ListeningPoint;
import javax.sip.RequestEvent;
import javax.sip.ResponseEvent;
import javax.sip.SipFactory;
import javax.sip.SipListener;
import javax.sip.SipProvider;
import javax.sip.SipStack;
import javax.sip.TimeoutEvent;
import javax.sip.TransactionTerminatedEvent;
import javax.sip.address.Address;
import javax.sip.address.AddressFactory;
import javax.sip.address.SipURI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.CallIdHeader;
import javax.sip.header.ContactHeader;
import javax.sip.header.ExpiresHeader;
import javax.sip.header.FromHeader;
import javax.sip.header.HeaderFactory;
import javax.sip.header.MaxForwardsHeader;
import javax.sip.header.RouteHeader;
import javax.sip.header.ToHeader;
import javax.sip.header.UserAgentHeader;
import javax.sip.header.ViaHeader;
import javax.sip.message.MessageFactory;
import javax.sip.message.Request;
import javax.sip.message.Response;

public class SipServer implements SipListener {
    static class Account {
        byte[] certificate;
        boolean activated;
        SipURI contact;
        final List<SipURI> subscribers = new ArrayList<SipURI>();
        final List<String> subscriberAddresses = new ArrayList<String>();
    }

    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private final int sipPort;
    private final SipStack stack;
    private final SipProvider provider;
    private final AddressFactory addresses;
    private final HeaderFactory headers;
    private final MessageFactory messages;
    private final HttpsServer https;
    /** The server's own certificate, which SecurePhone keeps in its servers store. */
    public final X509Certificate certificate;

    public SipServer(int sipPort, int httpsPort) throws Exception {
        this.sipPort = sipPort;
        SipFactory factory = SipFactory.getInstance();
        factory.setPathName("gov.nist");
        Properties properties = new Properties();
        properties.setProperty("javax.sip.STACK_NAME", "sipserver-" + System.nanoTime());
        properties.setProperty("javax.sip.AUTOMATIC_DIALOG_SUPPORT", "off");
        properties.setProperty("gov.nist.javax.sip.TRACE_LEVEL", "0");
        stack = factory.createSipStack(properties);
        ListeningPoint point = stack.createListeningPoint("127.0.0.1", sipPort, "udp");
        provider = stack.createSipProvider(point);
        provider.addSipListener(this);
        addresses = factory.createAddressFactory();
        headers = factory.createHeaderFactory();
        messages = factory.createMessageFactory();

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        long now = System.currentTimeMillis();
        X500Name name = new X500Name("CN=127.0.0.1");
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - 86400000L), new Date(now + 365 * 86400000L), name, keyPair.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        certificate = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", keyPair.getPrivate(), new char[0], new java.security.cert.Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, new char[0]);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/me-sip-servlet-1.0/createAccount/init", new HttpHandler() {
            public void handle(HttpExchange exchange) {
                answer(exchange, init(form(exchange)), "");
            }
        });
        https.createContext("/me-sip-servlet-1.0/createAccount/status", new HttpHandler() {
            public void handle(HttpExchange exchange) {
                Map<String, String> form = form(exchange);
                String json = status(form.get("account"));
                answer(exchange, json == null ? 404 : 200, json == null ? "" : json);
            }
        });
        https.start();
    }

    public void stop() {
        https.stop(0);
        stack.stop();
    }

    /** Forgets every account, as a server freshly set up. */
    public synchronized void reset() {
        accounts.clear();
    }

    /** An account that was activated before: registering with it succeeds. */
    public synchronized void activate(String email, byte[] certificate) {
        Account account = account(email);
        account.certificate = certificate;
        account.activated = true;
    }

    public synchronized boolean isActivated(String email) {
        return accounts.containsKey(email) && accounts.get(email).activated;
    }

    public synchronized boolean isRegistered(String email) {
        return accounts.containsKey(email) && accounts.get(email).contact != null;
    }

    private Account account(String email) {
        Account account = accounts.get(email.toLowerCase());
        if (account == null) {
            account = new Account();
            accounts.put(email.toLowerCase(), account);
        }
        return account;
    }

    /**
     * Creating an account: the timestamp must be signed (SHA-1 with RSA) by the key of the posted
     * certificate, which must be issued for the client id. 202: the activation e-mail is sent.
     */
    synchronized int init(Map<String, String> form) {
        try {
            byte[] der = Base64.getUrlDecoder().decode(form.get("cert").trim().replace("\n", "").replace("\r", ""));
            X509Certificate posted = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(posted.getPublicKey());
            signature.update(form.get("timestamp").getBytes());
            byte[] signed = Base64.getUrlDecoder().decode(form.get("signature").trim().replace("\n", "").replace("\r", ""));
            String clientId = form.get("clientid");
            if (!signature.verify(signed) || clientId == null || !clientId.equalsIgnoreCase(emailOf(posted))) {
                return 403;
            }
            account(clientId).certificate = der;
            System.out.println("Activation e-mail sent to " + clientId + ": its link stands for activate(\"" + clientId + "\", certificate)");
            return 202;
        } catch (Exception e) {
            return 400;
        }
    }

    /** The state of an account: known only once it is activated (its e-mail's link was opened). */
    synchronized String status(String clientId) {
        Account account = clientId == null ? null : accounts.get(clientId.toLowerCase());
        if (account == null || account.certificate == null || !account.activated) {
            return null;
        }
        try {
            String id = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(account.certificate));
            return "{\"clientId\":\"" + clientId + "\",\"certificateId\":\"" + id + "\"}";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String emailOf(X509Certificate certificate) {
        String dn = certificate.getSubjectX500Principal().getName(X500Principal.RFC2253);
        for (String part : dn.split(",")) {
            if (part.startsWith("1.2.840.113549.1.9.1=#")) {
                byte[] value = new BigInteger(part.substring(22), 16).toByteArray();
                return new String(value, 2, value.length - 2);
            }
        }
        return null;
    }

    private static Map<String, String> form(HttpExchange exchange) {
        Map<String, String> form = new HashMap<String, String>();
        try {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            for (String pair : body.toString("UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int code, String body) {
        try {
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
            exchange.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String user(javax.sip.address.URI uri) {
        SipURI sip = (SipURI) uri;
        return (sip.getUser() + "@" + sip.getHost()).toLowerCase();
    }

    @Override
    public void processRequest(RequestEvent event) {
        Request request = event.getRequest();
        try {
            String method = request.getMethod();
            if (Request.REGISTER.equals(method)) {
                register(request);
            } else if (Request.SUBSCRIBE.equals(method)) {
                subscribe(request);
            } else if (Request.INVITE.equals(method) || Request.CANCEL.equals(method) || Request.ACK.equals(method) || Request.BYE.equals(method)) {
                forward(request);
            } else {
                provider.sendResponse(messages.createResponse(Response.METHOD_NOT_ALLOWED, request));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void register(Request request) throws Exception {
        String email = user(((ToHeader) request.getHeader(ToHeader.NAME)).getAddress().getURI());
        Account account = accounts.get(email);
        String minimum = System.getProperty("sipserver.minimumVersion");
        UserAgentHeader agent = (UserAgentHeader) request.getHeader(UserAgentHeader.NAME);
        if (minimum != null && (agent == null || olderThan(agent.toString().trim(), minimum))) {
            provider.sendResponse(messages.createResponse(426, request));
            return;
        }
        if (account == null || !account.activated) {
            provider.sendResponse(messages.createResponse(Response.FORBIDDEN, request));
            return;
        }
        ExpiresHeader expires = (ExpiresHeader) request.getHeader(ExpiresHeader.NAME);
        ContactHeader contact = (ContactHeader) request.getHeader(ContactHeader.NAME);
        boolean online = expires == null || expires.getExpires() > 0;
        account.contact = online && contact != null ? (SipURI) contact.getAddress().getURI() : null;
        Response ok = messages.createResponse(Response.OK, request);
        ok.addHeader(headers.createExpiresHeader(online ? 300 : 0));
        if (contact != null) {
            ok.addHeader(contact);
        }
        provider.sendResponse(ok);
        for (int i = 0; i < account.subscribers.size(); i++) {
            notify(email, account.subscribers.get(i), account.subscriberAddresses.get(i));
        }
    }

    /** Whether the agent's version (after its last '/') is below the minimum, compared number by number. */
    static boolean olderThan(String agent, String minimum) {
        String[] have = agent.substring(agent.lastIndexOf('/') + 1).split("\\.");
        String[] need = minimum.split("\\.");
        for (int i = 0; i < need.length; i++) {
            int version = i < have.length ? Integer.parseInt(have[i]) : 0;
            if (version != Integer.parseInt(need[i])) {
                return version < Integer.parseInt(need[i]);
            }
        }
        return false;
    }

    private synchronized void subscribe(Request request) throws Exception {
        String target = user(request.getRequestURI());
        String subscriber = user(((FromHeader) request.getHeader(FromHeader.NAME)).getAddress().getURI());
        SipURI contact = (SipURI) ((ContactHeader) request.getHeader(ContactHeader.NAME)).getAddress().getURI();
        Response ok = messages.createResponse(Response.OK, request);
        ok.addHeader(headers.createExpiresHeader(600));
        ((ToHeader) ok.getHeader(ToHeader.NAME)).setTag(Long.toHexString(System.nanoTime()));
        provider.sendResponse(ok);
        Account account = account(target);
        account.subscribers.add(contact);
        account.subscriberAddresses.add(subscriber);
        notify(target, contact, subscriber);
    }

    /** Tells a subscriber whether the buddy is online, with its certificate and the subscriber's own certificate id. */
    private void notify(String buddy, SipURI subscriber, String subscriberAddress) throws Exception {
        Account account = accounts.get(buddy);
        StringBuilder body = new StringBuilder("status=" + (account.contact != null ? "open" : "closed") + "\r\n");
        if (account.certificate != null) {
            body.append("certificate=").append(Base64.getEncoder().encodeToString(account.certificate)).append("\r\n");
        }
        Account own = accounts.get(subscriberAddress);
        if (own != null && own.certificate != null) {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(own.certificate)) {
                hex.append(String.format("%02x", b));
            }
            body.append("own-certificate-id=").append(hex).append("\r\n");
        }
        Address from = addresses.createAddress("sip:" + buddy);
        List<ViaHeader> via = new ArrayList<ViaHeader>();
        via.add(headers.createViaHeader("127.0.0.1", sipPort, "udp", "z9hG4bK" + System.nanoTime()));
        Request notify = messages.createRequest(subscriber, Request.NOTIFY, provider.getNewCallId(),
                headers.createCSeqHeader(1L, Request.NOTIFY), headers.createFromHeader(from, Long.toHexString(System.nanoTime())),
                headers.createToHeader(addresses.createAddress("sip:" + subscriberAddress), null), via, headers.createMaxForwardsHeader(70));
        notify.addHeader(headers.createEventHeader("presence"));
        notify.addHeader(headers.createSubscriptionStateHeader("active"));
        notify.setContent(body.toString(), headers.createContentTypeHeader("text", "plain"));
        provider.sendRequest(notify);
    }

    /** Routes a call request to the callee's registered contact, statelessly. */
    private synchronized void forward(Request original) throws Exception {
        Request request = (Request) original.clone();
        request.removeHeader(RouteHeader.NAME);
        SipURI target = (SipURI) request.getRequestURI();
        boolean ack = Request.ACK.equals(request.getMethod());
        if (!"127.0.0.1".equals(target.getHost())) {
            Account callee = accounts.get(user(target));
            if (callee == null || callee.contact == null) {
                if (!ack) {
                    provider.sendResponse(messages.createResponse(Response.TEMPORARILY_UNAVAILABLE, original));
                }
                return;
            }
            request.setRequestURI(callee.contact);
        } else if (target.getPort() == sipPort) {
            if (!ack) {
                provider.sendResponse(messages.createResponse(Response.NOT_FOUND, original));
            }
            return;
        }
        MaxForwardsHeader maxForwards = (MaxForwardsHeader) request.getHeader(MaxForwardsHeader.NAME);
        maxForwards.decrementMaxForwards();
        String branch = ((ViaHeader) original.getHeader(ViaHeader.NAME)).getBranch();
        request.addFirst(headers.createViaHeader("127.0.0.1", sipPort, "udp", "z9hG4bK-proxy-" + Integer.toHexString(branch.hashCode())));
        provider.sendRequest(request);
    }

    @Override
    public void processResponse(ResponseEvent event) {
        Response response = (Response) event.getResponse().clone();
        String method = ((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getMethod();
        if (Request.NOTIFY.equals(method)) {
            return;
        }
        response.removeFirst(ViaHeader.NAME);
        if (response.getHeader(ViaHeader.NAME) != null) {
            try {
                provider.sendResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void processTimeout(TimeoutEvent event) {
    }

    @Override
    public void processIOException(IOExceptionEvent event) {
    }

    @Override
    public void processTransactionTerminated(TransactionTerminatedEvent event) {
    }

    @Override
    public void processDialogTerminated(DialogTerminatedEvent event) {
    }

    public static void main(String[] args) throws Exception {
        SipServer server = new SipServer(5060, 8443);
        System.out.println("SIP server stand-in on udp 127.0.0.1:5060, https 127.0.0.1:8443");
        Thread.currentThread().join();
        server.stop();
    }
}
