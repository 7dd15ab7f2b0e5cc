/*
 * Writes timestamped log lines to a set of files named prefix.1 through prefix.N, moving to the
 * next file when the current one would exceed a size limit and wrapping from N back to 1. The
 * current file number is stored in SharedPreferences, so after a restart open() appends to the
 * same file. open() must run first: until it does, and after close(), log() drops every message.
 * The public methods are synchronized, and rotateLog() runs only from inside log(), so rotation
 * happens under the same lock.
 */
package com.lanretro.rover.log;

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
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RotateFileLog {
    /**
     * Static and shared, but it is only used inside the synchronized log().
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    private static final String PREF_KEY_CURRENT_LOG_ID = "current_log_id";
    private static final String PREF_NAME = "symlog_pref";
    private static final String TAG = "RotateFileLog";
    private Context mApplicationContext;
    private BufferedWriter mLogWriter;
    /**
     * Counts characters written, but an append open seeds it from the file's length in bytes.
     */
    private long mCurrentLogSize;
    private long mMaxFileSize;
    private String mLogFilePathPrefix;
    private int mRotateCount;
    /**
     * Read once per object and printed in every line's second column.
     */
    private int mPid = -1;

    RotateFileLog() {
        mCurrentLogSize = 0;
        mPid = getProcessId();
    }

    public synchronized void open(Context applicationContext, String logFilePathPrefix, long maxFileSize, int rotateCount) {
        this.mApplicationContext = applicationContext;
        this.mLogFilePathPrefix = logFilePathPrefix;
        this.mMaxFileSize = maxFileSize;
        this.mRotateCount = rotateCount;

        SharedPreferences sp = mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // -1 means no index has been stored yet, so the first open starts at file 1 and saves it.
        int currentFileIndex = sp.getInt(PREF_KEY_CURRENT_LOG_ID, -1);

        if (currentFileIndex == -1) {
            currentFileIndex = 1;
            updateRotationIndex(sp, currentFileIndex);
        }

        // Opens in append mode so a restarted process keeps filling the file it last used.
        openLogFile(logFilePathPrefix, currentFileIndex, true);
    }

    // The first field of /proc/self/stat is the process id.
    private static int getProcessId() {
        String PROC_SELF_STAT = "/proc/self/stat";
        int pid = -1;
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(PROC_SELF_STAT), StandardCharsets.UTF_8);
            // Only the first 12 characters are read, which is enough for the leading pid field.
            char[] buffer = new char[12];
            String str = null;
            if (reader.read(buffer) > 0) {
                str = new String(buffer);
                // For "1234 (app) S ..." the text up to the first space is "1234", which is then
                // parsed.
                int pos = str.indexOf(' ');
                if (pos != -1) {
                    str = str.substring(0, pos);
                }
            }
            pid = Integer.parseInt(str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return pid;
    }

    private static String getLogFileFullPath(String prefix, int sequence) {
        return prefix + '.' + sequence;
    }

    int currentRotationFileIndex() {
        if (mApplicationContext != null) {
            SharedPreferences sp = mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // Reads the stored value rather than a field, so it reflects the last
            // updateRotationIndex(). apply() updates the in-memory preferences at once.
            return sp.getInt(PREF_KEY_CURRENT_LOG_ID, -1);
        }

        return -1;
    }

    synchronized void flush() {
        if (mLogWriter == null) {
            return;
        }

        try {
            mLogWriter.flush();
        } catch (IOException e) {
            Log.e(TAG, "Failed to flush log: " + e.getMessage());
        }
    }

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

    private boolean openLogFile(String logFilePathPrefix, int sequence, boolean append) {
        Log.v(TAG, "openLogFile(filePathPrefix=" + logFilePathPrefix + ", seq=" + sequence + ", append=" + append + ")");
        // If a writer is still held, the caller gets false and the existing file stays in use.
        if (mLogWriter == null) {
            try {
                String logFileFullPath = getLogFileFullPath(logFilePathPrefix, sequence);
                mLogWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFileFullPath, append), StandardCharsets.UTF_8));
                if (append) {
                    File f = new File(logFileFullPath);
                    // Starting from the existing length makes the next size check count what
                    // earlier runs wrote.
                    mCurrentLogSize = f.length();
                } else {
                    mCurrentLogSize = 0;
                }
                Log.v(TAG, "Current log file size: " + mCurrentLogSize);
                // Goes through RoverLog and back into log() on the same thread, so this line is
                // written into the file just opened. The synchronized lock is reentrant.
                RoverLog.i(TAG, "Opened log file successfully. seq: " + sequence);
                flush();
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Open log file failed: " + e.getMessage());
            }
        } else {
            Log.e(TAG, "Log already opened for seq " + sequence);
        }

        return false;
    }

    private boolean rotateLog() {
        if (mLogWriter != null) {
            try {
                mLogWriter.close();
                mLogWriter = null;
            } catch (IOException e) {
                Log.e(TAG, "Close previous log file failed: " + e.getMessage());
            }
        }

        SharedPreferences sp = mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to 1 if nothing is stored. With rotateCount 3, a stored 3 becomes 4, then wraps
        // to 1.
        int idx = sp.getInt(PREF_KEY_CURRENT_LOG_ID, 1);
        ++idx;
        if (idx > mRotateCount) {
            idx = 1;
        }

        // The new index is saved before the file opens, so a failed open still advances the stored
        // number.
        updateRotationIndex(sp, idx);
        Log.v(TAG, "Rotate log to " + idx);

        // append=false truncates the reused file, so its old contents are discarded once the cycle
        // wraps.
        return openLogFile(mLogFilePathPrefix, idx, false);
    }

    private void updateRotationIndex(SharedPreferences sp, int idx) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PREF_KEY_CURRENT_LOG_ID, idx);
        editor.apply();
    }

    public synchronized void log(String tag, int level, String msg, Throwable tr) {
        if (mLogWriter == null) {
            return;
        }

        final Date now = new Date();

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(format.format(now));
        logBuilder.append(' ');
        // Pid and thread id are each right-aligned to width 5, e.g. " 1234    17".
        logBuilder.append(String.format(Locale.US, "%5d %5d", mPid, Thread.currentThread().getId()));
        logBuilder.append(' ');
        logBuilder.append(getLogLevelName(level));
        logBuilder.append(' ');
        logBuilder.append(tag);
        logBuilder.append(": ");
        logBuilder.append(msg);
        if (tr != null) {
            logBuilder.append("\nEXCEPTION: ");
            logBuilder.append(tr.getMessage());
            logBuilder.append("\n");
            logBuilder.append(RoverLog.getStackTraceString(tr));
        }
        logBuilder.append('\n');

        final String text = logBuilder.toString();

        // Checked before writing, so a line that would push past the limit starts the next file
        // instead. If rotation fails, the line is dropped.
        if (mCurrentLogSize + text.length() > mMaxFileSize) {
            Log.v(TAG, "Current log file size: " + mCurrentLogSize + ", rotate to next log file");
            if (!rotateLog()) {
                Log.e(TAG, "Rotate log failed.");
                return;
            }
        }

        try {
            mLogWriter.write(text);
            // Counts UTF-16 characters, not encoded bytes.
            mCurrentLogSize += text.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static char getLogLevelName(int priority) {
        // Maps Android priority constants to one letter. Any other value prints '-'.
        switch (priority) {
            case Log.DEBUG:
                return 'D';
            case Log.ERROR:
                return 'E';
            case Log.INFO:
                return 'I';
            case Log.VERBOSE:
                return 'V';
            case Log.WARN:
                return 'W';
            case Log.ASSERT:
                return 'A';
            default:
                return '-';
        }
    }
}
