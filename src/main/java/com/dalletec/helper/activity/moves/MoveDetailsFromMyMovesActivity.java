/*
 * Shows one move request, loaded by the request_id extra, and lets the helper act on it according
 * to the list it was opened from (the source_fragment extra). onCreate reads the helper's service
 * type from the "pref" preferences, then callMoveDetailsApi fills movesDetailsModel, the item list
 * and the views, and sets the toolbar button to Accept or Edit. For moves needing more than one
 * helper, getAllotedHelperInfo fetches the co-helper so the helper can call or chat with them.
 * Accepting runs through a service chooser or a time-slot dialog, whose callbacks lead to
 * saveMeetingSlot, acceptSelectedMove and callApiToAcceptMove, which returns to HomeActivity on
 * success. The click, edit and accept paths read movesDetailsModel, so they rely on the details
 * call having succeeded.
 */
package com.dalletec.helper.activity.moves;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dalletec.helper.R;
import com.dalletec.helper.activity.change_service.ChooseServiceFragment;
import com.dalletec.helper.activity.home.HomeActivity;
import com.dalletec.helper.activity.itemDetails.ItemDetailsActivity;
import com.dalletec.helper.activity.moves.editMoves.EditLocationDetailsActivity;
import com.dalletec.helper.adapters.items.AdapterItemsOnASingleMove;
import com.dalletec.helper.fragments.moves.AvailableTimeFragment;
import com.dalletec.helper.listeners.AcceptMoveListener;
import com.dalletec.helper.listeners.ClickOnItemListener;
import com.dalletec.helper.listeners.ShowPopupListener;
import com.dalletec.helper.modelClasses.helperProfile.AllotedHelper;
import com.dalletec.helper.modelClasses.helperProfile.Helper;
import com.dalletec.helper.modelClasses.helperProfile.HelperVehicleDetailInfo;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;
import com.dalletec.helper.modelClasses.movesModel.MovesDetailsModel;
import com.dalletec.helper.rest.APIError;
import com.dalletec.helper.rest.ApiClient;
import com.dalletec.helper.rest.ApiInterface;
import com.dalletec.helper.smart_reply.ChatActivity;
import com.dalletec.helper.utils.AndroidUtils;
import com.dalletec.helper.utils.AppUtils;
import com.dalletec.helper.utils.BaseActivity;
import com.dalletec.helper.utils.CustomApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity class is used to view the details of a move and perform different actions
 * on the move based on the status of the move and where it should be displayed in the home screen
 */
