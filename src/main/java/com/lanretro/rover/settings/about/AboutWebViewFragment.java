/*
 * Shows a web page inside the app with a title string resource. newInstance puts the title and URL
 * into the fragment arguments. onCreate makes a WebViewClient, onCreateView attaches it, clears
 * cached data and sets the activity title, and onResume shows the loading indicator and loads the
 * URL. The client's page-finished callback hides the indicator again.
 */
package com.lanretro.rover.settings.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanretro.rover.databinding.FragmentWebviewBinding;
import com.lanretro.rover.fragment.RoverFragment;

public class AboutWebViewFragment extends RoverFragment {
    private static final String KEY_TITLE_RES = "title_res";
    private static final String KEY_URL_STRING = "url";

    private FragmentWebviewBinding mBinding;
    private WebViewClient mWebViewClient;

    /**
     * Arguments carry the values, so they are still there when the fragment is recreated from
     * saved state.
     */
    public static AboutWebViewFragment newInstance(@StringRes int titleres, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE_RES, titleres);
        bundle.putString(KEY_URL_STRING, url);

        AboutWebViewFragment fragment = new AboutWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, so it already exists when onCreateView attaches it to the new
        // WebView.
        mWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onLoadPageDone();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWebviewBinding.inflate(inflater, container, false);

        mBinding.webView.setWebViewClient(mWebViewClient);
        // Cache and history are cleared each time the view is made, so the page is fetched fresh
        // rather than from earlier visits.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();

        // Enable JS
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        getActivity().setTitle(getArguments().getInt(KEY_TITLE_RES));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoadingIndicator();
        mBinding.webView.loadUrl(getArguments().getString(KEY_URL_STRING));
    }

    private void onLoadPageDone() {
        hideLoadingIndicator();
    }
}
