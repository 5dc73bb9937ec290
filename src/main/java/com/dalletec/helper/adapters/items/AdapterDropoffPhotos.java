/*
 * Shows a list of drop-off photos in which each non-null entry is drawn as a photo tile and each
 * null entry as an upload tile. getItemViewType decides this per position, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Photos load through
 * Universal Image Loader with a shared placeholder, and the delete icon follows each item's
 * isRemove flag. Taps on the photo, the delete icon and the capture button go to the
 * ImageActionListener. The adapter holds the caller's list itself, so the caller must notify the
 * adapter after changing it.
 */
package com.dalletec.helper.adapters.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.dalletec.helper.listeners.ImageActionListener;
import com.dalletec.helper.modelClasses.pickupDropoffPics.ManageItemPhotos;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AdapterDropoffPhotos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType: ITEM for a photo entry, LOADING for a null
     * entry, which is shown as the upload tile.
     */
    private final int ITEM = 0, LOADING = 1;
    private ArrayList<ManageItemPhotos> itemPhotosList;
    private Context mContext;
    private String strHelperStatus;
    private ImageActionListener imageActionListener;
    private View view;

    public AdapterDropoffPhotos(Context context, ArrayList<ManageItemPhotos> imageUrlList, ImageActionListener takePhotoListener) {
        this.mContext = context;
        this.itemPhotosList = imageUrlList;
        this.imageActionListener = takePhotoListener;
    }

    /**
     * Same as the three-argument constructor, but also stores the status string.
     */
    public AdapterDropoffPhotos(Context context, ArrayList<ManageItemPhotos> imageUrlList, String status, ImageActionListener takePhotoListener) {
        this.mContext = context;
        this.itemPhotosList = imageUrlList;
        this.strHelperStatus = status;
        this.imageActionListener = takePhotoListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than ITEM, which here can only be LOADING, gets the upload layout and an
        // UploadVH, so the casts in onBindViewHolder match.
        if (viewType == ITEM) {
            View view = inflater.inflate(R.layout.adapter_dropoff_photos, parent, false);
            holder = new MyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.upload_item_photo, parent, false);
            holder = new UploadVH(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Built on every bind: the placeholder is shown while loading, for an empty URI and on
        // failure, results are cached in memory and on disk, and EXIF orientation is applied.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.home_card_img_placeholder)
                .showImageForEmptyUri(R.drawable.home_card_img_placeholder)
                .showImageOnFail(R.drawable.home_card_img_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM: {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The delete icon shows only for items flagged isRemove; both branches set
                // visibility because recycled holders keep the previous row's state.
                if (itemPhotosList.get(holder.getAdapterPosition()).isRemove()) {
                    myViewHolder.imgDeletePic.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.imgDeletePic.setVisibility(View.GONE);
                }
                if (itemPhotosList.get(holder.getAdapterPosition()) != null) {
                    ImageLoader.getInstance().displayImage(itemPhotosList.get(holder.getAdapterPosition()).getPhotoUrl(), myViewHolder.imgVehicle, options);
                }
                // Both listeners capture the bind-time position, so the listener receives that
                // index into itemPhotosList.
                myViewHolder.imgDeletePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageActionListener.deleteSelectedImage(position);
                    }
                });
                myViewHolder.imgVehicle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageActionListener.showFullImage(position);
                    }
                });
            }
            break;
            case LOADING:
                UploadVH uploadVH = (UploadVH) holder;
                // The size counts the null upload slot as well: four photos plus the slot gives 5
                // > 4, which hides the capture button, while three photos plus the slot gives 4
                // and keeps it visible.
                if (itemPhotosList.size() > 4) {
                    uploadVH.imgCaptureImage.setVisibility(View.GONE);
                } else {
                    uploadVH.imgCaptureImage.setVisibility(View.VISIBLE);
                }
                uploadVH.imgCaptureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageActionListener.uploadImage();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return itemPhotosList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only thing that selects the upload tile; every non-null entry is a
        // photo.
        return (itemPhotosList.get(position) != null) ? ITEM : LOADING;
    }

    /**
     * Holder for the upload tile, exposing only its capture button.
     */
    protected class UploadVH extends RecyclerView.ViewHolder {

        private ImageView imgCaptureImage;

        UploadVH(View itemView) {
            super(itemView);
            imgCaptureImage = (ImageView) itemView.findViewById(R.id.img_capture_image);
        }
    }

    /**
     * Holder for a photo tile: the image, which opens the full view, and the delete icon.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgVehicle;
        private ImageView imgDeletePic;

        MyViewHolder(View v) {
            super(v);
            imgVehicle = (ImageView) v.findViewById(R.id.img_vehicle);
            imgDeletePic = (ImageView) v.findViewById(R.id.img_delete);
        }
    }
}
