/*
 * Lets the user build and submit single bets for the market and game passed in the launching
 * intent. onCreate reads the game, market, list, open_av and left-right extras. It titles the
 * screen and feeds the list entries to the number field as suggestions. From game and open_av it
 * decides whether an OPEN/CLOSE choice is shown and which side starts selected, through openFlag.
 * Clicks go to SingleBetClickListener with selectors 0 to 3, and amount edits go to InputWatcher.
 * A receiver registered in onCreate and removed in onDestroy listens for ACTION_MAIN. onResume
 * copies the stored wallet balance into both wallet labels.
 */
package com.cybevex.matka.Activity;

import receivers.ActionReceiver;

import app.banner.ClickDispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import listeners.SingleBetClickListener;

import watchers.InputWatcher;

import java.util.ArrayList;
import java.util.Locale;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;
import androidx.core.content.ContextCompat;

public class SingleBet extends AppCompatActivity {
    public ImageView backButton;
    public Spinner typeSpinner;
    public AutoCompleteTextView numberInput;
    public EditText amountField;
    public latobold placeBetButton;
    public androidx.recyclerview.widget.RecyclerView betList;
    public TextView titleText;
    public TextView walletText;
    public TextView openOption;
    public TextView closeOption;
    public EditText searchField;
    public latobold confirmButton;
    public android.content.SharedPreferences prefs;
    public LoadingDialog loader;
    public String apiUrl;
    public TextView balanceText;
    public String gameName;
    public String marketName;
    /**
     * Replaced in onCreate by the open_av extra, or by "star" when that extra is missing, so after
     * onCreate it is never null.
     */
    public String openValue = "0";
    /**
     * 0 leaves OPEN as the starting side; onCreate sets 1 when open_av is "0" or "star".
     */
    public int openFlag = 0;
    public ArrayList<String> options = new ArrayList<String>();
    public String marketExtra = "";
    public LinearLayout typeLayout;
    public int selectedIndex = 0;
    public LinearLayout walletLayout;
    /**
     * Final fields assigned in the constructor, so they are non-null before onCreate runs;
     * updateButtonState reads selectedBids.
     */
    public final ArrayList<Object> selectedBids;
    public final ArrayList<Object> bidNumbers;
    public final ArrayList bidRows = new ArrayList();
    public BroadcastReceiver updateUIReceiver;

