/*
 * Renders an error option as a tappable row with an optional info icon. Each tap sends a local
 * broadcast that the resumed OnBoardingErrorFragment handles. The two listeners are created once
 * per holder and read mType and mHelpType only when clicked. Because of this, a recycled holder
 * acts on whichever option it was last bound to.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorButtonBinding;
import com.lanretro.rover.errorUtil.OnBoardingErrorOption;
import com.lanretro.rover.errorUtil.OnBoardingErrorOptionViewHolder;
import com.lanretro.rover.help.HelpType;

public class OnBoardingErrorButtonViewHolder extends OnBoardingErrorOptionViewHolder {

    private HelpType mHelpType;
    private OnBoardingErrorOption.OptionType mType;
    /**
     * Try again sends a retry broadcast and static IP sends a static-IP broadcast. Get help and
     * any unlisted type do nothing on a tap.
     */
    private final View.OnClickListener mOnButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (mType) {
                case GET_HELP:
                    break;
                case TRY_AGAIN:
                    OnBoardingErrorFragment.Retry(getContext());
                    break;
                case STATIC_IP:
                    OnBoardingErrorFragment.StartStaticIP(getContext());
                    break;
            }
        }
    };
    private final View.OnClickListener mOnInfoTap = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked again here, since the listener stays attached to the info button after a
            // rebind hides it.
            if (mHelpType != null) {
                OnBoardingErrorFragment.OpenHelpView(getContext(), mHelpType);
            }
        }
    };
    private final ViewHolderOnBoardingErrorButtonBinding mBinding;

    public OnBoardingErrorButtonViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_holder_on_boarding_error_button, parent, false));
        // Binds to the view already inflated for the superclass, so the binding and itemView are
        // the same views.
        mBinding = DataBindingUtil.bind(this.itemView);
    }

    @Override
    public void onBind(OnBoardingErrorOption option) {
        mBinding.optionTitle.setText(option.getTitle());
        mBinding.buttonWrap.setOnClickListener(mOnButtonPressed);

        // Stored in fields so the shared listeners see this option's values when they are clicked
        // later.
        mHelpType = option.getHelpType();
        mType = option.getType();

        // Without a help type the info icon is removed from the layout with GONE and takes no
        // space.
        if (mHelpType != null) {
            mBinding.infoButton.setOnClickListener(mOnInfoTap);
            mBinding.infoButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.infoButton.setVisibility(View.GONE);
        }
    }
}
