/*
 * Lists downloadable files. Each row shows a download card, or a read card once the file exists in
 * the documents subfolder. The constructor fills a shared static downloader settings object and
 * sizes progressStates with one int per row. The download listener stores request ids there, and
 * the pause, cancel and later download taps look them up. Every bind attaches four new listeners
 * that carry the row position and holder.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.ui.model.FileItem;
import ncert.class9.books.creaticx.R;

public class FileAdapter extends RecyclerView.d_2{

	public ArrayList<FileItem> items;
	public Context context;
	/**
	 * Its length is fixed at items.size() when the adapter is built. Zero means no request id has
	 * been stored for that row yet.
	 */
	public int[] progressStates;
	public SharedPreferences prefs;

	public FileAdapter(Context context, ArrayList<FileItem> items) {
		this.context = context;
		this.items = items;
		prefs = context.getSharedPreferences("mysession",Context.MODE_PRIVATE);
		prefs.edit();

		// This is a static shared instance, so these settings apply to every user of it. The
		// second pass replaces field e with an instance built from the context.
		c.b.n.a_2 componentHolder = c.b.n.a_2.f;

		componentHolder.a = 20000;
		componentHolder.b = 20000;
		componentHolder.c = "PRDownloader";
		componentHolder.d = new c.b.m.a_2();
		componentHolder.e = new c.b.k.e();
		c.b.n.b_2.a();

		componentHolder.a = 20000;
		componentHolder.b = 20000;
		componentHolder.c = "PRDownloader";
		componentHolder.d = new c.b.m.a_2();
		componentHolder.e = new c.b.k.a_2(context);
		((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.b_2(30));
		c.b.n.b_2.a();
		// Sized after the settings are applied; every slot stays zero until the download listener
		// writes an id.
		progressStates = new int[items.size()];
	}

	@Override
	public void c(RecyclerView.z viewHolder, int position) {
		FileViewHolder holder = (FileViewHolder) viewHolder;
		FileItem item = items.get(position);
		// Shows a 1-based index, so position 0 prints 1. The empty-string concatenation stops
		// setText from treating the int as a resource id.
		holder.indexText.setText((position + 1) + "");
		
		holder.nameText.setText(item.title);

		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
		
		// Only the file's existence picks the card. The progress layout is hidden on every bind,
		// so a row rebound during a download shows its download card, and a tap there pauses the
		// running request.
		File f = new File(path + "/NCERTCLASS9" + "/" + item.fileName);
		if (!f.exists()) {
			holder.downloadCard.setVisibility(View.VISIBLE);
			holder.progressLayout.setVisibility(View.GONE);
			holder.readCard.setVisibility(View.GONE);
		} else {
			holder.readCard.setVisibility(View.VISIBLE);
			holder.progressLayout.setVisibility(View.GONE);
			holder.downloadCard.setVisibility(View.GONE);
		}
		
		// Each listener gets the current position and uses it to index progressStates.
		holder.downloadCard.setOnClickListener(new DownloadClickListener(this, holder, position, item));

		holder.pauseButton.setOnClickListener(new PauseResumeListener(this, position, holder));
		holder.cancelButton.setOnClickListener(new CancelDownloadListener(this, position, holder));
		
		holder.readCard.setOnClickListener(new ReadFileListener(this, item));
	}

	@Override
	public RecyclerView.z d(ViewGroup parent, int viewType) {
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = lf.inflate(R.layout.file_lay,parent,false);
		return new FileViewHolder(view);
	}

	@Override
	public int a() {
		return items.size();
	}
	
	public class FileViewHolder extends RecyclerView.z {
		
		public TextView indexText;
		public TextView nameText;
		public TextView percentageText;
		public CardView downloadCard;
		public CardView readCard;
		public ImageView pauseButton;
		public ImageView cancelButton;
		public ProgressBar progressBar;
		public LinearLayout progressLayout;
		
		public FileViewHolder(View view) {
			super(view);
			indexText = view.findViewById(R.id.fileno);
			
			nameText = view.findViewById(R.id.filename);
			
			downloadCard = view.findViewById(R.id.download);
			readCard = view.findViewById(R.id.read);
			
			percentageText = view.findViewById(R.id.percentagetxt);
			progressBar = view.findViewById(R.id.progressbar);
			progressLayout = view.findViewById(R.id.progresslayout);
			
			pauseButton = view.findViewById(R.id.dpause);
			cancelButton = view.findViewById(R.id.dcancel);
		}
	}
}
