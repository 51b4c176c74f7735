/*
 * Writes messages under the Kocka tag at a fixed level; only same-package code, such as Kocka.log,
 * can construct one.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public class LogManager {
    private final Level level;

    LogManager(Level level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level.priority, Kocka.TAG, message);
    }
}
