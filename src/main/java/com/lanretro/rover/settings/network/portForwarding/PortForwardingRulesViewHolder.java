/*
 * Holds one row of the port-forwarding rules list. The constructor inflates the item layout
 * against the given parent without attaching it and makes the whole row clickable. onBindView
 * stores the rule and shows its application name plus a description formatted from its external
 * and internal ports. A click passes the last bound rule to the Callback supplied at construction.
 */
package com.lanretro.rover.settings.network.portForwarding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.PortForwardingRulesItemLayoutBinding;
import com.lanretro.roverrouter.model.PortForward;

public class PortForwardingRulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final PortForwardingRulesItemLayoutBinding mBinding;
    private final Callback mCallback;
    private PortForward mRule;

    public PortForwardingRulesViewHolder(@NonNull ViewGroup viewGroup, @NonNull Callback callback) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.port_forwarding_rules_item_layout, viewGroup, false));
        mBinding = PortForwardingRulesItemLayoutBinding.bind(itemView);
        mCallback = callback;
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // mRule is set only by onBindView, so a click reports whichever rule was bound most
        // recently to this recycled holder.
        mCallback.onEditRule(mRule);
    }

    public interface Callback {
        void onEditRule(PortForward rule);
    }

    public void onBindView(PortForward rule) {
        mRule = rule;
        mBinding.portForwardRuleItemName.setText(mRule.getApplicationName());
        mBinding.portForwardRuleItemDescription.setText(itemView.getContext().getString(R.string.port_forward_rule_description, mRule.getExternalPort(), mRule.getInternalPort()));
    }
}
