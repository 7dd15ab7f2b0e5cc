/*
 * Supplies the rows for the DNS choice list. Each row is a SelectionItem inflated through its
 * data-binding class when no recycled view is given, and reused afterwards. Each row is titled
 * with the string at its position.
 */
package com.lanretro.rover.settings.network.dns;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanretro.rover.databinding.ViewHolderSelectionItemBinding;
import com.lanretro.rover.settings.router.brightness.SelectionItem;

import java.util.List;

class DNSAdapter extends ArrayAdapter<String> {

    /**
     * Kept so getView can read the title for a position directly.
     */
    private final List<String> values;

    /**
     * Instantiates a new Array adapter.
     *
     * @param context the context
     * @param values  list of string values
     */
    DNSAdapter(@NonNull Context context, List<String> values) {
        // Resource id -1 is passed because getView inflates its own layout and never asks the
        // superclass for a view.
        super(context, -1, values);
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectionItem row = (SelectionItem) convertView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewHolderSelectionItemBinding binding =
                    ViewHolderSelectionItemBinding.inflate(inflater, parent, false);
            row = (SelectionItem) binding.getRoot();
            row.setBinding(binding);
        }

        row.setTitle(values.get(position));
        // Rows are recycled, so selection is cleared on every bind rather than left over from
        // another position.
        row.setSelected(false);

        return row;
    }
}
