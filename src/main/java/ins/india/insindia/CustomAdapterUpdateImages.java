/*
 * Shows the images of an Imagelist in a list or grid and opens a full photo screen on tap, as
 * CustomAdapterChaptersImages does, but with images taken from the updates path. Each bind loads
 * the row's getImagelist0 image with Picasso at 650 by 600 pixels. It also sets a fresh click
 * listener that passes the same URL to INS_chapter_photo_selected.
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

public class CustomAdapterUpdateImages extends BaseAdapter {

    private List<Imagelist> mData = new ArrayList<Imagelist>();
    Context context;

    public CustomAdapterUpdateImages(Context context, List<Imagelist> list) {
        this.mData = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Prints the size on every call, and the framework calls getCount many times during
        // layout.
        System.out.println("******size********"+mData.size());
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
        final Imagelist rowItem = (Imagelist) getItem(position);
        final LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.chapter_image_layout, null);
            holder = new ViewHolder();
            holder.imageChapter = (ImageView) convertView.findViewById(R.id.grid_chapter_image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        try {
            Picasso
                    .with(context)
                    .load("http://society.example/images/updates/" + rowItem.getImagelist0())
                    .resize(650, 600)
                    .into(holder.imageChapter);
        } catch (Exception e) {
            // Unlike the chapter adapters, a failed load call is printed to standard output before
            // it is ignored.
            System.out.println("***Exception e"+e);
        }
        // The listener is reset on each bind, so a recycled view opens the image of the row it now
        // shows.
        holder.imageChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, INS_chapter_photo_selected.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("image", "http://society.example/images/updates/" + rowItem.getImagelist0());
                context.startActivity(intent);

            }
        });

        return convertView;
    }

    private class ViewHolder {
        ImageView imageChapter;
    }

}
