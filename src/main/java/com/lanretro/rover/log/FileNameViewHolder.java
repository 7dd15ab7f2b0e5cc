/*
 * Renders one row of the log file list. It shows either a file's name, last-modified time and a
 * marker for the current file, or a single label for the combined log. Tapping the row asks the
 * callback to open the file, and tapping the send button asks it to send. Both listeners read
 * mFile and mCallback at click time, so they act on whatever the last bind set.
 */
package com.lanretro.rover.log;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderFileNameBinding;

import java.io.File;
import java.util.Date;

class FileNameViewHolder extends RecyclerView.ViewHolder {
    private OpenFileCallback mCallback = null;
    private File mFile = null;
    private final ViewHolderFileNameBinding mBinding;

    /**
     * Wired to the send button; it does nothing until a bind has supplied a callback.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.sendFile(mFile);
            }
        }
    };

    private final View.OnClickListener mOpenLogFile = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.openFile(mFile);
            }
        }
    };

    FileNameViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_file_name, parent, false));
        mBinding = ViewHolderFileNameBinding.bind(itemView);
        mBinding.getRoot().setOnClickListener(mOpenLogFile);
        mBinding.sendButton.setOnClickListener(mOnClickListener);
    }

    void onBindFile(@NonNull File file, boolean isCurrentFile, @NonNull OpenFileCallback callback) {
        mFile = file;
        mBinding.title.setText(file.getName());
        Date date = new Date(file.lastModified());
        mBinding.modifiedDate.setText(date.toString());
        // INVISIBLE rather than GONE keeps the marker's space, so the layout is the same whether
        // or not a row is current.
        int visibility = isCurrentFile ? View.VISIBLE : View.INVISIBLE;
        mBinding.currentFile.setVisibility(visibility);
        mCallback = callback;
    }

    /**
     * Binds the combined-log row with a fixed string label and the current-file marker hidden.
     */
    void onBindOverall(@StringRes int id, @NonNull OpenFileCallback callback) {
        mBinding.title.setText(id);
        mBinding.currentFile.setVisibility(View.INVISIBLE);
        mCallback = callback;
    }

    public interface OpenFileCallback {
        void openFile(File file);

        void sendFile(File file);
    }
}
