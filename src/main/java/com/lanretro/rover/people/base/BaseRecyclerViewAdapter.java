package com.lanretro.rover.people.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;

import java.util.List;

/**
 * A base adapter for {@link RecyclerView.Adapter} that can hold multiple {@link ViewType}s.
 */
public abstract class BaseRecyclerViewAdapter
        <T extends ViewType> extends RecyclerView.Adapter<BaseHolder>
        implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * The caller's list is mutated in place by replaceItems, removeItem and addItem. Each mutation
     * sends the matching notify call.
     */
    private final List<BaseItem> items;
    /**
     * Indexed by ViewType.intValue(). A type whose intValue() is 2 must sit at viewTypes[2], or
     * the wrong layout is inflated or ArrayIndexOutOfBoundsException is thrown.
     */
    private final T[] viewTypes;
    private final LayoutInflater layoutInflater;
    private final SwipeItemRecyclerMangerImpl mSwipeItemManger = new SwipeItemRecyclerMangerImpl(this);
    /**
     * Holds the swipe layout id of the most recently bound holder. getSwipeLayoutResourceId
     * returns this one value for every position.
     */
    private int mSwipeLayoutResourceId = 0;

    /**
     * @param context   the context
     * @param items     the list of items. items to be displayed in the list. this list can and should
     *                  be modified by this adapter. hence the {@link RecyclerView.Adapter}
     *                  methods notify/notifyItem* methods are available in this adapter.
     * @param viewTypes the possible view types. the {@link ViewType#intValue()} of these types
     *                  should be an "index" of this array. starting From 0.
     */
    public BaseRecyclerViewAdapter(@NonNull final Context context, @NonNull final List<BaseItem> items, @NonNull final T[] viewTypes) {
        this.items = items;
        this.viewTypes = viewTypes;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        holder.bind(items.get(position));
        mSwipeLayoutResourceId = holder.getSwipeLayoutResourceId();
        // Only holders reporting a positive swipe layout id are registered with the swipe manager;
        // 0 means the row has no swipe.
        if(mSwipeLayoutResourceId > 0) {
            mSwipeItemManger.bindView(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getViewType().intValue();
    }

    public BaseItem getItem(int position) { return items.get(position); }

    /**
     * The list is cleared before copying, so passing the adapter's own list leaves it empty.
     */
    public void replaceItems(@NonNull List<BaseItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= position < size.
     */
    public BaseItem removeItem(int position){
        BaseItem removedItem = items.remove(position);
        notifyItemRemoved(position);
        return removedItem;
    }

    /**
     * position may equal size to append at the end.
     */
    public void addItem(int position, @NonNull BaseItem item){
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public BaseHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is the intValue() returned by getItemViewType, used directly as the array
        // index.
        final ViewType type = viewTypes[viewType];
        final View itemView = layoutInflater.inflate(type.getLayout(), parent, false);
        // The layout root must be a ViewGroup or the cast fails. The T cast is unchecked but holds
        // because the array is a T[].
        return onCreateViewHolder((ViewGroup) itemView, (T) type);
    }

    /**
     * Return a {@link BaseHolder} for the view inflated from the layout of the given
     * {@link ViewType}.
     *
     * @param viewGroup the {@link ViewGroup}
     * @param viewType  the {@link ViewType}
     * @return BaseHolder the holder
     */
    @NonNull
    protected abstract BaseHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, @NonNull T viewType);

    /**
     * The swipe interface methods delegate to SwipeItemRecyclerMangerImpl.
     */
    @Override
    public void openItem(int position) {
        mSwipeItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mSwipeItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mSwipeItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mSwipeItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mSwipeItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mSwipeItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mSwipeItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mSwipeItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mSwipeItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mSwipeItemManger.setMode(mode);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return mSwipeLayoutResourceId;
    }
}
