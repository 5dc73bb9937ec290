/*
 * Declares the helper backend's endpoints as Retrofit service methods; a Retrofit from ApiClient
 * turns each one into a Call<JsonElement> whose path is resolved against that instance's base URL.
 * Most calls send form fields, lookups send query parameters, and the JSON calls send a model
 * object that the Gson converter serializes. The ApiClient factory that built the instance decides
 * which headers reach the server, Auth-Token included. Each returned Call runs once and must be
 * cloned to retry, and the raw JSON tree is left for the caller to read.
 */
package com.dalletec.helper.rest;

import com.google.gson.JsonElement;
import com.dalletec.helper.activity.change_service.UpdateServiceParam;
import com.dalletec.helper.activity.report_problem.model.ReportParameter;
import com.dalletec.helper.modelClasses.helperProfile.EditVehicleInfoParameter;
import com.dalletec.helper.modelClasses.helperProfile.VehiclePhotoParam;
import com.dalletec.helper.modelClasses.movesModel.EditMoveRequest;
import com.dalletec.helper.modelClasses.notifications.SetNotificationModel;
import com.dalletec.helper.modelClasses.pickupDropoffPics.PickupDropofPicsModel;
import com.dalletec.helper.modelClasses.signup.QAForSignUpModel;
import com.dalletec.helper.modelClasses.signup.UploadPicModel;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {


    @GET("json?")
    Call<JsonElement> getDistance(
            @Query("origins") String origins,
            @Query("destinations") String destinations,
            @Query("key") String google_map_api_key

    );


    /**
     * Retrofit URL-encodes each field into the body, e.g. email_id=a%40b.com, and a null argument
     * leaves that field out instead of sending it empty. The same device_* and app_version field
     * names recur in the sign-up and token-update calls.
     */
    @FormUrlEncoded
    @POST("helper-sign-in")
    Call<JsonElement> helperSignIn(
            @Field("email_id") String email_id,
            @Field("password") String password,
            @Field("device_token") String device_token,
            @Field("device_type") String device_type,
            @Field("device_name") String device_name,
            @Field("device_version") String device_version,
            @Field("app_version") String app_version
    );


    /**
     * No user field is sent, so any identification comes from the headers added by the ApiClient
     * factory that built the instance.
     */
    @FormUrlEncoded
    @POST("helper-sign-out")
    Call<JsonElement> logoutUser(
            @Field("device_type") String device_type
    );


    /**
     * Nineteen form fields are sent. Coordinates and is_zipcode travel as strings, so numbers must
     * already be formatted as text, e.g. "40.7128".
     */
    @FormUrlEncoded
    @POST("helper-signup-step1")
    Call<JsonElement> helperSignUpFirstStep(@Field("first_name") String first_name,
                                            @Field("last_name") String last_name,
                                            @Field("email_id") String email_id,
                                            @Field("password") String password,
                                            @Field("phone_num") String phone_num,
                                            @Field("dob") String dob,
                                            @Field("helper_address") String helper_address,
                                            @Field("helper_state") String helper_state,
                                            @Field("helper_city") String helper_city,
                                            @Field("helper_zipcode") String helper_zipcode,
                                            @Field("helper_lat") String helper_lat,
                                            @Field("helper_long") String helper_long,
                                            @Field("device_type") String device_type,
                                            @Field("device_token") String device_token,
                                            @Field("service_type") String service_type,
                                            @Field("device_name") String device_name,
                                            @Field("device_version") String device_version,
                                            @Field("app_version") String app_version,
                                            @Field("is_zipcode") String is_zipcode);


    /**
     * vehicle_type_id is an int and is sent as decimal text. The list expands into one repeated
     * field per element: ["a","b"] becomes insurance_photo%5B%5D=a&insurance_photo%5B%5D=b, and an
     * empty list sends no such field.
     */
    @FormUrlEncoded
    @POST("helper-signup-step2")
    Call<JsonElement> helperSignUpSecondStep(@Field("vehicle_type_id") int vehicle_type_id,
                                             @Field("vehicle_year") String vehicle_year,
                                             @Field("plate_num") String plate_num,
                                             @Field("company_name") String company_name,
                                             @Field("model") String model,
                                             @Field("device_type") String device_type,
                                             @Field("device_token") String device_token,
                                             @Field("device_name") String device_name,
                                             @Field("device_version") String device_version,
                                             @Field("app_version") String app_version,
                                             @Field("insurance_number") String insurance_number,
                                             @Field("insurance_policy_expiry") String insurance_policy_expiry,
                                             @Field("insurance_photo[]") ArrayList<String> insurance_photo
    );


    /**
     * The model is serialized into a JSON body by the Gson converter, and the annotation sets that
     * body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("helper-signup-step3")
    Call<JsonElement> uploadAllVehicleImage(@Body UploadPicModel uploadPicModel);


    /**
     * Steps four and five take the same QAForSignUpModel body and differ only in path, so the step
     * is chosen by which method is called.
     */
    @Headers("Content-Type: application/json")
    @POST("helper-signup-step4")
    Call<JsonElement> helperSignUpFourthStep(@Body QAForSignUpModel questionAndAnswerModel);

    @Headers("Content-Type: application/json")
    @POST("helper-signup-step5")
    Call<JsonElement> helperSignUpFifthStep(@Body QAForSignUpModel questionAndAnswerModel);


    /**
     * Both times are free-form strings; no format is checked on this side.
     */
    @FormUrlEncoded
    @POST("set-helper-availability-slot")
    Call<JsonElement> setAvailabilityTimeSlot(@Field("start_time") String start_time,
                                              @Field("end_time") String end_time
    );

    /**
     * This is a GET, so timezone travels in the query string rather than in a body.
     */
    @GET("get-helper-info")
    Call<JsonElement> getHelperInfo(@Query("timezone") String timezone);

    /**
     * page_no is a String here and in the other paged calls, so an int page counter must be
     * converted first, e.g. 2 becomes "2".
     */
    @FormUrlEncoded
    @POST("get-helper-notification-list")
    Call<JsonElement> getAlertNotifications(@Field("page_no") String page_no,
                                            @Field("timezone") String timezone);

    @FormUrlEncoded
    @POST("get-helper-cancel-move")
    Call<JsonElement> getCancelledMoves(@Field("page_no") String page_no, @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("get-allotment-helper-info")
    Call<JsonElement> getHelperAllotmentInfo(@Field("request_id") String request_id);


    @FormUrlEncoded
    @POST("helper-accept-move-request")
    Call<JsonElement> acceptAvailableMove(@Field("request_id") String request_id,
                                          @Field("service_type") String service_type);


    @FormUrlEncoded
    @POST("save-helper-agreement")
    Call<JsonElement> saveHelperAgreement(@Field("is_agree") String is_agree);


    @FormUrlEncoded
    @POST("helper-update-device-token")
    Call<JsonElement> callUpdateDeviceToken(@Field("device_token") String device_token,
                                            @Field("device_type") String device_type,
                                            @Field("device_name") String device_name,
                                            @Field("device_version") String device_version,
                                            @Field("app_version") String app_version);


    /**
     * customer_id goes in the query string; a null id drops the parameter entirely.
     */
    @GET("customer-detail-by-helper")
    Call<JsonElement> callCustomerDetailById(@Query("customer_id") String customer_id);


    @FormUrlEncoded
    @POST("update-helper-move-status")
    Call<JsonElement> updateHelperMoveStatus(@Field("request_id") String request_id,
                                             @Field("helper_status") String helper_status);


    /**
     * The longitude field here is named helper_lng, while sign-up uses helper_long; each name must
     * match what its endpoint expects.
     */
    @FormUrlEncoded
    @POST("update-helper-location")
    Call<JsonElement> updateHelperLocation(@Field("request_id") String request_id,
                                           @Field("helper_lat") String helper_lat,
                                           @Field("helper_lng") String helper_lng);


    @FormUrlEncoded
    @POST("update-helper-notification")
    Call<JsonElement> updateHelperNotification(@Field("request_id") String request_id);


    /**
     * Paged like the other list calls, but this one also sends lat and lng.
     */
    @FormUrlEncoded
    @POST("get-helper-available-move")
    Call<JsonElement> getAvailableMove(@Field("page_no") String page_no, @Field("timezone") String timezone,
                                       @Field("lat") String lat, @Field("lng") String lng

    );


    @FormUrlEncoded
    @POST("get-move-detail-by-id")
    Call<JsonElement> getMoveDetailsById(@Field("request_id") String request_id,
                                         @Field("timezone") String timezone);

    @FormUrlEncoded
    @POST("get-helper-completed-move")
    Call<JsonElement> getCompletedMoves(@Field("page_no") String page_no, @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("get-helper-scheduled-move")
    Call<JsonElement> getScheduledMove(@Field("page_no") String page_no, @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("get-helper-scheduled-pendding-move")
    Call<JsonElement> getScheduledPendingMove(@Field("page_no") String page_no, @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("get-helper-accounting-info")
    Call<JsonElement> getHelperpAccountingInfo(@Field("page_no") String page_no, @Field("timezone") String timezone);

    @FormUrlEncoded
    @POST("get-helper-tip-accounting-info")
    Call<JsonElement> getHelperTipAccountingInfo(@Field("page_no") String page_no, @Field("timezone") String timezone);


    @GET("get-cities")
    @Headers("Content-Type: application/json")
    Call<JsonElement> getHelperCities();


    @Headers("Content-Type: application/json")
    @POST("update-helper-service-type")
    Call<JsonElement> updateHelperServiceType(@Body UpdateServiceParam updateServiceParam);


    @GET("get-dropoff-services")
    Call<JsonElement> getDropoffServices();


    @FormUrlEncoded
    @POST("save-helper-job-location")
    Call<JsonElement> saveHelperJobLocation(@Field("request_id") String request_id,
                                            @Field("lat") String lat,
                                            @Field("lng") String lng,
                                            @Field("address") String address);

    @POST("helper-report")
    Call<JsonElement> saveReportedProblem(@Body ReportParameter reportParameter);


    @FormUrlEncoded
    @POST("set-helper-meettinng-slot")
    Call<JsonElement> setHelperMeetingSlot(@Field("meeting_slot") String meeting_slot,
                                           @Field("request_id") String request_id);


    @FormUrlEncoded
    @POST("submit-customer-review")
    Call<JsonElement> saveCustomerReview(@Field("request_id") String request_id,
                                         @Field("customer_id") String customer_id,
                                         @Field("rating") String rating,
                                         @Field("review_description") String review_description);


    @FormUrlEncoded
    @POST("send-helper-reset-password-code")
    Call<JsonElement> sendHelperResetPasswordCode(@Field("email_id") String email_id);

    @FormUrlEncoded
    @POST("validate-helper-reset-password-code")
    Call<JsonElement> validateHelperPasswordCode(@Field("forgot_pass_code") String forgot_pass_code);

    /**
     * Only the new password is sent; no email or code field goes with it.
     */
    @FormUrlEncoded
    @POST("reset-helper-password")
    Call<JsonElement> resetHelperPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("save-helper-paypal-id")
    Call<JsonElement> saveHelperPaypalId(@Field("paypal_id") String paypal_id);

    @FormUrlEncoded
    @POST("save-range")
    Call<JsonElement> saveHelperServingRange(@Field("range") String range);


    @Headers("Content-Type: application/json")
    @POST("helper-edit-move")
    Call<JsonElement> heleprEditMove(@Body EditMoveRequest description);


    @Headers("Content-Type: application/json")
    @POST("update-helper-vehicle-info-request")
    Call<JsonElement> heleprEditVehicleInfoRequest(@Body EditVehicleInfoParameter editrequest);


    /**
     * The chat calls page with page_no and timezone. This one narrows the result to one
     * conversation with chat_id and user_type, while getAllChat lists conversations by user_type
     * alone.
     */
    @FormUrlEncoded
    @POST("get-chat-message")
    Call<JsonElement> getChatMessage(@Field("page_no") String page_no,
                                     @Field("timezone") String timezone,
                                     @Field("user_type") String user_type,
                                     @Field("chat_id") String chat_id);


    @FormUrlEncoded
    @POST("get-all-chat")
    Call<JsonElement> getAllChat(@Field("page_no") String page_no,
                                 @Field("timezone") String timezone,
                                 @Field("user_type") String user_type);


    @FormUrlEncoded
    @POST("get-all-helper-chat")
    Call<JsonElement> getHelperChat(@Field("page_no") String page_no,
                                    @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("get-helper-chat-message")
    Call<JsonElement> getHelperChatMessage(@Field("page_no") String page_no,
                                           @Field("timezone") String timezone,
                                           @Field("receiver_id") String receiver_id);


    @FormUrlEncoded
    @POST("get-helper-notification")
    Call<JsonElement> getHelperAllNotification(@Field("page_no") String page_no,
                                               @Field("timezone") String timezone);


    /**
     * All six fields are form-encoded; a null image_url is left out of the form instead of being
     * sent empty.
     */
    @FormUrlEncoded
    @POST("send-message")
    Call<JsonElement> sendMessage(@Field("msg_type") String msg_type,
                                  @Field("sent_by") String sent_by,
                                  @Field("message") String message,
                                  @Field("image_url") String image_url,
                                  @Field("to_user") String to_user,
                                  @Field("timezone") String timezone
    );


    @FormUrlEncoded
    @POST("helper-to-helper-send-message")
    Call<JsonElement> sendHelperToHelperMessage(@Field("msg_type") String msg_type,
                                                @Field("message") String message,
                                                @Field("receiver_id") String receiver_id,
                                                @Field("timezone") String timezone);


    @FormUrlEncoded
    @POST("add-helper-security-key")
    Call<JsonElement> addHelperSecurtiyKey(@Field("security_key") String security_key);


    @GET("get-items-category")
    Call<JsonElement> getItemsCategory();


    @FormUrlEncoded
    @POST("get-items-sub-category")
    Call<JsonElement> getItemsSubCategory(@Field("category_id") String category_id);


    /**
     * A MultipartBody.Part carries its own name and content headers, set when it is built, so the
     * annotation gives no name; uploadItemsPhoto posts the same shape to the same path.
     */
    @Multipart
    @POST("upload-helper-vehicle-image")
    Call<JsonElement> uploadVehicleImage(@Part MultipartBody.Part profile_image);


    /**
     * Each named RequestBody becomes a form-data part under that name, and the image part is
     * unnamed for the same reason as above; Retrofit skips a null part.
     */
    @Multipart
    @POST("update-helper-profile")
    Call<JsonElement> updateCustomerProfile(@Part("first_name") RequestBody first_name,
                                            @Part("last_name") RequestBody last_name,
                                            @Part("phone_num") RequestBody phone_num,
                                            @Part MultipartBody.Part profile_image);


    /**
     * The field name "serach_keyword" is sent exactly as written, so changing it changes the
     * request.
     */
    @FormUrlEncoded
    @POST("search_items")
    Call<JsonElement> searchItems(@Field("serach_keyword") String serach_keyword);


    @Multipart
    @POST("upload-helper-vehicle-image")
    Call<JsonElement> uploadItemsPhoto(@Part MultipartBody.Part item_photo);


    @FormUrlEncoded
    @POST("get-helper-notification-count")
    Call<JsonElement> getNotificationCount(@Field("page_no") String page_no,
                                           @Field("timezone") String timezone);


    /**
     * Serialized by Gson with no Content-Type annotation, like saveReportedProblem.
     */
    @POST("set-notification-days")
    Call<JsonElement> setNotificationDays(@Body SetNotificationModel setNotificationModel);


    @FormUrlEncoded
    @POST("get-helper-detail-by-id")
    Call<JsonElement> getHelperDetailById(@Field("helper_id") String helper_id,
                                          @Field("sent_by") String sent_by);


    /**
     * Pickup and drop-off photos share PickupDropofPicsModel and differ only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("upload-pickup-photo")
    Call<JsonElement> uploadPickupPhoto(@Body PickupDropofPicsModel pickupDropofPicsModel);

    @Headers("Content-Type: application/json")
    @POST("upload-dropoff-photo")
    Call<JsonElement> uploadDropofffPhoto(@Body PickupDropofPicsModel pickupDropofPicsModel);


    @GET("create-merchant-url")
    Call<JsonElement> getMarchantUrl();

    /**
     * rating and review are sent as strings with move_id; getHelperAppRating reads the rating back
     * by the same move_id in the query.
     */
    @FormUrlEncoded
    @POST("helper-app-rating")
    Call<JsonElement> setHelperAppRating(@Field("move_id") String move_id,
                                         @Field("rating") String rating,
                                         @Field("review") String review);


    @GET("get-helper-app-rating")
    Call<JsonElement> getHelperAppRating(@Query("move_id") String move_id);


    @FormUrlEncoded
    @POST("validate-promocode")
    Call<JsonElement> validatePromocode(@Field("promocode") String promocode);



    @GET("helper-rejection-message")
    Call<JsonElement> getAccountRejectionDetail();


    @FormUrlEncoded
    @POST("get-helper-job-status")
    Call<JsonElement> getServiceChangeStatus(@Field("service_type") String service_type);


    @FormUrlEncoded
    @POST("helper-save-cancel-move")
    Call<JsonElement> helperSaveCancelMove(@Field("request_id") String request_id);


    /**
     * Sends a JSON VehiclePhotoParam body, unlike the multipart calls to
     * upload-helper-vehicle-image.
     */
    @Headers("Content-Type: application/json")
    @POST("update-helper-vehicle-image")
    Call<JsonElement> uploadProfileVehicleImage(@Body VehiclePhotoParam vehiclePhotoParam);

}