public class MoveDetailsFromMyMovesActivity extends BaseActivity implements View.OnClickListener,
        ClickOnItemListener, AcceptMoveListener, ShowPopupListener, ChooseServiceFragment.ChooseServiceListener {
	
	private static final String TAG = MoveDetailsFromMyMovesActivity.class.getName();
	
	/**
	 * Move parsed from the details response; null until that call succeeds, and the accept, edit
	 * and item-click handlers dereference it.
	 */
	private MovesDetailsModel movesDetailsModel;
	private ItemDetailsModel itemDetailsModel;
	/**
	 * Backing list for the items adapter; the adapter holds this same instance, so addAll plus
	 * notifyDataSetChanged is enough to show the loaded items.
	 */
	private ArrayList<ItemDetailsModel> itemDetailsModelArrayList = new ArrayList<>();
	private RecyclerView recyclerViewItems;
	private AdapterItemsOnASingleMove adapterItemsOnASingleMove;
	private LinearLayoutManager linearLayoutManager;
	private ProgressDialog progressDialog;
	
	/**
	 * Starts true; the "available" and "canceled" branches set it to false before the co-helper
	 * call runs, so showOtherHelperInfo then hides the call and message icons.
	 */
	private boolean isMoveAccepted = true;
	private SharedPreferences sharedPreferences;
	private CardView card_edit_request;
	
	private TextView moveInfoTxt;
	private CardView cardRelativeProfile, cardDropDetail;
	private TextView txtMoveType, txtMoveTotalCost, txt_accept_service;
	private TextView txtFromLocation;
	private TextView txt_from_label;
	private RelativeLayout relative_to;
	private TextView txtToLocation;
	private TextView txtPickupStairs, txtPickupElevator, txtDropoffStairs, txtDropoffElevator;
	private TextView txtCustomerName;
	private TextView move_time, move_date;
	private ProgressBar progressBar;
	private CircleImageView imgCustomerProfile;
	private TextView txtDateTime;
	private ImageView imgToolbarBack;
	private TextView btnAcceptMove;
	private TextView accpetedHelperInfoTxt;
	/**
	 * Two fixed decimals for amounts, e.g. "45.5" becomes "45.50".
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	private RelativeLayout relativeLayoutMain, other_helper;
	private CardView cardOtherHelper;
	private ImageView otherHelperImage;
	private ImageView otherHelperCall;
	private ImageView otherHelperMessage;
	private TextView otherHelperName;
	private TextView noAllotedHelperTxt;
	private TextView otherHelperInfo;
    /**
     * Phone number of the first co-helper; stays null when none is loaded, and the call icon then
     * shows a toast instead of dialing.
     */
    private String strOtherHelperContactNum;
	
	/**
	 * Co-helpers from the allotment call; only the first entry is displayed and used for call and
	 * chat.
	 */
	private ArrayList<Helper> helperList;
	private SharedPreferences.Editor editor;
	/**
	 * selectedServiceType is reset to "" by acceptMove, set by onSelectService and sent by
	 * acceptSelectedMove for type-3 helpers on moves that need both pros and muscle.
	 */
	private String strOtherHelperID, selectedServiceType;
	/**
	 * Numeric form of the stored "serviceType"; it drives the branching in acceptMove,
	 * acceptSelectedMove and acceptAndSaveSlot.
	 */
	private int helper_type;
	private Intent intent;
	private String request_id, source_fragment;
    /**
     * String form of the service type, left at "0" unless the user is logged in;
     * loadCustomerMoveDetails appends "/hr" to the cost when it is "2".
     */
    private String helperServiceType = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_move_details_from_my_moves);

        sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// The default "" makes parseInt throw NumberFormatException, so a numeric "serviceType"
		// must already be stored before this activity opens.
		helper_type = Integer.parseInt(sharedPreferences.getString("serviceType", ""));

		helperList = new ArrayList<>();

		AppUtils.setFullScreenWithPadding(this);
        AppUtils.setSystemBarTheme(this, false);

	    // Non-cancelable dialog, shown only while the accept call is in flight and dismissed on
	    // every response or failure path.
	    progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
		progressDialog.setTitle("Please wait");
        progressDialog.setMessage(getResources().getString(R.string.scheduling_moves_progress_dialog));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);

        try {
            // isLogin gates the copy into helperServiceType; if anything throws, the catch keeps
            // the "0" default.
            SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
            boolean isLogin = sharedPreferences.getBoolean("isLogin", false);
            if (isLogin) {
                helperServiceType = "" + sharedPreferences.getString("serviceType", "");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

		// Must run before the listener and adapter setup below, which use the fields it assigns.
		initView();
		
		btnAcceptMove.setOnClickListener(this);
        imgToolbarBack.setOnClickListener(this);
		
		// The activity is passed as both item click and popup listener, so item taps arrive in
		// onItemClick.
		adapterItemsOnASingleMove = new AdapterItemsOnASingleMove(this, itemDetailsModelArrayList, this,
				this, false, false);
		linearLayoutManager = new LinearLayoutManager(this);
		recyclerViewItems.setAdapter(adapterItemsOnASingleMove);
		recyclerViewItems.setLayoutManager(linearLayoutManager);
		
		// Content stays hidden behind the spinner until loadCustomerMoveDetails reverses this; if
		// the details call never completes, the spinner remains.
		relativeLayoutMain.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		
		intent = getIntent();
		if (intent != null) {
			request_id = intent.getStringExtra("request_id");
			source_fragment = intent.getStringExtra("source_fragment");
		}
		// Without network or a request_id only a toast is shown and no request is made.
		if (AndroidUtils.isNetworkAvailable(this)) {
			if (request_id != null && !request_id.isEmpty())
				callMoveDetailsApi(request_id);
			else
				AndroidUtils.showToast(this, "Something went wrong.");
		} else {
			AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
		}
	}
	
	/*
     *  Initialises the views
     */
	private void initView() {
		btnAcceptMove = (TextView) findViewById(R.id.toolbar_btn_accept_move);
        imgToolbarBack = (ImageView) findViewById(R.id.toolbar_lft_most_img);

		imgCustomerProfile = (CircleImageView) findViewById(R.id.customer_img);

		txtCustomerName = (TextView) findViewById(R.id.txt_customer_name);
		txtMoveType = (TextView) findViewById(R.id.txt_service_type);
		txtMoveTotalCost = (TextView) findViewById(R.id.txt_move_cost);
		txt_accept_service = (TextView) findViewById(R.id.txt_accept_service);
		txtFromLocation = (TextView) findViewById(R.id.txt_from_location);
		txt_from_label = (TextView) findViewById(R.id.txt_from_label);
		relative_to = (RelativeLayout) findViewById(R.id.relative_to);
		txtToLocation = (TextView) findViewById(R.id.txt_to_location);
		cardDropDetail = (CardView) findViewById(R.id.cardDropDetail);

		move_time = (TextView) findViewById(R.id.move_time);
		move_date = (TextView) findViewById(R.id.move_date);
		recyclerViewItems = (RecyclerView) findViewById(R.id.recycler_move_items);
		txtPickupStairs = (TextView) findViewById(R.id.pickup_stairs_count);
		txtPickupElevator = (TextView) findViewById(R.id.pickup_elevator_availability);
		txtDropoffStairs = (TextView) findViewById(R.id.dropoff_stairs_count);
		txtDropoffElevator = (TextView) findViewById(R.id.dropoff_elevator_availability);
		
		relativeLayoutMain = (RelativeLayout) findViewById(R.id.relative_main);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The toolbar is tinted and given a back arrow here because it is a shared layout included
        // by id.
        findViewById(R.id.common_toolbar).setBackgroundColor(getResources().getColor(R.color.bg_color));
        imgToolbarBack.setImageResource(R.drawable.back_arrow_icon);
		accpetedHelperInfoTxt = (TextView) findViewById(R.id.accepted_helper_info_txt);
		moveInfoTxt = (TextView) findViewById(R.id.move_info_txt);
		cardRelativeProfile = (CardView) findViewById(R.id.card_relative_profile);
		other_helper = (RelativeLayout) findViewById(R.id.other_helper);
		cardOtherHelper = (CardView) findViewById(R.id.card_other_helper);
		otherHelperImage = (ImageView) findViewById(R.id.other_helper_img);
		otherHelperCall = (ImageView) findViewById(R.id.other_helper_call);
		otherHelperMessage = (ImageView) findViewById(R.id.other_helper_message);
		// Call and message icons route to onClick together with the toolbar buttons.
		otherHelperCall.setOnClickListener(this);
		otherHelperMessage.setOnClickListener(this);
		otherHelperName = (TextView) findViewById(R.id.other_helper_name);
		noAllotedHelperTxt = (TextView) findViewById(R.id.no_alloted_helper_txt);
		otherHelperInfo = (TextView) findViewById(R.id.other_helper_info);

		card_edit_request = (CardView) findViewById(R.id.card_edit_request);
	}
	
	private void showMoveRelativeInfo() {
		moveInfoTxt.setVisibility(View.VISIBLE);
		cardRelativeProfile.setVisibility(View.VISIBLE);
	}
	
	private void hideMoveRelativeInfo() {
		moveInfoTxt.setVisibility(View.GONE);
		cardRelativeProfile.setVisibility(View.GONE);
	}
	
	private void showOtherHelperInfo() {
		cardOtherHelper.setVisibility(View.VISIBLE);
		accpetedHelperInfoTxt.setVisibility(View.VISIBLE);
		// When this helper has not accepted the move, the co-helper's name and photo are shown but
		// contact actions are hidden.
		if (!isMoveAccepted) {
			otherHelperCall.setVisibility(View.GONE);
			otherHelperMessage.setVisibility(View.GONE);
		}
	}
	
	private void hideOtherHelperInfo() {
		cardOtherHelper.setVisibility(View.GONE);
		accpetedHelperInfoTxt.setVisibility(View.GONE);
	}
	
	/**
	 * Fetches the move by id, passing the device time zone id with the request; all UI setup for
	 * the move happens inside the callback.
	 */
	private void callMoveDetailsApi(String requestId) {
		ApiInterface apiService =
				ApiClient.getRetrofitInstance(this).create(ApiInterface.class);

		Call<JsonElement> movesCall = apiService.getMoveDetailsById(requestId,
				AndroidUtils.getTimeZoneId());
		movesCall.enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				// Only a 200 with a body is parsed; any other status falls through to the 401
				// check below.
				if (response.isSuccessful() && response.code() == 200) {
					if (response.body() != null) {
						try {
							JSONObject jsonObject = new JSONObject(response.body().toString());
							Gson gson = new Gson();
							movesDetailsModel = gson.fromJson(jsonObject.toString(), MovesDetailsModel.class);
							// addAll appends; the list starts empty because this call is made once
							// from onCreate.
							itemDetailsModelArrayList.addAll(movesDetailsModel.getItems());
							adapterItemsOnASingleMove.notifyDataSetChanged();

							// Fills the views before the branches below, which only change button
							// text and card visibility.
							loadCustomerMoveDetails();

							// The sum of required pros and muscle decides whether another helper
							// exists, e.g. 1 + 1 = 2 fetches the allotment, while 1 + 0 hides the
							// co-helper card.
							int helping_service_required_pros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
							int helping_service_required_muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

							// With no source_fragment the button and co-helper card keep their
							// layout state.
							if (source_fragment != null && !source_fragment.isEmpty()) {

								// "Accept" is the exact text onClick matches, ignoring case, to
								// run acceptMove instead of the edit flow.
								if (source_fragment.equalsIgnoreCase("available")) {
									isMoveAccepted = false;
									btnAcceptMove.setText("Accept");
									btnAcceptMove.setVisibility(View.VISIBLE);
									showMoveRelativeInfo();
									if (helping_service_required_pros + helping_service_required_muscle > 1) {
										getAllotedHelperInfo(requestId);
									} else {
										hideOtherHelperInfo();
									}
								} else if (source_fragment.equalsIgnoreCase("scheduled")) {
									// Any non-"Accept" text sends a click to the edit flow.
									btnAcceptMove.setText("Edit");
									hideOtherHelperInfo();
									showMoveRelativeInfo();

									// A helper_edited value of "1" reveals the pending-edit card,
									// and onClick then refuses further edits.
									if (movesDetailsModel.getHelper_edited().equals("1")) {
										card_edit_request.setVisibility(View.VISIBLE);
									}

									int helper_status = Integer.parseInt(movesDetailsModel.getHelper_status());
									// Edit is offered only for helper_status 2 or 3; other values
									// hide the button.
									if (helper_status >= 2 && helper_status < 4) {
										btnAcceptMove.setVisibility(View.VISIBLE);
									} else {
										btnAcceptMove.setVisibility(View.GONE);
									}
								} else if (source_fragment.equalsIgnoreCase("canceled")) {
									isMoveAccepted = false;
									if (helping_service_required_pros + helping_service_required_muscle > 1) {
										getAllotedHelperInfo(requestId);
									} else {
										hideOtherHelperInfo();
									}
									btnAcceptMove.setVisibility(View.GONE);
									showMoveRelativeInfo();
								} else {
									btnAcceptMove.setVisibility(View.GONE);
									hideOtherHelperInfo();
									showMoveRelativeInfo();
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				// A 401 logs the user out whatever the other handling above did.
				if (response.code() == 401) {
                    new AppUtils().doUserLogout(MoveDetailsFromMyMovesActivity.this);
				}
			}
			
			@Override
			public void onFailure(Call<JsonElement> call, Throwable t) {
				AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this,
						getResources().getString(R.string.api_call_failed));
			}
		});
	}
	
	/**
	 * Loads the helpers allotted to the same request and fills the co-helper card from the first
	 * one.
	 */
	private void getAllotedHelperInfo(String requestId) {
		ApiInterface apiService =
				ApiClient.getRetrofitInstance(this).create(ApiInterface.class);

        Call<JsonElement> helperAllotmentInfo = apiService.getHelperAllotmentInfo(requestId);
		helperAllotmentInfo.enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				if (response.isSuccessful() && response.code() == 200) {
					if (response.body() != null) {
						try {
							JSONObject jsonObject = new JSONObject(response.body().toString());
							Gson gson = new Gson();
							AllotedHelper allotedHelper = gson.fromJson(jsonObject.toString(),
                                    AllotedHelper.class);
							// Clearing first keeps repeated calls from duplicating entries.
							if (helperList != null && !helperList.isEmpty())
								helperList.clear();
							helperList.addAll(allotedHelper.getHelper());
							// An empty list shows the no-helper message instead of the profile
							// row.
							if (helperList.isEmpty()) {
								noAllotedHelperTxt.setVisibility(View.VISIBLE);
								other_helper.setVisibility(View.GONE);
							} else {
								other_helper.setVisibility(View.VISIBLE);
						        noAllotedHelperTxt.setVisibility(View.GONE);

								// Image load failures are caught so the name and role below are
								// still set.
								try {
									Glide.with(MoveDetailsFromMyMovesActivity.this)
											.load(helperList.get(0).getPhoto_url())
											.placeholder(R.drawable.user_placeholder)
											.into(otherHelperImage);
								} catch (Exception e) {
									e.printStackTrace();
								}
								otherHelperName.setText(helperList.get(0).getFirst_name() + " " +
										helperList.get(0).getLast_name());

								// Maps the role code to a label: "1" Pro, "2" Muscle, "3" Pro &
								// Muscle; any other code leaves the label unchanged.
								if (helperList.get(0).getService_type().equalsIgnoreCase("1"))
									otherHelperInfo.setText("Pro");
								else if (helperList.get(0).getService_type().equalsIgnoreCase("2"))
									otherHelperInfo.setText("Muscle");
								else if (helperList.get(0).getService_type().equalsIgnoreCase("3"))
									otherHelperInfo.setText("Pro & Muscle");
								strOtherHelperContactNum = helperList.get(0).getPhone_num();
								strOtherHelperID = helperList.get(0).getHelper_id();
							}
						} catch (Exception e) {
		                    e.printStackTrace();
		                }
					} 
                    // Runs for every 200, even with a null body or a parse failure, so the card
                    // and heading become visible in those cases too.
                    showOtherHelperInfo();
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call, Throwable t) {
				AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this,
						getResources().getString(R.string.api_call_failed));
			}
		});
	}
	
	/**
	 * Displays the move details from the movesDetailsModel to the view
	 */
    private void loadCustomerMoveDetails() {
		// Logs the parsed model under the "MOVE_INFO" tag before the views are filled.
		AppUtils.printResponse(movesDetailsModel, "MOVE_INFO");

		// The placeholder is shown while loading, for an empty URL and on failure; images are
		// cached in memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_placeholder)
				.showImageForEmptyUri(R.drawable.user_placeholder).showImageOnFail(R.drawable.user_placeholder)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		
		// Customer Image
		
		if (movesDetailsModel.getCustomer_photo_url() != null && !movesDetailsModel.getCustomer_photo_url().isEmpty())
			ImageLoader.getInstance().displayImage(movesDetailsModel.getCustomer_photo_url(), imgCustomerProfile, options);
		else
			imgCustomerProfile.setImageResource(R.drawable.user_placeholder);
		
		// Customer Name
		if (movesDetailsModel.getCustomer_name() != null)
			txtCustomerName.setText(movesDetailsModel.getCustomer_name());
		else
			txtCustomerName.setText("");
		
		// helperServiceAccptedType stays "" unless this helper has accepted under a role; costText
		// starts as the formatted total, e.g. "120" gives "$120.00".
		String helperServiceAccptedType = "", costText = "";
		try {
			int pro = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
			int muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

			if (movesDetailsModel.getTotal_amount() != null) {
				costText = "$" + df.format(Double.parseDouble(movesDetailsModel.getTotal_amount()));
			}

			// Once accepted, role "1" shows the pros amount, role "2" the muscle amount per hour,
			// and anything else, or a missing amount, the total.
			if (movesDetailsModel.getHelper_accept_service_type() != null &&
                    !movesDetailsModel.getHelper_accept_service_type().equals("0")){
                helperServiceAccptedType = movesDetailsModel.getHelper_accept_service_type();

				if (movesDetailsModel.getHelper_accept_service_type().equals("1") && movesDetailsModel.getTotal_pros_amount() != null) {
					txtMoveTotalCost.setText("$" + df.format(Double.parseDouble(movesDetailsModel.getTotal_pros_amount())));
				} else if (movesDetailsModel.getHelper_accept_service_type().equals("2") && movesDetailsModel.getTotal_muscle_amount() != null) {
					txtMoveTotalCost.setText("$" + df.format(Double.parseDouble(movesDetailsModel.getTotal_muscle_amount())) + "/hr");
				} else {
					txtMoveTotalCost.setText(costText);
				}

			} else {
                // Debug print of the other helper's role and the required counts.
                System.out.println("OTHER " + movesDetailsModel.getOther_helper_service_type() + " " + pro + " " + muscle);

				String otherHelperType = movesDetailsModel.getOther_helper_service_type();
				// On a 1 pro + 1 muscle move that another helper has taken under one role, this
				// helper sees the remaining role's price and label; e.g. other role "1" shows the
				// muscle amount with "/hr" and "Muscle".
				if (otherHelperType != null && !otherHelperType.equals("0") && pro == 1 && muscle == 1) {

					if (otherHelperType.equals("1")) {
						costText = "$" + df.format(Double.parseDouble(movesDetailsModel.getTotal_muscle_amount())) + "/hr";
						txt_accept_service.setText("Muscle");
						txt_accept_service.setVisibility(View.VISIBLE);
					} else if (otherHelperType.equals("2")) {
						costText = "$" + df.format(Double.parseDouble(movesDetailsModel.getTotal_pros_amount()));
						txt_accept_service.setText("Pro");
						txt_accept_service.setVisibility(View.VISIBLE);
					}
				} else if (helperServiceType.equals("2") ||
						(pro == 0 && muscle >= 1)) {
					if (!TextUtils.isEmpty(costText)) {
						costText = costText + "/hr";
					}
				}

				txtMoveTotalCost.setText(costText);
			}

			// Labels the role this helper accepted, but only on moves needing exactly one pro and
			// one muscle.
			if (pro == 1 && muscle == 1) {
				if (helperServiceAccptedType.equals("1")) {
					txt_accept_service.setText("Pro");
					txt_accept_service.setVisibility(View.VISIBLE);
				} else if (helperServiceAccptedType.equals("2")) {
					txt_accept_service.setText("Muscle");
					txt_accept_service.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			txtMoveTotalCost.setText(costText);
			txt_accept_service.setVisibility(View.GONE);
		}
		
		// Dropoff Service Name
		if (movesDetailsModel.getDropoff_service_name() != null)
			txtMoveType.setText(movesDetailsModel.getDropoff_service_name());
		else
			txtMoveType.setText("");
		
		// Pickup Address
		if (movesDetailsModel.getPickup_address() != null) {
			// A non-empty apartment is placed on its own line above the street address.
			if (movesDetailsModel.getPickup_apartment() != null && !movesDetailsModel.getPickup_apartment().isEmpty())
				txtFromLocation.setText(movesDetailsModel.getPickup_apartment() + "\n" + movesDetailsModel.getPickup_address());
			else
				txtFromLocation.setText(movesDetailsModel.getPickup_address());
		}
		else
			txtFromLocation.setText("");

		// Move types 4, 10 and 12 have no drop-off location
		if (!movesDetailsModel.getMove_type_id().equals("4") &&
				!movesDetailsModel.getMove_type_id().equals("10") &&
                !movesDetailsModel.getMove_type_id().equals("12")) {

			// Moves with a drop-off show the drop-off card and label the pickup as "from".
			cardDropDetail.setVisibility(View.VISIBLE);
			relative_to.setVisibility(View.VISIBLE);
			txt_from_label.setText(getString(R.string.from));

		} else {

			relative_to.setVisibility(View.GONE);
			txt_from_label.setText(getString(R.string.pickup_address));
			cardDropDetail.setVisibility(View.GONE);
		}
		
		// Dropoff Address
		if (movesDetailsModel.getDropoff_address() != null) {
			if (movesDetailsModel.getDropoff_apartment() != null && !movesDetailsModel.getDropoff_apartment().isEmpty())
				txtToLocation.setText(movesDetailsModel.getDropoff_apartment() + "\n" + movesDetailsModel.getDropoff_address());
			else
				txtToLocation.setText(movesDetailsModel.getDropoff_address());
		}
		else
			txtToLocation.setText("");
		
		// Pickup Date & Time
		if (movesDetailsModel.getPickup_date() != null) {
			// On a parse failure the raw date string is displayed unchanged.
			String moveDate = movesDetailsModel.getPickup_date();
			try {
				// Converts a yyyy-MM-dd date into full month name, day and year using English
				// month names.
				Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(moveDate);
				SimpleDateFormat desiredFormat = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH);
				if (date != null)
					moveDate = desiredFormat.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Start and end times are joined as received, without reformatting.
			String moveTime = movesDetailsModel.getPickup_start_time() + " - " +
					movesDetailsModel.getPickup_end_time();
			move_date.setText(moveDate + ",");
			move_time.setText(moveTime);
		}
		
		// Pickup Stairs count
		if (movesDetailsModel.getPickup_stairs() != null && !movesDetailsModel.getPickup_stairs().equalsIgnoreCase("0")) {
			String pickupStairs = movesDetailsModel.getPickup_stairs() + " flight(s)";
			txtPickupStairs.setText(pickupStairs);
		} else
			txtPickupStairs.setText(R.string.no);
		
		// Pickup Elevator availability
		if (movesDetailsModel.getUse_pickup_elevator() != null && !movesDetailsModel.getUse_pickup_elevator().equalsIgnoreCase("0")) {
			// Any value other than null or "0" counts as an available elevator.
			txtPickupElevator.setText(R.string.yes);
		} else
			txtPickupElevator.setText(R.string.no);
		
		// Dropoff Stairs count
		if (movesDetailsModel.getDrop_off_stairs() != null && !movesDetailsModel.getDrop_off_stairs().equalsIgnoreCase("0")) {
			String dropoffStairs = movesDetailsModel.getDrop_off_stairs() + " flight(s)";
			txtDropoffStairs.setText(dropoffStairs);
		} else
			txtDropoffStairs.setText(R.string.no);
		
		// Dropoff Elevator availability
		if (movesDetailsModel.getUse_dropoff_elevator() != null && !movesDetailsModel.getUse_dropoff_elevator().equalsIgnoreCase("0")) {
			txtDropoffElevator.setText(R.string.yes);
		} else
			txtDropoffElevator.setText(R.string.no);

        // Reveals the content hidden in onCreate once every field is filled.
        progressBar.setVisibility(View.GONE);
		relativeLayoutMain.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
    		case R.id.toolbar_btn_accept_move:
    			// The action is chosen by the button's current text, set in callMoveDetailsApi
    			// from the source list.
    			if (btnAcceptMove.getText().toString().equalsIgnoreCase("accept"))
    				acceptMove();
    			else {
					// A pending edit (helper_edited "1") blocks new edits until the customer
					// confirms.
					if (movesDetailsModel.getHelper_edited().equals("1")) {
						Toast.makeText(this, "Edit request is pending, you can't edit request till customer confirmation", Toast.LENGTH_SHORT).show();
					} else {
						editCustomerMove(movesDetailsModel);
					}
				}
    			break;

			case R.id.toolbar_lft_most_img:
				onBackPressed();
				break;
			
			case R.id.other_helper_call:
				if (strOtherHelperContactNum != null) {
					// ACTION_DIAL only opens the dialer with the number filled in; the user still
					// places the call.
					Intent dial = new Intent(Intent.ACTION_DIAL);
				    dial.setData(Uri.parse("tel:" + strOtherHelperContactNum));
				    startActivity(dial);

					// Logs the co-helper id and displayed role label with the call event.
					CustomApplication.callAnalyticsEvent("moveit_call_customer",
							"HId - " + strOtherHelperID + "(" + otherHelperInfo.getText().toString() + ")");
				} else {
                    AndroidUtils.showToast(this, "There is no contact number associated to this move");
				}
				break;
				
			case R.id.other_helper_message:
				// An empty helperList throws IndexOutOfBoundsException here, which the catch
				// swallows, so the tap does nothing.
				try {
					String helperName = helperList.get(0).getFirst_name() + " " +
							helperList.get(0).getLast_name();
					String helperImage = helperList.get(0).getPhoto_url();
					String helperId = helperList.get(0).getHelper_id();
					openChatWithCustomer(0, helperName, helperImage,
							strOtherHelperContactNum, helperId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
    		default:
    			break;
		}
	}

	/**
	 * Opens ChatActivity with the peer's name, image and id; chat_id is passed as a string and
	 * chat_type as an int.
	 */
	private void openChatWithCustomer(int chatId, String senderName, String senderImage, String
			senderPhoneNumber, String toUser) {
		Intent chatIntent = new Intent(this, ChatActivity.class);
		chatIntent.putExtra("chat_id", String.valueOf(chatId));
		chatIntent.putExtra("sender_name", senderName);
		chatIntent.putExtra("sender_image", senderImage);
		// The phone number is stored under the "sender_photo" key, so ChatActivity must read it
		// under that name.
		chatIntent.putExtra("sender_photo", senderPhoneNumber);
		chatIntent.putExtra("to_user", toUser);
		chatIntent.putExtra("chat_type", 1);
		startActivity(chatIntent);
	}

    private void editCustomerMove(MovesDetailsModel movesDetailsModel) {

        // The whole model is serialised to JSON so the edit screen gets every field in one extra.
        String move_details_str = new Gson().toJson(movesDetailsModel);
        Intent edit_move = new Intent(this, EditLocationDetailsActivity.class);
        edit_move.putExtra("move_details",move_details_str);
        // Request code 202 is matched in onActivityResult.
        startActivityForResult(edit_move, 202);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed edit passes RESULT_OK back to the opener and closes this screen so the
        // opener can refresh.
        if (resultCode== RESULT_OK && requestCode==202) {
            setResult(RESULT_OK);
            finish();
        }
    }

	private void onMoveAccepted() {
		btnAcceptMove.setVisibility(View.GONE);
		Intent intent = new Intent(this, HomeActivity.class);
		// With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
		// one included, are closed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	@Override
	public void onItemClick(int position) {
		itemDetailsModel = itemDetailsModelArrayList.get(position);
		// The tapped item travels through a static holder instead of an intent extra; only the
		// move type id goes in the intent.
		HelperVehicleDetailInfo.setItemDetailsModel(itemDetailsModel);
		startActivity(new Intent(this, ItemDetailsActivity.class)
                .putExtra("move_type_id",movesDetailsModel.getMove_type_id()));
	}

	@Override
	public void performButtonAction(String action, int position) {

	}

	/**
	 * Chooses how acceptance starts: a service chooser, a direct accept, or a time-slot dialog
	 * whose callback is acceptAndSaveSlot.
	 */
	public void acceptMove() {
        selectedServiceType = "";

        int helping_service_required_pros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
        int helping_service_required_muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

        // A helper of type 3 on a move that needs both roles must first pick one role;
        // onSelectService continues the flow.
        if (helper_type == 3 && helping_service_required_pros >= 1 && helping_service_required_muscle >= 1) {

            ChooseServiceFragment chooseServiceFragment = new ChooseServiceFragment();
            chooseServiceFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            chooseServiceFragment.SelectService(MoveDetailsFromMyMovesActivity.this, movesDetailsModel);
            chooseServiceFragment.show(getSupportFragmentManager(), chooseServiceFragment.getTag());

        } else if (helping_service_required_pros == 1 && helping_service_required_muscle == 1 &&
                helper_type == 2) {

            // A type-2 helper on a 1 pro + 1 muscle move is accepted without choosing a meeting
            // slot.
            acceptSelectedMove();

        } else {

            // Make Appointment or let know time for discussion if user is helper pro
            AvailableTimeFragment dialogFragment = new AvailableTimeFragment();
            // Position 0 is passed through the dialog and comes back as the position argument of
            // acceptAndSaveSlot.
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            dialogFragment.getAvailableTimeSlot(movesDetailsModel, 0, this);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
	}

	/**
	 * Final accept step: checks the network and request id, then picks which service type to send.
	 */
	private void acceptSelectedMove() {

        if (AndroidUtils.isNetworkAvailable(MoveDetailsFromMyMovesActivity.this)) {
            if (request_id != null && !request_id.isEmpty()) {

                int helping_service_required_pros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
                int helping_service_required_muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

                // Same condition as the chooser branch in acceptMove, so the role picked there is
                // sent here along with the model's own request id.
                if (helper_type == 3 && helping_service_required_pros >= 1 && helping_service_required_muscle >= 1) {
                    callApiToAcceptMove(movesDetailsModel.getRequest_id(), ""+ selectedServiceType);
                } else {
                    // Otherwise the helper's own type is sent as a string, e.g. helper_type 1
                    // gives "1".
                    callApiToAcceptMove(request_id, ""+helper_type);
                }
            } else {
                AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        } else {
            AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Callback from the time-slot dialog; the parameter shadows the field but refers to the same
     * move.
     */
    @Override
	public void acceptAndSaveSlot(MovesDetailsModel movesDetailsModel, String slot, int position) {
        // An existing meeting slot means the requester already picked a time, so no slot is saved.
        String meetingSlot = movesDetailsModel.getMeeting_slot();

        int helping_service_required_pros = Integer.parseInt(movesDetailsModel.getHelping_service_required_pros());
        int helping_service_required_muscle = Integer.parseInt(movesDetailsModel.getHelping_service_required_muscle());

        if (meetingSlot != null && !meetingSlot.isEmpty()) {
			// Requester has selected the time, call accept move confirmation API
			acceptSelectedMove();
		} else {
			// API for confirm move
			if (helping_service_required_pros == 0 && helper_type == 1) {
				// Move has no Pro request and helper type is pro
				saveMeetingSlot(slot, position);
			} else if (helping_service_required_muscle == 0 && helper_type == 2) {
                // Move has no muscle request and helper type is muscle
                saveMeetingSlot(slot, position);
            } else if (helping_service_required_pros == 1 && helping_service_required_muscle == 1 &&
                    helper_type == 1) {
                // Move has both pro and muscle request and helper type is pro
                saveMeetingSlot(slot, position);
            } else if (helping_service_required_pros == 1 && helping_service_required_muscle == 1 &&
                    helper_type == 2) {
                // Move has both pro and muscle request and helper type is muscle
                acceptSelectedMove();
			} else {
				// When no slot exists, every case except a type-2 helper on a 1 pro + 1 muscle
				// move saves the slot first; saveMeetingSlot then accepts on success.
				saveMeetingSlot(slot, position);
			}
		}
	}

    @Override
    public void onSelectService(String type, String name) {
        // Stored for acceptSelectedMove, which sends it for type-3 helpers.
        selectedServiceType = type;

        // With a slot already set, or any role other than "2", the time dialog is shown first;
        // only role "2" with no slot accepts straight away.
        if (!TextUtils.isEmpty(movesDetailsModel.getMeeting_slot()) || !type.equals("2")) {

            // Make Appointment or let know time for discussion if user is helper pro
		    AvailableTimeFragment dialogFragment = new AvailableTimeFragment();
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
            dialogFragment.getAvailableTimeSlot(movesDetailsModel, 0, this);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());

        } else {

            // Accept move and start Move
            callApiToAcceptMove(request_id, ""+selectedServiceType);
        }
    }

    /**
     * Sends the accept request; the progress dialog is shown here and dismissed on every response
     * and failure path.
     */
    public void callApiToAcceptMove(String requestId, String helper_service_type) {

        if (progressDialog != null)
            progressDialog.show();

        ApiInterface apiService = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);

        Call<JsonElement> movesCall = apiService.acceptAvailableMove(requestId, helper_service_type);

        movesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {

                    if (progressDialog != null)
                        progressDialog.dismiss();

                    // Logged for any successful response, before the status code is checked.
                    CustomApplication.callAnalyticsEvent("moveit_accept_move",
                            "Request Id - " + requestId);
                    if (response.code() == 200) {

                        onMoveAccepted();

                    } else if (response.code() == 201) {

                        // A 201 marks the opener with RESULT_OK and raises a static HomeActivity
                        // flag before returning home; other 2xx codes only dismiss the dialog.
                        setResult(RESULT_OK);

                        HomeActivity.CONNECTING_WITH_OTHER_HELPER = true;

                        onMoveAccepted();

                    }
                } else {

                    if (progressDialog != null)
                        progressDialog.dismiss();
                    if (response.code() == 401) {
                        new AppUtils().doUserLogout(MoveDetailsFromMyMovesActivity.this);

                    } else if (response.code() == 405) {

                        try {
                            Gson gson = new Gson();
                            // A 405 carries a JSON error body whose message is shown; if it cannot
                            // be parsed, a generic message is shown instead.
                            Type type = new TypeToken<APIError>() {}.getType();
                            APIError errorResponse = gson.fromJson(response.errorBody().charStream(), type);
                            AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, errorResponse.getMessage());

                        } catch (Exception e) {
                            e.printStackTrace();
                            AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.something_went_wrong));
                        }
                    } else if (response.code() == 500) {
                        AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.internal_server_error));
                    } else {
                        AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                if (progressDialog != null)
                    progressDialog.dismiss();

                AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }

	/**
	 * Saves the chosen slot for the request and, only on a 200, continues to acceptSelectedMove,
	 * so the slot is stored before the move is accepted.
	 */
	private void saveMeetingSlot(String slot, int position) {
        ApiInterface apiService =
                ApiClient.getRetrofitInstance(this).create(ApiInterface.class);

        Call<JsonElement> setHelperMeetingSlot = apiService.setHelperMeetingSlot(slot, request_id);

        setHelperMeetingSlot.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Any other status ends the flow with no message shown.
                if (response.isSuccessful() && response.code() == 200) {

                    acceptSelectedMove();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                AndroidUtils.showToast(MoveDetailsFromMyMovesActivity.this, getResources().getString(R.string.api_call_failed));
            }
        });
	}
}
