/*
 * Shows the router's DNS choices as one list and writes the picked choice back. On each resume it
 * fetches the DNS model through the injected Setting. It then builds a list with the default entry
 * in row 0, the ISP entry in row 1 and the supported providers after them in reversed order, and
 * checks the row that matches the model's mode. A tap changes mDNS in place and sends the whole
 * model back with setDNS. A failed fetch or save goes to cloudError, and mDNS stays null until a
 * fetch succeeds.
 */
package com.lanretro.rover.settings.network.dns;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentDnsBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.DNS;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * DNS fragment
 */
public class DNSFragment extends RoverFragment {

    /**
     * These row positions hold because populateCustomList inserts the default and ISP entries at 0
     * and 1, ahead of every provider.
     */
    private static final int FIRST_ROW = 0;
    private static final int SECOND_ROW = 1;
    @Inject
    Setting mSettings;
    private DNS mDNS;
    private FragmentDnsBinding mBinding;
    /**
     * Maps a tapped position to a mode, and reads any row past the second back from the list as a
     * provider name. The provider is set only when it differs from the current one, but
     * saveSettings runs on every tap, including a repeat tap on the same row.
     */
    private final AdapterView.OnItemClickListener mOnItemClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case FIRST_ROW:
                    mDNS.setDefaultMode();
                    break;
                case SECOND_ROW:
                    mDNS.setISPMode();
                    break;
                default:
                    String provider = mBinding.lvDnsEntries.getItemAtPosition(position).toString();
                    if (!TextUtils.equals(mDNS.currentProvider(), provider)) {
                        mDNS.setCustomMode(provider);
                    }
            }
            saveSettings();
        }
    };
    private final View.OnClickListener onInfoPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.CORE_CSH_DNS);
        }
    };

    public static DNSFragment newInstance() {
        return new DNSFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onResume, which calls mSettings.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDnsBinding.inflate(inflater, container, false);
        mBinding.header.setSingleTitle(getString(R.string.dns_connection_type));
        mBinding.header.infoButton.setVisibility(View.VISIBLE);
        mBinding.header.infoButton.setOnClickListener(onInfoPressed);

        mBinding.lvDnsEntries.setOnItemClickListener(mOnItemClickListener);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.dns_settings_title);

        // Refetched on every resume, so the list is rebuilt from the router's current state each
        // time the screen returns.
        showLoadingIndicator();
        fetchDNSselection();
    }

    private void fetchDNSselection() {
        mSettings.getDNS(new Rover.Callback<DNS>() {
            @Override
            public void onSuccess(DNS dns) {
                hideLoadingIndicator();
                mDNS = dns;
                populateCustomList();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                cloudError();
            }
        });
    }

    private void populateCustomList() {
        // Nothing can be shown until a fetch has stored a model.
        if (mDNS == null) {
            return;
        }
        ListView listView = mBinding.lvDnsEntries;
        // Example: providers [A, B, C] become [Default, ISP, C, B, A] after the reverse and the
        // two inserts, so provider C lands in row 2.
        List<String> dnsProviders = mDNS.getSupportDNSProviders();

        //reverse the provider list
        Collections.reverse(dnsProviders);

        String defaultProvider = getContext().getString(R.string.dns_entry_default);
        String ispProvider = getContext().getString(R.string.dns_entry_isp);

        //Add "Default" and "ISP" entries to the list
        dnsProviders.add(0, defaultProvider);
        dnsProviders.add(1, ispProvider);

        DNSAdapter dnsAdapter = new DNSAdapter(getContext(), dnsProviders);
        listView.setAdapter(dnsAdapter);

        // Mode "custom" checks the row whose title equals the current provider, and no row is
        // checked if none matches. Mode "automatic" checks row 0, and any other mode checks the
        // ISP row.
        if (mDNS.getMode().equals("custom")) {
            for (int i = 0; i < listView.getCount(); i++) {
                if (listView.getItemAtPosition(i).equals(mDNS.currentProvider())) {
                    listView.setItemChecked(i, true);
                }
            }
        } else if (mDNS.getMode().equals("automatic")) {
            listView.setItemChecked(FIRST_ROW, true);
        } else {
            listView.setItemChecked(SECOND_ROW, true);
        }
        dnsAdapter.notifyDataSetChanged();

    }

    /**
     * Sends mDNS as the click listener left it. The list is not rebuilt after a save, so the
     * checked row stays the one the user tapped.
     */
    private void saveSettings() {
        showLoadingIndicator();
        mSettings.setDNS(mDNS, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                cloudError();
            }
        });
    }
}
