/*
 * Supplies the log file list: one row per file in list order, plus one final row for the combined
 * log.
 */
package com.lanretro.rover.log;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.LogSupport;

import java.io.File;
import java.util.List;

class LogFileAdapter extends RecyclerView.Adapter<FileNameViewHolder> {
    private final FileNameViewHolder.OpenFileCallback mCallback;

    private List<File> mFileList;


    LogFileAdapter(FileNameViewHolder.OpenFileCallback callback) {
        mCallback = callback;
    }

    @Override
    public FileNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileNameViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(FileNameViewHolder holder, int position) {
        // Positions past the end of the file list, or any position before a list is set, bind the
        // combined-log row. With three files, positions 0 to 2 are files and position 3 is the
        // combined log.
        if (mFileList != null && position < mFileList.size()) {
            holder.onBindFile(mFileList.get(position),
                    position == LogSupport.getCurrentRotateFileIndex() - 1,
                    mCallback);
        } else {
            holder.onBindOverall(R.string.combine_all, mCallback);
        }
    }

    @Override
    public int getItemCount() {
        return mFileList != null ? 1 + mFileList.size() : 1;
    }

    /**
     * Does not notify the view; the caller must call notifyDataSetChanged afterwards.
     */
    void updateFileList(List<File> fileList) {
        mFileList = fileList;
    }

}
