/*
 * Static logging front end that decides per message whether to write to Android logcat, to a
 * rotating file log, or to both. A message passes if the shared SYMLOG_LEVEL tag is loggable at
 * its level, the app is built debuggable, or the runtime debug switch is on. Logcat output needs
 * one of the first two, while the file log receives every message that passes once open has
 * created it. open must run before anything reaches the file, and close discards the sink so a
 * later open can create a new one. The wtf and println methods skip all gating and the file log.
 */
package com.lanretro.symlog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class SymLog {

    private static final String TAG = "SymLog";

    /**
     * Tag whose logcat level works as a global gate: isLoggable and _log check it before, or
     * alongside, the caller's own tag.
     */
    private static final String SYMLOG_LEVEL = "SymantecLog";

    /**
     * File sink; null before open and after close, and read or replaced only under the class lock.
     */
    private static RotateFileLog sRotateFileLog = null;

    private static boolean sDebugEnabled = false;

    /**
     * Read only to check the debuggable flag; it stays set after close.
     */
    private static Context sApplicationContext = null;

    /* Open SymLog */
    public static synchronized void open(Context applicationContext, String logFileDirectory, long singleLogFileSize, int fileRotationCount) {
        // The context is replaced on every call, but while a sink exists the directory, size and
        // rotation count of a repeated open are ignored.
        sApplicationContext = applicationContext;
        if (sRotateFileLog == null) {
            sRotateFileLog = new RotateFileLog();
            sRotateFileLog.open(applicationContext, logFileDirectory, singleLogFileSize, fileRotationCount);
        }
    }

    /* To flush out all the logs into a file on the disk. */
    public static synchronized void flush() {
        if (sRotateFileLog != null) {
            sRotateFileLog.flush();
        }
    }

    /* Close SymLog */
    public static synchronized void close() {
        if (sRotateFileLog != null) {
            sRotateFileLog.close();
            // Clearing the field lets the next open build a fresh sink.
            sRotateFileLog = null;
        }
    }

    public static void d(String tag, String msg) {
        _log(Log.DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        _log(Log.DEBUG, tag, msg, throwable);
    }

    public static void e(String tag, String msg) {
        _log(Log.ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        _log(Log.ERROR, tag, msg, throwable);
    }

    public static void i(String tag, String msg) {
        _log(Log.INFO, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        _log(Log.INFO, tag, msg, throwable);
    }

    public static void v(String tag, String msg) {
        _log(Log.VERBOSE, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable throwable) {
        _log(Log.VERBOSE, tag, msg, throwable);
    }

    public static void w(String tag, Throwable throwable) {
        // The stack trace becomes the message text, so the sink gets a null throwable for this
        // overload.
        _log(Log.WARN, tag, Log.getStackTraceString(throwable), null);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        _log(Log.WARN, tag, msg, throwable);
    }

    public static void w(String tag, String msg) {
        _log(Log.WARN, tag, msg, null);
    }

    public static void wtf(String tag, Throwable tr) {
        Log.wtf(tag, tr);
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, msg);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        Log.wtf(tag, msg, tr);
    }

    public static void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static boolean isLoggable(String tag, int level) {
        // Both tags must allow the level; a caller tag set to VERBOSE still returns false if the
        // shared tag is not loggable at that level.
        if (!Log.isLoggable(SYMLOG_LEVEL, level)) {
            return false;
        }

        return Log.isLoggable(tag, level);
    }

    public static boolean getDebugEnabled() {
        return  sDebugEnabled;
    }

    /* This method can be used to enable debugging for SymLog in runtime */
    public static void setDebugEnabled(boolean debugEnabledValue) {
        // Logged before the assignment, so this message is gated by the previous setting.
        i(TAG, "set debug log enabled: " + debugEnabledValue);
        sDebugEnabled = debugEnabledValue;
    }

    private static boolean isDebugBuild(Context context) {
        // Before open stores a context, this is false, so only the level tag or runtime switch can
        // let messages through.
        return (context != null
                && (context.getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /* *************************Private APIs******************************/

    private static void _log(int level, String tag, String msg, Throwable throwable) {

        boolean isLoggable = Log.isLoggable(SYMLOG_LEVEL, level);
        boolean isDebugBuild = isDebugBuild(sApplicationContext);
        // Returns early unless at least one of the three gates passes.
        if (!(isLoggable || isDebugBuild || getDebugEnabled())) {
            return;
        }

        // With only the runtime switch on, logcat is skipped and the message goes only to the file
        // log.
        if (isLoggable || isDebugBuild) {
            if (throwable != null) {
                msg += "\n" + Log.getStackTraceString(throwable);
            }
            println(level, tag, msg);
        }

        // Holds the same lock as open and close, so close cannot null the sink between the check
        // and the write.
        synchronized (SymLog.class) {
            if (sRotateFileLog != null) {
                sRotateFileLog.log(tag, level, msg, throwable);
            }
        }
    }
}
