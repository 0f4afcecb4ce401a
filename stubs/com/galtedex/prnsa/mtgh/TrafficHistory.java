// Stand-in for the VPN engine's traffic history (the OpenVPN-style engine library is not served here).
package com.galtedex.prnsa.mtgh;

/**
 * Keeps the latest byte-count sample and its change from the one before.
 */
public class TrafficHistory {

    public static class LastDiff {
        private final long in, out, diffIn, diffOut;

        LastDiff(long in, long out, long diffIn, long diffOut) {
            this.in = in;
            this.out = out;
            this.diffIn = diffIn;
            this.diffOut = diffOut;
        }

        public long getIn() {
            return in;
        }

        public long getOut() {
            return out;
        }

        public long getDiffIn() {
            return diffIn;
        }

        public long getDiffOut() {
            return diffOut;
        }
    }

    private LastDiff last = new LastDiff(0, 0, 0, 0);

    /**
     * The latest sample with its change since {@code since}, or since the sample before it when
     * {@code since} is null.
     */
    public synchronized LastDiff getLastDiff(LastDiff since) {
        if (since == null)
            return last;
        return new LastDiff(last.in, last.out, diff(last.in, since.in), diff(last.out, since.out));
    }

    public synchronized LastDiff add(long in, long out) {
        last = new LastDiff(in, out, diff(in, last.in), diff(out, last.out));
        return last;
    }

    // A new connection starts its totals at zero again; its first sample counts from there.
    private static long diff(long now, long before) {
        return now >= before ? now - before : now;
    }
}
