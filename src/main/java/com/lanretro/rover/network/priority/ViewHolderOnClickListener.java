/*
 * Callback for a tap on a list row, given the row's position.
 */
package com.lanretro.rover.network.priority;

import android.view.View;

public interface ViewHolderOnClickListener {
    void onClick(View v, int position);
}
