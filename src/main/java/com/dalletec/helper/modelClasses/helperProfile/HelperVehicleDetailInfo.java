package com.dalletec.helper.modelClasses.helperProfile;

import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;

import java.util.ArrayList;

/*
 * this class keep holds the object
 * this class contains helperInformation model and vehicle information model
 * helper information contains username, phone number , email,
 * and at the what time he wants alert
 * vehicle information contains vehicle model, company, and its images
 */
public class HelperVehicleDetailInfo {
    /**
     * itemDetailsModel is null until setItemDetailsModel is called.
     */
    public static ItemDetailsModel getItemDetailsModel() {
        return itemDetailsModel;
    }

    public static void setItemDetailsModel(ItemDetailsModel itemDetailsModel) {
        HelperVehicleDetailInfo.itemDetailsModel = itemDetailsModel;
    }

    /**
     * Every field is static, so one copy is shared by all callers in the process, and a set
     * replaces it for every reader.
     */
    private static ItemDetailsModel itemDetailsModel;
    private static HelperInfoModel helperInfoModel;
    private static VehicleInfoModel vehicleInfoModel;
    /**
     * This single slot is separate from availableSlotsModelArrayList. Setting one never updates
     * the other, and neither is linked to the lists inside helperInfoModel.
     */
    private static AvailableSlotsModel availableSlotsModel;
    public static HelperInfoModel getHelperInfoModel() {
        return helperInfoModel;
    }

    public static void setHelperInfoModel(HelperInfoModel helperInfoModel) {
        HelperVehicleDetailInfo.helperInfoModel = helperInfoModel;
    }

    public static AvailableSlotsModel getAvailableSlotsModel() {
        return availableSlotsModel;
    }

    public static void setAvailableSlotsModel(AvailableSlotsModel availableSlotsModel) {
        HelperVehicleDetailInfo.availableSlotsModel = availableSlotsModel;
    }

    public static VehicleInfoModel getVehicleInfoModel() {
        return vehicleInfoModel;
    }

    public static void setVehicleInfoModel(VehicleInfoModel vehicleInfoModel) {
        HelperVehicleDetailInfo.vehicleInfoModel = vehicleInfoModel;
    }

    //these two array list are for the notification days and available time slots
    private static ArrayList<NotificationDaysModel> notificationDaysModelArrayList = new ArrayList<>();
    /**
     * Both lists start empty rather than null, but the setters accept any list, including null,
     * and replace the shared one.
     */
    private static ArrayList<AvailableSlotsModel> availableSlotsModelArrayList = new ArrayList<>();

    /**
     * The live shared list is returned, so edits made through it are seen by every other reader.
     */
    public static ArrayList<NotificationDaysModel> getNotificationDaysModelArrayList() {
        return notificationDaysModelArrayList;
    }

    public static void setNotificationDaysModelArrayList(ArrayList<NotificationDaysModel> notificationDaysModelArrayList) {
        HelperVehicleDetailInfo.notificationDaysModelArrayList = notificationDaysModelArrayList;
    }

    public static ArrayList<AvailableSlotsModel> getAvailableSlotsModelArrayList() {
        return availableSlotsModelArrayList;
    }

    public static void setAvailableSlotsModelArrayList(ArrayList<AvailableSlotsModel> availableSlotsModelArrayList) {
        HelperVehicleDetailInfo.availableSlotsModelArrayList = availableSlotsModelArrayList;
    }
}
