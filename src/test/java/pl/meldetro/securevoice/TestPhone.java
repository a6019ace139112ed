package pl.meldetro.securevoice;

import android.util.Base64;

import java.net.DatagramSocket;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.sip.DialogTerminatedEvent;
import javax.sip.IOExceptionEvent;
import javax.sip.ListeningPoint;
import javax.sip.RequestEvent;
import javax.sip.ResponseEvent;
import javax.sip.ServerTransaction;
import javax.sip.SipFactory;
import javax.sip.SipListener;
import javax.sip.SipProvider;
import javax.sip.SipStack;
import javax.sip.TimeoutEvent;
import javax.sip.TransactionTerminatedEvent;
import javax.sip.address.AddressFactory;
import javax.sip.address.SipURI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.HeaderFactory;
import javax.sip.header.ToHeader;
import javax.sip.header.ViaHeader;
import javax.sip.message.Message;
import javax.sip.message.MessageFactory;
import javax.sip.message.Request;
import javax.sip.message.Response;

import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.tlv.EncryptedPayload;
import pl.meldetro.tlv.ExtendedSignature;
import pl.meldetro.tlv.Message2;

/**
 * The other end of a call in the tests: a plain SIP phone of another user, registered with the SIP
 * server stand-in.
 */
public class TestPhone implements SipListener {
    final String email;
    final SipStack stack;
    final SipProvider provider;
    final AddressFactory addresses;
    final HeaderFactory headers;
    final MessageFactory messages;
    final int port;
    /**
     * The stack's listener threads fill this queue and the test thread drains it; a blocking queue
     * keeps that handoff thread-safe.
     */
    final LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
    /**
     * Holds the server transaction of the latest INVITE, so the ringing call's transaction stays
     * reachable.
     */
    ServerTransaction inviteTransaction;

    public TestPhone(String email) throws Exception {
        this.email = email;
        SipFactory factory = SipFactory.getInstance();
        factory.setPathName("gov.nist");
        Properties properties = new Properties();
        // Each phone takes a distinct stack name from nanoTime, so several phones in one JVM get
        // separate stacks.
        properties.setProperty("javax.sip.STACK_NAME", "testphone-" + System.nanoTime());
        // Trace level 0 keeps the stack's own logging quiet.
        properties.setProperty("gov.nist.javax.sip.TRACE_LEVEL", "0");
        stack = factory.createSipStack(properties);
        // Binding port 0 makes the system pick a free UDP port; the socket is released at once so
        // that the stack's listening point can bind the same number.
        DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        port = free.getLocalPort();
        free.close();
        ListeningPoint point = stack.createListeningPoint("127.0.0.1", port, "udp");
        provider = stack.createSipProvider(point);
        provider.addSipListener(this);
        addresses = factory.createAddressFactory();
        headers = factory.createHeaderFactory();
        messages = factory.createMessageFactory();
    }

    /**
     * A REGISTER goes to the server's URI with To set to the phone's own address, and the to
     * argument is unused; every other method goes to to, with a loose Route through the server.
     * Each request gets a fresh Call-ID and a From tag made from the hex of nanoTime.
     */
    Request request(String method, String to, long cseq) throws Exception {
        List<ViaHeader> via = new ArrayList<ViaHeader>();
        via.add(headers.createViaHeader("127.0.0.1", port, "udp", null));
        Request request = messages.createRequest(addresses.createURI(method.equals(Request.REGISTER) ? "sip:127.0.0.1:" + AppHost.SIP_PORT : to),
                method, provider.getNewCallId(), headers.createCSeqHeader(cseq, method),
                headers.createFromHeader(addresses.createAddress("sip:" + email), Long.toHexString(System.nanoTime())),
                headers.createToHeader(addresses.createAddress(method.equals(Request.REGISTER) ? "sip:" + email : to), null),
                via, headers.createMaxForwardsHeader(70));
        request.addHeader(headers.createContactHeader(addresses.createAddress(
                addresses.createSipURI(email.substring(0, email.indexOf('@')), "127.0.0.1:" + port))));
        if (!method.equals(Request.REGISTER)) {
            SipURI proxy = addresses.createSipURI(null, "127.0.0.1:" + AppHost.SIP_PORT);
            // The lr flag marks loose routing, so the request URI stays the callee's while the
            // server is reached through Route.
            proxy.setLrParam();
            request.addHeader(headers.createRouteHeader(addresses.createAddress(proxy)));
        }
        return request;
    }

    /** Registers; the registrar's answer code. */
    public int register() throws Exception {
        Request register = request(Request.REGISTER, null, 1);
        // Asks for a 300 s registration.
        register.addHeader(headers.createExpiresHeader(300));
        provider.getNewClientTransaction(register).sendRequest();
        // Returns the status of the first response to arrive, such as 200; anything that is not a
        // Response taken from the queue on the way is dropped.
        return ((Response) next(Response.class)).getStatusCode();
    }

