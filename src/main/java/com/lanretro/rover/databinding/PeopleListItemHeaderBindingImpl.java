/*
 * Turns a PeopleListFragment.Header into the look of the header row: its pauseAll flag picks the
 * text and its colour, the root background, whether the view in slot 1 is shown and whether the
 * pause toggle is checked. setItem marks flag 0x1 and requests a rebind. executeBindings computes
 * all five values from the one boolean and applies them together whenever flag 0x1 or the
 * full-rebind flag 0x2 is set. pauseAll is a plain field read at bind time, so a change to it
 * shows only after setItem or invalidateAll.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleListFragment;

public class PeopleListItemHeaderBindingImpl extends PeopleListItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings finds all four slots, 0 the root LinearLayout, 1 a
        // plain View, 2 the toggle and 3 the text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public PeopleListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeopleListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the header's values are read directly and never watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ToggleButton) bindings[2]
            );
        this.deviceListItemHeaderPauseTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.peopleListItemHeaderPauseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; mask 0x3 in executeBindings covers it together with
                // item's flag 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of "item"
        if (12 == variableId) {
            setItem((PeopleListFragment.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PeopleListFragment.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any call, with a new item, the same object again or null, makes the next pass
            // recompute all five header values.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same variable id that setVariable matches for item.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeopleListFragment.Header item = mItem;
        boolean PauseAllTrueFalse = false;
        int PauseAllResumeAllText = 0;
        int textViewTextColour = 0;
        int RainbowTopViewVisibility = 0;
        int ResTypeID = 0;
        int backgroundRes = 0;

        // Mask 0x3 means item (0x1) or full rebind (0x2). A null item leaves pauseAll false, so
        // the false-side values apply: black_03 text colour, the pause-all string, bg_pause and
        // the slot 1 view gone.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.pauseAll
                        PauseAllTrueFalse = item.pauseAll;
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(PauseAllTrueFalse) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read item.pauseAll ? @color/white : @color/black_03
                    ResTypeID = PauseAllTrueFalse ? R.color.white : R.color.black_03;
                    // read getColorFromResource(deviceListItemHeaderPauseTextView, ResTypeID)
                    textViewTextColour = getColorFromResource(deviceListItemHeaderPauseTextView, ResTypeID);
                    // read item.pauseAll ? @drawable/internet_paused_all_header_background : @drawable/bg_pause
                    backgroundRes = PauseAllTrueFalse ? R.drawable.internet_paused_all_header_background : R.drawable.bg_pause;
                    // read item.pauseAll ? View.VISIBLE : View.GONE
                    RainbowTopViewVisibility = PauseAllTrueFalse ? View.VISIBLE : View.GONE;
                    // read item.pauseAll ? @string/people_list_item_header_resume : @string/people_list_item_header_pause_all
                    PauseAllResumeAllText = PauseAllTrueFalse ? R.string.people_list_item_header_resume : R.string.people_list_item_header_pause_all;
        }
        // Example: pauseAll true gives white text, the resume string and the paused-all
        // background, shows the slot 1 view and checks the toggle; pauseAll false gives black_03,
        // the pause-all string, bg_pause, GONE and unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour was resolved from the text view's context by getColorFromResource before
            // it is set here.
            this.deviceListItemHeaderPauseTextView.setTextColor(textViewTextColour);
            this.deviceListItemHeaderPauseTextView.setText(PauseAllResumeAllText);
            this.mboundView0.setBackgroundResource(backgroundRes);
            this.mboundView1.setVisibility(RainbowTopViewVisibility);
            // The adapter changes the checked state only when it differs from the current one, so
            // an unchanged value fires no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.peopleListItemHeaderPauseButton, PauseAllTrueFalse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.pauseAll ? @color/white : @color/black_03
        flag 3 (0x8L): item.pauseAll ? @color/white : @color/black_03
        flag 4 (0x10L): item.pauseAll ? @string/people_list_item_header_resume : @string/people_list_item_header_pause_all
        flag 5 (0x20L): item.pauseAll ? @string/people_list_item_header_resume : @string/people_list_item_header_pause_all
        flag 6 (0x40L): item.pauseAll ? @drawable/internet_paused_all_header_background : @drawable/bg_pause
        flag 7 (0x80L): item.pauseAll ? @drawable/internet_paused_all_header_background : @drawable/bg_pause
        flag 8 (0x100L): item.pauseAll ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.pauseAll ? View.VISIBLE : View.GONE
    flag mapping end*/
}
