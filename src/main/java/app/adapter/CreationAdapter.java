/*
 * Shows saved files in a RecyclerView, each row with the file's name and a frame taken from the
 * file as its thumbnail. onCreateViewHolder inflates a row and the holder wires its two click
 * handlers, while onBindViewHolder fills the title and thumbnail for a position. Tapping a row
 * opens VideoPlayerActivity with the file path under the "url" extra. The row's more button opens
 * a popup menu whose choices go to ShareMenuListener. Both handlers do nothing until listener is
 * set, and they reach the activity by casting listener to CreationActivityHolder.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.CreationActivityHolder;
import app.creation.ShareMenuListener;
import app.model.FileItem;
import app.zenberen.dstudio.Activity.CreationActivity;
import app.zenberen.dstudio.Activity.VideoPlayerActivity;

import com.olustur.stickermaker.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CreationAdapter extends RecyclerView.Adapter {

    /**
     * Null until assigned from outside, and while null, taps are ignored. Any non-null value must
     * be a CreationActivityHolder, since both click handlers cast to it.
     */
    public CreationListener listener;
    public final Context context;
    public List<FileItem> items = new ArrayList<>();

    /**
     * The given list is kept by reference, not copied, so later changes the caller makes to it
     * show up after a notify call.
     */
    public CreationAdapter(Context context, ArrayList<FileItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CreationViewHolder viewHolder = (CreationViewHolder) holder;

        items.get(position).path.substring(items.get(position).path.lastIndexOf("."));

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {

            mmr.setDataSource(items.get(position).path);
            // With no time argument the retriever picks a representative frame. The result may be
            // null, which leaves the image view empty.
            bitmap = mmr.getFrameAtTime();

            viewHolder.thumbView.setImageBitmap(bitmap);


        } catch (Exception e) {
            // bitmap is still null when setDataSource or frame extraction threw. This clears any
            // thumbnail a recycled holder still shows from its earlier item.
            viewHolder.thumbView.setImageBitmap(bitmap);
        } finally {
            try {
                // The retriever is released on every path, including failure, and an error from
                // release is only printed.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        viewHolder.titleView.setText(items.get(position).name);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_creation, parent, false);
        return new CreationViewHolder(view);
    }

    public interface CreationListener {
    }

    public final class CreationViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView thumbView;

        public CreationViewHolder(@NonNull View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.name);
            thumbView = itemView.findViewById(R.id.cover);
            ImageButton more = itemView.findViewById(R.id.more);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        // getAdapterPosition gives the row's current place in items, which may
                        // differ from the bound position after inserts or removals. It is
                        // NO_POSITION while the row is being removed, and then the tap is dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            FileItem item = items.get(position);
                            Context activity = ((CreationActivityHolder) listener).activity;
                            Intent intent = new Intent(activity, VideoPlayerActivity.class);
                            intent.putExtra("url", item.path);
                            activity.startActivity(intent);

                        }
                    }
                }
            });


            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            FileItem item = items.get(position);
                            CreationActivity activity = ((CreationActivityHolder) listener).activity;
                            Context applicationContext = activity.getApplicationContext();
                            // The popup is anchored to the tapped more button and built on the
                            // application context. ShareMenuListener gets the activity, the tapped
                            // item and that context to act on the chosen entry.
                            PopupMenu menu = new PopupMenu(applicationContext, view);
                            menu.setOnMenuItemClickListener(new ShareMenuListener(activity, item, applicationContext, activity));
                            menu.inflate(R.menu.menu_more);
                            menu.show();
                        }
                    }
                }
            });
        }
    }
}
