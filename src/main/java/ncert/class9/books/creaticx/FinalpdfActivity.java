/*
 * Shows one downloaded PDF from the public Documents/NCERTCLASS9 folder with a banner ad, and lets
 * the reader bookmark pages into BookmarkDbHelper's table and browse them in a bottom sheet.
 * onCreate reads the pdf name and title from the intent extras, picks the banner network from the
 * "type" preference, loads the file (or shows a toast and finishes when it is missing), then fills
 * the bookmark list. The toolbar's bookmark item checks the current page against stored rows
 * before inserting, and loadBookmarks rebuilds the list after each insert.
 */
package ncert.class9.books.creaticx;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.list.BookmarkAdapter;
import app.admanager.AdManager;
import app.bookmark.BookmarkDbHelper;
import app.ui.model.Bookmark;

import java.io.File;
import java.util.ArrayList;

public class FinalpdfActivity extends h {

    public Toolbar toolbar;
    public PDFView pdfView;
    public SharedPreferences prefs;
    public String pdfName,title;
    public BookmarkDbHelper bookmarkDb;
    public ArrayList<Bookmark> bookmarks;
    // 1 while the current page is found among the saved bookmarks
    public int bookmarkStatus;

    public CoordinatorLayout bookmarkLayout;
    public RecyclerView bookmarkList;
    public BookmarkAdapter bookmarkAdapter;
    public ImageView closeButton;
    public BottomSheetBehavior bottomSheet;
    public TextView emptyText;
    public AdManager adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefs.edit();
        toolbar = findViewById(R.id.toolbar);
        s(toolbar);
        p().m(true);
        p().n(true);
        pdfView = findViewById(R.id.pdfView);

        bookmarkDb = new BookmarkDbHelper(this);
        bookmarks = new ArrayList<>();
        bookmarkLayout = findViewById(R.id.bookmarklay);
        bottomSheet = BottomSheetBehavior.H(bookmarkLayout);

        bookmarkList = findViewById(R.id.bookmarklist);
        bookmarkList.setLayoutManager(new GridLayoutManager(this,4));
        bookmarkList.setHasFixedSize(true);

        closeButton = findViewById(R.id.bsclose);

        emptyText = findViewById(R.id.emptytext);


        // getExtras() is used without a null check, so this activity must be started with an
        // intent that carries extras.
        Bundle bundle = getIntent().getExtras();
        // Bookmarks are keyed by pdfName; title is only shown in the toolbar.
        pdfName = bundle.getString("pdfname","sample.pdf");
        title = bundle.getString("filename","English");

        toolbar.setTitle(title);

        adManager = new AdManager(this);
        RelativeLayout relativeLayout = findViewById(R.id.bannerAds);
        // The static AdManager preference fields are set to "mysession" before either banner is
        // requested.
        AdManager.pref = getSharedPreferences("mysession",MODE_PRIVATE);
        AdManager.editor = AdManager.pref.edit();

        // A missing key means AdMob. Any value other than "admob" picks the Facebook banner.
        String type = AdManager.pref.getString("type","admob");
        if(type.equals("admob")){
            AdManager.showAdmobBanner(this,relativeLayout);
        }
        else{
            AdManager.showFacebookBanner(this,relativeLayout);
        }
        String rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();

        // Example: pdfName "sample.pdf" resolves to <public Documents>/NCERTCLASS9/sample.pdf.
        File pdfFile = new File(rootDirectory +"/NCERTCLASS9/"+ pdfName);
        if(pdfFile.exists()){
            Uri pdfUri;
            // From Android N (API 24) the file is exposed through the app's FileProvider authority
            // as a content URI. Older versions use a plain file URI.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                pdfUri = FileProvider.a(this,"ncert.class9.books.creaticx.fileprovider").b((pdfFile));
            }
            else{
                pdfUri = Uri.fromFile(pdfFile);
            }

            // Opens at the first page. The password is the one ConfigListener stored, and it is
            // empty when no config was ever fetched.
            pdfView.fromUri(pdfUri)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new c.c.a.a.l.a_2(this))
                    .password(prefs.getString("pdfpassword",""))
                    .spacing(10)
                    .load();

        }
       else{
            Toast.makeText(this,"First Download file",Toast.LENGTH_SHORT).show();
            // finish() only schedules closing, so the rest of onCreate, including loadBookmarks,
            // still runs for a missing file.
            finish();
        }


        // Must run after the list and empty-text views are bound, because it toggles their
        // visibility.
        loadBookmarks();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.K(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // The item checks are separate ifs, not else-ifs, and every path ends in the superclass
        // call.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }

        if(item.getItemId()==R.id.bookmark){

            String currentPdf = pdfName;
            // PDFView pages are zero-based but stored page numbers are one-based. Example: page
            // index 4 is saved and matched as 5.
            int currentPage = pdfView.getCurrentPage();
            Cursor crs = bookmarkDb.queryBookmarks(currentPdf);
            // Every stored row for this file is scanned. A match sets bookmarkStatus to 1, and it
            // stays 1 until the duplicate branch below resets it.
            while (crs.moveToNext()){
                if(crs.getInt(1)==(currentPage+1)){
                    bookmarkStatus=1;
                }

            }
            crs.close();
            // Relies on bookmarkStatus being 0 on entry. The duplicate branch resets it, so the
            // next tap starts from 0 again.
            if(bookmarkStatus==0){
                String qry = "INSERT INTO bookmark VALUES(?,?)";
                Log.d("qry",qry);
                // Values follow the table's column order: filename, then the one-based page.
                bookmarkDb.getWritableDatabase().execSQL(qry,new Object[]{String.valueOf(currentPdf),(currentPage+1)});
                Log.d("msg","inserted...");
                Toast.makeText(this,"Add To Favourites.",Toast.LENGTH_SHORT).show();
                // Reloads so the new page appears in the bottom sheet straight away.
                loadBookmarks();
            }
            else if(bookmarkStatus==1){
                Toast.makeText(this,"Already Bookmarked.",Toast.LENGTH_SHORT).show();
                bookmarkStatus=0;
            }

        }

        if(item.getItemId()==R.id.showbookmark){
            bottomSheet.K(BottomSheetBehavior.STATE_EXPANDED);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the list from the database on every call. It clears the old entries, copies each
     * row's page number into a Bookmark, and then either shows the empty text or binds a fresh
     * adapter.
     */
    public void loadBookmarks(){
        bookmarks.clear();
        Cursor crs = bookmarkDb.queryBookmarks(pdfName);
        while (crs.moveToNext()){
            Bookmark bookmark = new Bookmark();
            // The filename column is read but not stored, since every row already matches pdfName.
            crs.getString(0);
            bookmark.pageNumber = crs.getInt(1);
            bookmarks.add(bookmark);
        }
        crs.close();
        // With no rows the list is only hidden. Any earlier adapter stays attached.
        if(bookmarks.isEmpty()){
            emptyText.setVisibility(View.VISIBLE);
            bookmarkList.setVisibility(View.GONE);
        }
        else {
            bookmarkList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            bookmarkAdapter = new BookmarkAdapter(this,bookmarks);
            bookmarkList.setAdapter(bookmarkAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdftool,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
