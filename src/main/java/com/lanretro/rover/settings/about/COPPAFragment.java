/*
 * Shows a fixed HTML message from a string resource as styled text and sets the screen title on
 * resume. The binding is kept only while the view is built, because nothing else touches it.
 */
package com.lanretro.rover.settings.about;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentCoppaBinding;
import com.lanretro.rover.fragment.RoverFragment;

/**
 * Fragment to display the coppa message
 */
public class COPPAFragment extends RoverFragment {

    public static COPPAFragment newInstance() {
        return new COPPAFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCoppaBinding mBinding = FragmentCoppaBinding.inflate(inflater, container, false);

        // From API 24 Html.fromHtml takes a mode flag, and legacy mode keeps the older parsing.
        // Earlier versions have only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.coppaContent.setText(Html.fromHtml(getString(R.string.coppa_string), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mBinding.coppaContent.setText(Html.fromHtml(getString(R.string.coppa_string)));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume, so it comes back when the user returns to this screen.
        getActivity().setTitle(R.string.about_coppa_title);
    }
}
