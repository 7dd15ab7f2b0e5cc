/*
 * Shows the text of one log file, or of the combined log when no file was given, with menu actions
 * to send it or scroll to either end. Each resume reads the file argument and reloads the
 * contents. A background thread reads the file line by line and posts the text to the main thread,
 * which applies it only while the UI is still active. Sending uses the same file and falls back to
 * the combined log when none is set.
 */
package com.lanretro.rover.log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentLogFileContentBinding;
import com.lanretro.rover.utils.LogSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Stack;

public class LogFileContentFragment extends LogFileBaseFragment {

    private static final String KEY_LOG_FILE_REF = "log_file_reference";

    /**
     * Volatile because the reader thread may replace a null value with the combined log file, and
     * the main thread reads it when sending.
     */
    private volatile File mFile;
    private FragmentLogFileContentBinding mBinding;

    public static LogFileContentFragment newInstance(File reference) {
        Bundle arguments = new Bundle();
        // A null reference is allowed and means the combined log.
        arguments.putSerializable(KEY_LOG_FILE_REF, reference);
        LogFileContentFragment fragment = new LogFileContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLogFileContentBinding.inflate(inflater, container, false);
        mBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLogFile();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.swipeLayout.setRefreshing(true);

        // Re-read on every resume, which also resets mFile to null for the combined log so it is
        // resolved again.
        mFile = (File) getArguments().getSerializable(KEY_LOG_FILE_REF);

        displayLogFile();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_log_file_content_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send_current_log_file:
                sendLogFile();
                return true;
            case R.id.scroll_to_top:
                mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                return true;
            case R.id.scroll_to_bottom:
                mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void displayLogFile() {
        mBinding.swipeLayout.setRefreshing(true);
        // The title is set before the file is resolved, so the combined log shows a fixed title
        // instead of a file name.
        if (mFile != null) {
            getActivity().setTitle(mFile.getName());
        } else {
            getActivity().setTitle(R.string.all_log_history);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                final StringBuilder content = new StringBuilder();
                try {
                    // The combined log file is resolved here, on the worker thread.
                    if (mFile == null) {
                        mFile = LogSupport.getOverallFile(getContext());
                    }
                    // An IOException at any point is swallowed, and whatever was read so far is
                    // shown, possibly nothing.
                    BufferedReader br = new BufferedReader(new FileReader(mFile));
                    String line;

                    Stack<String> stack = new Stack<>();
                    while ((line = br.readLine()) != null) {
                        stack.push(line);
                        content.append(line).append('\n');
                    }

                    br.close();
                } catch (IOException e) {
                    //ignore
                }

                // Views may only be changed on the main thread, so the result is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update if the fragment's UI went away while the file was being
                        // read.
                        if (isUiActive()) {
                            mBinding.textView.setText(content.toString());
                            mBinding.swipeLayout.setRefreshing(false);
                        }
                    }
                });
            }
        }).start();
    }

    private void sendLogFile() {
        // Reads the volatile field once, so the null check and the use see the same value.
        File file = mFile;
        if (file == null) {
            file = LogSupport.getOverallFile(getContext());
        }
        getLogActivity().showSendLogFileEmailDialog(file);
    }

}
