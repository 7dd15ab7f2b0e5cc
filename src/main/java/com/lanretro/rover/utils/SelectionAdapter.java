/*
 * Shows enum values as rows of a SelectionItem view and turns row clicks into typed selections.
 * Subclasses supply the title and the selection handler, and may override the subtitle and title
 * color. getView asks for these on every bind, and onItemClick maps the clicked position back to
 * its item. The adapter does not register itself, so the owner must set it as the list's item
 * click listener before onItemSelected can fire.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSelectionItemBinding;
import com.lanretro.rover.settings.router.brightness.SelectionItem;

public abstract class SelectionAdapter<T extends Enum<?>> extends ArrayAdapter<T> implements AdapterView.OnItemClickListener {
    public SelectionAdapter(Context context, Class<T> enumClass) {
        // The resource id -1 is never inflated because getView builds rows itself. Rows follow the
        // enum's declaration order.
        super(context, -1, enumClass.getEnumConstants());
    }

    public SelectionAdapter(Context context, T[] objects) {
        super(context, -1, objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        SelectionItem view = null;

        // A recycled view of another type fails this test, and a fresh row is inflated with its
        // binding attached.
        if (convertView instanceof SelectionItem) {
            view = (SelectionItem) convertView;
        }

        if (view == null) {
            final ViewHolderSelectionItemBinding binding = ViewHolderSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            view = (SelectionItem) binding.getRoot();
            view.setBinding(binding);
        }
        T item = getItem(position);

        String title = getItemTitle(position, item);
        view.setTitle(title);

        int itemTextColorRes = getItemTextColorRes(item);
        // Only a positive resource id applies a color. Returning 0 leaves whatever color the row
        // already had, including one left on a recycled row.
        if (itemTextColorRes > 0) {
            view.setTitleColorRes(getContext(), itemTextColorRes);
        }

        final String subtitle = getItemSubtitle(position, item);

        // A null or empty subtitle sets an empty subtitle on the row.
        if (!TextUtils.isEmpty(subtitle)) {
            view.setSubtitle(subtitle);
        } else {
            view.setSubtitle("");
        }

        // Each bind clears the selected state, so a recycled row does not show as selected.
        view.setSelected(false);

        return view;
    }

    public abstract String getItemTitle(int position, T item);

    protected String getItemSubtitle(int position, T item) {
        return null;
    }

    @ColorRes
    public int getItemTextColorRes(T item) {
        return R.color.grey19;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        T item = getItem(position);
        onItemSelected(position, item);
    }

    public abstract void onItemSelected(int position, T item);
}
