/*
 * Start screen. It whitens the status bar, opens the "mysession" preferences with an editor that
 * ConfigListener later fills, creates an AdManager and checks for a connection. When online, it
 * posts a config request whose success goes to ConfigListener and whose failure opens
 * MainActivity. When offline, it shows a retry dialog. opId is a static holder that ConfigListener
 * sets.
 */
package ncert.class9.books.creaticx;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;

import b.b.k.g;
import b.b.k.h;

import c.a.b.f;
import c.a.b.n;
import c.a.b.o;
import c.a.b.p;
import c.a.b.t;

import app.admanager.AdManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends h {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public static int mainStarted;
    public static String opId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);
        // The editor is kept in a field because ConfigListener writes through it and applies it.
        prefsEditor = prefs.edit();
        new AdManager(this);
        checkInternet();
    }

    public void checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // a device without mobile data or wifi gets null for it
        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Online means either network reports CONNECTED. Example: wifi CONNECTED with mobile null
        // goes straight to fetchConfig.
        if (!((mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED) || (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED))) {
            // The dialog shows only if one network is missing or reports DISCONNECTED; other
            // states, such as connecting, do nothing.
            if (mobileNetwork == null || mobileNetwork.getState() == NetworkInfo.State.DISCONNECTED || wifiNetwork == null || wifiNetwork.getState() == NetworkInfo.State.DISCONNECTED) {

                g.a_2 builder = new g.a_2(this);
                builder.a.f = "Internet Connection";
                builder.a.h = "Internet connection Required for Books and pdf download.\n\nPlease check your internet connection!!";
                builder.a.k = false;
                builder.a.i = "Try Again";
                builder.a.j = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Try Again runs checkInternet and fetchConfig back to back. The config is
                        // therefore requested even when the recheck finds no connection and shows
                        // the dialog again.
                        checkInternet();
                        fetchConfig();
                        dialogInterface.cancel();
                    }
                };
                g dialog = builder.a();
                dialog.show();
            }
        } else {
            fetchConfig();
        }
    }

    public void fetchConfig(){
        o requestQueue = a.a.a.a.a_2.c0(this);
        // method 1 is a POST request
        n configRequest = new c.a.b.v.h(1, getResources().getString(R.string.MAIN_URL) + getResources().getString(R.string.u1) + File.separator + getResources().getString(R.string.u2) + File.separator + "ncertclass9.php", new ConfigListener(this), new p.a_2() {
            @Override
            public void a(t error) {
                // Without a config the app goes on to the home screen with the prefs it has.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }) {
            @Override
            public Map<String, String> n() {
                // A new empty map each time, so the POST carries no form fields.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        configRequest.n_2 = new f(5000, 1, 1.0f);
        // Once queued, a success goes to ConfigListener and a failure goes to the handler above,
        // which opens MainActivity.
        requestQueue.a(configRequest);
    }


}
