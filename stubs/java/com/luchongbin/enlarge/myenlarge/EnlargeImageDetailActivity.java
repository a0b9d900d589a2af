/*
 * Stand-in for the image enlarge library (com.luchongbin.enlarge.myenlarge), which no registry
 * serves: shows the image at extra "imageUrl" full screen with Glide; a tap closes it. The
 * thumbnail's place (locationX, locationY, width, height), which the real one animates from, is
 * not used.
 */
package com.luchongbin.enlarge.myenlarge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class EnlargeImageDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(image);
    }
}
