/*
 * Shows the router's port-forwarding rules in a list, fetched through the injected Setting on
 * every resume and handed to PortForwardingRulesAdapter. Swiping a row left deletes that rule on
 * the router. On success the row is dropped from the adapter and a snackbar offers an undo that
 * posts the same rule back; on failure the whole list is fetched again. Tapping a row opens
 * PortForwardingEditFragment for that rule, and both the toolbar add action and the empty-state
 * button open a device picker to start a new rule. updateScreen keeps the list, the empty view and
 * the add action in step with the adapter's item count.
 */
package com.lanretro.rover.settings.network.portForwarding;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.databinding.FragmentPortForwardingRulesBinding;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.PortForward;

import java.util.List;

import javax.inject.Inject;

public class PortForwardingRulesFragment extends RoverFragment {

    /**
     * Filled in onCreate by getAppComponent().inject(this). Every router request on this screen
     * goes through it, so nothing may use it before onCreate.
     */
    @Inject
    Setting mSetting;
    /**
     * Result of the undo request posted from the removal snackbar. Success does not touch the
     * adapter, and failure shows the shared error snackbar only while the UI is active.
     */
    private final Rover.Callback<Void> mUndoPortForwardingCallback = new Rover.Callback<Void>() {
        @Override
        public void onSuccess(Void result) {
            hideLoadingIndicator();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar.LENGTH_LONG);
            }
        }
    };
    /**
     * Drag flags are 0 and swipe flags are LEFT only, so rows can be swiped away but never
     * reordered; onMove returns false for the same reason.
     */
    private final ItemTouchHelper.SimpleCallback mSimpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter row, for example during
            // a data change, so there is no rule to delete.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PortForward item = mAdapter.getItem(position);
            // The row is not removed from the adapter here; removeRule drops it only after the
            // router confirms the delete.
            removeRule(viewHolder.getAdapterPosition(), item);
        }
    };
    /**
     * A row tap opens the edit screen with null as the first argument and the tapped rule as the
     * second.
     */
    private final PortForwardingRulesViewHolder.Callback mOnRuleClickedCallback = new PortForwardingRulesViewHolder.Callback() {

        @Override
        public void onEditRule(PortForward rule) {
            pushFragment(PortForwardingEditFragment.newInstance(null, rule));
        }
    };
    private FragmentPortForwardingRulesBinding mBinding;
    /**
     * Created in onCreateView. updateScreen and onCreateOptionsMenu read its item count to decide
     * what is shown.
     */
    private PortForwardingRulesAdapter mAdapter;

    /**
     * Set in onCreateOptionsMenu. setMenuAddButtonVisible dereferences it, so the menu must exist
     * before updateScreen runs.
     */
    private MenuItem mAddButton;

    public static PortForwardingRulesFragment newInstance() {
        return new PortForwardingRulesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Without this, onCreateOptionsMenu is never called and the add action and mAddButton
        // never appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPortForwardingRulesBinding.inflate(inflater, container, false);

        // This button sits in the empty state, where the toolbar add action is hidden, so it is
        // the way to add a first rule.
        mBinding.portForwardRulesNoneAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreateNewRule();
            }
        });
        // Tapping the empty view shows the port-forward help text.
        mBinding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMessageUtil.showHelpMessage(getContext(), HelpType.CORE_CSH_PORTFORWARD);
            }
        });

        mBinding.portForwardRulesList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.portForwardRulesList.addItemDecoration(new RoverDividerItemDecoration(getContext(), R.color.divider_color));
        mAdapter = new PortForwardingRulesAdapter(mOnRuleClickedCallback);
        mBinding.portForwardRulesList.setAdapter(mAdapter);

        // ItemTouchHelper drives swipe-to-delete through mSimpleCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mSimpleCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.portForwardRulesList);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so rules added or edited in the pushed fragments
        // are reloaded.
        super.onResume();
        // Set title bar
        getActivity().setTitle(R.string.port_forwarding_toolbar_title);
        // Get rules from router
        getPortForwardingRulesFromRouter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.port_forward_rule_menu, menu);
        mAddButton = menu.findItem(R.id.action_add);
        // The action starts hidden when the adapter is empty, for example before the first fetch
        // finishes; updateScreen changes it later.
        mAddButton.setVisible(mAdapter.getItemCount() > 0);
    }

    private void setMenuAddButtonVisible(boolean visible) {
        mAddButton.setVisible(visible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                onCreateNewRule();
                return true;
            // The toolbar up arrow returns to the previous screen.
            case android.R.id.home:
                goBack();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * There are two states: with at least one rule the list and add action show and the empty view
     * hides, and with zero rules it is the reverse. Example: after the last rule is removed the
     * count is 0, so the empty view with its own add button appears.
     */
    private void updateScreen() {
        if (mAdapter.getItemCount() > 0) {
            mBinding.portForwardRulesList.setVisibility(View.VISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
            setMenuAddButtonVisible(true);
        } else {
            setMenuAddButtonVisible(false);
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.portForwardRulesList.setVisibility(View.GONE);
        }
    }

    private void getPortForwardingRulesFromRouter() {
        // The indicator stays up until one of the two callbacks hides it.
        showLoadingIndicator();

        mSetting.getPortForwardingRules(new Rover.Callback<List<PortForward>>() {
            @Override
            public void onSuccess(List<PortForward> rules) {
                // Results that arrive after the UI is inactive are dropped, so no views are
                // touched.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // Replaces the adapter's rules wholesale; notifyDataSetChanged then redraws
                    // every row.
                    mAdapter.updatePortForwarding(rules);
                    mAdapter.notifyDataSetChanged();
                    updateScreen();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private void removeRule(final int position, final PortForward rule) {
        showLoadingIndicator();

        @SuppressWarnings("UnnecessaryLocalVariable")
        final Setting setting = mSetting;
        // The delete request is built from the adapter item at the swiped position, converted to
        // the cloud delete model.
        PortForwardingRedirectOptionDelete redirectOption = mAdapter.getItem(position).toCloudDelete();
        setting.deletePortForwardingEntry(redirectOption, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // Removes by the position captured at swipe time, then refreshes the empty
                    // state and add action.
                    mAdapter.removeItem(position);
                    mAdapter.notifyDataSetChanged();
                    updateScreen();
                    // The snackbar carries an undo action for the rule just removed.
                    showSnackBarMessage(rule, R.string.port_forward_rule_removed);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar.LENGTH_LONG);
                    // Reloads the rules so the adapter again matches the router after a failed
                    // delete, which brings the swiped row back.
                    getPortForwardingRulesFromRouter();
                }
            }
        });
    }

    /**
     * Undo re-posts the same PortForward object that was removed, with mUndoPortForwardingCallback
     * handling the result.
     */
    private void showSnackBarMessage(@NonNull final PortForward rule, @StringRes int message) {
        ViewUtil.showSnackBar(getActivity(), getString(message), Snackbar.LENGTH_LONG, R.string.port_forward_rule_removed_undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                @SuppressWarnings("UnnecessaryLocalVariable")
                final Rover.Callback<Void> callback = mUndoPortForwardingCallback;
                mSetting.postPortForwardingRule(rule, callback);
            }
        });
    }

    /**
     * This is the shared entry for both add controls. A new rule starts by picking a device in
     * port-forward mode.
     */
    public void onCreateNewRule() {
        pushFragment(DevicesFragment.newInstance(DevicesFragment.ListMode.PORT_FORWARD));
    }
}
