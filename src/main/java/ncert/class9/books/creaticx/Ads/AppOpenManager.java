package ncert.class9.books.creaticx.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.ads.open.listener.OpenAdListener;
import app.ads.open.listener.base.AppOpenListener;

import b.m.h;
import b.m.p;
import b.m.q;

import c.d.b.a.a.e;
import c.d.b.a.a.l;
import c.d.b.a.a.n;
import c.d.b.a.a.u.a_2;

import java.util.Date;

import ncert.class9.books.creaticx.MainActivity;
import ncert.class9.books.creaticx.R;
import ncert.class9.books.creaticx.SplashActivity;

/**
 * Caches one loaded ad and shows it on the last started or resumed activity. The constructor
 * registers this object for activity callbacks in place of the manager built before it.
 */
public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance. c() sets it, and dismissal in a() clears it.
     */
    public static boolean isShowingAd = false;
    /**
     * The manager built last, the only one registered.
     */
    public static AppOpenManager current;
    public AppOpenListener adListener;
    public a_2.a_3 loadCallback;
    public final AppApplicationClass myApplication;
    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public long loadTime = 0;

    /**
     * 1 makes the first successful load show the ad at once. It is reset to 0 so later loads only
     * cache. Each new manager also lets its splash start MainActivity once more.
     */
    public int showOnLoad;

    public AppOpenManager(AppApplicationClass myApplication, AppOpenListener openAdListener) {
        this.myApplication = myApplication;
        this.adListener=openAdListener;
        if (current != null) {
            myApplication.unregisterActivityLifecycleCallbacks(current);
            q.j.g.c(current);
        }
        current = this;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        q.j.g.a(this);
        showOnLoad = 1;
        SplashActivity.mainStarted = 0;
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Each load replaces the previous callback.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 openAd) {
                        AppOpenManager.this.appOpenAd = openAd;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        if (showOnLoad == 1) {
                            showOnLoad = 0;
                            showAdIfAvailable();
                        }
                    }

                    @Override
                    public void a(n loadAdError) {
                        // adListener must be an OpenAdListener, or this cast throws.
                        OpenAdListener listener = (OpenAdListener) adListener;
                        // mainStarted ensures MainActivity is launched once, whether the load
                        // failed, the ad closed or it failed to show.
                        if(SplashActivity.mainStarted == 0){
                            SplashActivity.mainStarted = 1;
                            ProgressBar progressBar = listener.host.activity.findViewById(R.id.progress); //find the progress bar by its id
                            progressBar.setVisibility(View.GONE);
                            listener.host.activity.startActivity(new Intent(listener.host.activity, MainActivity.class));
                            listener.host.activity.finish();}
                    }
                };
        e request = new e.a_2().a();
        a_2.a(
                myApplication,SplashActivity.opId,
                request,
                1,
                loadCallback);

    }


    public boolean isAdAvailable() {


        // 1000*60*60*4 = 14,400,000 ms, which is 4 hours and fits in an int. An older ad counts as
        // unavailable.
        boolean dateCondition = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && dateCondition;
    }

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            l fullScreenContentCallback =
                    new l() {
                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            loadAd();
                            OpenAdListener listener = (OpenAdListener) adListener;
                            if(SplashActivity.mainStarted == 0){
                                SplashActivity.mainStarted = 1;
                                ProgressBar progressBar = listener.host.activity.findViewById(R.id.progress); //find the progress bar by its id
                                progressBar.setVisibility(View.GONE);
                                listener.host.activity.startActivity(new Intent(listener.host.activity, MainActivity.class));
                                listener.host.activity.finish();}
                        }


                        @Override
                        public void b(c.d.b.a.a.a_2 adError) {
                            // A failed show ends like a dismissal: the ad is dropped and home opens.
                            a();
                        }

                        @Override
                        public void c() {
                            isShowingAd = true;
                        }
                    };
            // The ad is shown on currentActivity, the last activity started or resumed.
            appOpenAd.b(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // If showOnLoad is still 1, this load shows the ad as soon as it arrives.
            loadAd();


        }
    }


    /**
     * Called on ON_START through AppOpenManager_LifecycleAdapter.
     */
    @p(b.m.e.a_2.ON_START)
    public void onStart() {

        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one other than currentActivity.
        currentActivity = null;
    }
}
