/*
 * Lists subjects as rows of image and name taken from parallel arrays. Each row's position goes to
 * a click listener, which writes the chosen subject through the editor this adapter holds.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class9.books.creaticx.R;

public class SubjectAdapter extends RecyclerView.d_2 {

	public Context context;
	public String[] names;
	public int[] images;
	public SharedPreferences prefs;
	/**
	 * One editor is made in the constructor and shared by every listener, and each tap applies it.
	 */
	public SharedPreferences.Editor prefsEditor;
	
	public SubjectAdapter(Context c, String[] n, int[] i){
		context = c;
		names = n;
		images = i;
		prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}
	
	@Override
	public RecyclerView.z d(ViewGroup parent, int viewType) {
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = lf.inflate(R.layout.category_lay,parent,false);
		return new SubjectViewHolder(view);
	}

	@Override
	public void c(RecyclerView.z viewHolder, int pos) {
		SubjectViewHolder holder = (SubjectViewHolder) viewHolder;
		// The row count comes from names, so images must be at least as long or binding throws.
		holder.imageView.setImageResource(images[pos]);
		holder.nameText.setText(names[pos]);

		holder.a.setOnClickListener(new SubjectClickListener(this, pos));
	}

	@Override
	public int a() {
		return names.length;
	}
	
	public class SubjectViewHolder extends RecyclerView.z {
		
		public TextView nameText;
		public ImageView imageView;
		
		public SubjectViewHolder(View v){
			super(v);
			nameText = v.findViewById(R.id.subjectname);
			imageView = v.findViewById(R.id.subjectimage);
		}
	}
}
