/*
 * Home screen. It shows a two-column grid of subjects from the subjects string array with icons, a
 * second grid of four extra actions, and a policy button. On creation it requests storage
 * permission when needed. It then compares the "newversion" preference with this build's version
 * string, and when they differ it shows an update dialog whose button opens the app's Play Store
 * page. Finally it shows an interstitial.
 */
package ncert.class9.books.creaticx;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.g;
import b.b.k.h;

import app.ui.list.SubjectAdapter;
import app.ui.list.OtherCardAdapter;
import app.admanager.AdManager;

public class MainActivity extends h {
    public RecyclerView mainRecycler,toolsRecycler;
    /**
     * Icons pair with the subjects array by position, so their order must follow that array.
     */
    public int[] mainIcons = {R.drawable.science,R.drawable.english,R.drawable.maths,R.drawable.hindi,R.drawable.socialstudies,R.drawable.sanskrit,R.drawable.informationtechnology,R.drawable.physicaleducation};
    public int[] toolIcons = {R.drawable.jointelegram,R.drawable.share,R.drawable.rateus,R.drawable.moreapps};
    /**
     * Names pair with toolIcons by position; both arrays hold four entries.
     */
    public String[] toolNames = {"Join Telegram","Share","Rate Us","More apps"};
    public ImageView policyButton;

    public SubjectAdapter mainAdapter;
    public OtherCardAdapter toolsAdapter;
    public String[] subjects;
    public SharedPreferences prefs;
    public AdManager adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefs.edit();

        mainRecycler = findViewById(R.id.mainrecycler);
        mainRecycler.setLayoutManager(new GridLayoutManager(this,2));
        mainRecycler.setHasFixedSize(true);

        toolsRecycler= findViewById(R.id.toolsrecycle);
        toolsRecycler.setLayoutManager(new GridLayoutManager(this,2));
        toolsRecycler.setHasFixedSize(true);

        policyButton = findViewById(R.id.policy);
        subjects = getResources().getStringArray(R.array.subjects);

        // The request is made only when read access is missing and on Android M (API 23) or later.
        // Both read and write storage are requested together under code 100.
        if(b.h.e.a_2.a(this,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
            }
        }

        mainAdapter = new SubjectAdapter(this,subjects,mainIcons);
        mainRecycler.setAdapter(mainAdapter);

        toolsAdapter = new OtherCardAdapter(this,toolNames,toolIcons);
        toolsRecycler.setAdapter(toolsAdapter);

        String version = prefs.getString("newversion","");
        // An empty or absent "newversion" also differs from this string, so the dialog keeps
        // appearing until a config with exactly this value has been stored.
        if(version.equals("1.4.CXEdu")){
            Log.d("Version_Check","Already Updated..");
        }
        else {
            g.a_2 builder = new g.a_2(this);
            builder.a.f = "Update Available!!";
            builder.a.h = "Version_" + prefs.getString("newversion","") + " Available.Please update the application.";
            builder.a.k = false;
            builder.a.i = "Update";
            builder.a.j = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Built from getPackageName(), so the store page always matches the installed
                    // package.
                    String str = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    startActivity(intent);
                    // The dialog is cancelled only after the store intent has been started.
                    dialogInterface.cancel();
                }
            };
            g dialog = builder.a();
            dialog.show();
        }
        adManager = new AdManager(this);
        AdManager.showInterstitial(this,null);

        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uses the fetched policy link, or a fixed fallback address when no config was
                // stored.
                intent.setData(Uri.parse(prefs.getString("policy","https://policy.example/home")));
                startActivity(intent);
            }
        });
    }
}
