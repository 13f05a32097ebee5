/*
 * Carries the ConfigListener into code typed against AppOpenListener, an interface declaring no
 * methods, so the host field is all this class adds.
 */
package app.ads.open.listener;

import app.ads.open.listener.base.AppOpenListener;

import ncert.class9.books.creaticx.ConfigListener;

/**
 * Leads AppOpenManager back to the splash screen that fetched the config.
 */
public class OpenAdListener implements AppOpenListener {
    public final ConfigListener host;

    public OpenAdListener(ConfigListener host) {
        this.host = host;
    }
}
