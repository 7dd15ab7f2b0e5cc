/*
 * Builds the free-text editor from its arguments. createNewInstance packs the starting text, the
 * edit mode and an optional device type into a Bundle, and onCreateView reads them back to choose
 * the icon, the hint and the first text. Each later edit is trimmed and passed to
 * DeviceEditActivity.onDeviceChanged; the fragment stores no text of its own.
 */
package com.lanretro.rover.device.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.DeviceEditBoxBinding;
import com.lanretro.rover.device.DeviceEditActivity;
import com.lanretro.roverrouter.model.DeviceType;

/**
 * Free-text editor of one device field in DeviceEditActivity. Every change of the text is handed
 * to the activity, which decides whether it can be saved.
 */
public class DeviceEditFragment extends Fragment {
    /**
     * These keys are shared by createNewInstance and onCreateView. Renaming one side without the
     * other makes the value read back as null or 0.
     */
    private static final String KEY_DEFAULT_TEXT = "default_text";
    private static final String KEY_EDIT_MODE = "edit_mode";
    private static final String KEY_DEVICE_TYPE = "device_type";

    public static DeviceEditFragment createNewInstance(String defaultText, int deviceEditMode, DeviceType deviceType) {
        final Bundle args = new Bundle();
        args.putString(KEY_DEFAULT_TEXT, defaultText);
        args.putInt(KEY_EDIT_MODE, deviceEditMode);
        // The type may be null. In that case onCreateView leaves the icon as the layout has it.
        args.putSerializable(KEY_DEVICE_TYPE, deviceType);
        final DeviceEditFragment fragment = new DeviceEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final DeviceEditBoxBinding binding = DeviceEditBoxBinding.inflate(inflater, container, false);
        final Bundle args = getArguments();
        // The value comes back through getSerializable and is cast to DeviceType. It is null when
        // no type was given.
        final DeviceType type = (DeviceType) args.getSerializable(KEY_DEVICE_TYPE);
        if (type != null) {
            binding.deviceIcon.setText(type.getIconStringRes());
        }
        // The edit mode chooses the hint. A value other than the three listed modes leaves the
        // layout's own hint.
        switch (args.getInt(KEY_EDIT_MODE)) {
            case DeviceEditActivity.DEVICE_TYPE_EDIT_MODE:
                binding.editText.setHint(R.string.device_edit_hint_type);
                break;
            case DeviceEditActivity.DEVICE_MANUFACTURER_EDIT_MODE:
                binding.editText.setHint(R.string.device_edit_hint_manufacturer);
                break;
            case DeviceEditActivity.DEVICE_OS_EDIT_MODE:
                binding.editText.setHint(R.string.device_edit_hint_os);
                break;
            default:
                break;
        }
        // The default text is set only on first creation, so that on recreation the default does
        // not overwrite what the edit text restores.
        if (savedInstanceState == null) {
            binding.editText.setText(args.getString(KEY_DEFAULT_TEXT));
        }
        // The watcher is added after the default text is set, so that first setText is not
        // reported to the activity as a change.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the host is not a DeviceEditActivity, or the fragment is detached and
                // getActivity is null, the edit is dropped. Trimming turns "  Laptop " into
                // "Laptop" and whitespace-only text into "".
                if (getActivity() instanceof DeviceEditActivity) {
                    ((DeviceEditActivity) getActivity()).onDeviceChanged(s.toString().trim());
                }
            }
        });
        return binding.getRoot();
    }
}
