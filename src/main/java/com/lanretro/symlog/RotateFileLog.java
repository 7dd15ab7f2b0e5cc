package com.lanretro.symlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Provide a set of files for rotating log (i.e. if the log exceeds the max size limit, the next log file in
 * the rotation is truncated and reused for the new log).
 *
 * e.g. if mLogFilePathPrefix = /YOUR_PACKAGE/log/mylog.txt, max file size = 10240 bytes, rotate count = 4, then you will see these
 * files in log folder:
 *      /YOUR_PACKAGE/log/mylog.txt.1
 *      /YOUR_PACKAGE/log/mylog.txt.2
 *      /YOUR_PACKAGE/log/mylog.txt.3
 *      /YOUR_PACKAGE/log/mylog.txt.4
 * and while writing log entry, when reach size limit for mylog.txt.1, this class open mylog.txt.2 for it, and reach
 * mylog.txt.2 open mylog.txt.3 ......, reach mylog.txt.4 open mylog.txt.1. In other words, it will be like a rotating queue.
 */
class RotateFileLog {
    private static final String TAG = "RotateFileLog";
    private static final String PREF_NAME = "symlog_pref";
    private static final String PREF_KEY_CURRENT_LOG_ID = "current_log_id";

    // Default date format "MM-dd HH:mm:ss.SSS 12345 54321 D <TAG>: <msg>"
    private static final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    private Context mApplicationContext;
    private String mLogFilePathPrefix;
    private int mRotateCount;
    private long mMaxFileSize;
    /**
     * Stays -1 when /proc cannot be read.
     */
    private int mPid = -1;
    private BufferedWriter mLogWriter;
    /**
     * Taken from the file length when a file is opened for append and set to zero for a fresh
     * file, then grown by each entry's length.
     */
    private long mCurrentLogSize = 0; // Size of current log

    /**
     * Construct the logger
     */
    public RotateFileLog() {
        mPid = getProcessId();
    }


    //
    // LifeCycle Methods
    //
    public synchronized void open(Context context,
                                         // Log file path prefix
                                         String logFilePrefix,
                                         // Max size for each log file, once reach this limit, another log file will be used
                                         long maxFileSize,
                                         // Number of log files to keep, the files are reused in rotation
                                         int rotateCount) {
        // Resumes the file id stored by the last rotation (default 1) and appends to it, so
        // earlier entries survive a restart.
        mApplicationContext = context;
        mLogFilePathPrefix = logFilePrefix;
        mMaxFileSize = maxFileSize;
        mRotateCount = rotateCount;
        int logId = mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getInt(PREF_KEY_CURRENT_LOG_ID, 1);
        // If a writer is already open this only logs an error, but the new settings above still
        // take effect.
        openLogFile(logFilePrefix, logId, true);
    }

    /**
     * Opens only when no writer is held, and append=false truncates the file. On an IOException it
     * returns false and mLogWriter stays null.
     */
    private boolean openLogFile(String filePathPrefix, int seq, boolean append) {
        Log.v(TAG, "openLogFile(filePathPrefix="+filePathPrefix+", seq="+seq+", append="+append+")");
        if (mLogWriter == null) {
            try {
                // Open the log file
                String logFilePathFull = getLogFileFullPath(filePathPrefix, seq);
                mLogWriter = new BufferedWriter(
                        new OutputStreamWriter(
                                new FileOutputStream(logFilePathFull, append), "UTF-8"));
                if (append) {
                    mCurrentLogSize = new File(logFilePathFull).length();
                } else {
                    mCurrentLogSize = 0;
                }
                Log.v(TAG, "Current log file size: " + mCurrentLogSize);
                SymLog.i(TAG, "Opened log file successfully. seq: " + seq);
                flush(); // Flush right away so that log file will be created and there will be a switch log in it
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Open log file failed: " + e.getMessage());
            }
        } else {
            Log.e(TAG, "Log already opened for seq " + seq);
        }
        return false;
    }

    /**
     * Flush any buffered data
     */
    public synchronized void flush() {
        if (mLogWriter == null) {
            return;
        }

        try {
            mLogWriter.flush();
        } catch (IOException e) {
            Log.e(TAG, "Failed to flush log: " + e.getMessage());
        }
    }

    /**
     * Close the log. Make sure flush() and close() are called before the file-logger goes away, or log data will lost.
     */
    public synchronized void close() {
        if (mLogWriter == null) {
            return;
        }

        try {
            mLogWriter.close();
            mLogWriter = null;
        } catch (IOException e) {
            Log.e(TAG, "Failed to close log: " + e.getMessage());
        }
    }

