/*
 * Callbacks for a row's swipe button opening and closing, and for its info button.
 */
package com.lanretro.rover.people.websites;

import com.daimajia.swipe.SwipeLayout;

public interface WebsiteListHandler {

    void onShowButton(SwipeLayout swipeLayout);

    void onCloseButton(SwipeLayout layout);

    void onInfoButtonListener();
}
