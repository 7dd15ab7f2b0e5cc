/*
 * Shows a legal-details screen whose second text item holds an inline link. The item's string
 * resource has a %s placeholder that is filled with the link text, and a clickable span over
 * exactly the inserted text opens a web page in whatever app handles it. The toolbar is installed
 * as the action bar, and its navigation icon closes the screen.
 */
package com.lanretro.rover.renew;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.SubscriptionBenefitsLegalBinding;

public class LegalActivity extends AppCompatActivity {
    private Toolbar mTopToolbar;
    SubscriptionBenefitsLegalBinding mBinding;

    /**
     * Span drawn in the app's blue with no underline; tapping it fires an ACTION_VIEW intent for a
     * fixed web address, which the system hands to an app that handles such links.
     */
    private final ClickableSpan nortonClickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
        }

        @Override
        public void onClick(View v) {
            Intent intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"));
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before Android O (API 26) the screen is pinned to portrait; on O and later no
        // orientation is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //lock screen orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Setup the main container of this activity
        mBinding = DataBindingUtil.setContentView(this, R.layout.subscription_benefits_legal);

        // The TextView comes from the layout that setContentView has just inflated, so this lookup
        // must stay after that call.
        TextView myLinkMovementMethodTextView = (TextView) findViewById(R.id.text2);
        String nortonLinkText = getApplicationContext().getString(R.string.norton_link_text);
        String subscriptionLegalItem2 = getApplicationContext().getString(R.string.subscription_legal_item2);
        // The placeholder's index in the unformatted string is where the inserted text begins
        // after formatting, as long as nothing before it changes length when formatted; e.g. "See
        // %s." with "terms" gives start 4 and end 4 + 5 = 9, spanning exactly "terms".
        int startIndex = subscriptionLegalItem2.indexOf("%s");
        subscriptionLegalItem2 = String.format(subscriptionLegalItem2, nortonLinkText);
        SpannableString spannable = new SpannableString(subscriptionLegalItem2);
        int endIndex = startIndex + nortonLinkText.length();
        spannable.setSpan(nortonClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        myLinkMovementMethodTextView.setText(spannable);
        // LinkMovementMethod makes the TextView pass taps to the span's onClick; without it the
        // span only changes how the text is drawn.
        myLinkMovementMethodTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Using a more customizable version of ActionBar
        mTopToolbar = (Toolbar) findViewById(R.id.subscription_toolbar);
        setSupportActionBar(mTopToolbar);
        mTopToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after setSupportActionBar, so these settings apply to the toolbar; the null check
        // covers the case where no action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.renew_now_subscription_toolbar_details_title);
        }
    }
}
