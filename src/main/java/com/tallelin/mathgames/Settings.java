/*
 * Settings shows and saves the game options that MainActivity reads back from the same default
 * SharedPreferences: the sound flag, the difficulty mode and the operator. onCreate loads each
 * stored value, using "true", "easy" and "+" when none is saved, and reflects it in the UI by
 * checking a radio button, choosing the speaker image and putting a border on the current operator
 * button. All eight clickable views share one listener, and onClick tells them apart by identity.
 * Sound and mode changes are saved in place. Choosing an operator saves it and then launches a new
 * game.
 */
package com.tallelin.mathgames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Settings class allows the user to choose the difficulty of the game and the operation to be done
 */
public class Settings extends Activity implements View.OnClickListener {

    private AdView mAdView;

    RadioButton rbEasy;
    RadioButton rbMedium;
    RadioButton rbHard;
    ImageButton ib_addition;
    ImageButton ib_subtraction;
    ImageButton ib_multiplication;
    ImageButton ib_division;
    ImageButton ib_mixed;
    ImageButton ib_sound;
    /**
     * Holds the keys "soundOn", "mode" and "selectedOperator", which MainActivity reads under the
     * same names, so the strings must match in both classes.
     */
    SharedPreferences app_preferences;
    String mode;
    String selectedOperator;
    boolean soundOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Inflate the xml layout contained in settings.xml
        setContentView(R.layout.settings);

        rbEasy = findViewById(R.id.radioButtonEasy);
        rbMedium = findViewById(R.id.radioButtonMedium);
        rbHard = findViewById(R.id.radioButtonHard);
        ib_addition = findViewById(R.id.ib_addition);
        ib_subtraction = findViewById(R.id.ib_subtraction);
        ib_multiplication = findViewById(R.id.ib_multiplication);
        ib_division = findViewById(R.id.ib_division);
        ib_mixed = findViewById(R.id.ib_mixed);

        //AdMob Banner
        mAdView = findViewById(R.id.adViewSettings);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        soundOn = app_preferences.getBoolean("soundOn", true);

        mode = app_preferences.getString("mode", "easy");

        // Any stored mode other than "easy" or "medium" checks Hard, the same fallback
        // MainActivity uses when it gives a 90-second timer.
        if (mode.equals("easy")) {
            rbEasy.setChecked(true);
        } else if (mode.equals("medium")) {
            rbMedium.setChecked(true);
        } else {
            rbHard.setChecked(true);
        }

        ib_sound = findViewById(R.id.ib_sound);

        if (soundOn) {
            ib_sound.setImageResource(R.drawable.sound_on);
        } else {
            ib_sound.setImageResource(R.drawable.sound_off);
        }

        ib_sound.setOnClickListener(this);

        // "mixed" is stored as its own value; MainActivity later swaps it for a random operator on
        // each question.
        selectedOperator = app_preferences.getString("selectedOperator", "+");

        // An unrecognised stored value matches no branch, so no operator button gets a border.
        if (selectedOperator.equals("+")) {
            ib_addition.setImageResource(R.drawable.imagebutton_border);
        } else if (selectedOperator.equals("-")) {
            ib_subtraction.setImageResource(R.drawable.imagebutton_border);
        } else if (selectedOperator.equals("x")) {
            ib_multiplication.setImageResource(R.drawable.imagebutton_border);
        } else if (selectedOperator.equals("÷")) {
            ib_division.setImageResource(R.drawable.imagebutton_border);
        } else if (selectedOperator.equals("mixed")) {
            ib_mixed.setImageResource(R.drawable.imagebutton_border);
        }

        // Passing this to every button sends all clicks to onClick, which compares the view
        // against each field.
        ib_addition.setOnClickListener(this);
        ib_subtraction.setOnClickListener(this);
        ib_multiplication.setOnClickListener(this);
        ib_division.setOnClickListener(this);
        ib_mixed.setOnClickListener(this);

        rbEasy.setOnClickListener(this);
        rbMedium.setOnClickListener(this);
        rbHard.setOnClickListener(this);

    }

    /**
     * For different buttons-
     * Speaker:
     * Set the soundon to true or false depending upon the previous sound status
     * Operation:
     * Based on the operation selected changes the border of the imagebutton,
     * saves the operator and restarts the game
     * Mode Settings:
     * Saves the mode of the checked radio button
     * @param view
     */
    @Override
    public void onClick(View view) {
        // A new editor is made on every click, and each branch commits only the key it changes.
        SharedPreferences.Editor preferencesEditor = app_preferences.edit();
        if (view.equals(ib_sound)) {
            // The toggle flips the in-memory field, so this relies on onCreate having loaded
            // soundOn from preferences first.
            if (soundOn) {
                soundOn = false;
                ib_sound.setImageResource(R.drawable.sound_off);
            } else {
                soundOn = true;
                ib_sound.setImageResource(R.drawable.sound_on);
            }
            preferencesEditor.putBoolean("soundOn", soundOn);
            preferencesEditor.commit();
        } else if ((view.equals(rbEasy)) || (view.equals(rbMedium)) || (view.equals(rbHard))) {

            // These checks run after the click has updated the checked state. They are independent
            // ifs, so if several buttons were checked, the later ones would overwrite mode; for
            // example, Hard wins over Easy.
            if (rbEasy.isChecked()) {
                mode = "easy";
            }

            if (rbMedium.isChecked()) {
                mode = "medium";
            }

            if (rbHard.isChecked()) {
                mode = "hard";
            }

            preferencesEditor.putString("mode", mode);
            preferencesEditor.commit();

        } else {
            // All five borders are cleared first so that only the clicked operator keeps one
            // afterwards.
            ib_addition.setImageResource(android.R.color.transparent);
            ib_subtraction.setImageResource(android.R.color.transparent);
            ib_multiplication.setImageResource(android.R.color.transparent);
            ib_division.setImageResource(android.R.color.transparent);
            ib_mixed.setImageResource(android.R.color.transparent);

            if (view.equals(ib_addition)) {
                ib_addition.setImageResource(R.drawable.imagebutton_border);
                selectedOperator = "+";
            }
            if (view.equals(ib_subtraction)) {
                ib_subtraction.setImageResource(R.drawable.imagebutton_border);
                selectedOperator = "-";
            }
            if (view.equals(ib_multiplication)) {
                ib_multiplication.setImageResource(R.drawable.imagebutton_border);
                selectedOperator = "x";
            }
            if (view.equals(ib_division)) {
                ib_division.setImageResource(R.drawable.imagebutton_border);
                selectedOperator = "÷";
            }
            if (view.equals(ib_mixed)) {
                ib_mixed.setImageResource(R.drawable.imagebutton_border);
                selectedOperator = "mixed";
            }

            // commit writes synchronously, so the new operator is stored before the MainActivity
            // started below reads it.
            preferencesEditor.putString("selectedOperator", selectedOperator);
            preferencesEditor.commit();

            // Choosing an operator starts a fresh game at once. finish takes Settings off the back
            // stack, while sound and mode changes leave the user on this screen.
            Intent intentMain = new Intent(Settings.this, MainActivity.class);
            startActivity(intentMain);
            finish();
        }
    }
}
