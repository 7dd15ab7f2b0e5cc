/*
 * Builds a row of filter-level buttons inside a radio group, one for each map entry, and marks the
 * clicked one as checked. addFilterLevels inflates the buttons in the map's iteration order and
 * gives them ids 0, 1, 2 and so on. After layout it sizes them as equal squares that fit the
 * group's width. A click calls check, which records the id in the radio group and then checks only
 * the matching button's views.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.roverrouter.ParentalControl;

import java.util.Map;

public class FilterLevelGroupView extends RadioGroup implements View.OnClickListener {

  /**
   * Upper bound in pixels for each button's side, read from a dimension resource; the fit-to-width
   * size is never allowed to exceed it.
   */
  public float maxChildSize;

  public FilterLevelGroupView(Context context) {
    this(context, null);
  }

  public FilterLevelGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    maxChildSize = getResources().getDimension(R.dimen.filter_level_group_max_child_size);
  }

  /**
   * Filter level button-based radio group. Insertion: Order based.
   */
  public void addFilterLevels(@NonNull final Map<ParentalControl.ContentFilterLevel, Integer> filterLevels) {
    removeAllViews();
    LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
    int index = 0;
    for (Map.Entry<ParentalControl.ContentFilterLevel, Integer> entry: filterLevels.entrySet()) {
      // Inflated with the group as parent so the layout params resolve, but not attached; addView
      // below adds the buttons in map order.
      final View filterLevelButton = layoutInflater.inflate(R.layout.people_filter_level_button, this, false);
      filterLevelButton.setOnClickListener(this);

      ((TextView) filterLevelButton.findViewById(R.id.people_filter_level_button_age)).setText(entry.getValue());
      ((TextView) filterLevelButton.findViewById(R.id.people_filter_level_button_header_text)).setVisibility(entry.getKey() == ParentalControl.ContentFilterLevel.NONE ? View.GONE : View.VISIBLE);
      filterLevelButton.setId(index++);
      addView(filterLevelButton);
    }

    // Deferred until the group has been laid out, because getWidth is still zero while this method
    // runs.
    post(new Runnable() {
      @Override
      public void run() {
        int dividerSize = (int) Math.ceil(getResources().getDimension(R.dimen.divider_8dp));
        // Example: width 1000 px, divider 16 px and four levels give (1000 - 16*5) / 4 = 230,
        // which is then capped at maxChildSize.
        int size = (int) Math.min(maxChildSize,
                (getWidth() - (dividerSize * (filterLevels.size() + 1))) / filterLevels.size());
        for (int i = 0; i < getChildCount(); i++) {
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
          getChildAt(i).setLayoutParams(layoutParams);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    //check clicked filter button
    check(v.getId());
  }

  @Override
  public void check(int id) {
    super.check(id);

    //clear other FilterLevelItemView's check status
    for (int i = 0; i < getChildCount(); i++) {
      ((Checkable) getChildAt(i)).setChecked(false);
    }

    //set current FilterLevelItemView's check status
    FilterLevelItemView itemView = findViewById(id);
    // The id must belong to a child added by addFilterLevels, since the ids are the button
    // indices.
    itemView.setChecked(true);
  }
}
