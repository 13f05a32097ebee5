/*
 * Callback for AppOpenManager's app-open ad. c() sets the shared static isShowingAd flag. a()
 * clears the held ad and the flag, then asks the same manager to load a new ad.
 */
package app.ads;

import c.d.b.a.a.l;

import ncert.class9.books.creaticx.utils.AppOpenManager;

public class AppOpenCallback extends l {

    public final AppOpenManager manager;

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {

    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
