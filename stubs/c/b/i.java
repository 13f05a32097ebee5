// Stand-in for PRDownloader's Status.
package c.b;

public enum i { QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN }
