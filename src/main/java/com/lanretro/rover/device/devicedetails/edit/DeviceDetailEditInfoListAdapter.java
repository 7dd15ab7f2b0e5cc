/*
 * Backs the edit screen's selection list and holds the OptionItem rows, the original value and the
 * current selection. Taps are reported back through Handler. setValues or setTypeList fills the
 * rows and resets the selection to the original, and the owner then calls notifyDataSetChanged.
 * For non-TYPE details the last row is the overflow entry: it is bound with the last-row flag, and
 * tapping it asks the handler to open the free-text screen instead of selecting.
 */
package com.lanretro.rover.device.devicedetails.edit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailSelectionRowViewHolder;
import com.lanretro.roverrouter.model.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceDetailEditInfoListAdapter extends
    RecyclerView.Adapter<DeviceDetailSelectionRowViewHolder>
    implements DeviceDetailSelectionRowViewHolder.Handler {

  private final List<OptionItem> mValues = new ArrayList<>();
  private final DeviceDetailsType mDetailType;
  /**
   * The localized Other label strips Other from incoming values and also labels the appended Other
   * row.
   */
  private final String mOtherString;
  private final DeviceDetailEditInfoListAdapter.Handler mHandler;
  private OptionItem mSelectedItem;
  private OptionItem mOriginalValue;


  public DeviceDetailEditInfoListAdapter(Context context, DeviceDetailsType type,
      DeviceDetailEditInfoListAdapter.Handler handler) {

    mOtherString = context.getString(R.string.device_type_name_other);
    mDetailType = type;
    mHandler = handler;
  }

  @Override
  public DeviceDetailSelectionRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DeviceDetailSelectionRowViewHolder(parent, this);

  }

  @Override
  public void onBindViewHolder(DeviceDetailSelectionRowViewHolder holder, int position) {

    final OptionItem item = mValues.get(position);
    if (mDetailType != DeviceDetailsType.TYPE) {
      // Only non-TYPE lists flag their final row; type lists never do.
      holder.onBind(item, position == mValues.size() - 1);
    } else {
      holder.onBind(item, false);
    }
  }

  @Override
  public int getItemCount() {
    return mValues.size();
  }

  @Override
  public boolean isSelected(OptionItem item) {
    return (mSelectedItem != null && item != null
        && mSelectedItem.equals(item));
  }

  @Override
  public void onSelected(OptionItem item) {

    // Both indices are read before the selection changes, so the previously and newly selected
    // rows are both redrawn.
    int oldIndex = mValues.indexOf(mSelectedItem);
    int newIndex = mValues.indexOf(item);

    // Handle special case
    if (mDetailType != DeviceDetailsType.TYPE && newIndex == mValues.size() - 1) {

      // Tapping the last row of a non-TYPE list leaves the selection unchanged and passes the
      // original value's UI text to the handler.
      mHandler.onOpenOthers(mOriginalValue.getUiValue());
    } else {

      mSelectedItem = item;
      // Tells the handler whether the pick equals the original, as decided by OptionItem.equals.
      mHandler.onOptionSelected(mSelectedItem.equals(mOriginalValue));

      // Update UI
      notifyItemChanged(oldIndex);
      notifyItemChanged(newIndex);
    }
  }

  /**
   * Sorts the caller's list in place. For example, with the Other label written as Other, values
   * [Sony, Apple, Other] and original Sony give rows [Apple, Sony, Other]. Original Acme instead
   * gives [Apple, Sony, Acme], with no Other row.
   */
  public void setValues(List<String> values, String originalValue) {
    List<OptionItem> items = new ArrayList<>();

    // Sort in alphabetical order
    Collections.sort(values, new Comparator<String>() {
      @Override
      public int compare(String lhs, String rhs) {
        // This uses plain String.compareTo, so ordering is case-sensitive and uppercase ASCII
        // letters sort before lowercase.
        return lhs.compareTo(rhs);
      }
    });

    // insert the values, and filter out "Other"
    for (String value : values) {
      if (!mOtherString.equals(value)) {
        items.add(new OptionItem(value, null, value));
      }
    }

    // add original value if it is not in the list
    mOriginalValue = new OptionItem(originalValue, null, originalValue);
    if (!items.contains(mOriginalValue)) {
      items.add(mOriginalValue);
    } else {
      // only add "Other" if the original value is already in the list
      items.add(new OptionItem(mOtherString, null, mOtherString));
    }

    mValues.clear();
    mValues.addAll(items);

    // The selection is the original item itself, so optionDifferentFromOriginal stays false until
    // another row is picked.
    mSelectedItem = mOriginalValue;

  }

  /**
   * Rows are sorted by localized type name and identifying types are skipped. The original type is
   * not added as a row, so no visible row may match the selection.
   */
  public void setTypeList(final Context context, List<DeviceType> list,
      DeviceType originalType) {
    mOriginalValue = new OptionItem(context.getString(originalType.getTypeNameStringRes()),
        context.getString(originalType.getIconStringRes()),
        originalType.getCloudString());

    Collections.sort(list, new Comparator<DeviceType>() {
      @Override
      public int compare(DeviceType lhs, DeviceType rhs) {
        return context.getString(lhs.getTypeNameStringRes())
            .compareTo(context.getString(rhs.getTypeNameStringRes()));
      }
    });

    mValues.clear();
    for (DeviceType type : list) {
      if (!type.isIdentifying()) {
        mValues.add(new OptionItem(context.getString(type.getTypeNameStringRes()),
            context.getString(type.getIconStringRes()),
            type.getCloudString()));
      }
    }

    mSelectedItem = mOriginalValue;
  }

  public OptionItem getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * Returns false when either side is missing, so nothing counts as a change before a list has
   * been set.
   */
  public boolean optionDifferentFromOriginal() {
    return mSelectedItem != null && mOriginalValue != null && !mSelectedItem
        .equals(mOriginalValue);
  }

  public interface Handler {

    /**
     * User wants to put other options
     */
    void onOpenOthers(String currentValue);

    /**
     * User has chosen the option
     */
    void onOptionSelected(boolean selectOriginalvalue);
  }
}
