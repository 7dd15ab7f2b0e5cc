/*
 * Builds Led caches through CacheBuilder and moves Robolectric's shadow clock to step past the RAM
 * expiry. Every read uses a newly built cache, so the assertions show that both layers are shared
 * between instances. The set-up invalidates before each test so that entries from another test
 * cannot answer.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;

import com.lanretro.rover.cloud.model.Led;
import com.lanretro.rovercache.CacheBuilder;
import com.lanretro.rovercache.RoverCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The rules of the two-layer cache in front of the cloud client: a RAM hit, the RAM layer's one
 * hour expiry with the DB layer (24 h) answering after it, and the reset that clears both layers.
 */
@RunWith(RobolectricTestRunner.class)
public class RoverCacheRulesTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // Clears whatever an earlier test or run left under the same key.
        new CacheBuilder<>(mContext, Led.class).build().invalidate();
    }

    private static Led led(int brightness) {
        Led led = new Led();
        led.setBrightness(brightness);
        return led;
    }

    @Test
    public void ramHitThenDbAnswersAfterRamExpiry() {
        RoverCache<Led> cache = new CacheBuilder<>(mContext, Led.class).build();
        Led stored = led(42);
        cache.put("settings.led", stored);

        // A new cache instance returns the very same object, so the RAM layer is shared and holds
        // the stored object itself.
        assertSame(stored, new CacheBuilder<>(mContext, Led.class).build().get("settings.led"));

        // 61 minutes is just past the one-hour RAM expiry and well inside the DB layer's 24 hours.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));

        // noDB() reads RAM only and now misses; a normal build then finds the entry in the DB
        // layer, as a value equal to the stored one.
        assertNull(new CacheBuilder<>(mContext, Led.class).noDB().build().get("settings.led"));
        Led fromDb = new CacheBuilder<>(mContext, Led.class).build().get("settings.led");
        assertNotNull(fromDb);
        assertEquals(Integer.valueOf(42), fromDb.getBrightness());
    }

    @Test
    public void truncateCacheClearsBothLayers() {
        new CacheBuilder<>(mContext, Led.class).build().put("settings.led", led(7));

        // The client is built with null as its second argument, and only its cache reset is used;
        // both lookups after it must miss.
        new RoverApiClientImp(mContext, null).truncateCache();

        assertNull(new CacheBuilder<>(mContext, Led.class).noDB().build().get("settings.led"));
        assertNull(new CacheBuilder<>(mContext, Led.class).build().get("settings.led"));
    }
}
