/*
 * Lets the user pick a wireless channel from a list passed in through the arguments and reports
 * the pick to a listener. newInstance stores the list and the current channel in a Bundle;
 * onCreateDialog reads them, turns each channel into a label, with the auto id shown as a
 * localized string, and records each label's index in a map. The NumberPicker works on indexes
 * from 0 to the list size minus one and shows the labels, and the map turns the current channel
 * into its starting index. The positive button turns the picked index back into a channel, and the
 * index is saved and restored across recreation.
 */
package com.lanretro.rover.settings.wireless;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
Dialog that lets the user pick a wireless channel with a NumberPicker.
 */
public class ChannelDialog extends DialogFragment {
    private static final String SELECTED_CHANNEL = "selected_channel";
    private static final String AVAILABLE_CHANNELS = "available_channels";
    private static final String CHANNEL_PICKED = "channel_picked";

    public interface ChannelDialogListener {
        void onChannelSelected(int channel);
    }

    /**
     * Kept only in memory, not in the arguments; while it is null the positive button reports
     * nothing.
     */
    private ChannelDialogListener mListener;
    private NumberPicker mNumberPicker;
    private String[] mChannelList;
    /**
     * Maps each label to its index in mChannelList; a repeated label keeps the later index.
     */
    private final HashMap<String, Integer> mChannelMap = new HashMap<>();


    /**
     * Creates new instance with what's needed to start up.
     * @return the new instance
     */
    public static ChannelDialog newInstance(List<Integer> availableChannels, int selectedChannel) {
        ChannelDialog dialog = new ChannelDialog();
        Bundle args = new Bundle();
        args.putInt(SELECTED_CHANNEL, selectedChannel);
        // Copied into an ArrayList because Bundle.putIntegerArrayList takes that type.
        ArrayList<Integer> channelList = new ArrayList<Integer>(availableChannels);
        args.putIntegerArrayList(AVAILABLE_CHANNELS, channelList);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Reads the arguments set in newInstance(). Creates the dialog and tells what
     * to do with each button. Also initializes the number picker.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int previouslySelected = getArguments().getInt(SELECTED_CHANNEL);
        ArrayList<Integer> availableChannels = getArguments().getIntegerArrayList(AVAILABLE_CHANNELS);

        // Must run before populateNumberPicker, which reads both mChannelList and mChannelMap.
        populateChannelList(availableChannels);
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.channel_dialog, null);
        mNumberPicker = view.findViewById(R.id.channel_picker);
        populateNumberPicker(previouslySelected);
        builder.setView(view);
        builder.setTitle(R.string.wireless_setting_network_set_channel);
        builder.setPositiveButton(R.string.wireless_setting_network_set_channel_set, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                int pickedChannel = mNumberPicker.getValue();
                if (mListener != null) {
                    // Index 0 is passed on as the number 0 itself; any other index is turned back
                    // into a channel by parsing its label, so that label must be numeric.
                    if (pickedChannel == 0) {
                        mListener.onChannelSelected(pickedChannel);
                    }
                    else {
                        mListener.onChannelSelected(Integer.parseInt(mChannelList[mNumberPicker.getValue()]));
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.wireless_setting_network_set_channel_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    public void setListener(ChannelDialogListener listener) {
        mListener = listener;
    }

    // Converts the original channel list integers to strings, and adds them to a map.
    private void populateChannelList(ArrayList<Integer> channels) {
        mChannelList = new String[channels.size()];
        int i = 0;
        for (int channel : channels) {
            String temp;
            // For channels 1, 6 and 11 this yields labels "1", "6" and "11" and the map entries
            // "1" to 0, "6" to 1 and "11" to 2.
            if (channel == SSID.CHANNEL_AUTO_ID) {
                temp = getResources().getString(R.string.wireless_setting_network_channel_auto);
            }
            else {
                temp = String.valueOf(channel);
            }
            mChannelMap.put(temp, i);
            mChannelList[i] = temp;
            i++;
        }
    }

    // Sets the picker's range and labels, then selects the given channel.
    private void populateNumberPicker(int selectedChannel) {
        // The picker value is an index into mChannelList, not a channel number, so getValue must
        // be mapped back through the labels.
        mNumberPicker.setMinValue(0);
        mNumberPicker.setMaxValue(mChannelList.length -1);
        mNumberPicker.setDisplayedValues(mChannelList);
        String temp;
        if (selectedChannel == SSID.CHANNEL_AUTO_ID) {
            temp = getResources().getString(R.string.wireless_setting_network_channel_auto);
        }
        else {
            temp = String.valueOf(selectedChannel);
        }
        // The channel is converted the same way as the labels so the lookup matches, for example 6
        // gives "6" and then index 1. The channel must be in the list, because a missing label
        // makes get return null and unboxing it throws.
        mNumberPicker.setValue(mChannelMap.get(temp));
    }

    // When the dialog is recreated, set the picker back to the value it had before.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the selection made from the arguments with the index saved by
            // onSaveInstanceState.
            mNumberPicker.setValue(savedInstanceState.getInt(CHANNEL_PICKED, -1));
        }
    }

    // Saves the number picker's current value.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the index, not the channel, which matches what onActivityCreated restores.
        outState.putInt(CHANNEL_PICKED, mNumberPicker.getValue());
    }
}
