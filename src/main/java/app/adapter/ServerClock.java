package app.adapter;

import android.os.SystemClock;

/**
 * A server time as a list reply gives it, counted on from the moment it was last set, so a row
 * bound again later shows the time still left.
 */
class ServerClock {
    private String countedTime;
    private long countedSince;

    long now(String serverTime) {
        if (!serverTime.equals(countedTime)) {
            countedTime = serverTime;
            countedSince = SystemClock.elapsedRealtime();
        }
        return Long.parseLong(serverTime) + (SystemClock.elapsedRealtime() - countedSince);
    }
}
