package com.lanretro.rover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app's main looper while its requests go to the stand-ins, and reads what a screen shows. */
public final class Screens {

    private Screens() {
    }

    public static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what);
            runFor(100);
        }
    }

    /** Runs the app until the activity (or the application) starts an activity, and returns its intent. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = {null};
        waitFor("an activity started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Recreates the activity as a rotation does, and returns the new instance once it is created. */
    public static MainActivity recreate(MainActivity main) throws InterruptedException {
        MainActivity[] again = {null};
        main.getApplication().registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof MainActivity) again[0] = (MainActivity) activity;
            }
        });
        main.recreate();
        waitFor("recreated", () -> again[0] != null);
        return again[0];
    }

    /** Measures and lays a view out in a phone-wide, very tall window, so that a list binds all its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
