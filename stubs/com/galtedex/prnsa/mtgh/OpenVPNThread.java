// Stand-in for the VPN engine's connection thread (the OpenVPN-style engine library is not served here).
package com.galtedex.prnsa.mtgh;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Connects to the profile's remote with its protocol, exchanges a hello and then a small keepalive
 * about once a second, and reports the states and the bytes it really sent and received through
 * VpnStatus. No tunnel and no encryption: that part belongs to the device's engine.
 */
public class OpenVPNThread implements Runnable {
    private static final int TIMEOUT_MS = 10000;
    private static final int UDP_TRIES = 3;

    private final OpenVPNService mService;
    private final VpnProfile mProfile;
    private volatile boolean mStopped;
    private volatile Socket mTcp;
    private volatile DatagramSocket mUdp;
    private long mIn, mOut;

    OpenVPNThread(OpenVPNService service, VpnProfile profile) {
        mService = service;
        mProfile = profile;
    }

    /** Stops the running service, if there is one. */
    public static void stopService() {
        OpenVPNService service = OpenVPNService.openVpnService;
        if (service != null)
            service.stopVpn("");
    }

    @Override
    public void run() {
        try {
            report("CONNECTING", "");
            report("RESOLVE", mProfile.mServerName);
            InetAddress address = InetAddress.getByName(mProfile.mServerName);
            InetSocketAddress remote = new InetSocketAddress(address, Integer.parseInt(mProfile.mServerPort.trim()));
            String where = mProfile.mServerName + ":" + remote.getPort();
            if (mProfile.mUseUdp) {
                report("WAIT", where);
                mUdp = new DatagramSocket();
                mUdp.connect(remote);
                mUdp.setSoTimeout(TIMEOUT_MS / UDP_TRIES);
            } else {
                report("TCP_CONNECT", where);
                Socket socket = new Socket();
                mTcp = socket;
                socket.connect(remote, TIMEOUT_MS);
                socket.setSoTimeout(TIMEOUT_MS);
            }
            exchange("HELLO " + mProfile.mName + "\n", mProfile.mUseUdp ? UDP_TRIES : 1);
            report("AUTH", "");
            report("GET_CONFIG", "");
            report("ASSIGN_IP", "");
            report("CONNECTED", where);
            VpnStatus.updateByteCount(mIn, mOut);
            for (long seq = 1; !mStopped; seq++) {
                Thread.sleep(1000);
                exchange("KEEPALIVE " + seq + "\n", mProfile.mUseUdp ? UDP_TRIES : 1);
                VpnStatus.updateByteCount(mIn, mOut);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            if (!mStopped) {
                String msg = e.getClass().getSimpleName() + (e.getMessage() == null ? "" : ": " + e.getMessage());
                report("RECONNECTING", msg);
                mService.threadEnded(this, msg);
            }
        } finally {
            close();
        }
    }

    /** Sends the message and waits for the same bytes to come back. */
    private void exchange(String message, int tries) throws IOException {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        if (mUdp != null) {
            byte[] buf = new byte[1500];
            for (int i = 1; ; i++) {
                mUdp.send(new DatagramPacket(data, data.length));
                mOut += data.length;
                DatagramPacket reply = new DatagramPacket(buf, buf.length);
                try {
                    mUdp.receive(reply);
                } catch (java.net.SocketTimeoutException e) {
                    if (i < tries)
                        continue;
                    throw new IOException("no answer from the server", e);
                }
                mIn += reply.getLength();
                if (Arrays.equals(data, Arrays.copyOf(buf, reply.getLength())))
                    return;
                // A late answer to an earlier datagram: ask again.
                if (i >= tries)
                    throw new IOException("unexpected answer from the server");
            }
        }
        OutputStream os = mTcp.getOutputStream();
        InputStream is = mTcp.getInputStream();
        os.write(data);
        os.flush();
        mOut += data.length;
        byte[] buf = new byte[data.length];
        int got = 0;
        while (got < buf.length) {
            int n = is.read(buf, got, buf.length - got);
            if (n < 0)
                throw new IOException("the server closed the connection");
            got += n;
            mIn += n;
        }
        if (!Arrays.equals(data, buf))
            throw new IOException("unexpected answer from the server");
    }

    private void report(String state, String msg) {
        synchronized (this) {
            if (!mStopped)
                VpnStatus.updateStateString(state, msg);
        }
    }

    /** Ends the session: later reports are dropped and the sockets are closed. */
    void stop() {
        synchronized (this) {
            mStopped = true;
        }
        close();
    }

    private void close() {
        try {
            if (mTcp != null)
                mTcp.close();
        } catch (IOException ignored) {
        }
        if (mUdp != null)
            mUdp.close();
    }
}
