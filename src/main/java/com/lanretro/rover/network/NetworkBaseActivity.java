package com.lanretro.rover.network;

import android.view.MenuItem;

import com.lanretro.rover.activity.RoverActivity;

/**
 * Base of the network screens opened from NetworkFragment (priority device, bandwidth): the
 * toolbar's up arrow leaves the screen.
 */
public abstract class NetworkBaseActivity extends RoverActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
