/*
 * Lets the user place bets in bulk for one market and game. The back button and the ten option
 * layouts route clicks through DigitClickListener. The OPEN and CLOSE labels and the place button
 * go through SingleBetBulkClickListener. onCreate binds views, shows the date, and reads the game,
 * market, open_av and timing extras. It decides whether an OPEN/CLOSE choice is offered and
 * registers an ACTION_MAIN receiver that onDestroy removes. refreshTotals validates the amount,
 * appends a type entry, rebuilds the BulkAdapter over the three lists and recomputes the points
 * total.
 */
package com.cybevex.matka.Activity;

import receivers.ActionReceiver;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DigitClickListener;
import app.ui.listeners.SingleBetBulkClickListener;

import watchers.InputWatcher;

import java.util.ArrayList;
import java.util.Locale;

import adapters.BulkAdapter;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import app.attrs.ActivityLauncher;
import androidx.core.content.ContextCompat;

public class SingleBetBulk extends AppCompatActivity {
    public LinearLayout bulkOptionLayoutZ;
    public LinearLayout bulkOptionLayoutA;
    public LinearLayout bulkOptionLayoutB;
    public LinearLayout bulkOptionLayoutC;
    public LinearLayout bulkOptionLayoutD;
    public LinearLayout bulkOptionLayoutE;
    public LinearLayout bulkOptionLayoutF;
    public LinearLayout bulkOptionLayoutG;
    public LinearLayout bulkOptionLayoutH;
    public LinearLayout bulkOptionLayoutI;
    public latobold digitButton0;
    public latobold digitButton1;
    public latobold digitButton2;
    public latobold digitButton3;
    public latobold digitButton4;
    public latobold digitButton5;
    public android.widget.ImageView backButton;
    public latobold digitButton6;
    public latobold digitButton7;
    public latobold digitButton8;
    public latobold digitButton9;
    public Spinner typeSpinner;
    public android.widget.EditText amountField;
    public latobold placeBetButton;
    public androidx.recyclerview.widget.RecyclerView betList;
    public TextView titleText;
    public android.widget.EditText totalField;
    public latobold pointsButton;
    public latobold bidLabel;
    public android.widget.TextView openLabel;
    public TextView closeLabel;
    public android.content.SharedPreferences prefs;
    public BroadcastReceiver updateUIReceiver;
    public String apiUrl;
    public LoadingDialog loader;
    public String gameName;
    public String marketName;

    public LinearLayout typeLayout;
    public LinearLayout listLayout;
    /**
     * Stays "" unless the intent carries a "timing" extra.
     */
    public String timingExtra = "";
    public int zeroCount = 0;
    public int oneCount = 0;
    public int twoCount = 0;
    public int threeCount = 0;
    public int fourCount = 0;
    public int fiveCount = 0;
    public int sixCount = 0;
    public int sevenCount = 0;
    public int eightCount = 0;
    public int nineCount = 0;
    /**
     * Shown in the bid label by refreshTotals, which reads it but does not change it.
     */
    public int totalCount = 0;
    /**
     * Replaced in onCreate by the open_av extra, which may be null if the caller omits it.
     */
    public String openAvailability = "0";

    public static final int DEFAULT_MODE = 0;

    public boolean betEnabled = false;

    /**
     * Passed, together with amountsList and typesList, to each BulkAdapter that refreshTotals
     * builds.
     */
    public final ArrayList<String> digitsList =
            new ArrayList<>();

    public final ArrayList<String> amountsList =
            new ArrayList<>();

    public final ArrayList<String> typesList =
            new ArrayList<>();

    public String bufferA;
    public String bufferB;
    public String bufferC;

    /**
     * 0 means OPEN and 1 means CLOSE; refreshTotals uses this to choose the type entry it appends.
     */
    public int typeIndex = 0;
    /**
     * Recomputed from amountsList on each successful refreshTotals call.
     */
    public int totalPoints = 0;

    // DigitClickListener and SingleBetBulkClickListener name these lists and views differently;
    // onCreate binds their names to the same objects.
    public final ArrayList<String> selectedDigits = digitsList;
    public final ArrayList<String> amounts = amountsList;
    public android.widget.EditText amountInput;
    public TextView firstTypeButton, secondTypeButton, bidsView, pointsView;
    public latobold zeroBadge, oneBadge, twoBadge, threeBadge, fourBadge, fiveBadge, sixBadge, sevenBadge, eightBadge, nineBadge;
    public latobold singleCountView, doubleCountView, tripleCountView, pannaCountView, jodiCountView, redCountView, halfCountView, fullCountView, specialCountView, extraCountView;

