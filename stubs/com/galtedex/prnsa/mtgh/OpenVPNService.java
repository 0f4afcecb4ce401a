// Stand-in for the VPN engine's service (the OpenVPN-style engine library is not served here).
package com.galtedex.prnsa.mtgh;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.VpnService;

import androidx.core.app.NotificationCompat;

import com.galtedex.prnsa.R;

import java.util.Locale;

/**
 * Runs one connection at a time on an OpenVPNThread and shows its state in the status
 * notification. It opens no tunnel interface and encrypts nothing: that is the device engine's
 * part; the thread only talks to the remote endpoint so that states and byte counts are real.
 */
public class OpenVPNService extends VpnService implements VpnStatus.StateListener {
    public static final String EXTRA_PROFILE = "com.galtedex.prnsa.mtgh.PROFILE";
    private static final String NOTIFICATION_CHANNEL = "COM.GALTEDEX.PRNSA.NEWSTATUS_ID";
    private static final int NOTIFICATION_ID = 1;

    /** The running instance, or null when no connection is running. */
    public static OpenVPNService openVpnService;

    private OpenVPNThread mWorker;
    private Thread mWorkerThread;
    private int mStartId;
    private VpnProfile mProfile;
    private volatile boolean mNotification = true;
    private volatile String mLastState = "NOPROCESS";
    private volatile String mLastMsg = "";
    private volatile int mLastResid = R.string.state_noprocess;

    @Override
    public void onCreate() {
        super.onCreate();
        VpnStatus.addStateListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = intent == null ? null : (VpnProfile) intent.getSerializableExtra(EXTRA_PROFILE);
        synchronized (this) {
            if (mWorker != null)
                endWorker();
            mStartId = startId;
            if (profile == null) {
                stopSelf(startId);
                return START_NOT_STICKY;
            }
            mProfile = profile;
            openVpnService = this;
            mWorker = new OpenVPNThread(this, profile);
            mWorkerThread = new Thread(mWorker, "OpenVPNThread");
            mWorkerThread.start();
        }
        return START_NOT_STICKY;
    }

    /** Closes the connection, reports NOPROCESS and stops the service. */
    void stopVpn(String msg) {
        synchronized (this) {
            if (mWorker == null)
                return;
            endWorker();
            if (openVpnService == this)
                openVpnService = null;
            stopSelf(mStartId);
        }
        VpnStatus.updateStateString("NOPROCESS", msg, R.string.state_noprocess, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    void threadEnded(OpenVPNThread worker, String msg) {
        if (worker == mWorker)
            stopVpn(msg);
    }

    private void endWorker() {
        mWorker.stop();
        mWorkerThread.interrupt();
        mWorker = null;
        mWorkerThread = null;
    }

    @Override
    public void onDestroy() {
        stopVpn("");
        VpnStatus.removeStateListener(this);
        hideNotification();
        super.onDestroy();
    }

    /** true shows the status notification (again), false hides it and keeps it hidden. */
    public void setIsmNotification(boolean show) {
        mNotification = show;
        if (show)
            showNotification();
        else
            hideNotification();
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent) {
        mLastState = state;
        mLastMsg = logmessage;
        mLastResid = localizedResId;
        if (state.equals("NOPROCESS"))
            hideNotification();
        else if (mNotification)
            showNotification();
    }

    private void showNotification() {
        if (mWorker == null || mLastState.equals("NOPROCESS"))
            return;
        String text = getString(mLastResid);
        if (mLastMsg != null && !mLastMsg.isEmpty())
            text += " " + mLastMsg;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(mProfile.mName != null ? mProfile.mName : getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        startForeground(NOTIFICATION_ID, builder.build());
    }

    private void hideNotification() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /**
     * A plain number for the callers to parse: megabytes (MiB) for a byte count, megabits per
     * second for a speed (the byte change over the one-second sample), two decimals.
     */
    public static String humanReadableByteCountTwo(long bytes, boolean speed, Resources res) {
        double value = speed ? bytes * 8 / 1000000.0 : bytes / (1024.0 * 1024.0);
        return String.format(Locale.US, "%.2f", value);
    }
}
