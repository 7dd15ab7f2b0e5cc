package com.lanretro.rover;

import android.os.AsyncTask;

import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.utils.AppConfigurationHelper;

/**
 * Asynctask used to launch the email invite in a web browser as well as show a
 * loading indicator.
 */
class EmailInviteTask extends AsyncTask<Void, String, String> {

    private RoverFragment roverFragment;

    EmailInviteTask(RoverFragment roverFragment) {
        super();
        this.roverFragment = roverFragment;
        // The indicator is shown when the task is constructed, on the calling thread, so it is
        // already visible before execute() starts the background work.
        roverFragment.showLoadingIndicator();
    }

    /**
     * Fetches the invite email link for the fragment's context.
     *
     * @return email invite link as a string
     */
    protected String doInBackground(Void... voids) {
        return AppConfigurationHelper.getEmailInviteLink(roverFragment.getContext());
    }

    /**
     * Close the loading indicator and open the invite link in an external browser.
     *
     * @param emailInviteUrl the invite link to open
     */
    protected void onPostExecute(String emailInviteUrl) {
        roverFragment.hideLoadingIndicator();
        // Uses the application context rather than the fragment's, so the launch does not need the
        // fragment to still be attached.
        WebViewActivity.launchExternalBrowser(RoverApp.getContext(), emailInviteUrl);
    }


}
