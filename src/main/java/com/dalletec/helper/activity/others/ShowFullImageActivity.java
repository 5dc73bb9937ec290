/*
 * Shows one image full screen. The path or URL comes from the "imgPath" intent extra, and Glide
 * loads it into the image view. The toolbar's left image works as a back button.
 */
package com.dalletec.helper.activity.others;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalletec.helper.R;
import com.dalletec.helper.databinding.ActivityShowFullImageBinding;
import com.dalletec.helper.utils.BaseActivity;

public class ShowFullImageActivity extends BaseActivity {

    private ActivityShowFullImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowFullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.toolbarLftMostImg.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow_icon));
        binding.toolbar.toolbarLftMostImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // imgPath: a server URL or a local file path
        String imgPath = getIntent().getStringExtra("imgPath");
        // Glide.with(this) ties the load to this activity's lifecycle. The placeholder stays
        // visible until the image arrives or if it fails to load.
        Glide.with(this).load(imgPath).placeholder(R.drawable.home_card_img_placeholder).into(binding.imgVehicle);
    }
}
