/*
 * Sets up a screen for staging panna bets on one market and game. It reads the market, game,
 * open-session flag, optional timing and a suggestion list from the launching Intent, then fills a
 * digit-keyed panna table. It wires the toggles, ten slot filters, amount field, submit and clear
 * controls to listener objects that each receive this activity and a small code. Those listeners,
 * the InputWatcher and the ActionReceiver are handed this activity, so its public fields are
 * reachable from them. The receiver registered in onCreate is unregistered in onDestroy, and
 * onResume refreshes both wallet labels from the "matka" preferences.
 */
package com.cybevex.matka.Activity;

import receivers.ActionReceiver;

import app.banner.ClickDispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.MarketActionListener;
import app.ui.listeners.SinglePannaBulkActionListener;

import app.wrap.TaggedWrapper;

import watchers.InputWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import tasks.LoadingDialog;
import androidx.core.content.ContextCompat;

public class SinglePannaBulk extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public LoadingDialog loader;
    public ImageView backButton;
    /**
     * Replaced in onCreate by the "open_av" extra, which is null if the launching Intent lacks it;
     * "1" adds an OPEN entry to the session spinner.
     */
    public String openAvailable = "0";
    /**
     * Replaced in onCreate by the "list" extra and used as the suggestion data behind pannaInput.
     */
    public ArrayList panaList = new ArrayList<>();


    public String apiUrl;

    public Spinner sessionSpinner;
    public AutoCompleteTextView pannaInput;
    public EditText amountInput;
    public latobold submitButton;
    public RecyclerView resultList;
    public EditText pannaFilter;
    public latobold clearButton;
    public TextView titleText;
    /**
     * Stays empty unless the Intent carries a "timing" extra; the presence of that extra also
     * hides the session chooser.
     */
    public String timing = "";


    public String gameName;
    public String market;
    public TextView walletText;
    public SharedPreferences prefs;
    public BroadcastReceiver updateUIReceiver;
    public int selectedIndex = 0;
    public final ArrayList<String> pannas = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();
    // The staged lists joined with commas on submit, as ApiParamsRequest mode 19 sends them.
    public String betNumber;
    public String amountText;
    public String sessionValues;
    public String selectedDate;
    public String selectedValue;
    public String selectedType;
    public View slotView1;
    public View slotView2;
    public View slotView3;
    public View slotView4;
    public View slotView5;
    public View slotView6;
    public View slotView7;
    public View slotView8;
    public View slotView9;
    public TextView leftToggle;
    public TextView rightToggle;
    public LinearLayout sessionLayout;

    public LinearLayout shareLayout;
    public TextView walletBalanceText;
    public TextView dateSubText;
    public TextView dateText;

    /**
     * Raw map from keys 0 to 9 to fixed panna lists, filled once in onCreate from one of two
     * tables picked by bulkMode; values come out typed as Object.
     */
    public final HashMap digitPanels = new HashMap();
    /**
     * 0 matches the left toggle and 1 the right, following the codes given to their listeners;
     * onCreate sets 1 when open_av is "0".
     */
    public int selectedSession = DEFAULT_VALUE;

    /**
     * Taken from the "singlePannaBulk" extra; a missing extra gives false and selects the second
     * table.
     */
    public boolean bulkMode;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        // All views are bound before any listener is attached, so every later step assumes the
        // layout defines these ids.
        backButton = findViewById(R.id.back);
        this.sessionSpinner = findViewById(R.id.session_spinner);
        this.pannaInput = findViewById(R.id.panna_input);
        this.amountInput = findViewById(R.id.amount_input);
        this.submitButton = findViewById(R.id.submit_button);
        this.resultList = findViewById(R.id.result_list);
        this.pannaFilter = findViewById(R.id.pannaFilter);
        this.clearButton = findViewById(R.id.clear_button);
        this.titleText = findViewById(R.id.title_text);
        this.walletText = findViewById(R.id.wallet_text);
        this.leftToggle = findViewById(R.id.left_toggle);
        this.rightToggle = findViewById(R.id.right_toggle);
        this.sessionLayout = findViewById(R.id.session_layout);
        this.shareLayout = findViewById(R.id.share_layout);
        this.walletBalanceText = findViewById(R.id.wallet_balance_text);
        this.dateSubText = findViewById(R.id.date_sub_text);
        this.dateText = findViewById(R.id.date_text);
        TextView headerDateText = findViewById(R.id.header_date_text);

        // Header shows today's date in the device locale with a two-digit day, so day 5 prints as
        // "05".
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        headerDateText.setText(formattedDate);


        // Back press goes through ClickDispatcher with code 18 and this activity.
        backButton.setOnClickListener(new ClickDispatcher(18, this));

        bulkMode = getIntent().getBooleanExtra("singlePannaBulk",false);

        // Pannas grouped by the last digit of their digit sum
        if(bulkMode){
            // These pannas use three different digits, twelve per key; for example 127 sums to 10,
            // so it sits under key 0.
            digitPanels.put(0, Arrays.asList("127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578"));
            digitPanels.put(1, Arrays.asList("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"));
            digitPanels.put(2, Arrays.asList("129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"));
            digitPanels.put(3, Arrays.asList("120", "139", "148", "157", "238", "247", "256", "346", "490", "580", "670", "689"));
            digitPanels.put(4, Arrays.asList("130", "149", "158", "167", "239", "248", "257", "347", "356", "590", "680", "789"));
            digitPanels.put(5, Arrays.asList("140", "159", "168", "230", "249", "258", "267", "348", "357", "456", "690", "780"));
            digitPanels.put(6, Arrays.asList("123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"));
            digitPanels.put(7, Arrays.asList("124", "160", "179", "250", "269", "278", "340", "359", "368", "458", "467", "890"));
            digitPanels.put(8, Arrays.asList("125", "134", "170", "189", "260", "279", "350", "369", "378", "459", "468", "567"));
            digitPanels.put(9, Arrays.asList("126", "135", "180", "234", "270", "289", "360", "379", "450", "469", "568", "478"));

        }else {
            // This table holds pannas with a repeated digit, nine per key; 118 also sums to 10 and
            // so lands under key 0 here.
            digitPanels.put(0, Arrays.asList("118", "226", "244", "299", "334", "488", "550", "668", "677"));
            digitPanels.put(1, Arrays.asList("100", "119", "155", "227", "335", "344", "399", "588", "669"));
            digitPanels.put(2, Arrays.asList("110", "200", "228", "255", "336", "499", "660", "688", "778"));
            digitPanels.put(3, Arrays.asList("166", "229", "300", "337", "355", "445", "599", "779", "788"));
            digitPanels.put(4, Arrays.asList("112", "220", "266", "338", "400", "446", "455", "699", "770"));
            digitPanels.put(5, Arrays.asList("113", "122", "177", "339", "366", "447", "500", "799", "889"));
            digitPanels.put(6, Arrays.asList("114", "277", "330", "448", "466", "556", "600", "880", "899"));
            digitPanels.put(7, Arrays.asList("115", "133", "188", "223", "377", "449", "557", "566", "700"));
            digitPanels.put(8, Arrays.asList("116", "224", "233", "288", "440", "477", "558", "800", "990"));
            digitPanels.put(9, Arrays.asList("117", "144", "199", "225", "388", "559", "577", "667", "900"));
        }
        String language = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(
                getApplicationContext(),
                language);


        // Only dereferenced in the session branch below, so a missing extra matters only when that
        // branch runs.
        this.openAvailable = getIntent().getStringExtra("open_av");
        // The endpoint is a fixed base joined with the R.string.adress resource.
        apiUrl = "https://backend.example/application_api/" + getString(R.string.adress);

        // Without the extra, timing keeps its empty default instead of becoming null.
        if (getIntent().hasExtra("timing")) {
            this.timing = getIntent().getStringExtra("timing");
        }
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = getIntent().getStringExtra("game");
        market = getIntent().getStringExtra("market");
        panaList = getIntent().getStringArrayListExtra("list");


        slotView1 = findViewById(R.id.slot_search_filter);
        slotView2 = findViewById(R.id.slot_search_filter1);
        slotView3 = findViewById(R.id.slot_search_filter2);
        slotView4 = findViewById(R.id.slot_search_filter3);
        slotView5 = findViewById(R.id.slot_search_filter4);
        slotView6 = findViewById(R.id.slot_search_filter5);
        slotView7 = findViewById(R.id.slot_search_filter6);
        slotView8 = findViewById(R.id.slot_search_filter7);
        slotView9 = findViewById(R.id.slot_search_filter8);
        // Position defines the index each view reports: 0 is slot_all and 1 to 9 are the nine
        // filter slots; the loop bound of 10 matches the array length.
        View[] slots = new View[]{
                findViewById(R.id.slot_all),
                slotView1,
                slotView2,
                slotView3,
                slotView4,
                slotView5,
                slotView6,
                slotView7,
                slotView8,
                slotView9
        };
        for (int index = 0; index < 10; ++index) {
            slots[index].setOnClickListener(new MarketActionListener(this, index, 0));
        }

        // Underscores are dropped and both parts uppercased, e.g. market "day_one" with game
        // "single" shows "DAYONE, SINGLE"; market and game extras must be present or this throws.
        titleText.setText(market.replace("_", "").toUpperCase(Locale.ROOT) + ", " + gameName.toUpperCase(Locale.ROOT));


        ArrayAdapter panaAdapter = new ArrayAdapter(this, R.layout.spinner_list, panaList);
        pannaInput.setAdapter(panaAdapter);

        // A jodi game or any timing extra hides the session controls, leaving selectedSession at
        // 0.
        if (this.gameName.equals("jodi") || getIntent().hasExtra("timing")) {

            this.sessionSpinner.setVisibility(View.GONE);
            this.sessionLayout.setVisibility(View.GONE);
        }else {
            // This local list shadows the sessions field, which stays untouched; open_av "1"
            // yields [OPEN, CLOSE] and any other value yields [CLOSE].
            ArrayList sessions = new ArrayList();
            if (this.openAvailable.equals("1")) {
                sessions.add("OPEN");
            }
            sessions.add("CLOSE");
            ArrayAdapter sessionAdapter = new ArrayAdapter(this, R.layout.spinner_list, sessions);
            this.sessionSpinner.setAdapter(sessionAdapter);
            this.sessionLayout.setVisibility(View.VISIBLE);
            // Only the exact value "0" preselects the right toggle; a value such as "2" shows only
            // CLOSE but leaves selectedSession at 0 and the toggle styles unchanged.
            if (openAvailable.equals("0")) {
                selectedSession = 1;
                rightToggle.setTextColor(getResources().getColor(R.color.white));
                rightToggle.setBackground(getResources().getDrawable(R.drawable.ic_top_tab_right_selected));
                leftToggle.setTextColor(getResources().getColor(R.color.background2));
                leftToggle.setBackground(getResources().getDrawable(R.drawable.ic_top_tab_left));
            }
        }

        // One listener class serves four controls, told apart by code: 0 and 1 for the toggles, 2
        // for submit, 3 for clear.
        leftToggle.setOnClickListener(new SinglePannaBulkActionListener(this, 0));
        rightToggle.setOnClickListener(new SinglePannaBulkActionListener(this, 1));
        amountInput.addTextChangedListener(new InputWatcher(7, this));

        // Listens for ACTION_MAIN broadcasts as an exported receiver from here until onDestroy.
        this.updateUIReceiver = new ActionReceiver(7, this);
        ContextCompat.registerReceiver(this, this.updateUIReceiver,
                new IntentFilter(Intent.ACTION_MAIN), ContextCompat.RECEIVER_EXPORTED);
        this.submitButton.setOnClickListener(new SinglePannaBulkActionListener(this, 2));
        this.clearButton.setOnClickListener(new SinglePannaBulkActionListener(this, 3));


    }

    @Override
    public final void onResume() {
        // Re-read on every resume so a balance saved to preferences while this screen was hidden
        // shows on return; "0" appears when nothing is stored.
        walletText.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        walletBalanceText.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; both must stay in step or the receiver leaks or
        // unregistering fails.
        unregisterReceiver(updateUIReceiver);
        super.onDestroy();
    }
}
