// Stand-in for com.raizlabs.android.dbflow.config.FlowLog (the DBFlow 4 ORM): the library's log,
// written to logcat under the tag "FlowLog" from the minimum level set here (E until set).
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {

    public enum Level {
        V, D, I, W, E, WTF
    }

    private static Level level = Level.E;

    public static void setMinimumLoggingLevel(Level level) {
        FlowLog.level = level;
    }

    public static void log(Level level, String message) {
        if (level.ordinal() >= FlowLog.level.ordinal()) {
            // Log.VERBOSE is 2, and the levels follow in the same order as Level.
            Log.println(Log.VERBOSE + level.ordinal(), "FlowLog", message);
        }
    }
}
