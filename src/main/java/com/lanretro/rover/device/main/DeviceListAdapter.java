/*
 * Turns a sectioned device list into the single flat index range that a RecyclerView uses, where
 * each section gives an optional header row followed by its items. A DeviceDataProvider supplies
 * the section counts, view types, view holders and bound items. The adapter itself only caches a
 * Section array of item counts and header flags, which onDataSetChanged rebuilds. Each flat
 * position is resolved by walking that array and subtracting each section's total until the
 * position falls inside one section. onDataSetChanged must run before positions are queried, since
 * until then sections is null and only getItemCount allows for that.
 */
package com.lanretro.rover.device.main;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;

class DeviceListAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    private final DeviceDataProvider mProvider;

    /**
     * Stays null until onDataSetChanged, and getItemCount reports 0 while it is null.
     */
    private Section[] sections = null;

    interface DeviceDataProvider {

        int getSectionCount();

        boolean hasHeader(int section);

        int getItemCount(int section);

        int getItemType(int section, int position);

        int getSectionHeaderType(int section);

        BaseItem onBindItemView(int section, int position);

        BaseItem onBindHeaderView(int section);

        BaseViewHolder getViewHolder(ViewGroup parent, int viewType);

        DeviceIotInsightVulnerabilities getVulnerabilities();
    }

    private class Section {
        private int mItemCount;
        private boolean mHasHeader;

        private Section(int itemCount, boolean hasHeader) {
            mItemCount = itemCount;
            mHasHeader = hasHeader;
        }

        int getTotalCount() {
            // Counts rows, not items: a section with 3 items and a header takes 4 rows.
            return mItemCount + (mHasHeader ? 1 : 0);
        }

        public int getItemCount() {
            return mItemCount;
        }

        boolean hasHeader() {
            return mHasHeader;
        }

        void setHasHeader(boolean hasHeader) {
            mHasHeader = hasHeader;
        }

        void insertItem() {
            mItemCount++;
        }

        void removeItem() {
            mItemCount--;
        }

        public boolean isVisible() {
            return mHasHeader || mItemCount > 0;
        }

        boolean isHeader(int position) {
            // A header always occupies local row 0 of its section.
            return position == 0 && mHasHeader;
        }
    }

    DeviceListAdapter(DeviceDataProvider provider) {
        mProvider = provider;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mProvider.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (isHeader(position)) {
            // Header rows receive only the section index; item rows also receive their index
            // within the section.
            holder.bind(mProvider.onBindHeaderView(getSection(position)));
        } else {
            Pair<Integer, Integer> sectionInfo = getSectionAndPosition(position);
            holder.bind(mProvider.onBindItemView(sectionInfo.first, sectionInfo.second));
        }
    }

    void onDataSetChanged() {
        int sectionCount = mProvider.getSectionCount();
        // The whole array is replaced with a fresh snapshot of the provider's counts. Insert and
        // remove calls then adjust this snapshot one item at a time.
        sections = new Section[sectionCount];
        for (int i = 0; i < sectionCount; i++) {
            Section section = new Section(mProvider.getItemCount(i), mProvider.hasHeader(i));
            sections[i] = section;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (sections != null) {
            for (Section section : sections) {
                count += section.getTotalCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return mProvider.getSectionHeaderType(getHeaderSection(position));
        } else {
            Pair<Integer, Integer> sectionInfo = getSectionAndPosition(position);
            return mProvider.getItemType(sectionInfo.first, sectionInfo.second);
        }
    }

    /**
     * The returned position excludes the header. Example: with section totals 3 (header plus 2
     * items) and 2 (no header), position 4 fails the first check (4 >= 3), leaving p = 1, which
     * gives (1, 1). A position past the last row throws.
     */
    private Pair<Integer, Integer> getSectionAndPosition(int position) {
        Pair<Integer, Integer> result = null;
        int p = position;
        for (int i = 0; i < sections.length; i++) {
            Section section = sections[i];
            if (p < section.getTotalCount()) {
                int position2 = p - (section.hasHeader() ? 1 : 0);
                result = new Pair<>(i, position2);
                break;
            } else {
                p -= section.getTotalCount();
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("Cannot get section from position: " + position);
        }
        return result;
    }

    /**
     * position becomes local to each section as totals are subtracted. A position past the end
     * yields false.
     */
    private boolean isHeader(int position) {
        for (Section section : sections) {
            if (position < section.getTotalCount()) {
                return section.isHeader(position);
            } else {
                position -= section.getTotalCount();
            }
        }
        return false;
    }

    /**
     * Returns -1 when the section has no header or the index is beyond the array.
     */
    private int getHeaderPosition(int section) {
        int position = 0;
        for (int i = 0; i < sections.length; i++) {
            if (section == i) {
                return sections[i].hasHeader() ? position : -1;
            } else {
                position += sections[i].getTotalCount();
            }
        }
        return -1;
    }

    /**
     * Stops at the section that contains the position, returning -1 if that row is an item rather
     * than its header.
     */
    private int getHeaderSection(int position) {
        for (int i = 0; i < sections.length; i++) {
            Section section = sections[i];
            if (position < section.getTotalCount()) {
                if (section.isHeader(position)) {
                    return i;
                } else {
                    break;
                }
            } else {
                position -= section.getTotalCount();
            }
        }
        return -1;
    }

    private int getSection(int position) {
        int headerSection = getHeaderSection(position);
        if (headerSection > -1) {
            return headerSection;
        }

        return getSectionAndPosition(position).first;
    }

    /**
     * Does the reverse of getSectionAndPosition: section 1, item 1, after a first section
     * totalling 3 and with no header of its own, maps to 3 + 0 + 1 = 4.
     */
    private int getItemPositionInList(int section, int position) {
        int skippedCount = 0;
        for (int i = 0; i < section; i++) {
            skippedCount += sections[i].getTotalCount();
        }
        return skippedCount + (sections[section].hasHeader() ? 1 : 0) + position;
    }

    /**
     * The count is incremented and the header flag is re-read from the provider before any
     * positions are computed, so the notifications use the new layout. The new item is always
     * reported at index 0 of the section.
     */
    void insertItemToSection(int section) {
        Section sectionInfo = sections[section];
        boolean hasHeader = sectionInfo.hasHeader();
        sectionInfo.insertItem();
        sectionInfo.setHasHeader(mProvider.hasHeader(section));
        int headerPosition = getHeaderPosition(section);
        if (!hasHeader && sectionInfo.hasHeader()) {
            notifyItemInserted(headerPosition);
            notifyItemInserted(getItemPositionInList(section, 0));
            notifyItemChanged(getItemPositionInList(section, 0));
        } else {
            notifyItemInserted(getItemPositionInList(section, 0));
            notifyItemChanged(headerPosition);
        }
    }

    void removeItemFromSection(int section, int position) {
        Section sectionInfo = sections[section];
        // The removal is notified before the count changes, so its position comes from the layout
        // before removal.
        notifyItemRemoved(getItemPositionInList(section, position));
        boolean hasHeader = sectionInfo.hasHeader();
        sectionInfo.removeItem();
        // This is read before the header flag is refreshed, so it still holds the old header row,
        // which the removal below needs.
        int headerPosition = getHeaderPosition(section);
        sectionInfo.setHasHeader(mProvider.hasHeader(section));
        if (hasHeader && !sectionInfo.hasHeader()) {
            notifyItemRemoved(headerPosition);
        } else {
            notifyItemChanged(headerPosition);
        }
        // Starts at the header position and spans the section's remaining total: a header at row 5
        // with 2 items left refreshes rows 5 to 7.
        notifyItemRangeChanged(headerPosition, sectionInfo.getTotalCount());
    }
}
