/*
 * Plays the game screen under Robolectric by reading the question text, working out its answer
 * independently and tapping a right or a wrong button. It then checks feedback, points, sound,
 * operand ranges and the countdown. The game is read through its views and the fields
 * locationOfCorrectAnswer, soundCorrect and soundWrong, and one test advances questions by calling
 * generateQuestion directly. Mode, operator and sound come from default preferences written before
 * each screen is built, and time is moved with Screens.wait.
 */
package com.tallelin.mathgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Answer buttons in slot order, so a slot number indexes this array.
     */
    private static final int[] BUTTONS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3};

    /** Works out the question shown and returns the slot of the one button that holds its answer. */
    private static int rightSlot(Activity game) {
        // The question is three space-separated tokens: operand, operator, operand. For example "7
        // x 3" gives a = 7, b = 3 and an answer of 21.
        String[] question = Screens.text(game, R.id.sumTextView).split(" ");
        int a = Integer.parseInt(question[0]);
        int b = Integer.parseInt(question[2]);
        // Any token other than +, - or x is taken as division, done in Java's integer division.
        int answer = question[1].equals("+") ? a + b : question[1].equals("-") ? a - b
                : question[1].equals("x") ? a * b : a / b;
        // -1 means no match yet; the assertion inside the loop fails if a second button also shows
        // the answer.
        int slot = -1;
        for (int i = 0; i < 4; i++) {
            if (Screens.text(game, BUTTONS[i]).equals(String.valueOf(answer))) {
                assertEquals("one right answer in " + question[0] + question[1] + question[2], -1, slot);
                slot = i;
            }
        }
        // Returns -1 when no button shows the answer, and a caller that indexes BUTTONS with it
        // then throws.
        return slot;
    }

    @Test
    public void playShowsAQuestionAndScoresTaps() throws Exception {
        Activity startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        Screens.click(startUp, "Play");
        MainActivity game = (MainActivity) Screens.open(Screens.started(startUp));
        // With no stored mode the countdown shows 30s and the question is an addition, two numbers
        // joined by " + ".
        assertEquals("30s", Screens.text(game, R.id.timerTextView));
        assertTrue(Screens.text(game, R.id.sumTextView).matches("\\d+ \\+ \\d+"));

        game.findViewById(BUTTONS[rightSlot(game)]).performClick();
        assertEquals("Correct!", Screens.text(game, R.id.resultTextView));
        assertNotNull(game.findViewById(R.id.resultTextView).getAnimation());
        // rightSlot is worked out again because the tap may have changed the question. Since only
        // one button holds the answer, the next slot round, taken mod 4, is always a wrong one.
        game.findViewById(BUTTONS[(rightSlot(game) + 1) % 4]).performClick();
        assertEquals("Wrong!", Screens.text(game, R.id.resultTextView));
        // Points read right answers over answers given: one of two.
        assertEquals("1/2", Screens.text(game, R.id.pointsTextView));
    }

    @Test
    public void everyOperatorAndModePutsItsAnswerOnOneButton() {
        // Each row holds a mode and the inclusive range its + and - operands must fall in; hard,
        // for example, allows 10 to 50.
        String[][] ranges = {{"easy", "0", "20"}, {"medium", "5", "30"}, {"hard", "10", "50"}};
        for (String[] range : ranges) {
            for (String operator : new String[] {"+", "-", "x", "÷", "mixed"}) {
                // Mode and operator are stored before the game is built so that its first question
                // already uses them.
                Screens.prefs().edit().putString("mode", range[0]).putString("selectedOperator", operator).commit();
                MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
                // Twenty questions for each of the 15 mode and operator pairs give the generator
                // several draws per pair.
                for (int question = 0; question < 20; question++) {
                    String[] shown = Screens.text(game, R.id.sumTextView).split(" ");
                    assertTrue(operator.equals("mixed") ? "+-x÷".contains(shown[1]) : shown[1].equals(operator));
                    // Only + and - operands are range-checked; x and ÷ operands are not.
                    if (shown[1].equals("+") || shown[1].equals("-")) {
                        for (String operand : new String[] {shown[0], shown[2]}) {
                            int value = Integer.parseInt(operand);
                            assertTrue(range[0] + " " + value, value >= Integer.parseInt(range[1])
                                    && value <= Integer.parseInt(range[2]));
                        }
                    }
                    // The game's own record of the right slot must agree with the button found by
                    // working the sum out.
                    assertEquals(game.locationOfCorrectAnswer, rightSlot(game));
                    game.generateQuestion();
                }
            }
        }
    }

    @Test
    public void soundPlaysOnlyWhenItIsOn() {
        // Lets the shadowed players accept their sounds so that isPlaying can become true.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        for (boolean soundOn : new boolean[] {true, false}) {
            Screens.prefs().edit().putBoolean("soundOn", soundOn).commit();
            MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
            // One right tap and one wrong tap must start both sounds when sound is on, and neither
            // when it is off.
            game.findViewById(BUTTONS[rightSlot(game)]).performClick();
            game.findViewById(BUTTONS[(rightSlot(game) + 1) % 4]).performClick();
            assertEquals(soundOn, game.soundCorrect.isPlaying());
            assertEquals(soundOn, game.soundWrong.isPlaying());
        }
    }

    @Test
    public void eachModeHasItsTime() {
        // Each mode paired with the countdown it starts from.
        String[][] times = {{"easy", "30s"}, {"medium", "60s"}, {"hard", "90s"}};
        for (String[] time : times) {
            Screens.prefs().edit().putString("mode", time[0]).commit();
            Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(time[1], Screens.text(game, R.id.timerTextView));
        }
    }

    @Test
    public void timerGoesOnAfterAPauseAndEndsTheGame() throws Exception {
        // Medium starts at 60 seconds, so 10 seconds gives 50s, and 50 more are needed to reach
        // zero.
        Screens.prefs().edit().putString("mode", "medium").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = controller.get();
        game.findViewById(BUTTONS[rightSlot(game)]).performClick();
        game.findViewById(BUTTONS[rightSlot(game)]).performClick();
        // Moves the main looper's clock 10 seconds on and runs the tasks that fall due, which
        // ticks the countdown.
        Screens.wait(10);
        assertEquals("50s", Screens.text(game, R.id.timerTextView));

        // 100 seconds pass while paused, yet after resume the timer still reads 50s and the game
        // has not finished. The countdown must therefore stop on pause and carry on from where it
        // was.
        controller.pause();
        Screens.wait(100);
        controller.resume();
        assertEquals("50s", Screens.text(game, R.id.timerTextView));
        assertFalse(game.isFinishing());

        // One second more than the 50 left, so the final tick has run before the checks.
        Screens.wait(51);
        assertEquals("0s", Screens.text(game, R.id.timerTextView));
        // At zero the answer buttons stop taking taps, the game-over screen is queued and this
        // screen finishes.
        assertFalse(game.findViewById(R.id.button0).isClickable());
        assertTrue(game.isFinishing());
        Intent end = Screens.started(game);
        assertEquals(GameOver.class.getName(), end.getComponent().getClassName());
        // Two right answers give a score of 20 here.
        assertEquals(20, end.getIntExtra("score", -1));
        assertEquals("medium", end.getStringExtra("mode"));
    }
}
