package com.guoyiyi.liveslice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.Screen;

/** The README's start: runs MainActivity under Robolectric and prints the texts of its home page. */
public final class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Home.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Home {
        @org.junit.Test
        public void print() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Screen.of(activity).texts().forEach(System.out::println);
        }
    }
}
