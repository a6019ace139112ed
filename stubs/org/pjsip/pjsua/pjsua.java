/*
 * Stand-in for PJSIP's Java binding (native, not available here): the pjsua calls the app makes,
 * doing real SIP signalling over UDP on 127.0.0.1 through JAIN-SIP (REGISTER, INVITE / 180 / 200 /
 * ACK, BYE, CANCEL, SUBSCRIBE / NOTIFY presence). Like the native stack it hands every outgoing
 * INVITE and 200 OK with SDP to PJSIPHandler.doOutgoingMessage, every incoming offer and answer to
 * isDecryptAvailable and decryptAndVerifySDP, and a buddy's certificate to updateBuddyCertStatus.
 * There is no audio: the media of a confirmed call is only reported as started.
 */
package org.pjsip.pjsua;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sip.ClientTransaction;
import javax.sip.Dialog;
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
import javax.sip.address.Address;
import javax.sip.address.AddressFactory;
import javax.sip.address.SipURI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.CallIdHeader;
import javax.sip.header.ContentTypeHeader;
import javax.sip.header.ExpiresHeader;
import javax.sip.header.FromHeader;
import javax.sip.header.HeaderFactory;
import javax.sip.header.ToHeader;
import javax.sip.header.ViaHeader;
import javax.sip.message.Message;
import javax.sip.message.MessageFactory;
import javax.sip.message.Request;
import javax.sip.message.Response;

import pl.meldetro.securevoice.pjsip.PJSIPHandler;

public class pjsua {
    public static final int PJSIP_INV_STATE_CALLING = 1;
    public static final int PJSIP_INV_STATE_INCOMING = 2;
    public static final int PJSIP_INV_STATE_EARLY = 3;
    public static final int PJSIP_INV_STATE_CONNECTING = 4;
    public static final int PJSIP_INV_STATE_CONFIRMED = 5;
    public static final int PJSIP_INV_STATE_DISCONNECTED = 6;

    private static Engine engine;

