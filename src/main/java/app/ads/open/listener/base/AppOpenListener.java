package app.ads.open.listener.base;

/**
 * What AppOpenManager keeps to go on once the app-open ad is done.
 */
public interface AppOpenListener {
}
