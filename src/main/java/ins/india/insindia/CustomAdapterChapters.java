/*
 * Feeds a list of ChaptersContent rows to a list or grid, drawing each row as its description
 * text, parsed as HTML, with an image fetched by Picasso. The constructor keeps the caller's list
 * reference, and getCount and getItem read that list directly. getView inflates a new row or
 * reuses a recycled one, and the row's holder caches its two child views.
 */
package ins.india.insindia;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterChapters extends BaseAdapter {

    /**
     * The constructor replaces this default with the caller's list, so the adapter reads that list
     * itself, and a null list would throw at getCount.
     */
    private List<ChaptersContent> mData = new ArrayList<ChaptersContent>();
    Context context;
    public CustomAdapterChapters(Context context, List<ChaptersContent> list) {
        this.mData = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        // The row position doubles as the id, so an id stays tied to a row only while the list
        // order stays the same.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ChaptersContent rowItem = (ChaptersContent) getItem(position);
        final LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means no recycled row is available; otherwise the holder stored in
        // the view's tag is reused instead of calling findViewById again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.chapter_item_layout, null);
            holder = new ViewHolder();
            holder.txtChapter = (TextView) convertView.findViewById(R.id.grid_chapter_description);
            holder.imageChapter = (ImageView) convertView.findViewById(R.id.grid_chapter_image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // A chapter with no description gets an empty text, so its image still loads. Other
        // exceptions are swallowed.
        try {
            holder.txtChapter.setText(rowItem.getChaptersDesc() == null ? "" : Html.fromHtml(rowItem.getChaptersDesc()));
            // The image URL is the site base plus getImglink, and the image is scaled to 500 by
            // 500 pixels before display.
            Picasso
                    .with(context)
                    .load("http://society.example/" + rowItem.getImglink())
                    .resize(500,500)
                    .into(holder.imageChapter);
        } catch (Exception e) {
        }
        return convertView;
    }

    private class ViewHolder {
        TextView txtChapter;
        ImageView imageChapter;
    }

}
