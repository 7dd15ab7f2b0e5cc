/*
 * Feeds a list of error options to a RecyclerView and picks a view holder by option type: a title,
 * a numbered step, or an action button. The static factories build the fixed option lists for
 * three error cases, which callers pass to setOptions. getItemViewType encodes each option's type
 * as its enum ordinal. onCreateViewHolder decodes that ordinal with fromInt, so these two methods
 * must keep using the same enum.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.errorUtil.OnBoardingErrorOption;
import com.lanretro.rover.errorUtil.OnBoardingErrorOptionViewHolder;
import com.lanretro.rover.help.HelpType;

import java.util.ArrayList;
import java.util.List;

class OnBoardingErrorAdapter extends RecyclerView.Adapter<OnBoardingErrorOptionViewHolder> {

    /**
     * The adapter owns this list; setOptions refills it rather than replacing the reference.
     */
    private List<OnBoardingErrorOption> mOptions = new ArrayList<>();

    /**
     * Order sets screen order: title first, then try again, static IP with a help type for the
     * info icon, and contact support.
     */
    static List<OnBoardingErrorOption> createCannotConnectToInternetOptions() {
        List<OnBoardingErrorOption> options = new ArrayList<>();
        options.add(OnBoardingErrorOption.createInternetConnectionErrorTitleItem());
        options.add(new OnBoardingErrorOption(R.string.onboarding_error_try_again,
                OnBoardingErrorOption.OptionType.TRY_AGAIN, true));
        options.add(new OnBoardingErrorOption(R.string.onboarding_no_ip_address_assigned_show_static_ip, 0,
                OnBoardingErrorOption.OptionType.STATIC_IP, HelpType.CORE_CSH_STATICIP, true, -1));
        options.add(new OnBoardingErrorOption(R.string.onboarding_contact_support,
                OnBoardingErrorOption.OptionType.GET_HELP, true));
        return options;
    }

    /**
     * Produces the same two numbered steps as createCannotFindCoreOptions and differs only in its
     * title item.
     */
    static List<OnBoardingErrorOption> createCannotConnectCoreRestartOptions() {
        List<OnBoardingErrorOption> options = new ArrayList<>();
        options.add(OnBoardingErrorOption.createCannotConnectCoreRestartTitleItem());
        options.add(new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_step_one_description, 1));
        options.add(new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_step_two_description, 2));
        return options;
    }

    static List<OnBoardingErrorOption> createCannotFindCoreOptions() {
        List<OnBoardingErrorOption> options = new ArrayList<>();
        options.add(OnBoardingErrorOption.createRestartCoreTitleItem());
        options.add(new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_step_one_description, 1));
        options.add(new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_step_two_description, 2));

        return options;
    }

    @Override
    public OnBoardingErrorOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Try again, PPPoE, static IP and get help all share the button layout; only the bound
        // option tells them apart.
        OnBoardingErrorOption.OptionType type = OnBoardingErrorOption.OptionType.fromInt(viewType);
        switch (type) {
            case TITLE:
                return new OnBoardingErrorTitleViewHolder(parent);
            case STEP:
                return new OnBoardingErrorStepIndexViewHolder(parent);
            case TRY_AGAIN:
            case PPPoE:
            case STATIC_IP:
            case GET_HELP:
                return new OnBoardingErrorButtonViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(OnBoardingErrorOptionViewHolder holder, int position) {
        holder.onBind(mOptions.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an option of type STEP returns STEP.ordinal(), which onCreateViewHolder
        // turns back into STEP through fromInt.
        return mOptions.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    /**
     * Copies the references from the given list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setOptions(List<OnBoardingErrorOption> options) {
        mOptions.clear();
        mOptions.addAll(options);
    }
}
