/*
 * Calls the callback with a LogManager only when the Kocka tag is loggable at that level.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public class Kocka {
    static final String TAG = "Kocka";

    public static void log(Level level, LogCallback callback) {
        if (Log.isLoggable(TAG, level.priority)) {
            callback.onEnabled(new LogManager(level));
        }
    }
}
