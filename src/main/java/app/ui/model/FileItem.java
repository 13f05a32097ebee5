/*
 * A plain holder that BooksListener fills from each book's title and filename fields.
 */
package app.ui.model;

/**
 * One book of a subject: its title and the name of its file on the server.
 */
public class FileItem {
    public String title;
    public String fileName;
}
