/*
 * Lists the books of one subject. It reads the subject from the intent extras, shows it
 * upper-cased in the toolbar and shows an interstitial. It then posts a request for
 * getallbooks.php under the configured base URL and path parts, with a progress bar visible.
 * BooksListener and BooksErrorListener receive the outcome together with this activity; files
 * starts empty here.
 */
package ncert.class9.books.creaticx;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;

import c.a.b.f;
import c.a.b.o;

import app.BooksListener;
import app.BooksErrorListener;
import app.BooksRequest;
import app.ui.list.FileAdapter;
import app.admanager.AdManager;
import app.ui.model.FileItem;

import java.io.File;
import java.util.ArrayList;

public class SecondActivity extends h {

    public Toolbar toolbar;
    public RecyclerView fileRecycler;
    public SharedPreferences prefs;
    public String subject;
    public ProgressBar loader;
    public ArrayList<FileItem> files;
    public FileAdapter fileAdapter;
    public AdManager adManager;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        prefs = getSharedPreferences("mysession",MODE_PRIVATE);
        prefs.edit();

        toolbar = findViewById(R.id.toolbar);
        s(toolbar);
        p().m(true);
        p().n(true);


        fileRecycler = findViewById(R.id.filerecycle);
        fileRecycler.setLayoutManager(new GridLayoutManager(this,1));
        fileRecycler.setHasFixedSize(true);

        loader = findViewById(R.id.loader);
        files = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        // Defaults to "maths" when the extra is absent, but getExtras() itself must not be null.
        subject = bundle.getString ("subject","maths");
        toolbar.setTitle(subject.toUpperCase());

        adManager = new AdManager(this);
        AdManager.showInterstitial(this,null);

        // Made visible before the request is queued, so it spins while the call is in flight.
        loader.setVisibility(View.VISIBLE);
        o requestQueue = a.a.a.a.a_2.c0(this);
        // method 1 is a POST request
        BooksRequest booksRequest = new BooksRequest(this, 1, getResources().getString(R.string.MAIN_URL) + getResources().getString(R.string.u1)+File.separator+getResources().getString(R.string.u2)+File.separator+"getallbooks.php", new BooksListener(this), new BooksErrorListener(this));
        booksRequest.n_2 = new f(5000,1,1.0f);
        requestQueue.a(booksRequest);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
