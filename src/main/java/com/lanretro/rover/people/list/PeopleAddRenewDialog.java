/*
 * Activity shown as a renew prompt. Before Android O it locks portrait orientation, and it shows
 * SOS-specific text for SOS licenses. It finishes with RESULT_OK when the user taps renew now and
 * RESULT_CANCELED when the user taps renew later, so a caller that started it for a result can
 * branch on the code alone.
 */
package com.lanretro.rover.people.list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.PeopleListAddLicenseRenewBinding;
import com.lanretro.rover.utils.LicenseManager;

public class PeopleAddRenewDialog extends AppCompatActivity {

    PeopleListAddLicenseRenewBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Portrait is requested only on versions before O; on O and later the activity keeps
            // whatever orientation the system or manifest gives it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        // Must run before the SOS check and the listener setup, because those steps reach the
        // views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.people_list_add_license_renew);

        if(LicenseManager.shared.isSOSLicense()){
            mBinding.peopleAddRenewText.setText(getBaseContext().getString(R.string.people_add_renew_subscription_cancelled_text));
        }
        mBinding.renewLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The result Intent has no extras, so the result code is the only information the
                // caller receives; the renew-now path does the same with RESULT_OK.
                PeopleAddRenewDialog.this.setResult(RESULT_CANCELED, data);
                PeopleAddRenewDialog.this.finish();
            }
        });

        mBinding.subscriptionRenewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                PeopleAddRenewDialog.this.setResult(RESULT_OK, data);
                PeopleAddRenewDialog.this.finish();
            }
        });
    }
}
