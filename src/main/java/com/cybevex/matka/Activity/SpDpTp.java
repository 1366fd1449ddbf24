/*
 * Sets up a betting screen built on three fixed panna lists: 120 entries in singleList, 90 in
 * doubleList and the ten triple-digit pannas in tripleList. It reads market, game, open-session
 * flag and timing from the launching Intent, sets the title and session toggles, and hands this
 * activity with a code to the tab listener, the action listener, an InputWatcher and an
 * ActionReceiver. Those objects reach the lists and selection fields through the public fields.
 * The receiver registered in onCreate is unregistered in onDestroy, and onResume refreshes the
 * wallet label from the "matka" preferences.
 */
package com.cybevex.matka.Activity;

import receivers.ActionReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SpDpTpTabListener;
import app.ui.listeners.SpDpTpActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import watchers.InputWatcher;
import androidx.core.content.ContextCompat;

public class SpDpTp extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public LoadingDialog loader;
    public ImageView backButton;
    public final ArrayList singlePannas = new ArrayList<>();
    public final ArrayList<String> doublePannas = new ArrayList<>();
    public final ArrayList triplePannas = new ArrayList<>();
    public final ArrayList singleDigits =new ArrayList<>();
    public final ArrayList doubleDigits =new ArrayList<>();
    public String apiUrl;
    public Spinner sessionSpinner;
    public TextView titleText;
    public RecyclerView historyList;
    public String openAvailable = "0";
    public String timing = "";
    public String gameName;
    public String market;
    public TextView walletText;
    public SharedPreferences prefs;
    public BroadcastReceiver updateUIReceiver;
    public LinearLayout shareLayout;
    public int selectedIndex = 0;
    public EditText firstInput;
    public EditText amountInput;

    /**
     * Replaced in onCreate by the 120-entry list built there; the same holds for doubleList and
     * tripleList with their own lists.
     */
    public ArrayList<String> singleList = new ArrayList<>();
    public ArrayList<String> doubleList = new ArrayList<>();
    public ArrayList<String> tripleList = new ArrayList<>();
    public EditText searchInput;
    public latobold addButton;
    public latobold submitButton;
    public RecyclerView resultList;
    public latobold dateButton1;
    public latobold dateButton2;
    public latobold dateButton3;
    public String selectedDate;
    public String selectedValue;
    public String selectedMarket;
    public TextView leftToggle;
    public TextView rightToggle;
    public LinearLayout sessionLayout;
    /**
     * Stays 0 unless open_av is "0" and the session controls are shown, in which case onCreate
     * sets 1.
     */
    public int selectedSession = DEFAULT_VALUE;
    public int bulkMode = DEFAULT_VALUE;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);
        // Note the binding: addButton is the view with id submit_button and submitButton the one
        // with id clear_button, so their listener codes below follow these fields, not the ids.
        backButton = findViewById(R.id.back);
        sessionSpinner = findViewById(R.id.session_spinner);
        firstInput = findViewById(R.id.panna_input);
        amountInput = findViewById(R.id.amount_input);
        addButton = findViewById(R.id.submit_button);
        resultList = findViewById(R.id.result_list);
        searchInput = findViewById(R.id.pannaFilter);
        submitButton = findViewById(R.id.clear_button);
        titleText = findViewById(R.id.title_text);
        walletText = findViewById(R.id.wallet_text);
        // Same id as titleText, so the title written below through this reference lands on that
        // same view.
        TextView titleText2 = findViewById(R.id.title_text);

        leftToggle = findViewById(R.id.left_toggle);
        rightToggle = findViewById(R.id.right_toggle);

        sessionLayout = findViewById(R.id.session_layout);
        shareLayout = findViewById(R.id.share_layout);

        TextView headerDateText = findViewById(R.id.header_date_text);
        Date c = new Date();
        // Month abbreviation and an unpadded day on the first line, the year on a second line, in
        // the device locale.
        SimpleDateFormat df = new SimpleDateFormat("MMM, d\nyyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        headerDateText.setText(formattedDate);

        // Back uses the action listener with code 2; the same class gets 0 for addButton and 1 for
        // submitButton below.
        backButton.setOnClickListener(new SpDpTpActionListener(this, 2));
        ImageView addFilterImage = (ImageView) findViewById(R.id.add_filter);
        LinearLayout filterLayout = (LinearLayout) findViewById(2131231531);
        // The three date buttons get tab-listener codes 2, 3 and 4 below, after the two toggles' 0
        // and 1.
        dateButton1 = findViewById(R.id.dr_btn_4);
        dateButton2 = findViewById(R.id.dr_btn_5);
        dateButton3 = findViewById(R.id.dr_btn_6);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.km_main_2);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.mp_main_nested);
        // Bound here so the listeners can reach the list through the historyList field.
        historyList = (RecyclerView) findViewById(R.id.mp_main_list);

        String language = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(
                getApplicationContext(),
                language);
        Intent intentFromActivity = getIntent();

        // Null if the extra is absent; it is only compared in the session branch, which runs when
        // the game is not jodi and no timing extra exists.
        this.openAvailable = intentFromActivity.getStringExtra("open_av");
        apiUrl = "https://backend.example/application_api/" +getString(R.string.adress) ;

        // This checks for a non-null value while the session check below uses hasExtra, so an
        // extra present with a null value hides the sessions yet leaves timing as "".
        if (intentFromActivity.getStringExtra("timing") != null) {
            this.timing = intentFromActivity.getStringExtra("timing");
        }
        prefs = getSharedPreferences("matka", MODE_PRIVATE);
        gameName = intentFromActivity.getStringExtra("game");
        market = intentFromActivity.getStringExtra("market");
        intentFromActivity.getStringArrayListExtra("list");
        // 120 pannas in groups of twelve keyed by the last digit of their digit sum, running from
        // key 1 (128 sums to 11) through key 9 and ending with key 0 (127 sums to 10).
        ArrayList singleItems = new ArrayList();
        singleItems.add("128");
        singleItems.add("137");
        singleItems.add("146");
        singleItems.add("236");
        singleItems.add("245");
        singleItems.add("290");
        singleItems.add("380");
        singleItems.add("470");
        singleItems.add("489");
        singleItems.add("560");
        singleItems.add("678");
        singleItems.add("579");
        singleItems.add("589");
        singleItems.add("129");
        singleItems.add("138");
        singleItems.add("147");
        singleItems.add("156");
        singleItems.add("237");
        singleItems.add("246");
        singleItems.add("345");
        singleItems.add("390");
        singleItems.add("480");
        singleItems.add("570");
        singleItems.add("679");
        singleItems.add("120");
        singleItems.add("139");
        singleItems.add("148");
        singleItems.add("157");
        singleItems.add("238");
        singleItems.add("247");
        singleItems.add("256");
        singleItems.add("346");
        singleItems.add("490");
        singleItems.add("580");
        singleItems.add("670");
        singleItems.add("689");
        singleItems.add("130");
        singleItems.add("149");
        singleItems.add("158");
        singleItems.add("167");
        singleItems.add("239");
        singleItems.add("248");
        singleItems.add("257");
        singleItems.add("347");
        singleItems.add("356");
        singleItems.add("590");
        singleItems.add("680");
        singleItems.add("789");
        singleItems.add("140");
        singleItems.add("159");
        singleItems.add("168");
        singleItems.add("230");
        singleItems.add("249");
        singleItems.add("258");
        singleItems.add("267");
        singleItems.add("348");
        singleItems.add("357");
        singleItems.add("456");
        singleItems.add("690");
        singleItems.add("780");
        singleItems.add("123");
        singleItems.add("150");
        singleItems.add("169");
        singleItems.add("178");
        singleItems.add("240");
        singleItems.add("259");
        singleItems.add("268");
        singleItems.add("349");
        singleItems.add("358");
        singleItems.add("457");
        singleItems.add("367");
        singleItems.add("790");
        singleItems.add("124");
        singleItems.add("160");
        singleItems.add("179");
        singleItems.add("250");
        singleItems.add("269");
        singleItems.add("278");
        singleItems.add("340");
        singleItems.add("359");
        singleItems.add("368");
        singleItems.add("458");
        singleItems.add("467");
        singleItems.add("890");
        singleItems.add("125");
        singleItems.add("134");
        singleItems.add("170");
        singleItems.add("189");
        singleItems.add("260");
        singleItems.add("279");
        singleItems.add("350");
        singleItems.add("369");
        singleItems.add("378");
        singleItems.add("459");
        singleItems.add("567");
        singleItems.add("468");
        singleItems.add("126");
        singleItems.add("135");
        singleItems.add("180");
        singleItems.add("234");
        singleItems.add("270");
        singleItems.add("289");
        singleItems.add("360");
        singleItems.add("379");
        singleItems.add("450");
        singleItems.add("469");
        singleItems.add("478");
        singleItems.add("568");
        singleItems.add("127");
        singleItems.add("136");
        singleItems.add("145");
        singleItems.add("190");
        singleItems.add("235");
        singleItems.add("280");
        singleItems.add("370");
        singleItems.add("479");
        singleItems.add("460");
        singleItems.add("569");
        singleItems.add("389");
        singleItems.add("578");
        // The raw list is assigned to an ArrayList<String> field without a check; every entry
        // added above is a String.
        singleList = singleItems;
        // 90 pannas with a repeated digit, nine per key in the same 1-to-9-then-0 order, e.g. 100
        // sums to 1 and opens the list, while 550 sums to 10 and opens the final key-0 group.
        ArrayList doubleItems = new ArrayList();
        doubleItems.add("100");
        doubleItems.add("119");
        doubleItems.add("155");
        doubleItems.add("227");
        doubleItems.add("335");
        doubleItems.add("344");
        doubleItems.add("399");
        doubleItems.add("588");
        doubleItems.add("669");
        doubleItems.add("200");
        doubleItems.add("110");
        doubleItems.add("228");
        doubleItems.add("255");
        doubleItems.add("336");
        doubleItems.add("499");
        doubleItems.add("660");
        doubleItems.add("688");
        doubleItems.add("778");
        doubleItems.add("300");
        doubleItems.add("166");
        doubleItems.add("229");
        doubleItems.add("337");
        doubleItems.add("355");
        doubleItems.add("445");
        doubleItems.add("599");
        doubleItems.add("779");
        doubleItems.add("788");
        doubleItems.add("400");
        doubleItems.add("112");
        doubleItems.add("220");
        doubleItems.add("266");
        doubleItems.add("338");
        doubleItems.add("446");
        doubleItems.add("455");
        doubleItems.add("699");
        doubleItems.add("770");
        doubleItems.add("500");
        doubleItems.add("113");
        doubleItems.add("122");
        doubleItems.add("177");
        doubleItems.add("339");
        doubleItems.add("366");
        doubleItems.add("447");
        doubleItems.add("799");
        doubleItems.add("889");
        doubleItems.add("600");
        doubleItems.add("114");
        doubleItems.add("277");
        doubleItems.add("330");
        doubleItems.add("448");
        doubleItems.add("466");
        doubleItems.add("556");
        doubleItems.add("880");
        doubleItems.add("899");
        doubleItems.add("700");
        doubleItems.add("115");
        doubleItems.add("133");
        doubleItems.add("188");
        doubleItems.add("223");
        doubleItems.add("377");
        doubleItems.add("449");
        doubleItems.add("557");
        doubleItems.add("566");
        doubleItems.add("800");
        doubleItems.add("116");
        doubleItems.add("224");
        doubleItems.add("233");
        doubleItems.add("288");
        doubleItems.add("440");
        doubleItems.add("477");
        doubleItems.add("558");
        doubleItems.add("990");
        doubleItems.add("900");
        doubleItems.add("117");
        doubleItems.add("144");
        doubleItems.add("199");
        doubleItems.add("225");
        doubleItems.add("388");
        doubleItems.add("559");
        doubleItems.add("577");
        doubleItems.add("667");
        doubleItems.add("550");
        doubleItems.add("668");
        doubleItems.add("244");
        doubleItems.add("299");
        doubleItems.add("226");
        doubleItems.add("488");
        doubleItems.add("677");
        doubleItems.add("118");
        doubleItems.add("334");
        doubleList = doubleItems;
        // Ten entries, each one digit written three times, from 000 to 999.
        ArrayList tripleItems = new ArrayList();
        tripleItems.add("000");
        tripleItems.add("111");
        tripleItems.add("222");
        tripleItems.add("333");
        tripleItems.add("444");
        tripleItems.add("555");
        tripleItems.add("666");
        tripleItems.add("777");
        tripleItems.add("888");
        tripleItems.add("999");
        tripleList = tripleItems;

        // Underscores are removed and both parts uppercased; market and game extras must be
        // present or this throws.
        titleText2.setText(market.replace("_","").toUpperCase(Locale.ROOT) + ", "+ gameName.toUpperCase(Locale.ROOT));
        // A jodi game or a timing extra hides the session controls and selectedSession stays 0.
        if(this.gameName.equals("jodi")||getIntent().hasExtra("timing")){
            this.sessionSpinner.setVisibility(View.GONE);

            this.sessionLayout.setVisibility(View.GONE);
        }else {
            // open_av "1" gives the spinner [OPEN, CLOSE]; any other value gives [CLOSE] only.
            ArrayList sessions = new ArrayList();
            if (this.openAvailable.equals("1")) {
                sessions.add("OPEN");
            }
            sessions.add("CLOSE");
            ArrayAdapter sessionAdapter = new ArrayAdapter(this, R.layout.spinner_list, sessions);
            this.sessionSpinner.setAdapter(sessionAdapter);
            this.sessionLayout.setVisibility(View.VISIBLE);
            // Only "0" preselects the right toggle, restyled here with plain colours rather than
            // the drawables the bulk screen uses.
            if (this.openAvailable.equals("0")) {
                selectedSession = 1;
                rightToggle.setTextColor(getResources().getColor(R.color.background2));
                rightToggle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                leftToggle.setTextColor(getResources().getColor(R.color.back1));
                leftToggle.setBackgroundColor(getResources().getColor(R.color.back4));
            }
        }
        // Codes 0 and 1 let the shared tab listener tell the left toggle from the right.
        leftToggle.setOnClickListener(new SpDpTpTabListener(this, 0));
        rightToggle.setOnClickListener(new SpDpTpTabListener(this, 1));
        dateButton1.setOnClickListener(new SpDpTpTabListener(this, 2));
        dateButton2.setOnClickListener(new SpDpTpTabListener(this, 3));
        dateButton3.setOnClickListener(new SpDpTpTabListener(this, 4));
        // Amount edits go to InputWatcher with code 8, matching the ActionReceiver code below.
        amountInput.addTextChangedListener(new InputWatcher(8, this));

        this.updateUIReceiver = new ActionReceiver(8, this);
        // Receives ACTION_MAIN broadcasts as an exported receiver until onDestroy unregisters it.
        ContextCompat.registerReceiver(this, this.updateUIReceiver,
                new IntentFilter(Intent.ACTION_MAIN), ContextCompat.RECEIVER_EXPORTED);
        // Code 0 belongs to the view with id submit_button and code 1 to the view with id
        // clear_button.
        this.addButton.setOnClickListener(new SpDpTpActionListener(this, 0));
        this.submitButton.setOnClickListener(new SpDpTpActionListener(this, 1));

    }

    @Override
    public final void onResume() {
        // Only one wallet label exists on this screen; it is refreshed on each resume, with "0"
        // when no balance is stored.
        walletText.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Must match the registration in onCreate, or the receiver outlives the activity or
        // unregistering fails.
        unregisterReceiver(updateUIReceiver);
        super.onDestroy();
    }
}
