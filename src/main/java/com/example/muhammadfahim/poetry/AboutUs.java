/*
 * Shows the about screen with a banner ad and an interstitial ad, and handles the back key by
 * showing the interstitial or returning to MainActivity. onCreate must run first, because it
 * creates interstitialAd, which loadAd and onBackPressed both use. The listener set in onCreate
 * only queues the next ad; onBackPressed replaces it with one that also navigates.
 */
package com.example.muhammadfahim.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appnote.shujaabadifree.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AboutUs extends AppCompatActivity {
     InterstitialAd interstitialAd;
      /**
       * Builds a new default request on each call and loads it into the shared interstitialAd, so
       * the next back press can find an ad ready.
       */
      private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // isLoaded stays false until a load finishes, so a back press right after opening the
        // screen skips the ad and navigates at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else{
            Intent intent= new Intent(this,MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
            // AboutUs is removed rather than left beneath it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Set after either branch on every back press; when its onAdClosed() runs it calls loadAd()
        // and returns to MainActivity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
                Intent intent= new Intent(AboutUs.this,MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);


         AdView adView1 = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest1);

        loadAd();

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
    }
}