    /**
     * Log a message. If the log has reached the max size, it will open new log file and close the current one
     *
     * @param logTag    tag written before the message
     * @param logLevel  android.util.Log level of the message
     * @param msg       message to write
     * @param throwable optional exception appended with its stack trace
     */
    public synchronized void log(String logTag, int logLevel, String msg, Throwable throwable) {
        // Entries are dropped silently while no file is open, e.g. before open() or after a failed
        // rotation.
        if (mLogWriter == null) {
            return;
        }

        Date now = new Date();

        StringBuilder sb = new StringBuilder();
        sb.append(format.format(now)).append(" ");
        // Pid and Java thread id are padded to width 5, matching the format noted above.
        sb.append(String.format(Locale.US, "%5d %5d", mPid, Thread.currentThread().getId())).append(" ");
        sb.append(getLogLevelName(logLevel)).append(" ");
        sb.append(logTag).append(": ");
        sb.append(msg);
        if (throwable != null) {
            sb.append("\nEXCEPTION: ").append(throwable.getMessage())
                    .append("\n")
                    .append(SymLog.getStackTraceString(throwable));
        }

        sb.append("\n");
        // The limit is checked before writing, so a file goes over it only when a single entry
        // alone is larger; such an entry still triggers rotation and goes into the fresh file.
        String log = sb.toString();

        // Check size limit
        if (mCurrentLogSize + log.length() > mMaxFileSize) {
            Log.v(TAG, "Current log file size: " + mCurrentLogSize + ", rotate to next log file");
            // Need to open new log
            if (!rotateLog()) {
                Log.e(TAG, "Rotate log failed.");
                // The entry is dropped when the next file cannot be opened.
                return;
            }
        }

        // Write the log and update counters
        try {
            mLogWriter.write(log);
            mCurrentLogSize += log.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Caller holds the lock through log(). Ids run from 1 to mRotateCount: with 4 they go 2, 3, 4,
     * 1. The id is stored before opening, so a restart resumes on the file just rotated to.
     */
    private boolean rotateLog() {
        // Close current file
        BufferedWriter logWriter = mLogWriter;
        if (logWriter != null) {
            try {
                logWriter.close();
                mLogWriter = null;
            } catch (IOException e) {
                Log.e(TAG, "Close previous log file failed: " + e.getMessage());
            }
        }

        // Get next log file count
        SharedPreferences prefs = mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int logId = prefs.getInt(PREF_KEY_CURRENT_LOG_ID, 1);
        logId++;
        if (logId > mRotateCount) {
            logId = 1;
        }
        // apply() writes to disk asynchronously, but the next getInt on these prefs already sees
        // the new value.
        prefs.edit().putInt(PREF_KEY_CURRENT_LOG_ID, logId).apply();

        // Open the next file
        Log.v(TAG, "Rotate log to " + logId);
        // append=false, so the reused file is truncated.
        return openLogFile(mLogFilePathPrefix, logId, false);
    }


    //
    // Helper Methods
    //
    private static String getLogFileFullPath(String logFilePathPrefix, int logSeq) {
        // e.g. prefix /x/mylog.txt with seq 2 gives /x/mylog.txt.2.
        return logFilePathPrefix + "." + logSeq;
    }

    /**
     * Get the process ID of current process the caller is running in
     *
     * @return The process ID or -1 if not supported
     */
    private static int getProcessId() {
        // /proc/self/stat begins with the pid followed by a space, and 12 chars cover it. I/O
        // failures leave the result at -1.
        Reader selfStatFile = null;
        int result = -1;
        try {
            selfStatFile = new InputStreamReader(new FileInputStream("/proc/self/stat"), "UTF-8");
            char[] buffer = new char[12];
            if (selfStatFile.read(buffer) > 0) {
                String stat = new String(buffer);
                int spaceIndex = stat.indexOf(' ');
                if (spaceIndex != -1) {
                    stat = stat.substring(0, spaceIndex);
                }
                result = Integer.parseInt(stat);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (selfStatFile != null) {
                try {
                    selfStatFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }


    /**
     * Unknown levels print as '-'.
     */
    private static char getLogLevelName(int logLevel) {
        switch (logLevel) {
            case Log.VERBOSE:
                return 'V';
            case Log.DEBUG:
                return 'D';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            case Log.ASSERT:
                return 'A';
            default:
                return '-';
        }
    }

}
