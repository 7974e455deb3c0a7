/*
 * Home screen with three image buttons (start reading, share, more apps), a banner ad, an options
 * menu and a quit confirmation. onCreate creates the one interstitialAd that every button handler,
 * the back key and loadAd share, so it must run before any of them. Each handler swaps in its own
 * AdListener, so the listener set most recently decides what runs when a shown ad closes, and
 * every such listener first requests the next ad. Menu items run their actions directly, with no
 * ad.
 */
package com.example.muhammadfahim.poetry;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.appnote.shujaabadifree.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each button and the back key check interstitialAd first; the action runs in the else branch or
 * from the AdListener callback set after it.
 */
public class MainActivity extends AppCompatActivity {
    ImageButton startButton;
    ImageButton shareButton;
    ImageButton moreAppsButton;
    InterstitialAd interstitialAd;
    /**
     * Yes starts the home screen in a new task and finishes this activity, which sends the app to
     * the background rather than ending its process. No has a null listener, so it only dismisses
     * the dialog.
     */
    private void showQuitDialog(){
        new android.support.v7.app.AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Quit App").setMessage("Are you sure?").setPositiveButton("Yes", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(intent);

                        finish();
                    }}).setNegativeButton("No", null).show();
    }
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Sends a plain-text subject and a store-listing text through a system chooser. Any exception
     * from starting it is caught with an empty block, so nothing visible happens then.
     */
    public void shareApp(){
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Shakir ShujaAbadi Poetry");
            String sAux = "https://play.google.com/store/apps/details?id=com.example.poetryfree \n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch(Exception e) {
        }

    }

    /**
     * Hands a web URI to whatever app handles ACTION_VIEW, with no ad and no try block.
     */
    public void openMoreApps(){
        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else{
            showQuitDialog();
        }
        // Set on every back press after either branch; its onAdClosed() reloads and then shows the
        // quit dialog.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
                showQuitDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        startButton=findViewById(R.id.shuro_kre);
        shareButton=findViewById(R.id.share_kre);
        moreAppsButton=findViewById(R.id.mor_apps);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial loads with the banner's request here and again through loadAd below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);

        loadAd();

        // Default listener that only queues the next ad; each button handler and the back key
        // replace it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();}
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with an ad loaded, tapping start runs show(), skips the else branch and
                // sets the listener below; when the ad closes, loadAd() runs and page2 opens. With
                // no ad loaded, page2 opens at once, and the listener waits for a later show.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else{
                    Intent intent = new Intent(getApplicationContext(), page2.class);
                    startActivity(intent);
                }
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadAd();
                        Intent intent = new Intent(getApplicationContext(), page2.class);
                        startActivity(intent);
                    }
                });

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as start: sharing happens now, or after the ad closes.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else{
                    shareApp();
                }
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadAd();
                        shareApp();
                    }
                });
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, deferring openMoreApps to onAdClosed when an ad is shown.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else{
                    openMoreApps();
                }
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadAd();
                        openMoreApps();
                    }
                });
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Separate ifs rather than else-if. The ids are distinct, so at most one matches. The
        // superclass result is returned even for items handled here.
        int id = item.getItemId();

        if (id == R.id.share) {
            shareApp();
        }
        if (id == R.id.more) {
            openMoreApps();
        }
        if(id==R.id.about){
            // About opens without an ad here; AboutUs shows its own interstitial when the user
            // goes back.
            Intent intent=new Intent(getApplicationContext(),AboutUs.class);
            startActivity(intent);
        }
        if (id ==R.id.quit) {
            showQuitDialog();
        }

        return super.onOptionsItemSelected(item);
    }
}
