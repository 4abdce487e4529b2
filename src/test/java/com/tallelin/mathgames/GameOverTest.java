/*
 * Drives the game-over screen under Robolectric and checks what it shows, what it stores and where
 * its buttons lead. Each screen is built from an intent that carries a score and a mode.
 * Preferences persist across the screens built within one test, so each later build in the first
 * test compares against the best left by the earlier ones. Outgoing screens are read back from the
 * activity's queue of started intents.
 */
package com.tallelin.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    /**
     * Builds the screen as a finished game would start it and runs it through create, start and
     * resume, so its views are filled in. It returns the controller rather than the activity so a
     * test can drive later lifecycle steps such as pause.
     */
    private static ActivityController<GameOver> finished(int score, String mode) {
        Intent end = new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
                .putExtra("score", score).putExtra("mode", mode);
        return Robolectric.buildActivity(GameOver.class, end).setup();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheResultAndKeepsOnlyAHigherBestPerMode() {
        // With no easy best stored yet, 70 becomes the best, so the best-score text repeats the
        // score and both imageView4 and the share button appear.
        GameOver first = finished(70, "easy").get();
        assertEquals("70", Screens.text(first, R.id.textView1));
        assertEquals("easy", Screens.text(first, R.id.textView5));
        assertEquals("70", Screens.text(first, R.id.textView3));
        assertTrue(shown(first, R.id.imageView4));
        assertTrue(shown(first, R.id.ibShare));

        // A lower score and an equal one both leave the best at 70 and hide imageView4, so only a
        // strictly higher score replaces the best.
        for (int score : new int[] {50, 70}) {
            GameOver lower = finished(score, "easy").get();
            assertEquals("70", Screens.text(lower, R.id.textView3));
            assertFalse(shown(lower, R.id.imageView4));
        }
        // The easy best is kept under scoreEasySP in the default preferences.
        assertEquals(70, Screens.prefs().getInt("scoreEasySP", 0));

        // Each mode keeps its own best, so the earlier easy 70 does not stop a hard 30 from
        // counting as a new best.
        GameOver otherMode = finished(30, "hard").get();
        assertEquals("30", Screens.text(otherMode, R.id.textView3));
        assertTrue(shown(otherMode, R.id.imageView4));
        // The hard result leaves the medium key unwritten, so it still reads its default of 0.
        assertEquals(0, Screens.prefs().getInt("scoreMediumSP", 0));

        // A score of 0 shows neither the share button nor imageView4, even though no medium best
        // is stored yet.
        GameOver none = finished(0, "medium").get();
        assertFalse(shown(none, R.id.ibShare));
        assertFalse(shown(none, R.id.imageView4));
    }

    @Test
    public void soundPlaysWhenOnAndStopsWhenTheScreenGoes() {
        // Gives every media source a default description so the shadowed player accepts the sound
        // and can report it as playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<GameOver> controller = finished(10, "easy");
        assertTrue(controller.get().soundGameOver.isPlaying());
        // Only pausing is done here, so stopping the sound must happen by the pause step.
        controller.pause();
        assertFalse(controller.get().soundGameOver.isPlaying());

        // commit writes synchronously, so the next screen built already reads sound as off.
        Screens.prefs().edit().putBoolean("soundOn", false).commit();
        assertFalse(finished(10, "easy").get().soundGameOver.isPlaying());
    }

    @Test
    public void restartOpensANewStartScreenAndExitCloses() {
        GameOver gameOver = finished(10, "easy").get();
        // Restart must both queue the start screen and finish this one.
        Screens.click(gameOver, "Restart");
        assertEquals(StartUp.class.getName(), Screens.started(gameOver).getComponent().getClassName());
        assertTrue(gameOver.isFinishing());

        gameOver = finished(10, "easy").get();
        // Exit is checked only for finishing; no started intent is read.
        Screens.click(gameOver, "Exit");
        assertTrue(gameOver.isFinishing());
    }

    @Test
    public void shareSendsScoreAndModeThroughTheChooser() {
        GameOver gameOver = finished(40, "hard").get();
        Screens.click(gameOver, "Share");
        // The share text travels inside the chooser as its EXTRA_INTENT, so it is unwrapped before
        // EXTRA_TEXT is read.
        Intent chooser = Screens.started(gameOver);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text doubles as the failure message, so a failing run shows what was sent.
        assertTrue(text, text.contains("40") && text.contains("hard"));
    }

    @Test
    public void rateOpensTheStorePageOrSaysItCannot() {
        GameOver gameOver = finished(10, "easy").get();
        Screens.click(gameOver, "Rate");
        Intent store = Screens.started(gameOver);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the address is checked, the id of this app.
        assertTrue(store.getDataString().endsWith("id=com.exampledev.mathgames"));

        // From here Robolectric throws when no activity can handle a started intent, so the second
        // tap takes the error path and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(gameOver, "Rate");
        assertEquals("Couldn't launch Play Store", ShadowToast.getTextOfLatestToast());
    }
}
