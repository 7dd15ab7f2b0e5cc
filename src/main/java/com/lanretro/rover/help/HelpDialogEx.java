/*
 * Builds and shows the alternate help dialog layout for one HelpType. The constructor inflates
 * that layout, sets this object as the binding's handler and chooses text or HTML content. It also
 * adds an underlined learn-more link and a title when the type has them, and lets taps below short
 * content close the dialog. show, hide and onLearnMore work on that single dialog.
 */
package com.lanretro.rover.help;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.DialogHelpExBinding;

public class HelpDialogEx {

    private final Dialog mDialog;
    private final DialogHelpExBinding mBinding;
    private final Context mContext;
    private final HelpType mType;
    private boolean mShouldDismiss = false;

    HelpDialogEx(Context context, HelpType type) {
        mContext = context;
        mType = type;

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_help_ex, null, false);
        mBinding.setDialog(this);

        // Only a snippet resource greater than zero shows plain text; zero or a negative value
        // loads the type's HTML snippet into the WebView instead.
        if (type.getSnippetRes() > 0) {
            mBinding.content.setText(type.getSnippetRes());
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.htmlContent.setVisibility(View.GONE);
        } else {
            mBinding.htmlContent.loadData(type.getHtmlSnippet(), "text/html; charset=utf-8", "utf-8");
            // The WebView is made transparent so the dialog styling shows behind the HTML.
            mBinding.htmlContent.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            mBinding.content.setVisibility(View.GONE);
            mBinding.htmlContent.setVisibility(View.VISIBLE);
        }

        mDialog = new Dialog(context, R.style.Rover_Dialog);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        if (type.hasLearnMoreHelpId()) {
            mBinding.learnMoreButton.setVisibility(View.VISIBLE);
            final SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.help_overlay_learn_more));
            // UnderlineSpan covers the full text, index 0 up to its length, so the whole link is
            // underlined.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            mBinding.learnMoreButton.setText(spannableString);
        } else {
            mBinding.learnMoreButton.setVisibility(View.GONE);
        }

        // When the title resource is zero, the layout's default title stays.
        if (type.getTitleRes() != 0) {
            mBinding.title.setText(type.getTitleRes());
        }

        // Dismissal needs both a press and a release in the blank area below content that is
        // shorter than the scroll view. With a view of 900 and content of 600, a press at y 700
        // sets the flag, since 900 > 600 and 700 > 600. The release then dismisses. Returning
        // false keeps scroll handling in the ScrollView.
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    int childHeight = mBinding.scrollView.getChildAt(0).getHeight();
                    if (mBinding.scrollView.getHeight() > childHeight) {
                        if (ev.getY() > childHeight) {
                            mShouldDismiss = true;
                        }
                    }
                }
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (mBinding.scrollView.getHeight() > mBinding.scrollView.getChildAt(0).getHeight() &&
                            mShouldDismiss) {
                        mDialog.dismiss();
                    }
                }

                return false;
            }
        });

        mDialog.setContentView(mBinding.getRoot());
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }

    @SuppressWarnings("unused")
    public void hide(View view) {
        mDialog.dismiss();
    }

    @SuppressWarnings("unused")
    public void onLearnMore(View view) {
        // Sends the user to the full help page for this dialog's type.
        WebViewActivity.openHelpWithType(mContext, mType);
    }
}
