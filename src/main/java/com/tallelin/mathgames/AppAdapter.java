/*
 * Supplies list rows from three parallel arrays: getView inflates a single_row layout or reuses a
 * recycled one, keeps its child views in an AppViewHolder stored as the row's tag, then fills the
 * image, title and description from the entries at the row's position.
 */
package com.tallelin.mathgames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class AppAdapter extends ArrayAdapter<String>  {

	Context context;
    int images[];
    String prgmNameList[], prgmDescriptionList[];

    /**
     * Only titles go to the base adapter, so the row count comes from titles; images and
     * descriptions are read at the same positions and need at least as many entries.
     */
    public AppAdapter(Context c, String[] titles, int imgs[], String[] descriptions) {
        super(c,R.layout.single_row,R.id.textView1,titles);
        this.context = c;
        this.images = imgs;
        this.prgmNameList = titles;
        this.prgmDescriptionList = descriptions;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        AppViewHolder holder = null;
        View row = convertView;
        // A null convertView means no recycled row is available; otherwise the holder saved in the
        // tag avoids repeating the view lookups.
        if(row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.single_row, parent, false);
            holder = new AppViewHolder(row);
            row.setTag(holder);
        }
        else
        {
            holder = (AppViewHolder) row.getTag();
        }
		holder.rowImage.setImageResource(images[pos]);
        holder.rowName.setText(prgmNameList[pos]);
        holder.rowDescription.setText(prgmDescriptionList[pos]);
        return row;
    }
}
