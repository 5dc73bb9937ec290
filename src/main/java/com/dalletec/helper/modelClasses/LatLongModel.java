package com.dalletec.helper.modelClasses;

/**
 * this class holds the latitude and longitude
 * of a pickup or drop location
 */
public class LatLongModel {
    /**
     * Coordinates are kept as text exactly as given. Nothing here parses or checks them, so
     * callers must convert them before doing any arithmetic.
     */
    private String aLat;
    private String aLong;

    /**
     * constructor
     *
     * @param aLat  : pick up or drop up latitude
     * @param aLong : pickup or drop up longitude
     */
    public LatLongModel(String aLat, String aLong) {
        this.aLat = aLat;
        this.aLong = aLong;
    }

    //......... getter setter .............//
    public String getaLat() {
        return aLat;
    }

    public void setaLat(String aLat) {
        this.aLat = aLat;
    }

    public String getaLong() {
        return aLong;
    }

    public void setaLong(String aLong) {
        this.aLong = aLong;
    }
}
