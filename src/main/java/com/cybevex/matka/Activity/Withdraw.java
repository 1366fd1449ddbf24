/*
 * Shows the withdrawal screen, built from stored values and listener objects. onCreate binds the
 * views and gives the four day slots, the back button and the submit button listeners that each
 * receive this activity and a numeric code. It then fills the timing label, notice text, balance
 * and a method spinner from the "matka" SharedPreferences file. Each onResume starts a
 * LoadingDialog and sends a WithdrawHistoryRequest once, with response and error listeners that
 * also receive this activity. openPaymentMethodForm opens PaymentMethodForm for a chosen slot.
 * Fields stay public, so any code holding the activity can reach them.
 */
package com.cybevex.matka.Activity;

import androidx.core.text.HtmlCompat;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.WithdrawHistoryRequest;
import app.ui.listeners.WithdrawClickListener;
import app.ui.listeners.WithdrawSubmitClickListener;
import app.ui.listeners.EmptyItemSelectedListener;
import app.ui.listeners.WithdrawResponseListener;
import app.ui.listeners.WithdrawErrorListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

public class Withdraw extends AppCompatActivity {
    /**
     * Replaced by a new LoadingDialog on every onResume, so it only refers to the dialog from the
     * latest resume.
     */
    public LoadingDialog sessionManager;
    public static final int DEFAULT_POSITION = 0;
    public EditText amountInput;
    public TextView timing, advmsg;
    public RecyclerView rvListView;
    public View hide_layout, day_slot_1, day_slot_2, day_slot_3, day_slot_4;
    public Spinner platformSlot;
    public String url;
    List<String> withdraw_id_array = new ArrayList<>();
    List<String> method_id_array = new ArrayList<>();
    List<String> platformArrays = new ArrayList<>();

    /**
     * Static and given the activity explicitly, so code holding only a Withdraw reference can show
     * a short toast with it as the context.
     */
    public static void showToast(Withdraw withdraw, String message) {
        Toast.makeText(withdraw, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        int Lmode = d.h(newBase);
        super.attachBaseContext(d.a(newBase, Lmode));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ImageView back = findViewById(R.id.back);
        amountInput = findViewById(R.id.amount_et);
        platformSlot = findViewById(R.id.platform_name);
        LinearLayout whatsapp = findViewById(R.id.whatsapp);
        latobold method = findViewById(R.id.submit);
        LinearLayout refreshLayout = findViewById(R.id.refreshLayout);
        rvListView = findViewById(R.id.rc_list_view);
        advmsg = findViewById(R.id.adv_msg_txt);
        timing = findViewById(R.id.timing);
        hide_layout = findViewById(R.id.hide_layout);
        View swipeRefresh = findViewById(R.id.swipeRefresh);
        // The hidden layout starts gone, and nothing in this class shows it again.
        hide_layout.setVisibility(View.GONE);

        day_slot_1 = findViewById(R.id.day_slot_1);
        day_slot_2 = findViewById(R.id.day_slot_2);
        day_slot_3 = findViewById(R.id.day_slot_3);
        day_slot_4 = findViewById(R.id.day_slot_4);

        // One listener class serves all four slots, and the index 0 to 3 tells them apart.
        day_slot_1.setOnClickListener(new WithdrawClickListener(this, 0));
        day_slot_2.setOnClickListener(new WithdrawClickListener(this, 1));
        day_slot_3.setOnClickListener(new WithdrawClickListener(this, 2));
        day_slot_4.setOnClickListener( new WithdrawClickListener(this, 3));


        SharedPreferences sharedPref = getSharedPreferences("matka", Context.MODE_PRIVATE);
        // A missing key yields "", which fails to parse. The ParseException is then caught and the
        // timing label keeps its layout text.
        String open = sharedPref.getString("withdrawOpenTime", "");
        String close = sharedPref.getString("withdrawCloseTime", "");

        Date open_time = null;
        Date close_time = null;

        try {
            // Both times must parse before setText runs, so if only the close time is bad, no
            // label is written. Example: a stored "21:30" parses with "H:mm" and is shown by
            // "hh:mm a" as "09:30 PM".
            open_time = new SimpleDateFormat("H:mm").parse(open);
            close_time = new SimpleDateFormat("H:mm").parse(close);
            timing.setText("Withdraw timing - " + new SimpleDateFormat("hh:mm a").format(open_time) + " to " + new SimpleDateFormat("hh:mm a").format(close_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SharedPreferences s2 = getSharedPreferences("matka", Context.MODE_PRIVATE);
        // The notice comes from the "deposit_msg" key. It is shown only when that value is
        // non-empty, and otherwise hidden.
        if (!s2.getString("deposit_msg", "").equals("")) {
            // API 24 and above use HtmlCompat.fromHtml. Older versions use the one-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                advmsg.setText(HtmlCompat.fromHtml(getSharedPreferences("matka", Context.MODE_PRIVATE).getString("deposit_msg", ""), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                advmsg.setText(Html.fromHtml(getSharedPreferences("matka", Context.MODE_PRIVATE).getString("deposit_msg", "")));
            }
            advmsg.setVisibility(View.VISIBLE);
        } else {
            advmsg.setVisibility(View.GONE);
        }

        TextView todayAmount = findViewById(R.id.todayAmount);
        // With no stored balance the default "0" shows "₹ 0".
        todayAmount.setText("₹ " + getSharedPreferences("matka", Context.MODE_PRIVATE).getString("wallet", "0"));

        String lang = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), lang);

        getString(R.string.base_url);
        url = "https://app.example/application_api/" + getString(R.string.withdrawmode);


        // Back and submit share WithdrawSubmitClickListener: code 0 for back here, and code 1 for
        // submit at the end of onCreate.
        back.setOnClickListener(new WithdrawSubmitClickListener(this, 0));


        amountInput = findViewById(R.id.amount_et);
        platformSlot = findViewById(R.id.platform_name);
        // Position 0 is the "Select Method" prompt, so a real method sits at positions 1 to 4 in
        // the order Paytm, Phonepe, Bank, GPay.
        List<String> slots = new ArrayList<>();
        slots.add("Select Method");
        slots.add("Paytm");
        slots.add("Phonepe");
        slots.add("Bank");
        slots.add("GPay");

        // Adapter
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.selected_item, slots);
        platformSlot.setAdapter(adapter);

        platformSlot.setOnItemSelectedListener(new EmptyItemSelectedListener());

        String wallet = sharedPref.getString("wallet", "0");
        Log.e("wall", wallet);

        method.setOnClickListener(new WithdrawSubmitClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        // A new LoadingDialog is created and started on every resume, not once per activity.
        sessionManager = new LoadingDialog(this);
        sessionManager.start();
        // The response and error listeners both get this activity and code 0.
        WithdrawHistoryRequest withdrawHistoryRequest = new WithdrawHistoryRequest(this, new WithdrawResponseListener(this, 0), new WithdrawErrorListener(this, 0));
        // A new RequestQueue is created on each resume rather than reused.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Zero retries in the policy means the history request is attempted only once.
        withdrawHistoryRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(withdrawHistoryRequest);
        // super.onResume runs only after the dialog has started and the request is queued.
        super.onResume();
    }

    /**
     * The slot index travels to PaymentMethodForm as the int extra "position".
     */
    public final void openPaymentMethodForm(int position) {
        Intent intent = new Intent(this, PaymentMethodForm.class).putExtra("position", position);
        startActivity(intent);
    }
}