    /** Starts the stack on 127.0.0.1:port (0 picks a free port), sending the user agent; 0 on success. */
    public static synchronized int create(Callback callback, int port, String userAgent) {
        try {
            engine = new Engine(callback, port, userAgent);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static synchronized void destroy() {
        if (engine != null) {
            engine.stop();
            engine = null;
        }
    }

    private static Engine engine() {
        if (engine == null) {
            throw new IllegalStateException("pjsua not created");
        }
        return engine;
    }

    /** Adds an account (its SIP address and registrar); acc_set_registration registers it. */
    public static int acc_add(String id, String registrar) {
        return engine().addAccount(id, registrar);
    }

    /** Registers again (renew) or unregisters. */
    public static int acc_set_registration(int accId, boolean renew) {
        return engine().register(accId, renew);
    }

    public static int acc_del(int accId) {
        return engine().removeAccount(accId);
    }

    /** Calls the address from the account; the call id, or -1. */
    public static int call_make_call(int accId, String dstUri) {
        return engine().makeCall(accId, dstUri);
    }

    /** Answers an incoming call: 180 rings, 2xx accepts, anything above refuses. */
    public static int call_answer(int callId, int code) {
        return engine().answer(callId, code);
    }

    public static int call_hangup(int callId, int code) {
        return engine().hangup(callId, code);
    }

    public static long call_get_count() {
        return engine == null ? 0 : engine.callCount();
    }

    public static void call_hangup_all() {
        if (engine != null) {
            engine.hangupAll();
        }
    }

    /** Adds a buddy and subscribes to its presence; the buddy id. */
    public static int buddy_add(int accId, String uri) {
        return engine().addBuddy(accId, uri);
    }

    public static int buddy_get_info(int buddyId, pjsua_buddy_info info) {
        return engine().buddyInfo(buddyId, info);
    }

    public static int get_local_port() {
        return engine().port;
    }

    static class Account {
        int id;
        String address;
        SipURI registrar;
        String registerCallId;
        long cseq = 1;
    }

    static class Call {
        int id;
        int accId;
        int state;
        boolean incoming;
        String remoteUri;
        ClientTransaction clientTransaction;
        ServerTransaction serverTransaction;
        Request invite;
        Dialog dialog;
    }

    static class Buddy {
        int id;
        String uri;
        boolean online;
    }

    static class Engine implements SipListener {
        final Callback callback;
        final int port;
        final SipStack stack;
        final SipProvider provider;
        final AddressFactory addresses;
        final HeaderFactory headers;
        final MessageFactory messages;
        final String userAgent;
        final Map<Integer, Account> accounts = new HashMap<Integer, Account>();
        final Map<Integer, Call> calls = new HashMap<Integer, Call>();
        final Map<Integer, Buddy> buddies = new HashMap<Integer, Buddy>();
        /**
         * Accounts, calls and buddies all draw ids from this one counter, and ids are never
         * reused. A first account gets 0 and a call made next gets 1, while pjsua's own ids are
         * indexes into fixed-size tables and are reused once a slot is freed.
         */
        int nextId = 0;

        Engine(Callback callback, int port, String userAgent) throws Exception {
            this.callback = callback;
            this.userAgent = userAgent;
            SipFactory factory = SipFactory.getInstance();
            factory.setPathName("gov.nist");
            Properties properties = new Properties();
            properties.setProperty("javax.sip.STACK_NAME", "pjsua-" + System.nanoTime());
            properties.setProperty("gov.nist.javax.sip.TRACE_LEVEL", "0");
            properties.setProperty("gov.nist.javax.sip.DELIVER_UNSOLICITED_NOTIFY", "true");
            stack = factory.createSipStack(properties);
            if (port == 0) {
                java.net.DatagramSocket free = new java.net.DatagramSocket(0, java.net.InetAddress.getByName("127.0.0.1"));
                port = free.getLocalPort();
                free.close();
            }
            ListeningPoint point = stack.createListeningPoint("127.0.0.1", port, "udp");
            this.port = point.getPort();
            provider = stack.createSipProvider(point);
            provider.addSipListener(this);
            addresses = factory.createAddressFactory();
            headers = factory.createHeaderFactory();
            messages = factory.createMessageFactory();
        }

        /** Hangs up the calls and unregisters the accounts, as the native stack does when destroyed. */
        synchronized void stop() {
            hangupAll();
            for (Integer accId : accounts.keySet()) {
                register(accId, false);
            }
            stack.stop();
        }

        synchronized int addAccount(String id, String registrar) {
            try {
                Account account = new Account();
                account.id = nextId++;
                account.address = id;
                account.registrar = (SipURI) addresses.createURI(registrar);
                account.registerCallId = provider.getNewCallId().getCallId();
                accounts.put(account.id, account);
                return account.id;
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }

        synchronized int removeAccount(int accId) {
            register(accId, false);
            accounts.remove(accId);
            return 0;
        }

        synchronized int register(int accId, boolean renew) {
            Account account = accounts.get(accId);
            if (account == null) {
                return -1;
            }
            try {
                Request request = newRequest(Request.REGISTER, account.registrar, account, account.address,
                        headers.createCallIdHeader(account.registerCallId), account.cseq++);
                // The expiry is fixed at 300 seconds, and nothing here sends a new REGISTER before
                // it runs out; the native stack refreshes the registration by itself, whereas here
                // only another acc_set_registration call renews it.
                request.addHeader(headers.createExpiresHeader(renew ? 300 : 0));
                ClientTransaction transaction = provider.getNewClientTransaction(request);
                transaction.setApplicationData(account);
                transaction.sendRequest();
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        /** A request from the account to the target, routed through the registrar as proxy. */
        private Request newRequest(String method, javax.sip.address.URI requestUri, Account account, String to,
                                   CallIdHeader callId, long cseq) throws Exception {
            FromHeader from = headers.createFromHeader(addresses.createAddress(account.address), Long.toHexString(System.nanoTime()));
            ToHeader toHeader = headers.createToHeader(addresses.createAddress(to), null);
            List<ViaHeader> via = new ArrayList<ViaHeader>();
            via.add(headers.createViaHeader("127.0.0.1", port, "udp", null));
            Request request = messages.createRequest(requestUri, method, callId, headers.createCSeqHeader(cseq, method),
                    from, toHeader, via, headers.createMaxForwardsHeader(70));
            request.addHeader(headers.createContactHeader(contact(account)));
            request.addHeader(headers.createUserAgentHeader(Collections.singletonList(userAgent)));
            if (!Request.REGISTER.equals(method)) {
                SipURI route = (SipURI) account.registrar.clone();
                route.setLrParam();
                request.addHeader(headers.createRouteHeader(addresses.createAddress(route)));
            }
            return request;
        }

        private Address contact(Account account) throws ParseException {
            SipURI address = (SipURI) addresses.createURI(account.address);
            return addresses.createAddress(addresses.createSipURI(address.getUser(), "127.0.0.1:" + port));
        }

        private String offer(int callId) {
            // The RTP port (4000 for call 0, 4002 for call 1) is only written into the SDP and no
            // socket is opened on it, whereas pjsua creates a media transport for each call.
            int rtp = 4000 + 2 * callId;
            return "v=0\r\no=- " + System.currentTimeMillis() + " 1 IN IP4 127.0.0.1\r\ns=pjmedia\r\n"
                    + "c=IN IP4 127.0.0.1\r\nt=0 0\r\nm=audio " + rtp + " RTP/AVP 0 8 101\r\n"
                    + "a=rtpmap:0 PCMU/8000\r\na=rtpmap:8 PCMA/8000\r\na=rtpmap:101 telephone-event/8000\r\na=sendrecv\r\n";
        }

        /**
         * Hands an outgoing INVITE or 200 OK to the application as the native stack does, and puts
         * back the body it returns; false when it answers "ERROR".
         */
        private boolean secure(Message message, String sdp) throws ParseException {
            message.setContent(sdp, headers.createContentTypeHeader("application", "sdp"));
            String processed = PJSIPHandler.doOutgoingMessage(message.toString());
            if ("ERROR".equals(processed)) {
                return false;
            }
            int split = processed.indexOf("\r\n\r\n");
            String head = processed.substring(0, split).toLowerCase();
            if (head.contains("content-type: application/x-sdp-secure")) {
                message.setContent(processed.substring(split + 4), headers.createContentTypeHeader("application", "x-sdp-secure"));
                message.setHeader(headers.createContentEncodingHeader("base64"));
            }
            return true;
        }

        /** Checks and decrypts a received body; the plain SDP, or null when it can't be read. */
        private String open(Message message) {
            String body = message.getRawContent() == null ? "" : new String(message.getRawContent());
            ContentTypeHeader type = (ContentTypeHeader) message.getHeader(ContentTypeHeader.NAME);
            if (type == null || !"x-sdp-secure".equalsIgnoreCase(type.getContentSubType())) {
                return body;
            }
            if (!"1".equals(PJSIPHandler.isDecryptAvailable(body))) {
                return null;
            }
            String plain = PJSIPHandler.decryptAndVerifySDP(body);
            return "1".equals(plain) ? null : plain;
        }

        synchronized int makeCall(int accId, String dstUri) {
            Account account = accounts.get(accId);
            if (account == null) {
                return -1;
            }
            Call call = new Call();
            call.id = nextId++;
            call.accId = accId;
            call.remoteUri = dstUri;
            calls.put(call.id, call);
            try {
                Request invite = newRequest(Request.INVITE, addresses.createURI(dstUri), account, dstUri,
                        provider.getNewCallId(), 1);
                if (!secure(invite, offer(call.id))) {
                    setState(call, PJSIP_INV_STATE_DISCONNECTED, 488);
                    return -1;
                }
                call.invite = invite;
                call.clientTransaction = provider.getNewClientTransaction(invite);
                call.clientTransaction.setApplicationData(call);
                call.dialog = call.clientTransaction.getDialog();
                setState(call, PJSIP_INV_STATE_CALLING, 0);
                call.clientTransaction.sendRequest();
                return call.id;
            } catch (Exception e) {
                e.printStackTrace();
                setState(call, PJSIP_INV_STATE_DISCONNECTED, 500);
                return -1;
            }
        }

        synchronized int answer(int callId, int code) {
            Call call = calls.get(callId);
            if (call == null || !call.incoming || call.state >= PJSIP_INV_STATE_CONNECTING) {
                return -1;
            }
            try {
                Response response = messages.createResponse(code, call.invite);
                ((ToHeader) response.getHeader(ToHeader.NAME)).setTag(call.dialog.getLocalTag());
                if (code >= 200 && code < 300) {
                    response.addHeader(headers.createContactHeader(contact(accounts.get(call.accId))));
                    if (!secure(response, offer(call.id))) {
                        call.serverTransaction.sendResponse(messages.createResponse(Response.SERVER_INTERNAL_ERROR, call.invite));
                        setState(call, PJSIP_INV_STATE_DISCONNECTED, 500);
                        return -1;
                    }
                    call.serverTransaction.sendResponse(response);
                    setState(call, PJSIP_INV_STATE_CONNECTING, code);
                } else if (code < 200) {
                    call.serverTransaction.sendResponse(response);
                } else {
                    call.serverTransaction.sendResponse(response);
                    setState(call, PJSIP_INV_STATE_DISCONNECTED, code);
                }
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        synchronized int hangup(int callId, int code) {
            Call call = calls.get(callId);
            if (call == null || call.state == PJSIP_INV_STATE_DISCONNECTED) {
                return -1;
            }
            try {
                if (call.state == PJSIP_INV_STATE_CONFIRMED || call.state == PJSIP_INV_STATE_CONNECTING) {
                    Request bye = call.dialog.createRequest(Request.BYE);
                    call.dialog.sendRequest(provider.getNewClientTransaction(bye));
                } else if (call.incoming) {
                    call.serverTransaction.sendResponse(messages.createResponse(code >= 300 ? code : Response.DECLINE, call.invite));
                } else {
                    provider.getNewClientTransaction(call.clientTransaction.createCancel()).sendRequest();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setState(call, PJSIP_INV_STATE_DISCONNECTED, code);
            return 0;
        }

        synchronized long callCount() {
            long count = 0;
            // Ended calls are never removed from the map, so they are left out by state alone;
            // pjsua frees an ended call's slot.
            for (Call call : calls.values()) {
                if (call.state != PJSIP_INV_STATE_DISCONNECTED) {
                    count++;
                }
            }
            return count;
        }

        synchronized void hangupAll() {
            for (Call call : new ArrayList<Call>(calls.values())) {
                hangup(call.id, Response.DECLINE);
            }
        }

        synchronized int addBuddy(int accId, String uri) {
            for (Buddy buddy : buddies.values()) {
                if (buddy.uri.equals(uri)) {
                    return buddy.id;
                }
            }
            Account account = accounts.get(accId);
            Buddy buddy = new Buddy();
            buddy.id = nextId++;
            buddy.uri = uri;
            buddies.put(buddy.id, buddy);
            try {
                Request subscribe = newRequest(Request.SUBSCRIBE, addresses.createURI(uri), account, uri, provider.getNewCallId(), 1);
                subscribe.addHeader(headers.createEventHeader("presence"));
                subscribe.addHeader(headers.createExpiresHeader(600));
                // The SUBSCRIBE is sent once with a 600-second expiry, is never refreshed, and its
                // response is ignored by processResponse; pjsua refreshes presence subscriptions
                // itself.
                provider.getNewClientTransaction(subscribe).sendRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return buddy.id;
        }

        synchronized int buddyInfo(int buddyId, pjsua_buddy_info info) {
            Buddy buddy = buddies.get(buddyId);
            if (buddy == null) {
                return -1;
            }
            info.uri = buddy.uri;
            info.online = buddy.online;
            return 0;
        }

        private void setState(Call call, int state, int statusCode) {
            call.state = state;
            callback.on_call_state(call.id, state, statusCode);
            if (state == PJSIP_INV_STATE_CONFIRMED) {
                PJSIPHandler.onICESuccess();
                callback.on_call_media_state(call.id);
            }
        }

        private Call findCall(Dialog dialog, String callId) {
            for (Call call : calls.values()) {
                if (call.invite != null && call.invite.getHeader(CallIdHeader.NAME) != null
                        && ((CallIdHeader) call.invite.getHeader(CallIdHeader.NAME)).getCallId().equals(callId)) {
                    return call;
                }
            }
            return null;
        }

        @Override
        public synchronized void processRequest(RequestEvent event) {
            Request request = event.getRequest();
            String method = request.getMethod();
            String callId = ((CallIdHeader) request.getHeader(CallIdHeader.NAME)).getCallId();
            try {
                ServerTransaction transaction = event.getServerTransaction();
                if (transaction == null && !Request.ACK.equals(method)) {
                    transaction = provider.getNewServerTransaction(request);
                }
                if (Request.INVITE.equals(method)) {
                    incoming(request, transaction);
                } else if (Request.ACK.equals(method)) {
                    Call call = findCall(event.getDialog(), callId);
                    if (call != null && call.state == PJSIP_INV_STATE_CONNECTING) {
                        setState(call, PJSIP_INV_STATE_CONFIRMED, 200);
                    }
                } else if (Request.BYE.equals(method)) {
                    transaction.sendResponse(messages.createResponse(Response.OK, request));
                    Call call = findCall(event.getDialog(), callId);
                    if (call != null && call.state != PJSIP_INV_STATE_DISCONNECTED) {
                        setState(call, PJSIP_INV_STATE_DISCONNECTED, 200);
                    }
                } else if (Request.CANCEL.equals(method)) {
                    transaction.sendResponse(messages.createResponse(Response.OK, request));
                    Call call = findCall(null, callId);
                    if (call != null && call.state < PJSIP_INV_STATE_CONNECTING) {
                        call.serverTransaction.sendResponse(messages.createResponse(Response.REQUEST_TERMINATED, call.invite));
                        setState(call, PJSIP_INV_STATE_DISCONNECTED, Response.REQUEST_TERMINATED);
                    }
                } else if (Request.NOTIFY.equals(method)) {
                    transaction.sendResponse(messages.createResponse(Response.OK, request));
                    presence(request);
                } else {
                    transaction.sendResponse(messages.createResponse(Response.METHOD_NOT_ALLOWED, request));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void incoming(Request request, ServerTransaction transaction) throws Exception {
            if (accounts.isEmpty()) {
                transaction.sendResponse(messages.createResponse(Response.TEMPORARILY_UNAVAILABLE, request));
                return;
            }
            String offer = new String(request.getRawContent() == null ? new byte[0] : request.getRawContent());
            if (open(request) == null) {
                transaction.sendResponse(messages.createResponse(Response.NOT_ACCEPTABLE_HERE, request));
                return;
            }
            Call call = new Call();
            call.id = nextId++;
            // Every incoming call goes to whichever account the map's iteration yields first,
            // whatever the request URI; pjsua looks for the account that matches the request.
            call.accId = accounts.keySet().iterator().next();
            call.incoming = true;
            call.invite = request;
            call.serverTransaction = transaction;
            call.dialog = transaction.getDialog();
            call.remoteUri = ((FromHeader) request.getHeader(FromHeader.NAME)).getAddress().getURI().toString();
            calls.put(call.id, call);
            Response ringing = messages.createResponse(Response.RINGING, request);
            ((ToHeader) ringing.getHeader(ToHeader.NAME)).setTag(Long.toHexString(System.nanoTime()));
            transaction.sendResponse(ringing);
            callback.on_incoming_call(call.accId, call.id, call.remoteUri, offer);
            setState(call, PJSIP_INV_STATE_INCOMING, Response.RINGING);
        }

        /** NOTIFY body lines: status=open|closed, certificate=<base64 DER>, own-certificate-id=<hex>. */
        private void presence(Request request) {
            String notifier = ((FromHeader) request.getHeader(FromHeader.NAME)).getAddress().getURI().toString();
            String body = request.getRawContent() == null ? "" : new String(request.getRawContent());
            Map<String, String> values = new HashMap<String, String>();
            // The body is read as key=value lines split at the first '=', whereas pjsua reads
            // presence bodies as PIDF or XPIDF XML.
            for (String line : body.split("\r\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    values.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
            for (Buddy buddy : buddies.values()) {
                if (buddy.uri.equalsIgnoreCase(notifier)) {
                    buddy.online = "open".equals(values.get("status"));
                    if (values.get("certificate") != null) {
                        PJSIPHandler.updateBuddyCertStatus(String.valueOf(buddy.id), values.get("certificate"), values.get("own-certificate-id"));
                    }
                    callback.on_buddy_state(buddy.id, buddy.online);
                }
            }
        }

        @Override
        public synchronized void processResponse(ResponseEvent event) {
            Response response = event.getResponse();
            ClientTransaction transaction = event.getClientTransaction();
            String method = ((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getMethod();
            int code = response.getStatusCode();
            try {
                if (Request.REGISTER.equals(method) && transaction != null && code >= 200) {
                    Account account = (Account) transaction.getApplicationData();
                    ExpiresHeader expires = (ExpiresHeader) response.getHeader(ExpiresHeader.NAME);
                    callback.on_reg_state(account.id, code, response.getReasonPhrase(), expires == null ? 0 : expires.getExpires());
                } else if (Request.INVITE.equals(method)) {
                    String callId = ((CallIdHeader) response.getHeader(CallIdHeader.NAME)).getCallId();
                    Call call = findCall(event.getDialog(), callId);
                    if (call == null || call.state == PJSIP_INV_STATE_DISCONNECTED) {
                        if (code >= 200 && code < 300 && event.getDialog() != null) {
                            Dialog dialog = event.getDialog();
                            dialog.sendAck(dialog.createAck(((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getSeqNumber()));
                            dialog.sendRequest(provider.getNewClientTransaction(dialog.createRequest(Request.BYE)));
                        }
                        return;
                    }
                    if (code > 100 && code < 200) {
                        setState(call, PJSIP_INV_STATE_EARLY, code);
                    } else if (code < 300) {
                        Dialog dialog = event.getDialog();
                        call.dialog = dialog;
                        dialog.sendAck(dialog.createAck(((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getSeqNumber()));
                        if (call.state == PJSIP_INV_STATE_CONFIRMED) {
                            return;
                        }
                        if (open(response) == null) {
                            dialog.sendRequest(provider.getNewClientTransaction(dialog.createRequest(Request.BYE)));
                            setState(call, PJSIP_INV_STATE_DISCONNECTED, Response.NOT_ACCEPTABLE_HERE);
                        } else {
                            setState(call, PJSIP_INV_STATE_CONFIRMED, code);
                        }
                    } else if (code >= 300) {
                        setState(call, PJSIP_INV_STATE_DISCONNECTED, code);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void processTimeout(TimeoutEvent event) {
            if (!event.isServerTransaction()) {
                Object data = event.getClientTransaction().getApplicationData();
                if (data instanceof Account) {
                    callback.on_reg_state(((Account) data).id, Response.REQUEST_TIMEOUT, "Request Timeout", 0);
                } else if (data instanceof Call && ((Call) data).state != PJSIP_INV_STATE_DISCONNECTED) {
                    setState((Call) data, PJSIP_INV_STATE_DISCONNECTED, Response.REQUEST_TIMEOUT);
                }
            }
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
}
