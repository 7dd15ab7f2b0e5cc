/*
 * A frameless, translucent dialog fragment that shows a rotating ring and cannot be dismissed by
 * the user.
 */
package com.lanretro.rover.settings.router.reset;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.ResettingFragmentProgressBinding;
import com.lanretro.rover.utils.ViewUtil;

public class ResettingProgressDialog extends DialogFragment {

  private ResettingFragmentProgressBinding mBinding;

  public static ResettingProgressDialog newInstance() {
    return new ResettingProgressDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set in onCreate, before the dialog is built, or it has no effect.
    setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    // Back presses and outside taps do not close it; only a dismiss() from code does, as in
    // RemoveMiniFragment.showProgressDialog.
    setCancelable(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    mBinding = ResettingFragmentProgressBinding.inflate(inflater, container, false);

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rotation starts on every resume, after the view exists, so it runs again when the dialog
    // comes back.
    ViewUtil.rotateImageView(mBinding.loadingRing);
  }
}