    public SingleBetBulk() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_bit_bulk);

        bulkOptionLayoutZ = findViewById(R.id.bulkOptionLayoutZ);
        bulkOptionLayoutA = findViewById(R.id.bulkOptionLayoutA);
        bulkOptionLayoutB = findViewById(R.id.bulkOptionLayoutB);
        bulkOptionLayoutC = findViewById(R.id.bulkOptionLayoutC);
        bulkOptionLayoutD = findViewById(R.id.bulkOptionLayoutD);
        bulkOptionLayoutE = findViewById(R.id.bulkOptionLayoutE);
        bulkOptionLayoutF = findViewById(R.id.bulkOptionLayoutF);
        bulkOptionLayoutG = findViewById(R.id.bulkOptionLayoutG);
        bulkOptionLayoutH = findViewById(R.id.bulkOptionLayoutH);
        bulkOptionLayoutI = findViewById(R.id.bulkOptionLayoutI);
        digitButton0 = findViewById(R.id.digitBulk0btn);
        digitButton1 = findViewById(R.id.digitNum1btn);
        digitButton2 = findViewById(R.id.digitNum2btn);
        digitButton3 = findViewById(R.id.digitNum3btn);
        digitButton4 = findViewById(R.id.digitNum4btn);
        digitButton5 = findViewById(R.id.digitNum5btn);
        digitButton6 = findViewById(R.id.digitNum6btn);
        digitButton7 = findViewById(R.id.digitNum7btn);
        digitButton8 = findViewById(R.id.digitNum8btn);
        digitButton9 = findViewById(R.id.digitNum9btn);
        backButton = findViewById(R.id.backImage);
        typeSpinner = findViewById(R.id.singleBetSpinner);
        amountField = findViewById(R.id.singleBetAmount);
        latobold leftButton = findViewById(R.id.singleBetLeftBtn);
        betList = findViewById(R.id.single_bet_bid_list);
        totalField = findViewById(R.id.singleBetTotalBids);
        placeBetButton = findViewById(R.id.singleBetSubmit);
        titleText = findViewById(R.id.single_bet_heading);
        TextView marketTitle = findViewById(R.id.single_bet_heading);
        openLabel = findViewById(R.id.singleBetOpen);
        closeLabel = findViewById(R.id.singleBetClose);
        typeLayout = findViewById(R.id.singleBetLayoutType);
        listLayout = findViewById(R.id.singleBetLayoutTotal);
        TextView balanceText = findViewById(R.id.walletTxtSingleBet);
        TextView formattedDate = findViewById(R.id.today_date);
        pointsButton = findViewById(R.id.rightpoints);
        bidLabel = findViewById(R.id.rightbids);
        // Each alias points at the same view object as its source, so setting text through either
        // name changes the same widget.
        amountInput = amountField;
        firstTypeButton = openLabel;
        secondTypeButton = closeLabel;
        bidsView = bidLabel;
        pointsView = pointsButton;
        // The chained assignment runs right to left: both zeroBadge and singleCountView receive
        // digitButton0, and so on through digitButton9.
        zeroBadge = singleCountView = digitButton0;
        oneBadge = doubleCountView = digitButton1;
        twoBadge = tripleCountView = digitButton2;
        threeBadge = pannaCountView = digitButton3;
        fourBadge = jodiCountView = digitButton4;
        fiveBadge = redCountView = digitButton5;
        sixBadge = halfCountView = digitButton6;
        sevenBadge = fullCountView = digitButton7;
        eightBadge = specialCountView = digitButton8;
        nineBadge = extraCountView = digitButton9;

        // Set Today's Date Format
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("dd, MMM yyyy", java.util.Locale.getDefault());
        java.util.Date currentDate = new java.util.Date();
        String dateString = dateFormat.format(currentDate);
        formattedDate.setText(dateString);

        // DigitClickListener selectors 0 to 10 are each used once, across this back button and the
        // ten option layouts below.
        backButton.setOnClickListener(new DigitClickListener(this, 4));


        TaggedWrapper prefs=TaggedWrapper.getInstance(getApplicationContext());
        String curlang=prefs.getLanguage();
        d.q(getApplicationContext(),curlang);


        // When the game is not "jodi" and no timing extra is given, this value is compared below,
        // so the caller must supply open_av in that case.
        openAvailability = getIntent().getStringExtra("open_av");
        apiUrl = "https://app-backend.example/application_api/" + getString(R.string.single_bit_submit);


        if (getIntent().hasExtra("timing")) {
            timingExtra = getIntent().getStringExtra("timing");
        }

        // "this." is needed because the local prefs above shadows the field; mode 0 is
        // MODE_PRIVATE.
        this.prefs = getSharedPreferences("matka", 0);
        gameName = getIntent().getStringExtra("game");
        marketName = getIntent().getStringExtra("market");

        getIntent().getStringArrayListExtra("list");
        // Requires the market and game extras; a null either way throws here. Example: "day_one"
        // and "single" give "DAYONE, SINGLE".
        titleText.setText((marketName.replace("_", "")).toUpperCase(Locale.ROOT) + ", " + gameName.toUpperCase(Locale.ROOT));


        // The comparison with lowercase "jodi" is exact. Either that game or the mere presence of
        // a timing extra hides the OPEN/CLOSE choice and leaves typeIndex at 0.
        if (gameName.equals("jodi") || getIntent().hasExtra("timing")) {
            typeSpinner.setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
        } else {
            // Only offer OPEN when openAvailability allows it
            ArrayList<String> typeOptions = new ArrayList<>();

            // open_av "1" offers OPEN and CLOSE. Any other value offers only CLOSE.
            if (openAvailability.equals("1")) {
                typeOptions.add("OPEN");
            }
            typeOptions.add("CLOSE");

            ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.layout_spinner_single_bid_white, typeOptions);
            typeSpinner.setAdapter(typeAdapter);
            typeLayout.setVisibility(View.VISIBLE);

            // Automatically set fallback to CLOSE if OPEN is not available
            if (openAvailability.equals("0")) {
                // Setting 1 makes refreshTotals record "CLOSE" unless a later click changes
                // typeIndex.
                typeIndex = 1;
                closeLabel.setTextColor(getResources().getColor(R.color.white));
                closeLabel.setBackground(getResources().getDrawable(R.drawable.new_blue_oval_001));
                openLabel.setTextColor(getResources().getColor(R.color.text_color_open));
                openLabel.setBackground(getResources().getDrawable(R.drawable.new_round_002));
            }
        }

        // Both labels get listeners regardless of open_av or game, with selectors 0 and 1.
        openLabel.setOnClickListener(new SingleBetBulkClickListener(this, 0));
        closeLabel.setOnClickListener(new SingleBetBulkClickListener(this, 1));

        amountField.addTextChangedListener(new InputWatcher(6, this));

        bulkOptionLayoutZ.setOnClickListener(new DigitClickListener(this, 5));
        bulkOptionLayoutA.setOnClickListener(new DigitClickListener(this, 6));
        bulkOptionLayoutB.setOnClickListener(new DigitClickListener(this, 7));
        bulkOptionLayoutC.setOnClickListener(new DigitClickListener(this, 8));
        bulkOptionLayoutD.setOnClickListener(new DigitClickListener(this, 9));
        bulkOptionLayoutE.setOnClickListener(new DigitClickListener(this, 10));
        bulkOptionLayoutF.setOnClickListener(new DigitClickListener(this, 0));
        bulkOptionLayoutG.setOnClickListener(new DigitClickListener(this, 1));
        bulkOptionLayoutH.setOnClickListener(new DigitClickListener(this, 2));
        bulkOptionLayoutI.setOnClickListener(new DigitClickListener(this, 3));


        updateUIReceiver = new ActionReceiver(6,this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // Registered with the exported flag; onDestroy must unregister it.
        ContextCompat.registerReceiver(this, updateUIReceiver, filter, ContextCompat.RECEIVER_EXPORTED);

        placeBetButton.setOnClickListener(new SingleBetBulkClickListener(this, 2));

    }

    /**
     * Called only when the amount is valid. It appends exactly one entry to typesList and rebuilds
     * the list and totals. It does not add to digitsList or amountsList.
     */
    public final void refreshTotals() {
        // isEmpty is checked first, so parseInt never sees an empty string. Text that is not a
        // number makes parseInt throw NumberFormatException.
        if (ActivityLauncher.isEmpty(amountField) || Integer.parseInt(amountField.getText().toString()) < 10) {
            amountField.setError("Enter amount between 10 - 10000");
        } else {

            // Jodi bets carry an empty type string instead of OPEN or CLOSE.
            if (gameName.equals("jodi")) {
                typesList.add("");
            } else{
                if (typeIndex == 0) {
                    typesList.add("OPEN");
                } else {
                    typesList.add("CLOSE");
                }
            }



            // A new adapter is built on each call but wraps the same three list objects, so
            // earlier entries stay in the list.
            BulkAdapter listAdapter = new BulkAdapter(
                    SingleBetBulk.this,
                    digitsList,
                    amountsList,
                    typesList,1
            );
            ActivityLauncher.setupList(1, betList);
            betList.setAdapter(listAdapter);

            // After the add above, typesList holds at least one entry, so this branch makes
            // listLayout visible every time it runs.
            if (typesList.size() > 0) {
                listLayout.setVisibility(View.VISIBLE);
            } else {
                listLayout.setVisibility(View.GONE);
            }

            // Reset before summing so the total is rebuilt rather than accumulated across calls.
            // Example: amounts "10" and "25" give 35. A non-numeric entry makes parseInt throw.
            totalPoints = 0;
            for(int i=0;i<amountsList.size();i++)
            {
                totalPoints += Integer.parseInt(amountsList.get(i));
            }
            totalField.setText("" + totalPoints);

            // The newline stacks the word above the number, for example "Bid\n3" and "points\n35".
            bidLabel.setText("Bid\n" + totalCount);
            pointsButton.setText("points\n" + totalPoints);


        }
    }

    @Override
    public final void onDestroy() {
        // Undoes the onCreate registration so the receiver stops referencing this destroyed
        // activity.
        unregisterReceiver(updateUIReceiver);
        super.onDestroy();
    }
}
