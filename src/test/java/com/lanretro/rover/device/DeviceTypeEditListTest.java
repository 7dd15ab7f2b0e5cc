/*
 * Checks the mapping from cloud type strings to DeviceType, and the type choice list adapter, with
 * no screen navigation. The adapter is built in TYPE mode with a handler that records the last
 * selection flag. The test seeds the adapter with every type and the phone as the original, checks
 * the row count and initial selection, and then feeds one selection to see the change tracked.
 */
package com.lanretro.rover.device;

import android.app.Application;
import android.content.Context;

import com.lanretro.rover.R;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoListAdapter;
import com.lanretro.roverrouter.model.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Device types and the cloud's type strings: the cloud string maps back to its type whatever its
 * case, an unknown one is "Other"; the type choice list offers every type but "Identifying", keeps
 * the cloud string as the value to save, and a choice counts as a change only when it differs from
 * the device's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTypeEditListTest {

    @Test
    public void cloudStringsMapToTypesAndTheTypeListSavesThem() {
        // Lookup ignores case: lower case and upper case both find their types, while an unknown
        // string and null both give UNKNOWN.
        assertEquals(DeviceType.GAME_CONSOLE, DeviceType.fromCloudTypeString("gameconsole"));
        assertEquals(DeviceType.SMART_HOME, DeviceType.fromCloudTypeString("SMARTHOME"));
        assertEquals(DeviceType.UNKNOWN, DeviceType.fromCloudTypeString("Toaster"));
        assertEquals(DeviceType.UNKNOWN, DeviceType.fromCloudTypeString(null));
        // Each type's own cloud string must map back to that type.
        for (DeviceType type : DeviceType.values()) {
            assertEquals(type, DeviceType.fromCloudTypeString(type.getCloudString()));
        }

        Context context = RuntimeEnvironment.getApplication();
        // A one-element array so the anonymous handler can write the flag; it starts true, so the
        // false seen after onSelected proves the handler ran.
        final boolean[] sameAsOriginal = {true};
        DeviceDetailEditInfoListAdapter adapter = new DeviceDetailEditInfoListAdapter(context, DeviceDetailsType.TYPE,
                new DeviceDetailEditInfoListAdapter.Handler() {
                    @Override
                    public void onOpenOthers(String currentValue) {
                        // The type list must never open the free-text editor.
                        throw new AssertionError("the type list has no free-text row");
                    }

                    @Override
                    public void onOptionSelected(boolean selectOriginalValue) {
                        sameAsOriginal[0] = selectOriginalValue;
                    }
                });
        // PHONE is the original value the adapter compares selections with.
        adapter.setTypeList(context, new ArrayList<>(Arrays.asList(DeviceType.values())), DeviceType.PHONE);

        // One type fewer than the enum has: the full list passed in yields values().length - 1
        // rows.
        assertEquals(DeviceType.values().length - 1, adapter.getItemCount());
        // The original type is preselected, with its cloud string as the value to save, so nothing
        // counts as changed yet.
        assertEquals("Phone", adapter.getSelectedItem().getDbValue());
        assertFalse(adapter.optionDifferentFromOriginal());

        // The option carries the label from resources, null in its second slot, and the TV cloud
        // string as its save value.
        adapter.onSelected(new com.lanretro.rover.device.devicedetails.edit.OptionItem(
                context.getString(R.string.device_type_name_tv), null, DeviceType.TV.getCloudString()));
        assertFalse(sameAsOriginal[0]);
        assertTrue(adapter.optionDifferentFromOriginal());
        // The selected item now holds the TV cloud string as its value to save.
        assertEquals("TV", adapter.getSelectedItem().getDbValue());
    }
}
