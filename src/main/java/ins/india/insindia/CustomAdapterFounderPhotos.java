/*
 * Renders FounderMembers rows as grid cells that show a name, a designation and a photo. getView
 * reuses recycled cells through a tagged holder. On every bind it fills all three views from the
 * row at that position, so no cell keeps data from an earlier row.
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

public class CustomAdapterFounderPhotos extends BaseAdapter {

    private List<FounderMembers> mData = new ArrayList<FounderMembers>();
    Context context;
    public CustomAdapterFounderPhotos(Context context, List<FounderMembers> list) {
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
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final FounderMembers rowItem = (FounderMembers) getItem(position);
        final LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // The cell is inflated without a parent, so the layout attributes on the cell's root
            // are not taken from the layout file.
            convertView = mInflater.inflate(R.layout.founder_grid_layout, null);
            holder = new ViewHolder();
            holder.nameFounder = (TextView) convertView.findViewById(R.id.grid_founder_name);
            holder.designationFounder = (TextView) convertView.findViewById(R.id.grid_founder_designation);
            holder.profileFounder = (ImageView) convertView.findViewById(R.id.grid_founder_image);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // The name is set as plain text; the designation below is parsed as HTML and shown empty
        // when it is null.
        holder.nameFounder.setText(rowItem.getName());
        holder.designationFounder.setText(rowItem.getDesignation() == null ? "" : Html.fromHtml(rowItem.getDesignation()));
        // Unlike the chapter adapters, the photo is loaded at its own size, with no resize and no
        // try block around the call.
        Picasso
                .with(context)
                .load("http://society.example/" + rowItem.getImglink())
                .into(holder.profileFounder);
        return convertView;
    }

    private class ViewHolder {
        TextView nameFounder;
        TextView designationFounder;
        ImageView profileFounder;
    }
}
