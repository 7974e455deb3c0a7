package com.example.muhammadfahim.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appnote.shujaabadifree.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

public class AboutUs extends AppCompatActivity {
     g interstitialAd;
      private void loadAd() {
        c_2 adRequest = new c_2.a().a();
        interstitialAd.a(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }else{
            Intent intent= new Intent(this,MainActivity.class);
            // CLEAR_TOP finishes activities above an existing MainActivity instead of stacking a
            // new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Set after either branch on every back press; when its a() runs it calls loadAd() and
        // returns to MainActivity.
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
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


         AdView adView1 = (AdView) findViewById(R.id.adView);
        c_2 adRequest1 = new c_2.a().a();
        adView1.a(adRequest1);

        // Must be assigned here, before any back press, since onBackPressed uses interstitialAd
        // without a null check.
        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(adRequest1);

        loadAd();

        interstitialAd.a(new a_2() {
            @Override
            public void a() {
                loadAd();
            }
        });
    }
}
