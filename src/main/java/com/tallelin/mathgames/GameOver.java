/*
 * Shows the end-of-game screen. It reads the score and mode from the launching intent, compares
 * the score with the stored best for that mode in default shared preferences, saves and flags a
 * new best, and builds the text that share sends. It also loads a banner ad and plays a game-over
 * sound when the soundOn preference allows, and onPause and onDestroy stop that player. The
 * restart, exit, share and rate methods take a single View, the signature Android uses for
 * android:onClick handlers.
 */
package com.tallelin.mathgames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GameOver extends Activity {
    boolean soundOn;
    /**
     * Best score for each mode, loaded from preferences under keys of the same names and
     * defaulting to 0 when nothing is stored yet.
     */
    int scoreEasySP, scoreMediumSP, scoreHardSP;
    MediaPlayer soundGameOver;
    ImageButton ibShare;
    ImageView ivNewHighScore;
    /**
     * Built in onCreate from the score and mode, and sent as the message body by share.
     */
    String share_text = "";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_over);

        ivNewHighScore = findViewById(R.id.imageView4);
        ibShare = findViewById(R.id.ibShare);
        ivNewHighScore.setBackgroundResource(R.drawable.new_high_score);

        // Both extras must be present in the launching intent; mode decides which stored best the
        // score is compared with below.
        int score = getIntent().getExtras().getInt("score");
        String mode = getIntent().getExtras().getString("mode");

        share_text = "My score is " + score + " in \"Math Games\" for " + mode + " mode. Beat my score in this game. Get it from:\nhttps://play.google.com/store/apps/details?id=com.exampledev.mathgames";

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        soundOn = prefs.getBoolean("soundOn", true);
        scoreEasySP = prefs.getInt("scoreEasySP", 0);
        scoreMediumSP = prefs.getInt("scoreMediumSP", 0);
        scoreHardSP = prefs.getInt("scoreHardSP", 0);

        TextView tvScore = findViewById(R.id.textView1);
        TextView tvMode = findViewById(R.id.textView5);
        TextView tvHighScore = findViewById(R.id.textView3);

        tvScore.setText(score + "");
        tvMode.setText(mode);

        SharedPreferences.Editor editor = prefs.edit();
        // Only a strictly higher score replaces the best, so matching it does not show the
        // new-high-score image, and any mode other than "easy" or "medium" is treated as hard.
        // Example: with a stored medium best of 12, a score of 15 writes 15 under scoreMediumSP
        // and shows 15, while a score of 12 leaves 12 in place.
        if(mode.equals("easy")) {
        	if(score > scoreEasySP) {
        	scoreEasySP = score;
            ivNewHighScore.setVisibility(View.VISIBLE);
            editor.putInt("scoreEasySP", scoreEasySP);
        	}
        	tvHighScore.setText(scoreEasySP + "");
        }
        else if(mode.equals("medium")) {
        	if(score > scoreMediumSP) {
        	scoreMediumSP = score;
            ivNewHighScore.setVisibility(View.VISIBLE);
        	editor.putInt("scoreMediumSP", scoreMediumSP);
        	}
            tvHighScore.setText(scoreMediumSP + "");
        }
        else {
        	if(score > scoreHardSP) {
        	scoreHardSP = score;
            ivNewHighScore.setVisibility(View.VISIBLE);
        	editor.putInt("scoreHardSP", scoreHardSP);
        	}
        	tvHighScore.setText(scoreHardSP + "");
        }

        // A score of 0 leaves the share button in whatever state the layout gives it.
        if(score != 0) ibShare.setVisibility(View.VISIBLE);

        // commit writes synchronously; when no new best was found, the editor holds no changes.
        editor.commit();

		mAdView = findViewById(R.id.adViewGameover);
		AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		// MediaPlayer.create returns null if the player cannot be set up, so the null check keeps
		// a missing sound from crashing the screen.
		soundGameOver = MediaPlayer.create(this, R.raw.gameover);
	    if (soundOn && soundGameOver != null && !soundGameOver.isPlaying() && !soundGameOver.isLooping())
			soundGameOver.start();
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Stops playback when the screen goes away and releases the player.
    	if(soundGameOver != null) {
    		soundGameOver.stop();
    		soundGameOver.release();
    	}
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	if(soundGameOver != null)
    		soundGameOver.stop();
    }
    
    public void restart(View v) {
    	// Finishing after starting StartUp removes this screen from the back stack, so Back does
    	// not return to it.
    	Intent restart = new Intent(this, StartUp.class);
    	startActivity(restart);
    	finish();
    }
    
    public void exit(View v) {
    	finish();
    }

    public void share(View v) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, share_text);
		// The chooser makes the user pick a target app each time rather than sending straight to a
		// default handler.
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    public void rate(View v) {
    	Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.mathgames"));
        
        // If no installed activity can handle the view intent, startActivity throws
        // ActivityNotFoundException, and the toast is shown instead of the activity crashing.
        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Couldn't launch Play Store", Toast.LENGTH_LONG).show();
        }
    }
}
