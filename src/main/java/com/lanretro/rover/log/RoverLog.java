package com.lanretro.rover.log;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

/**
 * This class is a singleton which provides a way to log to file. It does not need to be
 * initialized before using it. Once application calls the open() method, the object will
 * be initialized and start working, logs before will not be saved to file.
 */
public class RoverLog {
    private static final String TAG = "RoverLog";
    private static final int DEBUG = Log.DEBUG;
    private static final int ERROR = Log.ERROR;
    private static final int INFO = Log.INFO;
    private static final int VERBOSE = Log.VERBOSE;
    private static final int WARN = Log.WARN;

    /**
     * Tag whose loggable level decides whether messages are also printed to Android's log.
     */
    private static final String ROVER_LOG_LEVEL = "RotateFileLog";

    /**
     * Created lazily by open() only. Until then every logging call finds null and does nothing.
     */
    private static RoverLog sSharedInstance;

    private RotateFileLog mRotateFileLog;

    /**
     * Get a static instance of RoverLog.
     * @return RoverLog
     */
    private static RoverLog getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new RoverLog();
        }
        return sSharedInstance;
    }

    /**
     * Open a log file for writing.
     * The log file names are: filePathPrefix.1, filePathPrefix.2, ..., filePathPrefix.N, where N is rotateFileCount.
     * After the last file, the log will be written starting from the first file again.
     * @param context To save the index of last log file
     * @param filePathPrefix The log file name prefix
     * @param maxFileSize The max size of a single log file
     * @param rotateFileCount The number of log files to keep
     */
    public static void open(Context context, String filePathPrefix, long maxFileSize, int rotateFileCount) {
        // Has no effect while a file log is open. Call close() first to reopen with other
        // settings.
        getInstance().openLogFile(context, filePathPrefix, maxFileSize, rotateFileCount);
    }

    /**
     * Flush log.
     */
    public static void flush() {
        if (sSharedInstance != null) {
            sSharedInstance.flushLog();
        }
    }

    /**
     * Close log.
     */
    public static void close() {
        if (sSharedInstance != null) {
            // After close, a later open() builds a new file log, which resumes at the stored
            // index.
            sSharedInstance.closeLog();
        }
    }

    /**
     * Get the current index for rotate file.
     * The log file names are: filePathPrefix.1, filePathPrefix.2, ..., filePathPrefix.N, where N is rotateFileCount.
     * After the last file, the log will be written starting from the first file again.
     * @return the index of the current rotate file, or -1 if none.
     */
    public static int getRotateFileIndex() {
        if (sSharedInstance != null) {
            return sSharedInstance.rotateFileIndex();
        }
        return -1;
    }

    /*
     * The wrapper methods for Log class. Messages are printed to Android's log when loggable
     * for ROVER_LOG_LEVEL, and written to the log file once it is open.
     */
    public static void d(String tag, String message) {
        _log(DEBUG, tag, message, null);
    }

    public static void d(String tag, String message, Throwable tr) {
        _log(DEBUG, tag, message, tr);
    }

    public static void e(String tag, int errCode, @NonNull String message) {
        e(tag, message + ", error code: " + errCode);
    }

    public static void e(String tag, String message, int errCode, String info) {
        e(tag, message + ", error code: " + errCode + ", data: " + info);
    }

    public static void e(String tag, String message) {
        _log(ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable tr) {
        _log(ERROR, tag, message, tr);
    }

    public static void i(String tag, String message) {
        _log(INFO, tag, message, null);
    }

    public static void i(String tag, String message, Throwable tr) {
        _log(INFO, tag, message, tr);
    }

    public static void v(String tag, String message) {
        _log(VERBOSE, tag, message, null);
    }

    public static void v(String tag, String message, Throwable tr) {
        _log(VERBOSE, tag, message, tr);
    }

    public static void w(String tag, Throwable tr) {
        // The trace is passed as the message and tr is null, so the trace is not written a second
        // time.
        _log(WARN, tag, Log.getStackTraceString(tr), null);
    }

    public static void w(String tag, String message, Throwable tr) {
        _log(WARN, tag, message, tr);
    }

    public static void w(String tag, String message) {
        _log(WARN, tag, message, null);
    }

    /**
     * Goes only to Android's log and never to the file.
     */
    public static void wtf(String tag, Throwable tr) {
        Log.wtf(tag, tr);
    }

    public static void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }

    public static void wtf(String tag, String message, Throwable tr) {
        Log.wtf(tag, message, tr);
    }

    private static void println(int priority, String tag, String msg) {
        Log.println(priority, tag,  msg);
    }

    static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    private static void _log(int level, String tag, String message, Throwable tr) {
        // Before open(), messages are not printed even to Android's log, because printing happens
        // inside the instance.
        if (sSharedInstance != null) {
            sSharedInstance.logMessage(level, tag, message, tr);
        }
    }

    private RoverLog() {
    }

    private void openLogFile(Context context, String filePathPrefix, long maxFileSize, int rotateFileCount) {
        if (mRotateFileLog == null) {
            // The field is set before open() so that the "Opened" message logged during open()
            // reaches this file log.
            mRotateFileLog = new RotateFileLog();
            mRotateFileLog.open(context, filePathPrefix, maxFileSize, rotateFileCount);
        }
    }

    private void flushLog() {
        if (mRotateFileLog != null) {
            mRotateFileLog.flush();
        }
    }

    private void closeLog() {
        if (mRotateFileLog != null) {
            mRotateFileLog.close();
            mRotateFileLog = null;
        }
    }

    private int rotateFileIndex() {
        if (mRotateFileLog != null) {
            return mRotateFileLog.currentRotationFileIndex();
        }

        return -1;
    }

    private void logMessage(int level, String tag, String message, Throwable tr) {
        // Output is gated by the fixed ROVER_LOG_LEVEL tag, not by the caller's tag. The file is
        // written whatever that level is.
        if (Log.isLoggable(ROVER_LOG_LEVEL, level)) {
            if (tr != null) {
                message = message + "\n" + getStackTraceString(tr);
            }
            println(level, tag,  message);
        }

        // Null after closeLog(), and then only Android's log receives the message.
        if (mRotateFileLog != null) {
            mRotateFileLog.log(tag, level, message, tr);
        }
    }
}