    public String extraKey;
    public String firstLabel;
    public String secondLabel;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context context) {
        // Same base-context wrapping as the sign-up screen: super receives the context d.a
        // returns.
        super.attachBaseContext(d.a(context,d.h(context)));
    }

    public SingleBet() {
        super();
        this.selectedBids = new ArrayList();
        this.bidNumbers = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_bit);

        backButton = findViewById(R.id.backImage);
        typeSpinner = findViewById(R.id.singleBetSpinner);
        numberInput = findViewById(R.id.singleBetDigit);
        amountField = findViewById(R.id.singleBetAmount);
        placeBetButton = findViewById(R.id.singleBetLeftBtn);
        betList = findViewById(R.id.single_bet_bid_list);
        searchField = findViewById(R.id.singleBetTotalBids);
        confirmButton = findViewById(R.id.singleBetSubmit);
        titleText = findViewById(R.id.single_bet_heading);
        walletText = findViewById(R.id.topbarWalletSingle);
        TextView marketTitle = findViewById(R.id.single_bet_heading);

        openOption = findViewById(R.id.singleBetOpen);
        closeOption = findViewById(R.id.singleBetClose);
        typeLayout = findViewById(R.id.singleBetLayoutType);
        walletLayout = findViewById(R.id.singleBetLayoutTotal);
        balanceText = findViewById(R.id.walletTxtSingleBet);
        TextView formattedDate = findViewById(R.id.today_date);

        // Set Today's Date Format
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("dd, MMM yyyy", java.util.Locale.getDefault());
        java.util.Date currentDate = new java.util.Date();
        String dateString = dateFormat.format(currentDate);
        formattedDate.setText(dateString);

        backButton.setOnClickListener(new ClickDispatcher(17,this));


        TaggedWrapper prefs=TaggedWrapper.getInstance(getApplicationContext());
        String curlang=prefs.getLanguage();
        d.q(getApplicationContext(),curlang);


        // Defaults to false, so the left layout stays visible unless the caller passes true.
        if (getIntent().getBooleanExtra("left-right", false)) {
            findViewById(R.id.singleBetLeftLayout).setVisibility(View.GONE);
        }
        openValue = getIntent().getStringExtra("open_av");
        // A missing open_av extra puts the screen in star mode, which the checks below and
        // updateButtonState treat specially.
        if (openValue == null) {
            openValue = "star";
        }
        apiUrl = "https://app-backend.example/application_api/" + getString(R.string.single_bit_submit);


        // Stays "" when the extra is absent, whereas marketName below would be null in that case.
        if (getIntent().hasExtra("market")) {
            marketExtra = getIntent().getStringExtra("market");
        }

        // "this." is needed because the local prefs declared above shadows the field; mode 0 is
        // MODE_PRIVATE, the same "matka" file onResume reads the wallet from.
        this.prefs = getSharedPreferences("matka", 0);
        gameName = getIntent().getStringExtra("game");
        marketName = getIntent().getStringExtra("market");


        options = getIntent().getStringArrayListExtra("list");
        // Requires both the game and market extras, since a null here throws on replace or
        // toUpperCase. Example: market "day_one" and game "single" give "DAYONE, SINGLE".
        titleText.setText((marketName.replace("_", "")).toUpperCase(Locale.ROOT) + ", " + gameName.toUpperCase(Locale.ROOT));

        // List using options from intent
        ArrayAdapter<String> adapr = new ArrayAdapter<String>(this, R.layout.layout_spinner_single_bid_white, options);
      
        // The "list" extra supplies the suggestions shown as the user types a number.
        numberInput.setAdapter(adapr);

        // Enable or disable open/close selection based on gameName
        if (!gameName.equals("Jodi")) {
            // For other game types, show open/close spinner
            ArrayList<String> typeOptions = new ArrayList<>();

            // The comparison with "Jodi" is exact and case-sensitive. For other games, open_av "1"
            // offers OPEN and CLOSE and leaves openFlag 0. Any other value, "star" included,
            // offers only CLOSE.
            if (openValue.equals("1")) {
                typeOptions.add("OPEN");
            }
            typeOptions.add("CLOSE");

            ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.layout_spinner_single_bid_white, typeOptions);
            typeSpinner.setAdapter(typeAdapter);
            typeLayout.setVisibility(View.VISIBLE);

            // Automatically set fallback to CLOSE if OPEN is not available
            if (openValue.equals("0")) {
                // With OPEN unavailable, CLOSE is styled as selected and openFlag records that
                // choice.
                openFlag = 1;
                closeOption.setTextColor(getResources().getColor(R.color.white));
                closeOption.setBackground(getResources().getDrawable(R.drawable.new_blue_oval_001));
                openOption.setTextColor(getResources().getColor(R.color.text_color_open));
                openOption.setBackground(getResources().getDrawable(R.drawable.new_round_002));
            }
        } else {
            // For Jodi game, hide both dropdown and layout
            typeSpinner.setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
        }

        // Checked after the game branch, so in star mode the spinner may already hold a CLOSE-only
        // adapter, but both it and the layout end up hidden whatever the game.
        if (openValue.equals("star")) {
            openFlag = 1;
            typeSpinner.setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
        }

        // Only "1" makes the OPEN label respond to taps; in every other mode it has no click
        // listener.
        if (openValue.equals("1")) {
            openOption.setOnClickListener(new SingleBetClickListener(this, 0));
        }

        closeOption.setOnClickListener(new SingleBetClickListener(this, 1));


        amountField.addTextChangedListener(new InputWatcher(5, this));


        // Set up the BroadcastReceiver
        updateUIReceiver = new ActionReceiver(5, this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // RECEIVER_EXPORTED is the flag passed when registering this receiver at runtime. The
        // registration is paired with unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, updateUIReceiver, filter, ContextCompat.RECEIVER_EXPORTED);

        placeBetButton.setOnClickListener(new SingleBetClickListener(this, 2));
        confirmButton.setOnClickListener(new SingleBetClickListener(this, 3));

    }

    @Override
    public final void onResume() {

        // Read again on each resume, so coming back to this screen shows the latest stored
        // "wallet" value, or "0" if none is stored.
        walletText.setText(getSharedPreferences("matka", Context.MODE_PRIVATE).getString("wallet", "0"));
        balanceText.setText(getSharedPreferences("matka", Context.MODE_PRIVATE).getString("wallet", "0"));

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Undoes the registration made in onCreate so the receiver no longer holds this destroyed
        // activity.
        unregisterReceiver(updateUIReceiver);
        super.onDestroy();
    }

    /**
     * Has effect only in star mode. With exactly one selected bid the place-bet button is disabled
     * and dimmed to 0.6 alpha. With 0, 2 or more bids it is enabled at full alpha.
     */
    public final void updateButtonState() {
        if (!openValue.equals("star")) {
            return;
        }

        if (selectedBids.size() == 1) {
            placeBetButton.setEnabled(false);
            placeBetButton.setAlpha(0.6f);
        } else {
            placeBetButton.setEnabled(true);
            placeBetButton.setAlpha(1.0f);
        }
    }


}
