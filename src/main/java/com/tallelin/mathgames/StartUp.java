package com.tallelin.mathgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This StartUp class leads to MainActivity, Settings and Info class
 */

public class StartUp extends Activity {

    private AdView mAdView;

    @Override
    //When the class is called oncreate carries out the actions contained within.
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Keeps the screen permanently on this activity and won't turn off when user is idle.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Inflate the xml layout contained in startup.xml
        setContentView(R.layout.startup);

        // The ads library is initialised here, on the first screen, before any banner is
        // requested; the completion callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //AdMob Banner
        mAdView = findViewById(R.id.adViewStartup);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Starts the game
    public void startGame(View view) {
            Intent intentMain = new Intent(this, MainActivity.class);
            startActivity(intentMain);
            // The start screen is finished on leaving for a game or settings, but kept when
            // opening the info screen so back returns here.
            finish();
    }

    public void settings(View view) {
        Intent intentSettings = new Intent(this, Settings.class);
        startActivity(intentSettings);
        finish();
    }

    public void info(View view) {
        Intent intentInfo = new Intent(this, Info.class);
        startActivity(intentInfo);
    }

}
