/*
 * Shows the router's time zone choices in a list, marks the one the router reports as current, and
 * sends a tapped choice back to the router. onCreate injects the Setting service and loads the
 * zone list from DateUtil into a static field that the adapter and row holders read directly.
 * Building the view starts an asynchronous read of the current zone. On success the RecyclerView
 * gets its layout manager and adapter, and rows are bound against the stored zone id. Tapping a
 * row writes that row's zone id, then leaves the screen on success or shows an error snackbar on
 * failure.
 */
package com.lanretro.rover.settings.router.timezone;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentTimeZoneBinding;
import com.lanretro.rover.databinding.RowTimezoneBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class TimeZoneFragment extends RoverFragment {
    private static final String TAG = "TimeZoneFragment";

    public static TimeZoneFragment newInstance() {
        return new TimeZoneFragment();
    }

    @Inject Setting mSettings;
    RoverProgressDialog mRoverProgressDialog;
    /**
     * Pairs of zone id (first, used with TimeZone.getTimeZone and sent to the router) and display
     * label (second); static, so every instance and the inner row classes share one list, replaced
     * in each onCreate.
     */
    private static List<Pair<String, String>> sTimeZones;
    private TimezoneRecyclerViewAdapter mTimezoneAdapter;
    private FragmentTimeZoneBinding mBinding;
    /**
     * Zone id last reported by the router; it stays null if the read fails, and then no row
     * matches it.
     */
    private String mTimezone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the activity's application; with no activity, mSettings is left unset.
        Activity activity = getActivity();
        if (activity != null) {
            ((RoverApp) activity.getApplication()).getAppComponent().inject(this);
        }
        mTimezoneAdapter = new TimezoneRecyclerViewAdapter();
        mRoverProgressDialog = new RoverProgressDialog(getContext());
        sTimeZones = DateUtil.getTimezones();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTimeZoneBinding.inflate(inflater, container, false);
        // The read starts after the binding exists, since its success callback attaches the
        // adapter to mBinding's RecyclerView.
        getTimeZone();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(
                getString(R.string.router_time_zone_title).toUpperCase(Locale.getDefault()));
    }

    /**
     * Shows the progress dialog until the router answers; a failure is only logged, so the list is
     * never attached and stays empty.
     */
    private void getTimeZone() {
        mRoverProgressDialog.show();
        mSettings.getTimeZone(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String timezone) {
                mTimezone = timezone;
                // The adapter is attached only here, after mTimezone is set, so the first bind
                // already knows which row is current.
                adaptTimezones();
                mRoverProgressDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                mRoverProgressDialog.dismiss();
                RoverLog.e(TAG, "Get timezone check errorCode: " + errorCode + " data: " + data);
            }
        });
    }

    /**
     * position indexes sTimeZones directly, which works because the adapter shows the list in the
     * same order.
     */
    private void setTimeZone(int position) {
        mRoverProgressDialog.show();
        String timezone = sTimeZones.get(position).first;
        mSettings.setTimeZone(timezone, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                mRoverProgressDialog.dismiss();
                Activity activity = getActivity();
                if (activity != null) {
                    // Success closes this screen through the activity's back handling instead of
                    // moving the checkmark.
                    activity.onBackPressed();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                mRoverProgressDialog.dismiss();
                RoverLog.e(TAG, "Set timezone check errorCode: " + errorCode + " data: " + data);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ViewUtil.showSnackBar(activity, R.string.settings_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private void adaptTimezones() {
        mBinding.timezoneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.timezoneRecyclerView.setAdapter(mTimezoneAdapter);
        mTimezoneAdapter.notifyDataSetChanged();
    }

    /**
     * Row holder that reads sTimeZones and mTimezone from the enclosing fragment.
     */
    private class TimezoneViewHolder extends RecyclerView.ViewHolder {
        private View.OnClickListener mRowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so a recycled holder writes the zone
                // it currently shows, not the one it was created for.
                TimeZoneFragment.this.setTimeZone(getAdapterPosition());
            }
        };
        private final RowTimezoneBinding mBinding;

        TimezoneViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timezone,
                    parent, false));
            mBinding = RowTimezoneBinding.bind(itemView);
            mBinding.timezoneLayout.setOnClickListener(mRowClickListener);
        }

        public void onBind(int position) {
            String item = sTimeZones.get(position).first;
            mBinding.text1.setText(sTimeZones.get(position).second);
            // Second line shows the zone's offset, as formatted by DateUtil, for the id in first.
            mBinding.text2.setText(DateUtil.offsetFormatted(TimeZone.getTimeZone(item)));
            // Both branches set the icon and background because holders are recycled: a row that
            // was current keeps its checkmark and highlight unless it is reset here.
            boolean isCurrent = sTimeZones.get(position).first.equals(mTimezone);
            mBinding.timezoneCheckmark.setImageResource(
                    isCurrent ? R.drawable.checkmark : R.drawable.circle_light_gray);
            mBinding.getRoot().setBackgroundColor(isCurrent ? RoverApp.getContext().getResources()
                            .getColor(R.color.timezone_row_color)
                    : RoverApp.getContext().getResources().getColor(R.color.white));
        }
    }

    private class TimezoneRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimezoneViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TimezoneViewHolder viewHolder = (TimezoneViewHolder) holder;
            viewHolder.onBind(position);
        }

        @Override
        public int getItemCount() {
            // Row count follows sTimeZones, which onCreate fills before any adapter is attached.
            return sTimeZones.size();
        }
    }
}
