/*
 * Holds one bookmark's page, one above the viewer's zero-based index: index 2 is kept as 3.
 */
package app.ui.model;

/**
 * One bookmarked page, one-based.
 */
public class Bookmark {
    public int pageNumber;
}
