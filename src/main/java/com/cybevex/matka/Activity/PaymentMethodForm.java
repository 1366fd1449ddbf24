/*
 * Lets the user view and edit one saved payout method, chosen by the integer "position" extra:
 * positions 0, 1 and 3 show a single number field each, and 2 shows the bank account block. All
 * fields are first filled from the "uk-in-db" preferences. The chosen field is then shown, and the
 * other single-number fields are hidden and emptied. The save button gets a
 * PaymentSaveClickListener holding this activity, the position and the same preferences, so it
 * sees the fields as onCreate left them.
 */
package com.cybevex.matka.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.cybevex.matka.R;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.PaymentSaveClickListener;

public class PaymentMethodForm extends AppCompatActivity {
    /**
     * Used when the intent carries no "position" extra, so position 0 is shown.
     */
    public static final int DEFAULT_POSITION = 0;
    public View saveButton;
    public EditText paytmInput;
    public EditText phonePeInput;
    public EditText gpayInput;
    public EditText accountInput;
    public EditText ifscInput;
    public EditText holderInput;
    /**
     * Holds the account, IFSC and holder fields; for positions 0, 1 and 3 it is hidden as a whole,
     * without clearing those fields.
     */
    public LinearLayout bankDetailsLayout;
    public ImageView iconView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_payment_method_form);

        SharedPreferences prefs = getSharedPreferences("uk-in-db", MODE_PRIVATE);

        findViewById(R.id.bckBtn).setOnClickListener(new ActionClickListener2(3, this));

        TextView titleText = findViewById(R.id.title);
        iconView = findViewById(R.id.payment_icon);
        bankDetailsLayout = findViewById(R.id.bank_details);
        paytmInput = findViewById(R.id.paytm_number);
        phonePeInput = findViewById(R.id.phonepe_number);

        gpayInput = findViewById(R.id.gpay_number);

        saveButton = findViewById(R.id.add_withdraw);
        accountInput = findViewById(R.id.account_number);
        ifscInput = findViewById(R.id.ifsc_code);
        holderInput = findViewById(R.id.holder_name);

        Intent intent = getIntent();
        // A value outside 0 to 3 matches no branch below: the layout's title stays, and every
        // field keeps its layout visibility and its prefilled text.
        int position = intent.getIntExtra("position", DEFAULT_POSITION);

        // Prefill values
        paytmInput.setText(prefs.getString("paytm", ""));
        phonePeInput.setText(prefs.getString("phonepe", ""));

        accountInput.setText(prefs.getString("ac-details", ""));
        ifscInput.setText(prefs.getString("ifsc", ""));
        holderInput.setText(prefs.getString("holder", ""));
        gpayInput.setText(prefs.getString("gpay", ""));

        // set title name
        if (position == 0) {
            titleText.setText("Paytm");
        } else if (position == 1) {
            titleText.setText("PhonePe");
        } else if (position == 2) {
            titleText.setText("Bank Details");
        } else if (position == 3) {
            titleText.setText("Google Pay");
        }

        // The listener is built with the same position and prefs the form used, so saving acts on
        // the method chosen here.
        saveButton.setOnClickListener(new PaymentSaveClickListener(this, position, prefs));

        // Each branch hides and empties the other single-number fields, while the bank fields are
        // only hidden with their container and keep their text.
        if (position == 0) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_paytm));
            paytmInput.setVisibility(View.VISIBLE);
            phonePeInput.setVisibility(View.GONE);
            phonePeInput.getText().clear();
            bankDetailsLayout.setVisibility(View.GONE);
            gpayInput.setVisibility(View.GONE);
            gpayInput.getText().clear();

        } else if (position == 1) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_phonepe));
            phonePeInput.setVisibility(View.VISIBLE);
            paytmInput.setVisibility(View.GONE);
            paytmInput.getText().clear();
            bankDetailsLayout.setVisibility(View.GONE);
            gpayInput.setVisibility(View.GONE);
            gpayInput.getText().clear();

        } else if (position == 2) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_bank));
            bankDetailsLayout.setVisibility(View.VISIBLE);
            phonePeInput.setVisibility(View.GONE);
            phonePeInput.getText().clear();
            paytmInput.setVisibility(View.GONE);
            paytmInput.getText().clear();
            gpayInput.setVisibility(View.GONE);
            gpayInput.getText().clear();
        } else if (position == 3) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_gpay));
            gpayInput.setVisibility(View.VISIBLE);
            bankDetailsLayout.setVisibility(View.GONE);
            phonePeInput.setVisibility(View.GONE);
            phonePeInput.getText().clear();
            paytmInput.setVisibility(View.GONE);
            paytmInput.getText().clear();
        }
    }
}
