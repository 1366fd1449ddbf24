/*
 * Deposit screen and UPI payment flow. onCreate fills the limits, wallet balance, deposit message
 * and share text from the "matka" preferences and hands every click to DepositClickListener or
 * DepositAmountClickListener objects, each told apart by an int. startPayment posts a freshly
 * generated transaction reference to the payment endpoint. launchUpiPayment builds a payment from
 * stored UPI settings and opens PaymentUiActivity with this activity registered as its static
 * status listener. onTransactionCompleted then acts on the returned status.
 */
package com.cybevex.matka.Activity;

import responses.DepositResponseListener;

import result.PaymentResult;

import com.android.volley.DefaultRetryPolicy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.easyupipayment.ui.PaymentUiActivity;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.text.HtmlCompat;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.DepositAmountClickListener;
import app.ui.listeners.DepositClickListener;
import app.ui.listeners.DepositFailureListener;
import app.ui.listeners.DepositRequest;
import app.wrap.TaggedWrapper;
import app.viewmodel.AdapterCallback;

import model.Payment;

import upi.UpiPaymentBuilder;

import java.security.SecureRandom;
import java.util.Random;

import tasks.LoadingDialog;

import com.android.volley.RequestQueue;

public class DepositMoney extends AppCompatActivity implements PaymentUiActivity.PaymentStatusListener {
  public EditText amountField;
  public View paytmOption;
  public View gpayOption;
  public View phonePeOption;
  public TextView minDepositText;
  public TextView maxDepositText;
  public TextView walletText;
  public TextView quickAmount1;
  public TextView quickAmount2;
  public TextView quickAmount3;
  public TextView quickAmount4;
  public TextView quickAmount5;
  public TextView quickAmount6;
  public TextView quickAmount7;
  public TextView quickAmount8;
  public TextView depositMessageText;
  public View layoutOne;
  public View layoutTwo;
  public View layoutThree;
  public RadioButton radioOne;
  public RadioButton radioTwo;
  public RadioButton radioThree;
  /**
   * Set by startPayment and replaced on each call; null until the first payment starts.
   */
  public String transactionRef;
  /**
   * Holds the most recent loading dialog; startPayment and onTransactionCompleted each create a
   * new one and overwrite it.
   */
  public LoadingDialog paymentTask;
  public final String paymentUrl = "https://app-backend.example/application_api/upi_payment.php";

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427362);
    this.amountField = (EditText)this.findViewById(2131230801);
    this.paytmOption = this.findViewById(R.id.pay_option_share);
    this.gpayOption = this.findViewById(R.id.pay_option_wallet);
    this.phonePeOption = this.findViewById(R.id.pay_option_history);
    this.minDepositText = (TextView)this.findViewById(2131231195);
    this.maxDepositText = (TextView)this.findViewById(2131231187);
    this.walletText = (TextView)this.findViewById(2131230905);
    this.findViewById(2131231430).setOnClickListener(new DepositClickListener(this,0));
    this.quickAmount1 = (TextView)this.findViewById(2131231004);
    this.quickAmount2 = (TextView)this.findViewById(2131231259);
    this.quickAmount3 = (TextView)this.findViewById(2131231511);
    this.quickAmount4 = (TextView)this.findViewById(2131231005);
    this.quickAmount5 = (TextView)this.findViewById(2131231448);
    this.quickAmount6 = (TextView)this.findViewById(2131230996);
    this.quickAmount7 = (TextView)this.findViewById(2131231046);
    this.quickAmount8 = (TextView)this.findViewById(2131231047);
    this.depositMessageText = (TextView)this.findViewById(2131230923);
    this.quickAmount1.setOnClickListener(new DepositAmountClickListener(this,3));
    this.quickAmount2.setOnClickListener(new DepositAmountClickListener(this,6));
    this.quickAmount3.setOnClickListener(new DepositAmountClickListener(this,7));
    this.quickAmount4.setOnClickListener(new DepositAmountClickListener(this,8));
    this.quickAmount5.setOnClickListener(new DepositAmountClickListener(this,9));
    this.quickAmount6.setOnClickListener(new DepositAmountClickListener(this,10));
    this.quickAmount7.setOnClickListener(new DepositAmountClickListener(this,11));
    this.quickAmount8.setOnClickListener(new DepositAmountClickListener(this,0));

    this.layoutOne = this.findViewById(2131231082);
    this.layoutTwo = this.findViewById(2131231084);
    this.layoutThree = this.findViewById(2131231083);
    this.radioOne = (RadioButton)this.findViewById(2131231307);
    this.radioTwo = (RadioButton)this.findViewById(2131231309);
    this.radioThree = (RadioButton)this.findViewById(2131231308);
    // The first radio starts checked, so one option is selected before the user taps anything.
    this.radioOne.setChecked(true);


    // These codes do not overlap with the quick amounts: amounts use 0, 3 and 6 to 11, and radios
    // use 1, 2 and 4.
    this.radioOne.setOnClickListener(new DepositAmountClickListener(this,1));
    this.radioTwo.setOnClickListener(new DepositAmountClickListener(this,2));
    this.radioThree.setOnClickListener(new DepositAmountClickListener(this,4));



    // All three layouts share code 5, so the code alone does not say which row was tapped.
    this.layoutOne.setOnClickListener(new DepositAmountClickListener(this,5));
    this.layoutTwo.setOnClickListener(new DepositAmountClickListener(this,5));
    this.layoutThree.setOnClickListener(new DepositAmountClickListener(this,5));
    // The message is shown only when the stored "deposit_msg" is non-empty. A missing key reads as
    // "" and hides the view with GONE, freeing its space.
    if (!this.getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "").equals("")) {
      String html = this.getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "");
      // On API 24 and up, HtmlCompat with FROM_HTML_MODE_LEGACY is used; older releases take the
      // one-argument Html.fromHtml.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.depositMessageText.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
      } else {
        this.depositMessageText.setText(Html.fromHtml(html));
      }
      this.depositMessageText.setVisibility(View.VISIBLE);
    } else {
      this.depositMessageText.setVisibility(View.GONE);
    }
    String shareMessage = this.getSharedPreferences("matka", MODE_PRIVATE).getString("share_message", "No message");

    View inflate = this.findViewById(2131230974);
    TextView commandShareMsg = (TextView) inflate;
    commandShareMsg.setText(shareMessage);

    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    Log.i("Loginlanguage", lang);
    ((TextView)this.findViewById(2131231530)).setText(this.getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
    this.getString(2131689620);

    this.findViewById(2131230816).setOnClickListener(new DepositClickListener(this,1));
    this.amountField = (EditText)this.findViewById(2131230801);
    this.findViewById(2131231535).setOnClickListener(new DepositClickListener(this,2));
    this.paytmOption.setOnClickListener(new DepositClickListener(this,3));
    this.gpayOption.setOnClickListener(new DepositClickListener(this,4));
    this.phonePeOption.setOnClickListener(new DepositClickListener(this,5));
    // Both limits fall back to "10" when never stored, so an unset maximum also displays as 10.
    this.minDepositText.setText("Min Deposit : " + this.getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposite", "10"));
    this.maxDepositText.setText("Max Deposit : " + this.getSharedPreferences("matka", MODE_PRIVATE).getString("max_deposite", "10"));
    // Shows the same stored balance as the plain field set earlier, here with a rupee sign in
    // front.
    this.walletText.setText("₹ " + this.getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  /**
   * Starts a loading dialog, generates the reference and queues one request carrying paymentType.
   * DepositResponseListener handles the reply and DepositFailureListener with code 0 handles any
   * error.
   */
  public static void startPayment(DepositMoney depositMoney, String paymentType) {
    depositMoney.paymentTask = new LoadingDialog(depositMoney);
    depositMoney.paymentTask.start();
    // 16-character alphanumeric transaction reference
    StringBuilder sb = new StringBuilder();
    // SecureRandom draws each index; nextInt(62) returns 0 to 61, so every character of the
    // 62-letter alphabet can be picked.
    Random rnd = new SecureRandom();
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    int i = 0;
    // i2 is computed before the check, so the loop appends for i = 0 to 15 and breaks when i
    // reaches 16, giving exactly 16 characters.
    while (true) {
      int i2 = i + 1;
      if (i >= 16) {
        break;
      }
      sb.append(chars.charAt(rnd.nextInt(chars.length())));
      i = i2;
    }
    depositMoney.transactionRef = sb.toString();
    RequestQueue requestQueue = Volley.newRequestQueue(depositMoney.getApplicationContext());
    DepositResponseListener jsonObjectRequest = new DepositResponseListener(depositMoney, paymentType, 28, false);
    DepositFailureListener stringRequest = new DepositFailureListener(depositMoney,0);
    String url = depositMoney.paymentUrl;
    DepositRequest stringRequest2 = new DepositRequest(depositMoney, url, jsonObjectRequest, stringRequest, paymentType);
    // No retries; a failed post goes once to the failure listener.
    stringRequest2.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
    requestQueue.add(stringRequest2);
  }

  /**
   * Chooses the payee VPA and app constant from paymentApp, builds the payment through
   * UpiPaymentBuilder and opens PaymentUiActivity. amount and payeeCode pass through unchanged as
   * the amount and the payee name.
   */
  public final void launchUpiPayment(String amount, String payeeCode, String paymentApp) {
    String payeeVpa;
    String upiApp;

    Log.d("printa", amount);
    // A switch on a String compares with equals, so a case must match exactly; a null paymentApp
    // throws NullPointerException here.
    switch (paymentApp) {
      case "gpay":
        // payeeVpa is empty if "upi_payment_id" was never stored. All three apps read the same key.
        payeeVpa = this.getSharedPreferences("matka", MODE_PRIVATE).getString("upi_payment_id", "");
        this.getSharedPreferences("matka", MODE_PRIVATE).getString("merchant_3", null);
        upiApp = "GOOGLE_PAY";
        break;
      case "phonepe":
        payeeVpa = this.getSharedPreferences("matka", MODE_PRIVATE).getString("upi_payment_id", "");
        this.getSharedPreferences("matka", MODE_PRIVATE).getString("merchant_2", null);
        upiApp = "PHONE_PE";
        break;
      case "paytm":
        payeeVpa = this.getSharedPreferences("matka", MODE_PRIVATE).getString("upi_payment_id", "");
        this.getSharedPreferences("matka", MODE_PRIVATE).getString("merchant", null);
        upiApp = "PAYTM";
        break;
      default:
        Toast.makeText(this, "We are unable to proceed your request, Please select any other gateway option if avaialble", Toast.LENGTH_SHORT).show();
        upiApp = "add fund";
        payeeVpa = "";
        break;
    }
    // Each part reads the clock separately. At 1000 ms, for example, id is "TID1000" and refId is
    // "TID1000_1000", or "TID1000_1001" if a millisecond passes between the calls.
    String id = "TID" + System.currentTimeMillis();
    String refId = id + "_" + System.currentTimeMillis();
    Log.d("sxadsdas", payeeVpa);
    Log.d("sxadsdas", payeeCode);
    Log.d("sxadsdas", id);
    Log.d("sxadsdas", refId);
    Log.d("sxadsdas", "payeeMerchantCode");
    Log.d("sxadsdas", upiApp);
    Log.d("sxadsdas", amount);

    UpiPaymentBuilder builder = new UpiPaymentBuilder(this);
    builder.payeeVpa = payeeVpa;
    builder.payeeName = payeeCode;
    builder.transactionId = id;
    builder.transactionRefId = refId;
    builder.payeeMerchantCode = "";
    builder.paymentApp = upiApp;
    builder.amount = amount;
    // Any exception from build or from starting the activity is caught and shown as the same "No
    // UPI app found.." toast.
    try {
      PaymentResult paymentResult = builder.build();
      // PaymentUiActivity.listener is set to this activity before the payment screen starts.
      PaymentUiActivity.listener = this;
      // The cast needs the result's context to be a DepositMoney; otherwise the ClassCastException
      // lands in the catch below.
      Activity activity = (DepositMoney) paymentResult.context;
      activity.startActivity(new Intent(activity, PaymentUiActivity.class).putExtra("payment", (Payment) paymentResult.payload));
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, "No UPI app found..", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Replaces the field's whole text with amount rather than adding to it.
   */
  public final void setAmount(String amount) {
    this.amountField.setText(amount);
  }

  /**
   * The UPI payment's outcome. Only a paid one (SUCCESS) is credited, through add_amount_razor.php
   * with the amount still in amountField; the reply is read by AdapterCallback(4).
   */
  @Override
  public final void onTransactionCompleted(String status) {
    // Any other status, including null, returns here with no dialog and no request.
    if (!"SUCCESS".equals(status)) {
      return;
    }
    this.paymentTask = new LoadingDialog(this);
    this.paymentTask.start();
    // DepositFailureListener gets code 1 here, distinct from the 0 used for startPayment's
    // failures.
    ApiParamsRequest request = new ApiParamsRequest(this, new AdapterCallback(4, this), new DepositFailureListener(this, 1));
    // No retries, so a failed credit attempt is reported once.
    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
    Volley.newRequestQueue(this.getApplicationContext()).add(request);
  }

  static { Random random = new SecureRandom(); }

  public static final int INITIAL_VALUE = 0;

}
