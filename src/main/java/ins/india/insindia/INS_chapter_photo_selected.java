/*
 * Displays one chapter photo, whose URL comes in the "image" extra of the starting intent.
 */
package ins.india.insindia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class INS_chapter_photo_selected extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_photo_selected);
        // The intent must carry extras; without them getExtras returns null and getString throws.
        Bundle bundle = getIntent().getExtras();
        String imageUrl = bundle.getString("image");

        ImageView image = (ImageView) findViewById(R.id.image);

        // Picasso loads off the main thread, scales to 250 by 250 pixels and center-crops to fill
        // that square.
        Picasso.with(this).load(imageUrl).resize(250, 250).centerCrop().into(image);
    }
}
