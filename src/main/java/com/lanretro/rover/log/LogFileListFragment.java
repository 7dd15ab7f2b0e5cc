/*
 * Lists the log files with a final combined-log row. Row taps open a content screen, and send taps
 * open the host activity's email dialog. The list is refreshed from LogSupport on every resume, so
 * files written while another screen was on top appear on return.
 */
package com.lanretro.rover.log;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentLogFileListBinding;
import com.lanretro.rover.utils.LogSupport;

import java.io.File;

public class LogFileListFragment extends LogFileBaseFragment {
    /**
     * Shared by every row; in both paths a null file stands for the combined log.
     */
    private final FileNameViewHolder.OpenFileCallback mOpenFileCallback = new FileNameViewHolder.OpenFileCallback() {

        @Override
        public void openFile(File file) {
            // A null file opens the content screen in combined-log mode.
            pushFragment(LogFileContentFragment.newInstance(file));
        }

        @Override
        public void sendFile(File file) {
            // A null file picks the dialog path that resolves the combined log file itself.
            if (file != null) {
                getLogActivity().showSendLogFileEmailDialog(file);
            } else {
                getLogActivity().showSendLogEmailDialog();
            }
        }
    };
    private LogFileAdapter mAdapter;
    private FragmentLogFileListBinding mBinding;

    public static LogFileListFragment newInstance() {
        return new LogFileListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = FragmentLogFileListBinding.inflate(inflater, container, false);
        // The adapter starts with no file list, so until the first resume it shows only the
        // combined-log row.
        mAdapter = new LogFileAdapter(mOpenFileCallback);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on each resume because the content screen sets its own title on the
        // same activity.
        getActivity().setTitle(R.string.log_files_title);
        fetchLogData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_log_file_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send_all_log_files:
                getLogActivity().showSendLogEmailDialog();
                return true;

            case R.id.features:
                pushFragment(HiddenFeaturesFragment.newInstance());
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fetchLogData() {
        // The list is replaced first and then the view is notified, because updateFileList alone
        // does not redraw.
        mAdapter.updateFileList(LogSupport.getLogFiles(getContext()));
        mAdapter.notifyDataSetChanged();
    }
}
