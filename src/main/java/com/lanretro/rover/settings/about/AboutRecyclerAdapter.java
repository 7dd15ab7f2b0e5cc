/*
 * Builds the About screen list, one row per AboutItemKey position. getItemViewType maps each key
 * to a view type, onCreateViewHolder maps that type to a holder class, and onBindViewHolder pushes
 * the key, the stored About data and the firmware details into whichever holder was made. The
 * About data and firmware details are shared by all rows and are only stored by their setters, so
 * rows show new values when they are next bound.
 */
package com.lanretro.rover.settings.about;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;

class AboutRecyclerAdapter extends RecyclerView.Adapter<AboutViewHolder> {
    /**
     * Callbacks shared by all holders. isInstallingUpdate is queried on every bind, and
     * onItemClicked receives the row's key.
     */
    interface AboutAdapterOnItemClickListener {
        boolean isInstallingUpdate();
        void onUpdateFirmwareClicked();
        void onItemClicked(AboutItemKey key);
    }

    private final AboutAdapterOnItemClickListener mOnItemClickListener;
    private About mAbout;
    private FirmwareVersionDetails mDetail;

    AboutRecyclerAdapter(AboutAdapterOnItemClickListener onItemClickedListener) {
        mOnItemClickListener = onItemClickedListener;
    }

    /**
     * Types: 0 is the section title, 1 the plain item, 2 firmware, and 3 or anything else the
     * single clickable button row.
     */
    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new AboutTitleViewHolder(parent, mOnItemClickListener);
            case 1:
                return new AboutItemViewHolder(parent, mOnItemClickListener);
            case 2:
                return new AboutFirmwareViewHolder(parent, mOnItemClickListener);
            default:
                return new AboutSingleClickAbleViewHolder(parent, mOnItemClickListener);
        }
    }

    /**
     * All three hooks run for every row. The base class makes the unused ones no-ops, so each
     * holder picks only what it needs.
     */
    @Override
    public void onBindViewHolder(AboutViewHolder holder, int position) {
        holder.setItemKey(AboutItemKey.intToKey(position));
        holder.setAbout(AboutItemKey.intToKey(position), mAbout);
        holder.setDetail(mDetail, mOnItemClickListener.isInstallingUpdate());
    }

    /**
     * Headers are tested first, so a header key gets type 0 whatever its value. For example,
     * FIRMWARE becomes type 2 and then an AboutFirmwareViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        AboutItemKey key = AboutItemKey.intToKey(position);
        if (key.isHeader()) {
            return 0;
        }

        switch (key) {
            case TERMS_AND_CONDITIONS: return 3;
            case PRIVACY_POLICY: return 3;
            case AS_PARENT: return 3;
            case OPEN_SOURCE_LICENSE: return 3;
            case FIRMWARE: return 2;
            default: return 1;
        }
    }

    @Override
    public int getItemCount() {
        return AboutItemKey.getCount();
    }

    void setAbout(About about) {
        mAbout = about;
    }

    void setFirmwareVersionDetails(FirmwareVersionDetails detail) {
        mDetail = detail;
    }
}
