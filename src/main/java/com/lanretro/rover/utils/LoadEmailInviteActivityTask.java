/*
 * Resolves the e-mail invite link on a background thread and opens it in an external browser;
 * subclasses supply the loading indicator, which is hidden again on completion or cancellation.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.lanretro.rover.WebViewActivity;

public abstract class LoadEmailInviteActivityTask extends AsyncTask<Void, String, String> {

    private Context mContext;

    public LoadEmailInviteActivityTask(Context context) {
        mContext = context;
        // Runs inside the constructor, so a subclass override executes before that subclass's own
        // fields are assigned.
        showLoadingIndicator();
    }

    @Override
    protected void onCancelled() {
        hideLoadingIndicator();
    }

    @Override
    protected String doInBackground(Void... params) {
        return AppConfigurationHelper.getEmailInviteLink(mContext);
    }

    @Override
    protected void onPostExecute(String s) {
        hideLoadingIndicator();
        WebViewActivity.launchExternalBrowser(mContext, s);
    }

    public abstract void showLoadingIndicator();

    public abstract void hideLoadingIndicator();
}
