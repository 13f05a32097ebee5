/*
 * Shows a list of extra action cards, each with a title and an image taken from parallel arrays.
 * Each card gets a listener that acts on its position.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class9.books.creaticx.R;

public class OtherCardAdapter extends RecyclerView.d_2 {
    public Context context;
    public String[] titles;
    public int[] images;

    /**
     * titles and images are parallel: index i pairs titles[i] with images[i].
     */
    public OtherCardAdapter(Context c, String[] t, int[] i){
        context = c;
        titles = t;
        images = i;
    }

    @Override
    public RecyclerView.z d(ViewGroup viewGroup, int viewType) {
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = lf.inflate(R.layout.othercard_lay,viewGroup,false);
        return new OtherCardViewHolder(v);
    }



    @Override
    public void c(RecyclerView.z viewHolder, int i) {
        OtherCardViewHolder holder = (OtherCardViewHolder) viewHolder;
        holder.titleText.setText(titles[i]);
        holder.imageView.setImageResource(images[i]);
        // Only the position is passed, so what a card does depends on its index, not its title.
        holder.a.setOnClickListener(new OtherCardClickListener(this, i));
    }

    @Override
    public int a() {
        // The row count comes from images, so titles must be at least as long or binding throws
        // ArrayIndexOutOfBoundsException.
        return images.length;
    }

    public class OtherCardViewHolder extends RecyclerView.z {

        public TextView titleText;
        public ImageView imageView;

        public OtherCardViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.octitle);
            imageView = itemView.findViewById(R.id.ocimage);
        }
    }
}
