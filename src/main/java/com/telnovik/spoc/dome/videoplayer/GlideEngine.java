/*
 * Lets PictureSelector load images through Glide, with one shared instance handed out by
 * createGlideEngine. Thumbnails for folders and grid cells are loaded at fixed sizes and
 * center-cropped. The preview picks between the long-image view and the plain view once the
 * bitmap's size is known.
 */
package com.telnovik.spoc.dome.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.telnovik.spoc.R;

/**
 * PictureSelector's image loader, backed by Glide. One shared instance serves every picker.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created on first request and then reused, so every caller gets the same engine.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // The plain form, with no sizing or placeholder, passes Glide's defaults through.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview: a long image goes to the scaling view, any other image to the plain one.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed so setResource receives a Bitmap whose width and height can be
        // measured.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional. Each use is null-checked, so passing null only skips
                // the loading indicator.
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(Bitmap resource) {
                // A null bitmap returns before the indicator is hidden, so whatever the callback
                // last showed stays.
                if (resource == null) return;
                if (callback != null) callback.onHideLoading();
                // The long-image check uses only the bitmap's width and height.
                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Both visibilities are set on every load, so a reused preview never shows the
                // view from the previous image.
                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    // Long images go to the subsampling view as a cached bitmap, while short ones
                    // go straight to the ImageView.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180×180 and center-cropped, showing the placeholder until
        // the load finishes.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use 200×200 instead, and load without asBitmap, so Glide picks the resource
        // type.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
