/*
 * Base screen for editing one device detail as free text, while subclasses supply the save action
 * and an extra enable rule. This class owns the layout, the text field and the Save menu item.
 * Edits pass through a watcher into updateSaveButton, which toggles Save. Tapping Save shows the
 * loading indicator and hands the current text to onSaveValue.
 */
package com.lanretro.rover.device.devicedetails.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentDeviceDetailEditFieldBinding;
import com.lanretro.rover.fragment.RoverFragment;

public abstract class DeviceDetailEditFieldFragment extends RoverFragment {

  /**
   * Reacts only after each edit, recomputing whether Save may be pressed.
   */
  private final TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
      updateSaveButton();
    }
  };
  private FragmentDeviceDetailEditFieldBinding mBinding;
  private MenuItem mSaveButton;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the fragment's options menu, and with it the Save item, would not be created.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    mBinding = FragmentDeviceDetailEditFieldBinding
        .inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with the removal in onPause, so text changed while resumed is checked but no
    // callbacks arrive once paused.
    mBinding.textField.addTextChangedListener(mTextWatcher);
  }

  @Override
  public void onPause() {
    mBinding.textField.removeTextChangedListener(mTextWatcher);
    super.onPause();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.device_edit_menu, menu);
    mSaveButton = menu.findItem(R.id.action_save_device);
    // Syncs the freshly created item with whatever text the field already holds.
    updateSaveButton();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save_device) {
      showLoadingIndicator();
      onSaveValue(mBinding.textField.getText().toString());
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  protected void updateTextField(String text) {
    mBinding.textField.setText(text);
  }

  protected void updateDeviceIcon(String deviceIcon) {
    mBinding.setDeviceIcon(deviceIcon);
  }

  protected void setSaveButtonEnable(boolean enable) {
    mSaveButton.setEnabled(enable);
  }

  protected abstract boolean isSaveButtonEnabled(String text);

  protected abstract void onSaveValue(String text);

  /**
   * Empty text disables Save without asking the subclass: "" gives false, while "abc" defers to
   * isSaveButtonEnabled("abc").
   */
  private void updateSaveButton() {
    boolean enable = (mBinding.textField.getText().toString().length() > 0);
    if (enable) {
      enable = isSaveButtonEnabled(mBinding.textField.getText().toString());
    }

    // Text can change before onCreateOptionsMenu has run, while the item is still null.
    if (mSaveButton != null) {
      mSaveButton.setEnabled(enable);
    }
  }
}
