/*
 * Shows an info screen that lists other apps and opens their store pages. Three parallel arrays of
 * titles, descriptions and drawable images feed an AppAdapter. Tapping a row makes onItemClick
 * read that row's title text and map it to a store address through a string switch, so the list
 * titles and the switch labels must stay in step. The screen also loads a banner ad and sets up a
 * rate button that opens this app's own store page.
 */
package com.tallelin.mathgames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Info extends Activity implements AdapterView.OnItemClickListener {

	ListView appList;
	ImageButton ibRate;
    private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.info);
		
		// The three arrays are matched by index: entry i of each describes the same row. Adding,
		// removing or reordering an app means editing all three arrays at the same position, and
		// the switch in onItemClick as well.
		final String appNameList[] = {"Retro Snake", "Super Santa Run", "Daring Bird", "Spin The Bottle", "Balloon Shooter", "Computer Terms Dictionary", "Space Shooter", "Bird Hunt", "Weather Update", "Currency Converter", "Vocabulary Booster", "Compass", "Call Cupid", "GRE Wordlists", "8 Puzzle", "Roll The Dice", "Ping Pong Lite"};
		String appDescriptionList[] = {"Play Retro Snake and become nostalgic", "Most addictive infinite runner game!", "Best fun and addictive game ever!", "Simple yet realistic Spin the Bottle app for Android!", "Most fun, challenging and exciting game ever!", "Be confident quickly in Computer Terms", "A simple exciting space shooting game.", "The simplest challenging game you've ever played and you'll love it!", "A fast, simple, reliable and intuitive weather app.", "A fast, reliable and accurate Currency Converter.", "The ultimate guide to boost vocabulary.", "A Compass application for all Android devices.", "Call Cupid will tell you the future of your love life.", "Your ultimate guide to improve vocabulary.", "A classic 8-Puzzle game for all Android devices.", "A virtual dice roll game.", "A simple classic Ping Pong/Bouncing Ball game"};
		
		int appImageList[] = {R.drawable.retro_snake, R.drawable.super_santa_run, R.drawable.daring_bird, R.drawable.spin_the_bottle, R.drawable.balloon_shooter, R.drawable.ctd, R.drawable.space_shooter, R.drawable.bird_hunt, R.drawable.weather_update, R.drawable.currency_converter, R.drawable.vocabulary_booster, R.drawable.compass, R.drawable.call_cupid, R.drawable.gre_wordlists, R.drawable.eight_puzzle, R.drawable.roll_the_dice, R.drawable.ping_pong_lite};
	
		mAdView = findViewById(R.id.adViewInfo);
		AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		ibRate = findViewById(R.id.ibRate);
		// Set in code rather than through a layout onClick handler. It builds the same view intent
		// and the same toast fallback as GameOver.rate.
		ibRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent rateIntent = new Intent(Intent.ACTION_VIEW);
		        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.mathgames"));
		        
		        try {
		            startActivity(rateIntent);
		        } catch (ActivityNotFoundException anfe) {
		            // Inside the anonymous listener, this refers to the listener, so Info.this
		            // supplies the Context that the toast needs.
		            Toast.makeText(Info.this, "Couldn't launch Play Store", Toast.LENGTH_LONG).show();
		        }
			}
		});
		
		appList = findViewById(R.id.listView1);
		AppAdapter appAdapter = new AppAdapter(this, appNameList, appImageList, appDescriptionList);
		appList.setAdapter(appAdapter);
		// The activity itself handles taps, because it implements AdapterView.OnItemClickListener.
		appList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Takes the title from the tapped row's textView1, the view AppViewHolder fills with the
		// name, rather than looking it up by position.
		String appName = ((TextView) view.findViewById(R.id.textView1)).getText().toString();
		String url = "";
		
		// Matching uses exact, case-sensitive string comparison. A title with no matching case
		// leaves url as the empty string it started with, so renaming an entry in appNameList also
		// needs its case label changed.
		switch(appName) {
		case "Retro Snake": url = "https://play.google.com/store/apps/details?id=com.exampledev.retrosnake";
			break;
		case "Super Santa Run": url = "https://play.google.com/store/apps/details?id=com.exampledev.supersantarun";
			break;
		case "Daring Bird": url = "https://play.google.com/store/apps/details?id=com.exampledev.daringbird";
			break;
		case "Spin The Bottle": url = "https://play.google.com/store/apps/details?id=com.exampledev.spinthebottle";
			break;
		case "Balloon Shooter": url = "https://play.google.com/store/apps/details?id=com.exampledev.balloonshooter";
			break;
		case "Computer Terms Dictionary": url = "https://play.google.com/store/apps/details?id=com.exampledev.computertermsdictionary";
			break;
		case "Space Shooter": url = "https://play.google.com/store/apps/details?id=com.exampledev.spaceshooter";
			break;
		case "Bird Hunt": url = "https://play.google.com/store/apps/details?id=com.exampledev.birdhunt";
			break;
		case "Weather Update": url = "https://play.google.com/store/apps/details?id=com.exampledev.weatherupdate";
			break;
		case "Currency Converter": url = "https://play.google.com/store/apps/details?id=com.exampledev.currencyconverter";
			break;
		case "Vocabulary Booster": url = "https://play.google.com/store/apps/details?id=com.examplesystems.vocabularybooster";
			break;
		case "Compass": url = "https://play.google.com/store/apps/details?id=com.examplesystems.compass";
			break;
		case "Call Cupid": url = "https://play.google.com/store/apps/details?id=callcupid.examplesystems.com";
			break;
		case "GRE Wordlists": url = "https://play.google.com/store/apps/details?id=com.examplesystems.grewordlists";
			break;
		case "8 Puzzle": url = "https://play.google.com/store/apps/details?id=com.exampledev.eightpuzzle";
			break;
		case "Roll The Dice": url = "https://play.google.com/store/apps/details?id=com.exampledev.rollthedice";
			break;
		case "Ping Pong Lite": url = "https://play.google.com/store/apps/details?id=com.exampledev.pingponglite";
			break;
		}
				
		// Opens the chosen address with the same view intent and toast fallback used for the rate
		// button.
		Intent appIntent = new Intent(Intent.ACTION_VIEW);
        appIntent.setData(Uri.parse(url));
        
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Couldn't launch Play Store", Toast.LENGTH_LONG).show();
        }
	}
}
