/*
 * Looks up a row's image and two text views once, so an adapter can reuse them through the row's
 * tag.
 */
package com.tallelin.mathgames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AppViewHolder {
	 
    ImageView rowImage;
    TextView rowName;
    TextView rowDescription;
 
    AppViewHolder(View row) {
		rowImage = row.findViewById(R.id.imageView1);
        rowName = row.findViewById(R.id.textView1);
        rowDescription = row.findViewById(R.id.textView2);
    }
}
