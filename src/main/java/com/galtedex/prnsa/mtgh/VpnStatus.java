/*
 * Keeps the most recent connection state in static fields and passes state and byte-count updates
 * to registered listeners. A raw state name is turned into a localized string resource and a
 * ConnectionStatus level, then stored and pushed to every state listener. A new state listener is
 * at once replayed the stored state, and a new byte-count listener gets the latest totals from
 * trafficHistory, so late subscribers start current. Every method that changes the lists or the
 * stored fields is synchronized on the class, except the two-argument updateStateString, which
 * hands off to a synchronized overload.
 */
package com.galtedex.prnsa.mtgh;

import android.content.Intent;

import com.galtedex.prnsa.R;

import java.util.Vector;

public class VpnStatus {
    
    /**
     * These defaults match each other, not connected with no process, so a listener added before
     * any update still gets a consistent replay.
     */
    private static String mLaststate = "NOPROCESS";
    private static String mLaststatemsg = "";
    private static int mLastStateresid = R.string.state_noprocess;

    private static Intent mLastIntent=null;
    private static ConnectionStatus mLastLevel=ConnectionStatus.LEVEL_NOTCONNECTED;

    public interface StateListener{
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent Intent);
    }
    
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }
    private static Vector<StateListener> stateListener = new Vector<StateListener>();
    private static Vector<ByteCountListener> byteCountListener = new Vector<ByteCountListener>();

    public static TrafficHistory trafficHistory = new TrafficHistory();

    /**
     * The new listener is called once with the latest totals and diffs before it is added; unlike
     * addStateListener, nothing stops the same listener from being added twice.
     */
    synchronized static public void addByteCountListener(ByteCountListener bcl) {
        TrafficHistory.LastDiff lastdiff = trafficHistory.getLastDiff(null);
        bcl.updateByteCount(lastdiff.getIn(),lastdiff.getOut(),lastdiff.getDiffIn(),lastdiff.getDiffOut());
        byteCountListener.add(bcl);

    }

    synchronized static public void removeByteCountListener(ByteCountListener bcl) {
        byteCountListener.remove(bcl);
    }

    /**
     * The replay runs only on the first registration of a listener; adding it again does nothing.
     */
    synchronized static public void addStateListener(StateListener sl) {
        if (!stateListener.contains(sl)) {
            stateListener.add(sl);

            if (mLaststate != null) {
                sl.updateState(mLaststate, mLaststatemsg, mLastStateresid, mLastLevel, mLastIntent);
            }
        }
    }
    
    synchronized public static void removeStateListener(StateListener sl) {
        stateListener.remove(sl);
    }
    /**
     * Switching on a String throws NullPointerException for a null state. Any name not listed maps
     * to R.string.unknown_state, e.g. "TCP_CONNECT" gives R.string.state_tcp_connect but "FOO"
     * gives unknown_state.
     */
    private static int getLocalizedState(String state) {
        switch (state) {
            case "CONNECTING":
                return R.string.state_connecting;
            case "WAIT":
                return R.string.state_wait;
            case "RECONNECTING":
                return R.string.state_reconnecting;
            case "RESOLVE":
                return R.string.state_resolve;
            case "TCP_CONNECT":
                return R.string.state_tcp_connect;
            case "AUTH":
                return R.string.state_auth;
            case "GET_CONFIG":
                return R.string.state_get_config;
            case "ASSIGN_IP":
                return R.string.state_assign_ip;
            case "ADD_ROUTES":
                return R.string.state_add_routes;
            case "CONNECTED":
                return R.string.state_connected;
            case "DISCONNECTED":
                return R.string.state_disconnected;
            case "AUTH_PENDING":
                return R.string.state_auth_pending;
            case "EXITING":
                return R.string.state_exiting;
        }
        return R.string.unknown_state;
    }


    /**
     * Checks the groups in order and returns on the first match, e.g. "RESOLVE" gives
     * LEVEL_CONNECTING_NO_SERVER_REPLY_YET, "AUTH_PENDING" gives LEVEL_CONNECTING_SERVER_REPLIED,
     * anything else UNKNOWN_LEVEL. It never returns LEVEL_WAITING_FOR_USER_INPUT; that level
     * reaches mLastLevel only through the overloads that take a level.
     */
    private static ConnectionStatus getLevel(String state) {
        String[] noreplystates = new String[] {"CONNECTING", "WAIT", "RECONNECTING", "RESOLVE", "TCP_CONNECT"};
        String[] reply = new String[] {"AUTH", "GET_CONFIG", "ASSIGN_IP", "ADD_ROUTES","AUTH_PENDING"};
        String[] connected = new String[] {"CONNECTED"};
        String[] notconnected = new String[] {"DISCONNECTED", "EXITING"};

        for (String x:noreplystates)
            if (state.equals(x))
                return ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET;
        for (String x:reply)
            if (state.equals(x))
                return ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED;

        for (String x:connected)
            if (state.equals(x))
                return ConnectionStatus.LEVEL_CONNECTED;

        for (String x:notconnected)
            if (state.equals(x))
                return ConnectionStatus.LEVEL_NOTCONNECTED;

        return ConnectionStatus.UNKNOWN_LEVEL;
    }


    synchronized static public void updateByteCount(long in, long out) {
        // trafficHistory.add records the new totals and returns the change since the previous
        // sample; listeners get the raw totals plus those diffs.
        TrafficHistory.LastDiff lastdiff = trafficHistory.add(in, out);
        for (ByteCountListener bcl : byteCountListener) {
            bcl.updateByteCount(in, out, lastdiff.getDiffIn(), lastdiff.getDiffOut());
        }
    }

    public static void updateStateString(String state, String msg) {
        // While waiting for user input, a GET_CONFIG update is dropped, so the waiting level and
        // its message stay in place.
        if (mLastLevel == ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT && state.equals("GET_CONFIG"))
            return;
        int resid = getLocalizedState(state);
        ConnectionStatus level = getLevel(state);
        updateStateString(state, msg,resid,level);
    }
    /**
     * Passes no intent, so the stored mLastIntent becomes null.
     */
    synchronized static public void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        updateStateString(state, msg,resid,level,null);
    }

    synchronized static public void updateStateString(String state, String msg, int resid, ConnectionStatus level, Intent intent) {

        // Once connected, ignore WAIT and AUTH updates
        if (mLastLevel== ConnectionStatus.LEVEL_CONNECTED && (state.equals("WAIT") || state.equals( "AUTH") )) {
            return;
        }
        // All five fields are overwritten together, so a later addStateListener replay always sees
        // one consistent update.
        mLaststate = state;
        mLaststatemsg = msg;
        mLastStateresid = resid;
        mLastLevel = level;
        mLastIntent = intent;

        // Listeners run on the caller's thread while the class lock is held, in the order they
        // were added.
        for (StateListener sl : stateListener) {
            sl.updateState(state, msg, resid, level, intent);
        }
    }


}
