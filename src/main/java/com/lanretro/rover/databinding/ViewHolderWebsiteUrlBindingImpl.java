/*
 * Concrete binding for the URL row: it maps the layout's views, renders mAllowed as a colored
 * font-icon glyph in mboundView2 and forwards clicks on mboundView1 to the current listener. The
 * setters set bits in mDirtyFlags under the object lock, notify observers and request a rebind.
 * executeBindings later takes and clears the flags and updates only the views whose bits are set.
 * Clicks go through mCallback7, an OnClickListener with source id 1 that calls back into
 * _internalCallbackOnClick.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;
import com.lanretro.rover.generated.callback.OnClickListener;

public class ViewHolderWebsiteUrlBindingImpl extends ViewHolderWebsiteUrlBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the click listener, bit 2 is allowed and bit 4 is a full refresh; the starting -1
     * is replaced by 4 in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FontIconTextView mboundView2;
    /**
     * Created once and kept for the binding's lifetime, so the view holds a fixed listener while
     * the listener it forwards to can change.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    static {
        // The three named views take slots 3 to 5; slots 0 to 2 hold the root layout, the inner
        // layout and the icon text view, as the constructor casts them.
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.url_text_view, 5);
    }

    public ViewHolderWebsiteUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderWebsiteUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontIconButton) bindings[4], (SwipeLayout) bindings[3], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FontIconTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a callback to install on
        // mboundView1.
        this.mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone: the first pass installs the click callback and, through mask 6, also
            // sets the icon.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 is the click listener and id 3 the allowed flag; other ids return false. A null
        // listener is accepted, but a null allowed value throws when unboxed.
        if (17 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setAllowed(((Boolean) variable).booleanValue());
        }
        return true;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // A new listener only sets bit 1, which executeBindings never tests; mCallback7 reads
            // mOnClickListener at click time, so the views need no update.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setAllowed(boolean Allowed) {
        this.mAllowed = Allowed;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String iconText = null;
        int iconColor = 0;
        boolean allowed = this.mAllowed;
        // Mask 6 catches an allowed change (2) or a full refresh (4); a change to the listener
        // alone (1) skips the icon work.
        if ((dirtyFlags & 6) != 0) {
            // Record which branch of the allowed flag is taken
            if (allowed) {
                // Adds branch bits above the masks; for example flags 2 with allowed false become
                // 2|8|32 = 42. Later tests use only masks 4 and 6.
                dirtyFlags = dirtyFlags | 16 | 64;
            } else {
                dirtyFlags = dirtyFlags | 8 | 32;
            }
            // allowed true gives the icomoon_checkmark2 glyph in green01; false gives
            // icomoon_block in red01.
            iconText = this.mboundView2.getResources().getString(allowed ? R.string.icomoon_checkmark2 : R.string.icomoon_block);
            iconColor = getColorFromResource(this.mboundView2, allowed ? R.color.green01 : R.color.red01);
        }
        // Only on a full refresh: the callback object never changes, so it is installed again only
        // after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, iconText);
            this.mboundView2.setTextColor(iconColor);
        }
    }

    /**
     * Reached from mCallback7, whose source id is 1 and the only one here, so sourceId is not
     * checked. The field is read once into a local, so the null check and the call see the same
     * listener; with no listener the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener listener = this.mOnClickListener;
        boolean listenerOnClickAndroidViewViewOnClickListener = listener != null;
        if (listenerOnClickAndroidViewViewOnClickListener) {
            listener.onClick(callbackArg_0);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never request a rebind.
        return false;
    }
}
