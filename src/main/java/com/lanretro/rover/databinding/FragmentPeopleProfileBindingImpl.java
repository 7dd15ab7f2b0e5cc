/*
 * Tracks changes with three dirty bits: 0x1 when the user changes, 0x2 when the handler changes
 * and 0x4 for a full pass. Each setter sets its bit and calls requestRebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose masks match. Typing
 * flows the other way through an inverse listener attached as a text watcher.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.BR;
import com.lanretro.rover.R;

/**
 * Binds the profile form: the name field shows user.name and writes edits back to it; the picture
 * and its placeholder call the handler.
 */
public class FragmentPeopleProfileBindingImpl extends FragmentPeopleProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found through its binding tag rather than its id, since each
        // one carries an expression.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Writes the typed name back through user.setName. It does nothing while no user is set.
     */
    private android.databinding.InverseBindingListener peopleProfileNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(peopleProfileName);
            // Reads mUser on every change, so after setUser, edits go to the new user without the
            // watcher being added again.
            com.lanretro.roverrouter.model.people.SimpleUser user = mUser;
            if ((user) != null) {
                user.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentPeopleProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: root, picture, placeholder and name field in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [1] and [2] are reordered to fit the base parameters: name, then picture,
        // then placeholder.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleProfilePicture.setTag(null);
        this.peopleProfilePlaceholder.setTag(null);
        this.peopleProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, yet masks 0x5 and 0x6 both include it, so every
                // view is refreshed and the watcher is attached.
                mDirtyFlags = 0x4L;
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
        // Id 49 goes to setUser and id 1 to setHandler; any other id returns false, and an object
        // of the wrong type fails at the cast.
        if (49 == variableId) {
            setUser((com.lanretro.roverrouter.model.people.SimpleUser) variable);
        }
        else if (1 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lanretro.roverrouter.model.people.SimpleUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding about the new user before the pass is
        // scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.lanretro.roverrouter.model.people.SimpleUser user = mUser;
        android.view.View.OnClickListener handler = mHandler;

        // Mask 0x5 is the user bit plus the full-pass bit; a null user leaves userName null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter leaves the field alone when its text already equals userName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleProfileName, userName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher does not depend on any variable, so it is set on full passes only.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.peopleProfileName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, peopleProfileNameandroidTextAttrChanged);
        }
        // For example, setHandler after the first pass leaves 0x2. Then 0x2 & 0x5 is 0, so the
        // text is untouched, while 0x2 & 0x6 is 2, so both click listeners are replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler clears the listener on both views.
            this.peopleProfilePicture.setOnClickListener(handler);
            this.peopleProfilePlaceholder.setOnClickListener(handler);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
