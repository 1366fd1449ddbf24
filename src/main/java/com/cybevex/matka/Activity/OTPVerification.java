/*
 * Runs the one-time-code screen. onCreate reads the mobile number from the intent and generates a
 * random four-digit code on the device. It attaches an OtpBoxTextWatcher to each of the four digit
 * boxes and calls sendOtp. It then wires verify and resend to OtpVerifyClickListener actions 0 and
 * 1. getEnteredOtp joins the boxes into one string.
 */
package com.cybevex.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.OtpVerifyClickListener;
import app.ui.listeners.OtpBoxTextWatcher;
import app.ui.listeners.MultiCallback;
import app.ui.listeners.ApiParamsRequest;

import app.viewmodel.AdapterCallback;

import java.security.SecureRandom;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class OTPVerification extends AppCompatActivity {
    public EditText otpDigitOne;
    public EditText otpDigitTwo;
    public EditText otpDigitThree;
    public EditText otpDigitFour;
    public TextView verifyButton;
    public TextView resendButton;
    /**
     * Both start as empty strings; onCreate replaces mobileNumber with the intent's "mobile"
     * extra, which is null when the extra is absent.
     */
    public String mobileNumber = "";
    public String generatedOtp = "";
    public LoadingDialog loader;
    public OTPVerification activity;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        activity = this;

        otpDigitOne = findViewById(R.id.otpDigit1);
        otpDigitTwo = findViewById(R.id.otpDigit2);
        otpDigitThree = findViewById(R.id.otpDigit3);
        otpDigitFour = findViewById(R.id.otpDigit4);
        verifyButton = findViewById(R.id.verifyButton);
        resendButton = findViewById(R.id.resendButton);

        TaggedWrapper userManager = TaggedWrapper.getInstance(getApplicationContext());
        String language = userManager.getLanguage();
        d.q(getApplicationContext(), language);

        d.q(this, "");

        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobile");

        SecureRandom random = new SecureRandom();
        // nextInt(10000) returns 0 through 9999, and %04d pads to four digits, so 42 becomes
        // "0042" and every code fills exactly the four boxes.
        int otpInt = random.nextInt(10000);
        String otpString = String.format("%04d", otpInt);
        generatedOtp = otpString;

        TextView textView = otpDigitOne;
        textView.addTextChangedListener(new OtpBoxTextWatcher(this, textView));
        TextView textView2 = otpDigitTwo;
        textView2.addTextChangedListener(new OtpBoxTextWatcher(this, textView2));
        TextView textView3 = otpDigitThree;
        textView3.addTextChangedListener(new OtpBoxTextWatcher(this, textView3));
        TextView textView4 = otpDigitFour;
        textView4.addTextChangedListener(new OtpBoxTextWatcher(this, textView4));

        // Called only after mobileNumber and generatedOtp have both been assigned above.
        sendOtp();

        TextView textView5 = verifyButton;
        textView5.setOnClickListener(new OtpVerifyClickListener(this, 0));
        TextView textView6 = resendButton;
        textView6.setOnClickListener(new OtpVerifyClickListener(this, 1));
    }

    /**
     * Each call creates a new LoadingDialog and a new Volley queue, and the loader field then
     * points at the newest dialog. The request has no retries, so a failure goes straight to
     * AdapterCallback 10.
     */
    public final void sendOtp() {
        loader = new LoadingDialog(this);
        loader.start();
        Context context = (Context) this;
        RequestQueue requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        MultiCallback successListener = new MultiCallback(5, this);
        AdapterCallback errorListener = new AdapterCallback(10, this);
        StringRequest request = new ApiParamsRequest(this, successListener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(request);
    }

    /**
     * Joins the boxes in order without checking their lengths: "1", "2", an empty box and "4" give
     * "124", so a result shorter than four characters means a box was left empty.
     */
    public final String getEnteredOtp() {
        return otpDigitOne.getText().toString() + otpDigitTwo.getText().toString() + otpDigitThree.getText().toString() + otpDigitFour.getText().toString();
    }
}
