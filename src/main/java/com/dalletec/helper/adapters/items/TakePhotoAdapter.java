/*
 * Shows photo thumbnails from a list of URL strings, loading each non-null URL with Glide and
 * hiding its progress bar. Tapping a tile passes that tile's URL, which may be null, to
 * TakePhotoListener.openItemPhoto. The remove button passes the holder's current position together
 * with the source string given at construction, so one listener can serve several lists. Whether
 * remove buttons appear at all is fixed by showRemoveBtn.
 */
package com.dalletec.helper.adapters.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.listeners.TakePhotoListener;

import java.util.ArrayList;

public class TakePhotoAdapter extends RecyclerView.Adapter<TakePhotoAdapter.MyViewHolder> {
    private ArrayList<String> imageUrlList;
    private Context mContext;
    private TakePhotoListener takePhotoListener;
    private boolean showRemoveBtn;
    /**
     * Opaque tag passed back unchanged with every removal callback.
     */
    private String source = "";

    public TakePhotoAdapter(Context mContext, ArrayList<String> imageUrlList, TakePhotoListener takePhotoListener, boolean showRemoveBtn, String source) {
        this.mContext = mContext;
        this.imageUrlList = imageUrlList;
        this.takePhotoListener = takePhotoListener;
        this.showRemoveBtn = showRemoveBtn;
        this.source = source;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_take_photo, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final String photoUrl = imageUrlList.get(position);
        // Only a non-null URL hides the bar, loads the image and wires the remove button. A null
        // entry skips all three, so no image load or remove listener is set for it in this bind.
        if (photoUrl != null) {
            holder.bar.setVisibility(View.GONE);
            Glide.with(holder.context).load(photoUrl).into(holder.take_photo);
            holder.remove_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhotoListener.removeItemPhoto(holder.getAdapterPosition(), source);
                }
            });
        }
        // Set for every entry. The URL is captured at bind time, so a null entry reports null when
        // tapped.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoListener.openItemPhoto(photoUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrlList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView take_photo;
        private ImageButton remove_photo;

        private RelativeLayout layout;
        /**
         * Stored from the row view so that Glide.with in onBindViewHolder is tied to that view's
         * context.
         */
        private Context context;
        private ProgressBar bar;

        public MyViewHolder(View view) {
            super(view);

            layout = view.findViewById(R.id.photo_layout);
            context = view.getContext();
            take_photo = view.findViewById(R.id.take_photo);
            remove_photo = view.findViewById(R.id.remove_photo);
            // MyViewHolder is an inner class, so it reads the adapter's showRemoveBtn. The button
            // is hidden once at creation and never shown again for that holder.
            if (!showRemoveBtn){
                remove_photo.setVisibility(View.GONE);
            }
            bar = view.findViewById(R.id.bar);
            // Every new holder starts with its progress bar visible until a non-null URL is bound.
            bar.setVisibility(View.VISIBLE);
        }
    }
}
