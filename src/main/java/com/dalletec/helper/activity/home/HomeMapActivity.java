/*
 * Places a marker for each move in AppUtils.latLongList at its pickup coordinates and tags the
 * marker with its move model. The info window adapter and the click listener read that tag back,
 * either to draw the window or to open MoveDetailsFromMyMovesActivity for the move. Once the map
 * has loaded, the camera is fitted to all pickups. An accepted move ends this screen with
 * RESULT_OK.
 */
package com.dalletec.helper.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.moves.MoveDetailsFromMyMovesActivity;
import com.dalletec.helper.databinding.ActivityHomeMapBinding;
import com.dalletec.helper.infoWindow.CustomInfoWindowGoogleMap;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;

/**
 * Shows the available moves (the list kept by AppUtils.updateLatLongList) as markers at their pickup
 * locations; a marker's info window opens the move, where it can be accepted.
 */
public class HomeMapActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String TAG = HomeMapActivity.class.getName();
    /**
     * Identifies the details screen's result in onActivityResult.
     */
    private static final int MOVE_DETAILS_REQUEST_CODE = 9;

    private ActivityHomeMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reuses a map fragment already in the container, as after a configuration change, so a
        // second map is not added on top.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.relative_top);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.relative_top, mapFragment).commit();
        }
        // onMapReady runs later, once the map is available.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MovesDetailsModel movesDetailsModel : AppUtils.latLongList) {
            // Pickup coordinates arrive as strings and are parsed here. The marker title is the
            // customer name.
            LatLng pickup = new LatLng(Double.parseDouble(movesDetailsModel.getPickup_lat()),
                    Double.parseDouble(movesDetailsModel.getPickup_long()));
            Marker marker = googleMap.addMarker(new MarkerOptions().position(pickup)
                    .title(movesDetailsModel.getCustomer_name()));
            // The tag is the only link from a marker back to its move. Both the info window and
            // its click listener cast it back to MovesDetailsModel.
            marker.setTag(movesDetailsModel);
            // Each pickup widens the bounds used for the first camera position.
            bounds.include(pickup);
        }

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default window frame and asks getInfoContents for the
                // inner view.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return new CustomInfoWindowGoogleMap(HomeMapActivity.this, (MovesDetailsModel) marker.getTag())
                        .getInfoContents(marker);
            }
        });

        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent details = new Intent(HomeMapActivity.this, MoveDetailsFromMyMovesActivity.class);
                // The move opens with source_fragment set to "available", under
                // MOVE_DETAILS_REQUEST_CODE, so its result comes back to onActivityResult.
                details.putExtra("request_id", ((MovesDetailsModel) marker.getTag()).getRequest_id());
                details.putExtra("source_fragment", "available");
                startActivityForResult(details, MOVE_DETAILS_REQUEST_CODE);
            }
        });

        // LatLngBounds.Builder.build() throws when no point was included, so the camera fit is
        // skipped for an empty list and the map keeps its default view.
        if (!AppUtils.latLongList.isEmpty()) {
            // bounds can only be applied once the map has been laid out
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // 100 pixels of padding keep the outermost markers away from the map edge.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The move was accepted and is waiting for another helper
        if (requestCode == MOVE_DETAILS_REQUEST_CODE && resultCode == RESULT_OK) {
            // Passes the result on, so the caller also learns that a move was accepted.
            setResult(RESULT_OK);
            finish();
        }
    }
}
