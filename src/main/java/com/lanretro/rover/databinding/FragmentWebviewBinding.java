/*
 * Gives typed access to the fragment_webview layout, exposing its WebView as a final field. Every
 * inflate overload passes R.layout.fragment_webview to DataBindingUtil.inflate. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing tree.
 * The concrete work is done by FragmentWebviewBindingImpl, which finds the WebView by id and hands
 * it to the constructor here.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_webview.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    /**
     * Non-null and fixed for the binding's life. Callers configure and load it, because the
     * binding writes nothing to it.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The subclass passes 0 local fields, so nothing observable is tracked.
     */
    protected FragmentWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is detached and the root's layout parameters are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, null, false, bindingComponent);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from fragment_webview; for any other
        // layout, bind produces a different type.
        return (FragmentWebviewBinding)bind(bindingComponent, view, R.layout.fragment_webview);
    }
}
