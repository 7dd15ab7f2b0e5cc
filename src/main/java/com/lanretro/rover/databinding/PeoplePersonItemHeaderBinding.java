/*
 * Declares the binding for the person header layout. It holds final references to 19 views from
 * that layout, the bound Header item, and static entry points that inflate
 * people_person_item_header or bind an existing view through DataBindingUtil. A concrete subclass
 * maps the views, passes them to the constructor in the listed order, and implements setItem.
 * Callers can reach any of these views, such as the pause and expand toggles or the assign button,
 * through the public fields.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.people.person.PeoplePersonFragment;

public abstract class PeoplePersonItemHeaderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the argument of the same name and
     * never changes afterwards.
     */
    @NonNull
    public final ImageView peopleAddPicture;
    @NonNull
    public final FrameLayout peoplePersonHeaderAvatarFrame;
    @NonNull
    public final LinearLayout peoplePersonItemHeaderCurrentProgressContainer;
    @NonNull
    public final TextView peoplePersonItemHeaderCurrentProgressValue;
    @NonNull
    public final FontIconTextView peoplePersonItemHeaderDefaultPicture;
    @NonNull
    public final LinearLayout peoplePersonItemHeaderExpandContainer;
    @NonNull
    public final FontIconToggleButton peoplePersonItemHeaderExpandToggle;
    @NonNull
    public final TextView peoplePersonItemHeaderLastMonthValue;
    @NonNull
    public final TextView peoplePersonItemHeaderLastWeekValue;
    @NonNull
    public final Button peoplePersonItemHeaderNoDevicesAssignBtn;
    @NonNull
    public final LinearLayout peoplePersonItemHeaderNoDevicesLayout;
    @NonNull
    public final TextView peoplePersonItemHeaderNoDevicesMessage;
    @NonNull
    public final FontIconToggleButton peoplePersonItemHeaderPause;
    @NonNull
    public final ImageView peoplePersonItemHeaderPictureBorderIv;
    @NonNull
    public final TextView peoplePersonItemHeaderSharedNoDevicesMessage;
    @NonNull
    public final ProgressBar peoplePersonItemHeaderTodayProgressBar;
    @NonNull
    public final TextView peoplePersonItemHeaderTodayTitle;
    @NonNull
    public final TextView peoplePersonItemHeaderTodayUnlimitedValue;
    @NonNull
    public final TextView peoplePersonItemHeaderYesterdayValue;

    @Bindable
    protected PeoplePersonFragment.Header mItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass can register. The view arguments follow the same order as the field
     * declarations.
     */
    protected PeoplePersonItemHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView peopleAddPicture
        , FrameLayout peoplePersonHeaderAvatarFrame
        , LinearLayout peoplePersonItemHeaderCurrentProgressContainer
        , TextView peoplePersonItemHeaderCurrentProgressValue
        , FontIconTextView peoplePersonItemHeaderDefaultPicture
        , LinearLayout peoplePersonItemHeaderExpandContainer
        , FontIconToggleButton peoplePersonItemHeaderExpandToggle
        , TextView peoplePersonItemHeaderLastMonthValue
        , TextView peoplePersonItemHeaderLastWeekValue
        , Button peoplePersonItemHeaderNoDevicesAssignBtn
        , LinearLayout peoplePersonItemHeaderNoDevicesLayout
        , TextView peoplePersonItemHeaderNoDevicesMessage
        , FontIconToggleButton peoplePersonItemHeaderPause
        , ImageView peoplePersonItemHeaderPictureBorderIv
        , TextView peoplePersonItemHeaderSharedNoDevicesMessage
        , ProgressBar peoplePersonItemHeaderTodayProgressBar
        , TextView peoplePersonItemHeaderTodayTitle
        , TextView peoplePersonItemHeaderTodayUnlimitedValue
        , TextView peoplePersonItemHeaderYesterdayValue
    ) {
        // The base class is set up first; the assignments below only copy the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleAddPicture = peopleAddPicture;
        this.peoplePersonHeaderAvatarFrame = peoplePersonHeaderAvatarFrame;
        this.peoplePersonItemHeaderCurrentProgressContainer = peoplePersonItemHeaderCurrentProgressContainer;
        this.peoplePersonItemHeaderCurrentProgressValue = peoplePersonItemHeaderCurrentProgressValue;
        this.peoplePersonItemHeaderDefaultPicture = peoplePersonItemHeaderDefaultPicture;
        this.peoplePersonItemHeaderExpandContainer = peoplePersonItemHeaderExpandContainer;
        this.peoplePersonItemHeaderExpandToggle = peoplePersonItemHeaderExpandToggle;
        this.peoplePersonItemHeaderLastMonthValue = peoplePersonItemHeaderLastMonthValue;
        this.peoplePersonItemHeaderLastWeekValue = peoplePersonItemHeaderLastWeekValue;
        this.peoplePersonItemHeaderNoDevicesAssignBtn = peoplePersonItemHeaderNoDevicesAssignBtn;
        this.peoplePersonItemHeaderNoDevicesLayout = peoplePersonItemHeaderNoDevicesLayout;
        this.peoplePersonItemHeaderNoDevicesMessage = peoplePersonItemHeaderNoDevicesMessage;
        this.peoplePersonItemHeaderPause = peoplePersonItemHeaderPause;
        this.peoplePersonItemHeaderPictureBorderIv = peoplePersonItemHeaderPictureBorderIv;
        this.peoplePersonItemHeaderSharedNoDevicesMessage = peoplePersonItemHeaderSharedNoDevicesMessage;
        this.peoplePersonItemHeaderTodayProgressBar = peoplePersonItemHeaderTodayProgressBar;
        this.peoplePersonItemHeaderTodayTitle = peoplePersonItemHeaderTodayTitle;
        this.peoplePersonItemHeaderTodayUnlimitedValue = peoplePersonItemHeaderTodayUnlimitedValue;
        this.peoplePersonItemHeaderYesterdayValue = peoplePersonItemHeaderYesterdayValue;
    }
    /**
     * Implementations store the header item and schedule a rebind of the views.
     */
    public abstract void setItem(@Nullable PeoplePersonFragment.Header Item);

    /**
     * Returns null until setItem has been called.
     */
    @Nullable
    public PeoplePersonFragment.Header getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the actual inflation.
     */
    @NonNull
    public static PeoplePersonItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeoplePersonItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Either way, the returned
        // binding is the one for the inflated layout.
        return (PeoplePersonItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_person_item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeoplePersonItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view.
     */
    @NonNull
    public static PeoplePersonItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PeoplePersonItemHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_person_item_header, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static PeoplePersonItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PeoplePersonItemHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base class bind looks up or creates the binding for the view with this layout id.
        // The cast relies on that binding extending this class.
        return (PeoplePersonItemHeaderBinding)bind(bindingComponent, view, R.layout.people_person_item_header);
    }
}
