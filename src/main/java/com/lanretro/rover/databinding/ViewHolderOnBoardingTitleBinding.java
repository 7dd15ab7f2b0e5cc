/*
 * Declares the view fields and entry points for the on-boarding title layout. The inflate
 * overloads build a new view tree from R.layout.view_holder_on_boarding_title through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Calls that give no
 * DataBindingComponent fall back to DataBindingUtil's default component. The three view fields are
 * final and are set once, when the subclass constructor passes them in.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class ViewHolderOnBoardingTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coreImg;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final TextView errorTitle;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The views must arrive
     * in the order image, description, title.
     */
    protected ViewHolderOnBoardingTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView coreImg, TextView errorDescription, TextView errorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.coreImg = coreImg;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
    }

    @NonNull
    public static ViewHolderOnBoardingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new tree is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ViewHolderOnBoardingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewHolderOnBoardingTitleBinding>inflate(inflater, R.layout.view_holder_on_boarding_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderOnBoardingTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ViewHolderOnBoardingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewHolderOnBoardingTitleBinding>inflate(inflater, R.layout.view_holder_on_boarding_title, null, false, component);
    }

    public static ViewHolderOnBoardingTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reads the bindings from a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ViewHolderOnBoardingTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewHolderOnBoardingTitleBinding)bind(component, view, R.layout.view_holder_on_boarding_title);
    }
}
