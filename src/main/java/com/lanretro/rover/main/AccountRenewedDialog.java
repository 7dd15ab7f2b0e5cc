/*
 * Shows the account_renewed layout and, when its renewOk button is tapped, returns RESULT_OK with
 * an empty Intent to the activity that started it for a result, then closes.
 */
package com.lanretro.rover.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.AccountRenewedBinding;

public class AccountRenewedDialog extends AppCompatActivity {
    AccountRenewedBinding mBinding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below API 26 (Android O); on O and later this screen requests no
        // orientation and follows the device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.account_renewed);
        mBinding.renewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
    }
}