    /** Calls the address with the body; returns once the request is sent. */
    public void call(String to, String subType, String body) throws Exception {
        // CSeq 1 is fine because every request gets a new Call-ID; subType names the body, for
        // example x-sdp-secure.
        Request invite = request(Request.INVITE, "sip:" + to, 1);
        invite.setContent(body, headers.createContentTypeHeader("application", subType));
        provider.getNewClientTransaction(invite).sendRequest();
    }

    /** The next request or response of the kind, waiting up to 20 s. */
    public Message next(Class<? extends Message> kind) throws InterruptedException {
        // Uses a single 20 s deadline: each poll waits only for the time left, and messages of
        // another kind are discarded. A null poll at the deadline fails isInstance, so the loop
        // ends and the AssertionError names the phone.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Message message = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (kind.isInstance(message)) {
                return message;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " for " + email);
    }

    public void stop() {
        stack.stop();
    }

    @Override
    public void processRequest(RequestEvent event) {
        Request request = event.getRequest();
        try {
            // Reuses the stack's transaction when the stack made one; an ACK gets none and no new
            // one, so transaction may be null there, but it is never used for an ACK.
            ServerTransaction transaction = event.getServerTransaction() != null || Request.ACK.equals(request.getMethod())
                    ? event.getServerTransaction() : provider.getNewServerTransaction(request);
            if (Request.INVITE.equals(request.getMethod())) {
                inviteTransaction = transaction;
                // Only 180 Ringing is sent, with To tag phone as this side's dialog tag; no final
                // answer is ever sent from here.
                Response ringing = messages.createResponse(Response.RINGING, request);
                ((ToHeader) ringing.getHeader(ToHeader.NAME)).setTag("phone");
                transaction.sendResponse(ringing);
            } else if (!Request.ACK.equals(request.getMethod())) {
                transaction.sendResponse(messages.createResponse(Response.OK, request));
            }
        } catch (Exception e) {
            // Failures are printed and the request is still queued, so a test waiting in next
            // still sees it.
            e.printStackTrace();
        }
        // The request is queued after any answer to it was sent.
        received.add(request);
    }

    @Override
    public void processResponse(ResponseEvent event) {
        Response response = event.getResponse();
        try {
            // A 2xx to an INVITE must be acknowledged by the dialog rather than the transaction,
            // so the ACK reuses the INVITE's CSeq number; without it, the server would keep
            // resending the 200.
            if (response.getStatusCode() == Response.OK && event.getDialog() != null
                    && Request.INVITE.equals(((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getMethod())) {
                event.getDialog().sendAck(event.getDialog().createAck(((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getSeqNumber()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        received.add(response);
    }

    /** The final answer to a call, waiting up to 20 s. */
    public Response answerTo() throws InterruptedException {
        // Provisional answers below 200, such as 180, are skipped; each next waits its own 20 s,
        // so a stream of them lengthens the wait.
        while (true) {
            Response response = (Response) next(Response.class);
            if (response.getStatusCode() >= 200) {
                return response;
            }
        }
    }

    /** The SDP as a caller's app sends it: signed by the caller, encrypted to the callee's certificate. */
    public static String secureSdp(SecurePhoneIdentity caller, X509Certificate callee, String sdp) throws Exception {
        // Signs the SDP bytes with SHA256withRSA under the caller's key, tags the signature with
        // the SHA-1 of the caller's DER certificate and attaches that certificate. The SDP itself
        // is then encrypted with fresh random material wrapped to the callee.
        byte[] callerDer = caller.certificate.getEncoded();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(caller.privateKey);
        signer.update(sdp.getBytes());
        ExtendedSignature signature = new ExtendedSignature();
        signature.setCertificateId(MessageDigest.getInstance("SHA-1").digest(callerDer));
        signature.setSignatureData(signer.sign());
        signature.setCertificate(callerDer);
        // The 48 random bytes split as follows: 0..15 are the CBC IV and 16..47 the 256-bit AES
        // key; all 48 are RSA-wrapped together.
        byte[] keys = new byte[48];
        new SecureRandom().nextBytes(keys);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, callee.getPublicKey());
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 16, 32, "AES"), new IvParameterSpec(keys, 0, 16));
        EncryptedPayload payload = new EncryptedPayload();
        // Names the callee's certificate by the SHA-1 of its DER encoding, as the signature names
        // the caller's.
        payload.setCertificateId(MessageDigest.getInstance("SHA-1").digest(callee.getEncoded()));
        payload.setEncryptedKey(rsa.doFinal(keys));
        payload.setEncryptedContent(aes.doFinal(sdp.getBytes()));
        Message2 message = new Message2();
        message.setEncryptedPayload(payload);
        message.setSignature(signature);
        // Base64.DEFAULT breaks lines every 76 characters, which Base64.decode with DEFAULT reads
        // back.
        return Base64.encodeToString(Message2.serialize(message), Base64.DEFAULT);
    }

    /**
     * Timeouts, I/O errors and terminations are ignored; a missing message shows up only as next's
     * AssertionError.
     */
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
}
