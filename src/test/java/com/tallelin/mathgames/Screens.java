/*
 * All the helpers act on Robolectric's application and main looper, so they work only inside a
 * Robolectric test. Tests write settings through prefs() before building a screen, tap with click,
 * and then either read started() or pass its intent to open() to follow the user into the next
 * screen.
 */
package com.tallelin.mathgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** Test helper: stored settings, views found by their words, and the screens that one opens. */
final class Screens {

    /**
     * Tests write settings here before building a screen so that the screen reads them when it is
     * created.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has the id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Matches visible text or content description as a case-insensitive substring and taps the
     * first match, so an image-only button with a description can be found. Throws
     * IndexOutOfBoundsException when nothing matches.
     */
    static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    static Intent started(Activity activity) {
        // Takes the intent off the queue, so a second call returns the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as Android does. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Runs the new screen to resumed with this intent as its own, so the intent's extras reach
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void wait(int seconds) {
        // Runs each main-looper task that falls due within the span, such as posted timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
