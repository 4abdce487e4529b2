/*
 * Reaches the info screen as a user does, through the start screen's Info button, and checks its
 * list of apps and the store links that rows and the Rate button open. Rows are built straight
 * from the adapter instead of from laid-out children, so any position can be read or tapped
 * whether or not it is on screen. The last test switches on activity resolution so that links fail
 * and the toast path runs.
 */
package com.tallelin.mathgames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * Address prefix shared by every expected store link; each test appends an app id.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Taps Info on a fresh start screen and opens the intent it queued as a new activity.
     */
    private static Activity fromStartScreen() throws Exception {
        Activity startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        Screens.click(startUp, "Info");
        return Screens.open(Screens.started(startUp));
    }

    /**
     * Asks the adapter for a new row with no view to recycle, so the row reflects the adapter's
     * data at that position.
     */
    private static View row(Activity info, int position) {
        ListView list = info.findViewById(R.id.listView1);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fires the list's item-click listener with that row; the position doubles as the row id.
     */
    private static void tap(Activity info, int position) {
        ListView list = info.findViewById(R.id.listView1);
        list.performItemClick(row(info, position), position, position);
    }

    @Test
    public void listsTheSeventeenAppsWithIconNameAndDescription() throws Exception {
        Activity info = fromStartScreen();
        assertEquals(17, ((ListView) info.findViewById(R.id.listView1)).getAdapter().getCount());
        // Position 16 is the last of the 17 rows.
        View last = row(info, 16);
        assertEquals("Ping Pong Lite", text(last, R.id.textView1));
        assertEquals("A simple classic Ping Pong/Bouncing Ball game", text(last, R.id.textView2));
        ImageView icon = last.findViewById(R.id.imageView1);
        // The icon is compared by the drawable resource it was created from.
        assertEquals(R.drawable.ping_pong_lite, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowOpensTheStorePageOfItsOwnApp() throws Exception {
        Activity info = fromStartScreen();
        tap(info, 0);
        assertEquals(STORE + "com.exampledev.retrosnake", Screens.started(info).getDataString());
        tap(info, 12);
        assertEquals(STORE + "callcupid.examplesystems.com", Screens.started(info).getDataString());
    }

    @Test
    public void rateOpensThisAppsPage() throws Exception {
        Activity info = fromStartScreen();
        Screens.click(info, "Rate");
        assertEquals(STORE + "com.exampledev.mathgames", Screens.started(info).getDataString());
    }

    @Test
    public void aToastSaysWhenNothingCanOpenALink() throws Exception {
        Activity info = fromStartScreen();
        // With resolution checked, nothing handles the view intent, so both the row tap and Rate
        // fall back to the same toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(info, 3);
        assertEquals("Couldn't launch Play Store", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts so the second check cannot pass on the first toast.
        ShadowToast.reset();
        Screens.click(info, "Rate");
        assertEquals("Couldn't launch Play Store", ShadowToast.getTextOfLatestToast());
    }
}
