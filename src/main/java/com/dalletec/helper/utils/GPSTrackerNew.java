package com.dalletec.helper.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The helper's current position from the LocationManager: the last known location of the enabled
 * network/GPS providers. The caller (HomeActivity) checks the location permission first.
 */
public class GPSTrackerNew {

    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GPSTrackerNew(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            canGetLocation = true;
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return;
                }
            } catch (SecurityException e) {
                // only the coarse permission was granted: GPS is not allowed, the network provider may be
                e.printStackTrace();
            }
        }
    }

    /** Whether GPS or network location is switched on. */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
