/*
 * Hosts three tabs of moves: available, complete and cancelled. Each tab is backed by its own
 * child fragment swapped into tabs_frame_layout. onCreateView binds the headers and listeners.
 * onViewCreated opens the available tab and logs an analytics event, and each tab click logs its
 * own event before loading a new child. loadFragment commits the replacement and calls
 * setCurrentTab, which picks dot visibility, colour, typeface and size for all three headers and
 * passes them to setTabContent. The fragment also implements CheckingAvailableMovesIfAny and
 * forwards isNoMovesAvailable to the host captured in onAttach.
 */
package com.dalletec.helper.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalletec.helper.R;
import com.dalletec.helper.fragments.moves.AvailableMovesFragment;
import com.dalletec.helper.fragments.moves.CancelledMovesFragment;
import com.dalletec.helper.fragments.moves.CompleteMovesFragment;
import com.dalletec.helper.listeners.CheckingAvailableMovesIfAny;
import com.dalletec.helper.utils.CustomApplication;

public class MyMovesFragment extends Fragment implements View.OnClickListener, CheckingAvailableMovesIfAny {
    private Context mContext;
    private static final String TAG = MyMovesFragment.class.getName();

    private ImageView icon;
    private ImageView available_dot;
    private ImageView complete_dot;
    private ImageView canceled_dot;

    private TextView available_txt;
    private TextView complete_txt;
    private TextView canceled_txt;

    private RelativeLayout available_tab;
    private RelativeLayout complete_tab;
    private RelativeLayout canceled_tab;

    private LinearLayout tabs;
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    private CheckingAvailableMovesIfAny checkingAvailableMovesIfAny;

    public MyMovesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast succeeds only if the host implements CheckingAvailableMovesIfAny. A
            // ClassCastException is swallowed, leaving the field at its previous value, which is
            // null on first attach.
            checkingAvailableMovesIfAny = (CheckingAvailableMovesIfAny) context;
        } catch (ClassCastException ignored) {
        }
        mContext = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container with attachToRoot false, so the container's layout params
        // apply to the root while the framework still does the attaching.
        View view = inflater.inflate(R.layout.fragment_my_moves, container, false);
        tabs = view.findViewById(R.id.tabs);
        available_dot = view.findViewById(R.id.available_dot);
        canceled_dot = view.findViewById(R.id.cancelled_dot);
        complete_dot = view.findViewById(R.id.complete_dot);

        available_txt = view.findViewById(R.id.available_txt);
        canceled_txt = view.findViewById(R.id.cancelled_txt);
        complete_txt = view.findViewById(R.id.complete_txt);

        available_tab = view.findViewById(R.id.available_tab);
        canceled_tab = view.findViewById(R.id.cancelled_tab);
        complete_tab = view.findViewById(R.id.complete_tab);

        // All three tabs share onClick, which selects a child by view id.
        available_tab.setOnClickListener(this);
        complete_tab.setOnClickListener(this);
        canceled_tab.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The available tab is the default on each view creation, and it logs the same event name
        // as tapping that tab, so opening the screen is counted like a tap on it.
        loadFragment(new AvailableMovesFragment());
        CustomApplication.callAnalyticsEvent("moveit_check_available", "");
    }


    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // replace drops the previous tab's child before adding this one.
            getChildFragmentManager().beginTransaction().replace(R.id.tabs_frame_layout, fragment).commit();
            setCurrentTab(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each tap, even on the current tab, logs its event again and creates a fresh child
        // fragment.
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.available_tab:
                CustomApplication.callAnalyticsEvent("moveit_check_available", "");
                fragment = new AvailableMovesFragment();
                loadFragment(fragment);
                break;
            case R.id.complete_tab:
                CustomApplication.callAnalyticsEvent("moveit_check_complete_move", "");
                fragment = new CompleteMovesFragment();
                loadFragment(fragment);
                break;
            case R.id.cancelled_tab:
                CustomApplication.callAnalyticsEvent("moveit_check_canceled", "");
                fragment = new CancelledMovesFragment();
                loadFragment(fragment);
                break;
        }
    }

    /**
     * Both typefaces are created from the assets folder on every call. The tab matching the
     * fragment gets a VISIBLE dot, dark colour, the typeface held in regular and 15sp text. The
     * other two get GONE dots (removed from layout, unlike INVISIBLE), light grey, bold and 12sp.
     * A fragment of none of the three types leaves the headers untouched.
     */
    public void setCurrentTab(Fragment fragment) {
        Typeface bold = Typeface.createFromAsset(getResources().getAssets(), "fonts/josefinsans_bold.ttf");
        Typeface regular = Typeface.createFromAsset(getResources().getAssets(), "fonts/josefinsans_bold.ttf");
        if (fragment instanceof AvailableMovesFragment) {
            setTabContent(View.VISIBLE, View.GONE, View.GONE,
                    R.color.colorDarkBlack, R.color.colorLightGrey, R.color.colorLightGrey,
                    regular, bold, bold,
                    15.0f, 12.0f, 12.0f);
        } else if (fragment instanceof CompleteMovesFragment) {
            setTabContent(View.GONE, View.VISIBLE, View.GONE,
                    R.color.colorLightGrey, R.color.colorDarkBlack, R.color.colorLightGrey,
                    bold, regular, bold,12.0f, 15.0f, 12.0f);
        }
        // This is a separate if, not part of the chain above, so when more than one branch
        // matches, the style applied last wins.
        if (fragment instanceof CancelledMovesFragment) {
            setTabContent(View.GONE, View.GONE, View.VISIBLE,
                    R.color.colorLightGrey, R.color.colorLightGrey, R.color.colorDarkBlack,
                    bold, bold, regular, 12.0f, 12.0f, 15.0f);
        }
    }

    /**
     * Twelve arguments form three groups, one per header, and each group is ordered as dot
     * visibility, colour resource id, typeface and size. Colours are resolved through resources,
     * and sizes are in sp because setTextSize(float) is used.
     */
    private void setTabContent(int available_dot_show_hide, int complete_dot_show_hide, int canceled_dot_show_hide,
                               int available_color, int complete_color, int canceled_color,
                               Typeface available_font, Typeface complete_font, Typeface canceled_font,
                               float available_text_size, float complete_text_size, float canceled_text_size) {

        available_dot.setVisibility(available_dot_show_hide);
        available_txt.setTextColor(getResources().getColor(available_color));
        available_txt.setTypeface(available_font);
        available_txt.setTextSize(available_text_size);


        complete_dot.setVisibility(complete_dot_show_hide);
        complete_txt.setTextColor(getResources().getColor(complete_color));
        complete_txt.setTypeface(complete_font);
        complete_txt.setTextSize(complete_text_size);

        canceled_dot.setVisibility(canceled_dot_show_hide);
        canceled_txt.setTextColor(getResources().getColor(canceled_color));
        canceled_txt.setTypeface(canceled_font);
        canceled_txt.setTextSize(canceled_text_size);
    }


    @Override
    public void isNoMovesAvailable(boolean noMove) {
        // Passes a child's report straight to the host; this depends on the cast in onAttach
        // having succeeded.
        checkingAvailableMovesIfAny.isNoMovesAvailable(noMove);
    }
}
