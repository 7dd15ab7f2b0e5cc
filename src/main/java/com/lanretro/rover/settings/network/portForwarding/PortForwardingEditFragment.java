/*
 * Edit form for one port-forwarding rule, with a name, internal and external port fields, and a
 * single-choice list of protocols. The arguments carry an optional Device and an optional
 * PortForward. With a rule, the form is filled from it and saving sends an update under that
 * rule's old name; without one, saving posts a new rule for the device. Protocol display names and
 * their enum strings come from two parallel resource arrays, so one list position in mSelection
 * indexes both. The save menu action validates the fields, then calls Setting, returning to the
 * rules screen on success or showing a snackbar on failure.
 */
package com.lanretro.rover.settings.network.portForwarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentPortForwardingEditBinding;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.PortForward;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PortForwardingEditFragment extends RoverFragment {

    private static final String DEVICE_KEY = "device_key";
    public static final String RULE_KEY = "rule_key";
    /**
     * Protocol row preselected for a new rule. It indexes both protocol arrays, so it must stay
     * below their length.
     */
    private static final int DEFAULT_TRANSPORT = 2;

    @Inject
    Setting mSetting;

    Device mDevice;
    PortForward mRule;
    /**
     * Static and reassigned in each onCreate. The two lists must match in length and order,
     * because a position chosen in the name list is used to read the enum list.
     */
    private static List<String> protocolsNameList;
    private static List<String> protocolsEnumList;

    /**
     * Position of the chosen protocol, set by row taps and by the rule loaded in onResume.
     */
    private int mSelection = DEFAULT_TRANSPORT;

    // UI binding
    private FragmentPortForwardingEditBinding mBinding;

    /**
     * Either argument may be null, but saveRule reads the device only when there is no rule, so a
     * null rule needs a non-null device.
     */
    public static PortForwardingEditFragment newInstance(@Nullable Device device,
                                                         @Nullable PortForward rule) {
        Bundle args = new Bundle();
        args.putParcelable(DEVICE_KEY, device);
        args.putParcelable(RULE_KEY, rule);
        PortForwardingEditFragment fragment = new PortForwardingEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // Must be loaded before onCreateView, which builds the adapter over protocolsNameList.
        protocolsNameList = Arrays.asList(getResources().getStringArray(R.array.array_protocols));
        protocolsEnumList = Arrays.asList(getResources().getStringArray(R.array.array_protocols_enum));

        // Lets onCreateOptionsMenu add the save action.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPortForwardingEditBinding.inflate(inflater, container, false);

        // Port forwarding edit list with data
        final PortForwardEditAdapter adapter = new PortForwardEditAdapter(getContext());
        mBinding.portForwardEditListView.setAdapter(adapter);
        mBinding.portForwardEditListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        setupInfoButton(mBinding.headerPort, R.string.port_forward_port, mPortHelp);
        setupInfoButton(mBinding.headerProtocol, R.string.port_forward_protocol, mProtocolHelp);

        mBinding.portForwardEditListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView holds the checked state; mSelection mirrors it so saveRule can pick
                // the protocol without querying the list.
                mBinding.portForwardEditListView.setItemChecked(position, true);
                mBinding.portForwardEditListView.setSelection(position);

                mSelection = position;
            }
        });

        return mBinding.getRoot();
    }

    private void setupInfoButton(ViewHolderSectionTitleBinding headerBinding, int titleId, View.OnClickListener listener) {
        headerBinding.setSingleTitle(getString(titleId));
        headerBinding.infoButton.setVisibility(View.VISIBLE);
        headerBinding.infoButton.setOnClickListener(listener);

    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.port_forwarding_toolbar_title);

        // The arguments are read again on every resume, so with a rule each resume refills the
        // fields from it.
        mDevice = getArguments().getParcelable(DEVICE_KEY);
        mRule = getArguments().getParcelable(RULE_KEY);

        if (mRule != null) {
            mBinding.portForwardEditName.setText(mRule.getApplicationName());
            // Ports are written with %d in the default locale.
            mBinding.portForwardEditInternalPort.setText(
                    String.format(Locale.getDefault(), "%d", mRule.getInternalPort())
            );
            mBinding.portForwardEditExternalPort.setText(
                    String.format(Locale.getDefault(), "%d", mRule.getExternalPort())
            );

            // A protocol that is not in the enum list gives -1, and in that case mSelection keeps
            // its previous value.
            int index = protocolsEnumList.indexOf(mRule.getProtocols());

            mBinding.portForwardEditListView.setItemChecked(index, true);
            mBinding.portForwardEditListView.setSelection(index);
            if (index > -1) {
                mSelection = index;
            }
        } else {
            // mSelection starts at DEFAULT_TRANSPORT and keeps the user's choice across resumes,
            // so only the list needs updating.
            mBinding.portForwardEditListView.setItemChecked(mSelection, true);
            mBinding.portForwardEditListView.setSelection(mSelection);
        }
    }

    private final View.OnClickListener mPortHelp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.PORT);
        }
    };

    private final View.OnClickListener mProtocolHelp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.PROTOCOL);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.port_forward_edit_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(item);
        }
        saveRule();
        return true;
    }

    /**
     * Builds its rows from the static protocolsNameList, so onCreate must have filled that list
     * before this adapter is created.
     */
    private class PortForwardEditAdapter extends ArrayAdapter<String> {

        private final Context context;

        PortForwardEditAdapter(Context context) {
            super(context, -1, protocolsNameList);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Holder pattern for improving performance
            ViewHolder holder;
            View rowView = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.port_forwarding_edit_item_layout,
                        parent, false);
                holder.transport = rowView.findViewById(R.id.port_forward_edit_transport);
                holder.checkbox = rowView.findViewById(R.id.port_forward_edit_checkbox);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            String transport = protocolsNameList.get(position);
            holder.transport.setText(transport);
            // Every row is given the same checkmark glyph text; nothing here varies it by
            // position.
            holder.checkbox.setText(R.string.icomoon_checkmark2);

            return rowView;
        }
    }

    /**
     * Caches a row's two views in its tag so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView transport;
        FontIconTextView checkbox;
    }

    /**
     * Shared by add and update. The loading indicator is always hidden, but navigation and the
     * snackbar happen only while isUiActive returns true.
     */
    private final Rover.Callback<Void> mPortForwardUpdateCallback =
            new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    hideLoadingIndicator();
                    if (isUiActive()) {
                        goBackToFragment(PortForwardingRulesFragment.class);
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    hideLoadingIndicator();
                    if (isUiActive()) {
                        ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar.LENGTH_LONG);
                    }
                }
            };

    /**
     * The checks run in order, empty name first and then empty port text. Either one stops the
     * save before the loading indicator appears.
     */
    private void saveRule() {
        if (TextUtils.isEmpty(mBinding.portForwardEditName.getText().toString())) {
            if (isUiActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.port_forward_rule_invalid_name, Snackbar.LENGTH_LONG);
            }
            return;
        }

        String internalPortText = mBinding.portForwardEditInternalPort.getText().toString();
        String externalPortText = mBinding.portForwardEditExternalPort.getText().toString();

        if (TextUtils.isEmpty(internalPortText) || TextUtils.isEmpty(externalPortText)) {
            if (isUiActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.port_forward_rule_invalid_port, Snackbar.LENGTH_LONG);
            }
            return;
        }

        showLoadingIndicator();

        int internalPort = Integer.parseInt(internalPortText);
        int externalPort = Integer.parseInt(externalPortText);

        // Example: if the user tapped row 1, the protocol sent is element 1 of the enum array.
        String protocol = protocolsEnumList.get(mSelection);

        // No rule means a new entry, which takes its MAC and IP address from the device argument.
        if (null == mRule) {
            PortForward addRule = new PortForward(
                    mBinding.portForwardEditName.getText().toString(),
                    internalPort,
                    externalPort,
                    protocol,
                    mDevice.getMacAddress(),
                    mDevice.getIpAddress());
            mSetting.postPortForwardingRule(addRule, mPortForwardUpdateCallback);
        } else {
            // The update keeps the original rule's MAC and device IP. It is sent under the rule's
            // old application name, so the name itself can change in the edit.
            PortForward updateRule = new PortForward(
                    mBinding.portForwardEditName.getText().toString(),
                    internalPort,
                    externalPort,
                    protocol,
                    mRule.getMacAddress(),
                    mRule.getIpDevice());

            mSetting.putPortForwardingRule(mRule.getApplicationName(), updateRule, mPortForwardUpdateCallback);
        }
    }
}
