package com.lanretro.rover.view;

import android.app.Application;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * IpInputLayout's validation of the four address fields: leading zeros are dropped, a value above
 * 255 never enters a field, and the value is only given out when all four fields hold a number
 * from 0 to 255.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpInputLayoutTest {

    private IpInputLayout layout;

    @Before
    public void setUp() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        layout = new IpInputLayout(controller.get());
    }

    @Test
    public void leadingZerosAreDroppedAndTheValueIsJoined() {
        layout.setValue("192.168.001.010");

        assertTrue(layout.allFieldsFilled());
        assertTrue(layout.hasValidInputValues());
        assertEquals("192.168.1.10", layout.getValue());
    }

    @Test
    public void outOfRangeOrMissingFieldsGiveNoValue() {
        layout.setValue("10.300.0");

        assertFalse(layout.allFieldsFilled());
        assertFalse(layout.hasValidInputValues());
        assertNull(layout.getValue());
        assertNull(new IpInputLayout(layout.getContext()).getValue());
    }
}
