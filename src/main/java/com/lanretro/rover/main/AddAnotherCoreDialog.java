/*
 * Shows the add_another_core layout and closes when its done button is tapped, handing back an
 * empty Intent to the launching activity.
 */
package com.lanretro.rover.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.AddAnotherCoreBinding;

/**
 * Alert dialog asks user to add another core.
 */

public class AddAnotherCoreDialog extends AppCompatActivity {
    AddAnotherCoreBinding mBinding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_another_core);
        mBinding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinished();
            }
        });
    }
    /**
     * Reports RESULT_CANCELED even though the user pressed done, so a caller cannot tell this tap
     * apart from a back press by the result code.
     */
    private void onFinished() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
