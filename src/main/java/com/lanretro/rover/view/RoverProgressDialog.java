package com.lanretro.rover.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanretro.rover.databinding.DialogRoverProgressBinding;
import com.lanretro.rover.utils.ViewUtil;

/**
 * Modal spinner shown while a request runs: the loading ring of dialog_rover_progress on a
 * translucent full-screen window. It cannot be cancelled by the user; the caller dismisses it.
 */
public class RoverProgressDialog extends Dialog {
    private DialogRoverProgressBinding mBinding;

    public RoverProgressDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogRoverProgressBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        ViewUtil.rotateImageView(mBinding.loadingRing);
    }

    @Override
    protected void onStop() {
        mBinding.loadingRing.clearAnimation();
        super.onStop();
    }
}
