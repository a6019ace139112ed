package pl.meldetro.securevoice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.sip.header.ContentTypeHeader;
import javax.sip.message.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import pl.meldetro.securephone.remote.service.SecurePhoneIdentity;
import pl.meldetro.securephone.remote.service.SecurePhoneService;
import pl.meldetro.securevoice.AppHost;
import pl.meldetro.securevoice.AppTestRunner;
import pl.meldetro.securevoice.ConnectionState;
import pl.meldetro.securevoice.HostedSecureVoiceApplication;
import pl.meldetro.securevoice.SecureVoiceApplication;
import pl.meldetro.securevoice.SipConnectionManager;
import pl.meldetro.securevoice.TestPhone;
import pl.meldetro.tlv.EncryptedPayload;
import pl.meldetro.tlv.Message2;

@RunWith(AppTestRunner.class)
@Config(application = HostedSecureVoiceApplication.class)
public class SipServiceTest {
    private Application application;
    private SecurePhoneIdentity bob;
    private TestPhone bobsPhone;

    @Before
    public void bobIsAContact() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Bob's identity files sit in their own folder, while his directory folder is the same one
        // that install gives Alice's identity.
        bob = new SecurePhoneIdentity(new File(application.getFilesDir(), "bob"),
                new File(application.getFilesDir(), "securephone-standin/directory"), "Bob", "bob@example.org");
        // Alice's identity gets Bob's certificate, which the INVITE test needs for the SDP to be
        // encrypted to him.
        SecurePhoneService.identity.addOther(bob.certificate.getEncoded());
        AppHost.server().activate("bob@example.org", bob.certificate.getEncoded());
        bobsPhone = new TestPhone("bob@example.org");
        // Bob is registered before any call, so the server has somewhere to route an INVITE to
        // him.
        assertEquals(200, bobsPhone.register());
    }

    @After
    public void hangUp() {
        bobsPhone.stop();
    }

    @Test
    public void theProfileOfTheOwnCertificateRegisters() throws Exception {
        AppHost.logIn();

        assertEquals(ConnectionState.LOGGED_IN, SipConnectionManager.getInstance().getState());
        assertTrue(AppHost.server().isRegistered(HostedSecureVoiceApplication.EMAIL));
    }

    @Test
    public void anInviteLeavesWithSdpThatTheCalleesKeyDecrypts() throws Exception {
        AppHost.logIn();

        SecureVoiceApplication.getInstance().getSipService().makeCall("bob@example.org", -1);

        // next drops responses, so this is the first request to reach Bob's phone.
        Request invite = (Request) bobsPhone.next(Request.class);
        assertEquals(Request.INVITE, invite.getMethod());
        assertEquals("x-sdp-secure", ((ContentTypeHeader) invite.getHeader(ContentTypeHeader.NAME)).getContentSubType());
        Message2 message = Message2.parse(Base64.decode(new String(invite.getRawContent()), Base64.DEFAULT));
        EncryptedPayload payload = message.getEncryptedPayload();
        // RSA is undone by hand: modPow gives the PKCS#1 v1.5 block 00 02 padding 00 keys, and
        // toByteArray drops the leading zero, so index 0 holds 02 and the scan from 1 stops at the
        // 00 separator. For a 2048-bit key, the 255 bytes are 02, 205 padding bytes, 00 at index
        // 206, then 48 key bytes at 207..254.
        byte[] block = new BigInteger(1, payload.getEncryptedKey()).modPow(bob.privateKey.getPrivateExponent(), bob.privateKey.getModulus()).toByteArray();
        int start = 1;
        while (block[start] != 0) {
            start++;
        }
        byte[] keys = Arrays.copyOfRange(block, start + 1, block.length);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Uses the same layout as secureSdp: the IV from bytes 0..15 and the key from 16..47.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 16, 32, "AES"), new IvParameterSpec(keys, 0, 16));
        String sdp = new String(aes.doFinal(payload.getEncryptedContent()));
        // The decrypted SDP is the failure message; an audio media line shows the decryption
        // produced real SDP.
        assertTrue(sdp, sdp.contains("m=audio"));
    }

    @Test
    public void aTaskRunsOnTheWorkerThreadAndLeavesTheTracker() throws Exception {
        ServiceController<SipService> controller = AppHost.logIn();
        SipService service = controller.get();
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        Runnable task = new Runnable() {
            public void run() {
                ranOn[0] = Thread.currentThread();
                done.countDown();
            }
        };

        service.getTaskHandler().postTask(task);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The task must have run on the service's worker looper thread, not on the test thread.
        assertEquals(SipService.getWorkerLooper().getThread(), ranOn[0]);
        // The latch fires inside the task, so this pause leaves time for the tracker to drop the
        // task once it returns.
        Thread.sleep(200);
        assertTrue(!service.taskTracker.contains(task));
    }
}
