/*
 * Opens the settings screen from the start screen and checks that its mode radio buttons, sound
 * toggle and operator picker write their choices to the default preferences. It also checks that a
 * rebuilt screen shows those choices again. Two tests then build a game screen to see a stored
 * choice take effect, the mode through the timer and the operator through the question.
 */
package com.tallelin.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * All five operator buttons, walked to check that only the chosen one carries the border.
     */
    private static final int[] OPERATORS = {R.id.ib_addition, R.id.ib_subtraction, R.id.ib_multiplication,
            R.id.ib_division, R.id.ib_mixed};

    /**
     * Returns the drawable resource the button shows, or 0 when it shows none, which is how an
     * unchosen operator reads.
     */
    private static int picture(Activity settings, int id) {
        ImageButton button = settings.findViewById(id);
        return button.getDrawable() == null ? 0 : shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Follows the user's route: Settings on a fresh start screen, then the queued intent opened.
     */
    private static Activity fromStartScreen() throws Exception {
        Activity startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        Screens.click(startUp, "Settings");
        return Screens.open(Screens.started(startUp));
    }

    @Test
    public void checkingAModeStoresItForTheNextGame() throws Exception {
        Activity settings = fromStartScreen();
        // With nothing stored, Easy starts checked.
        assertTrue(((RadioButton) settings.findViewById(R.id.radioButtonEasy)).isChecked());
        settings.findViewById(R.id.radioButtonHard).performClick();
        // The click alone stores the mode; no separate save step is needed.
        assertEquals("hard", Screens.prefs().getString("mode", null));
        Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A game built now shows hard's 90 seconds.
        assertEquals("90s", Screens.text(game, R.id.timerTextView));

        // Writing medium directly and rebuilding the screen shows that the screen reads the stored
        // mode when it is created, not only from its own clicks.
        Screens.prefs().edit().putString("mode", "medium").commit();
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.id.radioButtonMedium)).isChecked());
    }

    @Test
    public void speakerFlipsSoundBothWays() throws Exception {
        Activity settings = fromStartScreen();
        // Sound starts on when nothing is stored.
        assertEquals(R.drawable.sound_on, picture(settings, R.id.ib_sound));
        settings.findViewById(R.id.ib_sound).performClick();
        assertEquals(R.drawable.sound_off, picture(settings, R.id.ib_sound));
        // The default of true means that reading false can only come from a stored value.
        assertEquals(false, Screens.prefs().getBoolean("soundOn", true));

        // A fresh screen must restore the off picture, and a second tap turns sound back on; here
        // the default of false makes reading true meaningful.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(R.drawable.sound_off, picture(settings, R.id.ib_sound));
        settings.findViewById(R.id.ib_sound).performClick();
        assertEquals(R.drawable.sound_on, picture(settings, R.id.ib_sound));
        assertEquals(true, Screens.prefs().getBoolean("soundOn", false));
    }

    @Test
    public void tappingAnOperatorBordersItAndStartsAGameWithIt() throws Exception {
        // Stored before the screen opens, so the initial border must come from preferences.
        Screens.prefs().edit().putString("selectedOperator", "x").commit();
        Activity settings = fromStartScreen();
        assertEquals(R.drawable.imagebutton_border, picture(settings, R.id.ib_multiplication));
        assertEquals(0, picture(settings, R.id.ib_addition));

        // One tap on a new operator moves the border, stores ÷, finishes settings and queues a
        // game.
        settings.findViewById(R.id.ib_division).performClick();
        for (int id : OPERATORS) {
            assertEquals(id == R.id.ib_division, picture(settings, id) == R.drawable.imagebutton_border);
        }
        assertEquals("÷", Screens.prefs().getString("selectedOperator", null));
        assertTrue(settings.isFinishing());
        Activity game = Screens.open(Screens.started(settings));
        // The game's first question uses the stored division operator.
        assertTrue(Screens.text(game, R.id.sumTextView).contains(" ÷ "));
    }
}
