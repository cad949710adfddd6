/*
 * Shows video thumbnails in a RecyclerView and opens VideoEnhanceActivity for a tapped item.
 * onBindViewHolder loads each item's file through Glide. It picks a crop or fit transform from the
 * ImageView's scale type, then loads the result into a drawable target on that view. The holder's
 * click handler does nothing until listener is set, and it reaches the launching activity by
 * casting listener to VideoListCallback. The video's uri is passed under one of two extra keys,
 * depending on the Android version.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.VideoListCallback;
import app.model.VideoItem;
import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.olustur.stickermaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class VideoAdapter extends RecyclerView.Adapter {

    /**
     * Null until set from outside, and while null, taps are ignored. A non-null value must be a
     * VideoListCallback, since the click handler casts to it.
     */
    public VideoListener listener;

    public final Context context;
    public final List<VideoItem> items;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row, not to any particular position.
     */
    public View itemView;

    public VideoAdapter(Context context,  ArrayList<VideoItem>items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // Requests are tied to the adapter's context. skipMemoryCache(false) keeps memory caching
        // on, and dontAnimate shows the thumbnail without a transition.
        RequestManager manager = Glide.with(context);
        File file = new File(items.get(position).path);
        RequestBuilder<Drawable> builder = manager.asDrawable().load(file).skipMemoryCache(false).dontAnimate();
        ImageView imageView = viewHolder.thumbView;
        // Both checks throw rather than continue: the into call below must run on the main thread,
        // and a layout without the cover view would leave imageView null.
        Util.assertMainThread();
        Preconditions.checkNotNull(imageView);

        // Picks a transform for the view's scale type
        RequestBuilder<Drawable> options;
        // A transform is picked only when none is set yet, transformations are allowed and the view
        // has a scale type. Otherwise builder is used unchanged.
        if (!builder.isTransformationSet() && builder.isTransformationAllowed() && imageView.getScaleType() != null) {
            // Each case works on a clone, so builder itself never gets a transform. FIT_XY gets
            // center-inside, the same as CENTER_INSIDE. CENTER, MATRIX and any other scale type
            // fall to default and load untransformed.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = builder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    options = builder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = builder.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    options = builder.clone().optionalCenterInside();
                    break;
                default:
                    options = builder;
                    break;
            }
        } else {
            options = builder;
        }

        // transcodeClass is fixed to Drawable.class, matching asDrawable above. The Bitmap check
        // therefore fails and a DrawableImageViewTarget is built, and the exception could only
        // come from a class that is neither.
        Class transcodeClass = Drawable.class;
        ImageViewTarget viewTarget;
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new DrawableImageViewTarget(imageView);
        }
        // Loading into a target on this view replaces any request a recycled holder started for
        // its earlier item, so a late result does not land on the wrong row.
        options.into(viewTarget);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(context).inflate(R.layout.item_view_video, parent, false);

        return new VideoViewHolder(itemView);
    }

    public interface VideoListener {
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbView = itemView.findViewById(R.id.cover);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            VideoItem item = items.get(position);
                            Context launchContext = ((VideoListCallback) listener).activity;
                            Intent intent = new Intent(launchContext, VideoEnhanceActivity.class);
                            // S_V2 and TIRAMISU are adjacent API levels, so exactly one of the two
                            // branches runs and the activity starts once. Newer systems get the
                            // uri under "videouri" and older ones under "videouri1".
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                intent.putExtra("videouri", item.uri);
                                launchContext.startActivity(intent);
                            }
                            if (sdkInt <= Build.VERSION_CODES.S_V2) {
                                intent.putExtra("videouri1", item.uri);
                                launchContext.startActivity(intent);
                            }
                        }

                    }
                }
            });
        }
    }
}
