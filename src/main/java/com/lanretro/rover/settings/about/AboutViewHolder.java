/*
 * Common base for the About list holders. It keeps the adapter's click listener for subclasses,
 * gives them the row's Context through the item view, and declares no-op hooks for the key, the
 * About data and the firmware details.
 */
package com.lanretro.rover.settings.about;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;

/**
 * Base holder whose three hooks do nothing by default. The adapter calls all of them on each bind,
 * so subclasses override only the ones their row uses.
 */
abstract class AboutViewHolder extends RecyclerView.ViewHolder {
    final AboutRecyclerAdapter.AboutAdapterOnItemClickListener mOnItemClickListener;

    AboutViewHolder(View itemView, AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClickListener) {
        super(itemView);

        mOnItemClickListener = onItemClickListener;
    }

    Context getContext() {
        return itemView.getContext();
    }

    void setItemKey(AboutItemKey itemKey) {
        // do nothing by default
    }

    void setAbout(AboutItemKey itemKey, About about) {
        // do nothing by default
    }

    void setDetail(FirmwareVersionDetails detail, boolean isInstalling) {
        // do nothing by default
    }
}
