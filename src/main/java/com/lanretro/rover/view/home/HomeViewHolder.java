/*
 * Defines the base holder shared by the home tiles, the enum that ties adapter positions to tile
 * kinds, and the callbacks tiles use to report taps to the screen.
 */
package com.lanretro.rover.view.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.roverrouter.model.CoreNode;
import com.lanretro.roverrouter.model.people.SimpleUser;

public abstract class HomeViewHolder extends RecyclerView.ViewHolder {
    public static final int TILE_SPAN_SIZE = 1;
    /**
     * A full-width row equals three tile spans.
     */
    public static final int FULL_SCREEN_SPAN_SIZE = 3;
    private final HomeViewHolderOnClickHandler mHandler;

    public HomeViewHolder(View itemView, HomeViewHolderOnClickHandler handler) {
        super(itemView);
        mHandler = handler;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected HomeViewHolderOnClickHandler getHandler() {
        return mHandler;
    }

    abstract HomeViewType getType();

    public enum HomeViewType {
        SECURITY_SCORE,
        NETWORK_TITLE,
        NETWORK_GRID_DEVICES,
        NETWORK_GRID_SPEED_TEST,
        NETWORK_GRID_GUEST_WIFI,
        PEOPLE_TITLE,
        PEOPLE_GRID;

        /**
         * Cached because values() returns a new array on each call.
         */
        private static final HomeViewType values[] = values();

        public static int getFixedTileCount() {
            // Every constant but the last is a fixed tile whose ordinal is its adapter position,
            // so this gives 6; PEOPLE_GRID must stay last.
            return values.length - 1;
        }

        public static HomeViewType fromInt(int viewType) {
            // Example: 3 gives NETWORK_GRID_SPEED_TEST, while 6, 9 or -1 all give PEOPLE_GRID.
            if (viewType > -1 && viewType < HomeViewType.getFixedTileCount()) {
                return values[viewType];
            } else {
                return PEOPLE_GRID;
            }
        }
    }

    public interface HomeViewHolderOnClickHandler {
        void onClicked(@NonNull final HomeViewType viewType);
        void showThreatsBlocked();
        void showTrafficScanned();
        void showUserDetail(SimpleUser user);
        void createUser();
        void showRouterInfo(CoreNode node);
        void openRenewNow();
    }

}
