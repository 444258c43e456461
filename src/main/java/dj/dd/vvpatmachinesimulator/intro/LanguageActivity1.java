package dj.dd.vvpatmachinesimulator.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

import dj.dd.vvpatmachinesimulator.R;
import dj.dd.vvpatmachinesimulator.SplashActivity2;

public class LanguageActivity1 extends AppCompatActivity {

    private h interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language1);


        interstitialAd = createInterstitialAd();
        // Create ad request.
        loadInterstitialAd();

        ImageView iv_Back=(ImageView)findViewById(R.id.iv_back);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private h createInterstitialAd() {

        h interstitialAd = new h(this);

        interstitialAd.a(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                loadInterstitialAd();
            }
        });
        return interstitialAd;
    }
    private void loadInterstitialAd() {
        c_2 adRequest = new c_2.a().a();

        interstitialAd.a(adRequest);
    }

    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }
    public void english(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this, WeBView.class);
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_eng.pdf");
            startActivity(intent);
            showInterstitialAd();
        } else {
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
    public void gujrati(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this, WeBView.class);
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_guj.pdf");
            startActivity(intent);
            showInterstitialAd();
        } else {
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
    public void hindi(View view){
        if (SplashActivity2.isNetworkAvailable(LanguageActivity1.this)) {
            Intent intent=new Intent(LanguageActivity1.this,WeBView.class);
            intent.putExtra("Key","http://docs-host.example/android_apps/vvpatinfo/vvpat_hin.pdf");
            startActivity(intent);
            showInterstitialAd();
        } else {
            Toast.makeText(LanguageActivity1.this, "Network Connection fail...", Toast.LENGTH_SHORT).show();
        }
    }
}
