/*
 * A LinkedList of certificate ids whose add and pop log each id in hex at verbose level before
 * passing the call on to the plain list operation.
 */
package pl.meldetro.securevoice.pjsip.sdp;

import java.util.LinkedList;

import pl.meldetro.securephone.android.MLog;
import pl.meldetro.securevoice.utils.CertUtils;

class CertIdStack extends LinkedList<byte[]> {
    final SipMessageAdapter adapter;

    CertIdStack(SipMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean add(byte[] certId) {
        return addCertId(certId);
    }

    @Override
    public byte[] pop() {
        return popCertId();
    }

    public boolean addCertId(byte[] certId) {
        MLog.v(SipMessageAdapter.TAG, "certIdStack.add(" + CertUtils.toHex(certId) + ")");
        return super.add(certId);
    }

    public byte[] popCertId() {
        // LinkedList.pop removes the head, so ids come out in the order add appended them (first
        // in, first out), and popping an empty stack throws NoSuchElementException.
        byte[] certId = super.pop();
        MLog.v(SipMessageAdapter.TAG, "certIdStack.pop(): " + CertUtils.toHex(certId));
        return certId;
    }

}
