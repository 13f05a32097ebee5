/*
 * Caches one loaded ad for four hours and shows it when the app starts. onStart shows the cached
 * ad if none is already showing, and otherwise asks loadAd for a new one. The activity callbacks
 * keep currentActivity up to date, and that field is used both as the load context and as the
 * place the ad is shown.
 */
package ncert.class9.books.creaticx.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenCallback;

import b.m.h;
import b.m.p;

import c.d.b.a.a.e;
import c.d.b.a.a.n;
import c.d.b.a.a.u.a_2;

import java.util.Date;

import ncert.class9.books.creaticx.SplashActivity;

public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks {
  /**
   * The field is static, so it is shared by every instance; this class only reads it.
   */
  public static boolean isShowingAd;

  public a_2.a_3 loadCallback;
  public a_2 appOpenAd;
  public long loadTime;

  public void loadAd() {
    // Do not load ad if there is an unused ad.
    if (isAdAvailable()) {
      return;
    }

    // A failed load leaves appOpenAd null, so the next onStart tries again.
    loadCallback =
        new a_2.a_3() {
          @Override
          public void b(a_2 openAd) {
            appOpenAd = openAd;
            loadTime = (new Date()).getTime();
          }

          @Override
          public void a(n loadAdError) {
          }
        };
    e request = new e.a_2().a();
    // currentActivity is still null here if no activity has started or resumed yet.
    a_2.a(
        currentActivity, SplashActivity.opId,
        request,
        1,
        loadCallback);
  }

  
  public boolean isAdAvailable() {


    // 1000*60*60*4 = 14,400,000 ms, which fits in an int. An ad loaded at time t expires from
    // t+14,400,000 on.
    boolean dateCondition = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
    return appOpenAd != null && dateCondition;
  }

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @p(b.m.e.a_2.ON_START)
  public void onStart() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      AppOpenCallback fullScreenContentCallback =
          new AppOpenCallback(this);
      appOpenAd.b(currentActivity, fullScreenContentCallback);

    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      // If the fresh ad is only skipped because isShowingAd is true, loadAd returns at once
      // without loading.
      loadAd();


    }
    Log.d("AppOpenManager", "onStart");

  }

  public Activity currentActivity;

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
    // Destroying any activity clears the field, even one other than the current activity.
    currentActivity = null;
  }
}
