/*
 * Shows uploaded insurance image URLs as RecyclerView rows and reports taps back to the host
 * through InsuranceImageActionListener. The host owns the URL list, and getItemCount reads its
 * size on every call, so the adapter reflects whatever the host last put in it. onCreateViewHolder
 * inflates the adapter_vehicle_img row. onBindViewHolder loads the row's image with the Universal
 * Image Loader singleton, uses the strSource tag to decide whether the delete icon shows, and
 * wires both click handlers to the bound position.
 */
package com.dalletec.helper.adapters.vehiceInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.helper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AdapterInsuranceImage extends RecyclerView.Adapter<AdapterInsuranceImage.VehicleImageHolder> {
    private View view;
    private ArrayList<String> urlListOfUploadedImage;
    private Context context;
    private InsuranceImageActionListener imageActionListener;
    /**
     * Screen tag set only by the four-argument constructor; with the three-argument constructor it
     * stays null and every row shows its delete icon.
     */
    private String strSource;
    /**
     * Keeps the host's list reference rather than a copy, so later changes the host makes to that
     * list are what the adapter shows.
     */
    public AdapterInsuranceImage(Context context ,ArrayList<String> urlListOfUploadedImage,InsuranceImageActionListener imageActionListener,String strSource) {
        this.context = context;
        this.urlListOfUploadedImage = urlListOfUploadedImage;
        this.imageActionListener = imageActionListener;
        this.strSource = strSource;
    }

    /**
     * Leaves strSource null, so onBindViewHolder always takes its else branch and shows the delete
     * icon.
     */
    public AdapterInsuranceImage(Context context ,ArrayList<String> urlListOfUploadedImage,InsuranceImageActionListener imageActionListener) {
        this.context = context;
        this.urlListOfUploadedImage = urlListOfUploadedImage;
        this.imageActionListener = imageActionListener;
    }
    @NonNull
    @Override
    public VehicleImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach false lets the row's layout params resolve while leaving the
        // actual attach to RecyclerView.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_vehicle_img, parent, false);
        return new VehicleImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleImageHolder holderInsuranceImage, final int position) {
        // The same placeholder covers loading, an empty URI and a failed load; results are cached
        // in memory and on disk, and the EXIF orientation of the image is applied.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.home_card_img_placeholder)
                .showImageForEmptyUri(R.drawable.home_card_img_placeholder)
                .showImageOnFail(R.drawable.home_card_img_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        // Only the tags itemDetails and VehicleInfoFromProfile hide the delete icon, compared
        // ignoring case; any other tag, or null, shows it. Each branch sets the visibility
        // explicitly, so every bind decides it afresh.
        if (strSource!=null && strSource.equalsIgnoreCase("itemDetails")){
            holderInsuranceImage.imgDeletePic.setVisibility(View.GONE);
        }else if (strSource!=null && strSource.equalsIgnoreCase("VehicleInfoFromProfile")){
            holderInsuranceImage.imgDeletePic.setVisibility(View.GONE);
        }else {
            holderInsuranceImage.imgDeletePic.setVisibility(View.VISIBLE);
        }
        // A null entry makes no loader call for this row.
        if (urlListOfUploadedImage.get(position)!=null) {
            ImageLoader.getInstance().displayImage(urlListOfUploadedImage.get(position), holderInsuranceImage.imgVehicle, options);
        }
        // Taps report the position captured at bind time, and the host treats it as an index into
        // its own list; tapping the third image, for example, calls showFullInsuranceImage(2).
        holderInsuranceImage.imgVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageActionListener.showFullInsuranceImage(position);
            }
        });
        // Delete taps only hand the position to the host; the adapter never removes anything from
        // the list itself.
        holderInsuranceImage.imgDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageActionListener.deleteInsuranceSelectedImage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlListOfUploadedImage.size();
    }
    /**
     * Implemented by the host; both methods receive a zero-based index into the URL list.
     */
    public interface InsuranceImageActionListener{
        void deleteInsuranceSelectedImage(int position);
        void showFullInsuranceImage(int position);
    }

    /**
     * Looks up the image and the delete icon once, when the holder is created, so rebinds reuse
     * them without searching the view tree.
     */
    public class VehicleImageHolder extends RecyclerView.ViewHolder{
        private ImageView imgVehicle, imgDeletePic;
        public VehicleImageHolder(@NonNull View itemView) {
            super(itemView);
            imgVehicle = itemView.findViewById(R.id.img_vehicle);
            imgDeletePic = itemView.findViewById(R.id.img_delete);

        }
    }
}
