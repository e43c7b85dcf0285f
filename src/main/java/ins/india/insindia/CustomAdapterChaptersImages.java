/*
 * Shows only the images of ChaptersContent rows in a list or grid and opens a full photo screen
 * when one is tapped. getView reuses recycled row views through a tagged holder and loads each
 * row's image with Picasso at 650 by 600 pixels. It then attaches a click listener that starts
 * INS_chapter_photo_selected with the same image URL.
 */
package ins.india.insindia;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterChaptersImages extends BaseAdapter {

    private List<ChaptersContent> mData = new ArrayList<ChaptersContent>();
    Context context;

    public CustomAdapterChaptersImages(Context context, List<ChaptersContent> list) {
        this.mData = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(final int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        final ChaptersContent rowItem = (ChaptersContent) getItem(position);
        final LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Uses the same chapter_image_layout as CustomAdapterUpdateImages, with a single image
            // view found by id.
            convertView = mInflater.inflate(R.layout.chapter_image_layout, null);
            holder = new ViewHolder();
            holder.imageChapter = (ImageView) convertView.findViewById(R.id.grid_chapter_image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        try {
            Picasso
                    .with(context)
                    .load("http://society.example/" + rowItem.getImglink())
                    .resize(650, 600)
                    .into(holder.imageChapter);
        } catch (Exception e) {
        }
        // The listener is set on every bind, not only on inflate, so a recycled view opens the row
        // it now shows rather than the row it was built for.
        holder.imageChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context
                // is not an Activity.
                Intent intent = new Intent(context, INS_chapter_photo_selected.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extra carries the same full URL that was loaded into the thumbnail, under
                // the key image.
                intent.putExtra("image", "http://society.example/" + rowItem.getImglink());
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imageChapter;
    }

}
