/*
 * Typed handle for the security_score layout. The protected constructor keeps five views in public
 * final fields: a text view used as infoButton, a button, an image and two text views. Static
 * inflate methods create the layout, and bind wraps a view that is already inflated. Each overload
 * lacking a DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and forwards to
 * the matching full overload, which names R.layout.security_score.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.security_score.
 */
public abstract class SecurityScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoButton;

  @NonNull
  public final Button securityScoreButton;

  @NonNull
  public final ImageView securityScoreImage;

  @NonNull
  public final TextView securityScoreScoreText;

  @NonNull
  public final TextView securityScoreTitle;

  /**
   * The parameter order is fixed by SecurityScoreBindingImpl, which passes its slots as 5, 4, 1,
   * 2, 3. So info_button (slot 5) lands in infoButton, and security_score_title (slot 3) lands in
   * securityScoreTitle.
   */
  protected SecurityScoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView infoButton, Button securityScoreButton, ImageView securityScoreImage, TextView securityScoreScoreText, TextView securityScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.securityScoreButton = securityScoreButton;
    this.securityScoreImage = securityScoreImage;
    this.securityScoreScoreText = securityScoreScoreText;
    this.securityScoreTitle = securityScoreTitle;
  }

  @NonNull
  public static SecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return (SecurityScoreBinding)DataBindingUtil.<SecurityScoreBinding>inflate(inflater, R.layout.security_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SecurityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the returned tree is detached from any view
    // group.
    return (SecurityScoreBinding)DataBindingUtil.<SecurityScoreBinding>inflate(inflater, R.layout.security_score, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated security_score layout.
   */
  public static SecurityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SecurityScoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base class resolves the binding from the layout ID. A view that is not the root of
    // security_score does not yield this binding.
    return (SecurityScoreBinding)bind(bindingComponent, view, R.layout.security_score);
  }
}
