/*
 * Runs the sign-up screen. onCreate binds the input fields and pre-fills the phone number from the
 * launching intent. On Android 13 and later it asks for the notification permission if it is
 * missing. It then builds the sign-up endpoint address, draws a random 30-character session id,
 * and starts an FCM token fetch whose completion goes to SignUpFcmListener. fetchApi shows a
 * LoadingDialog and sends one Volley request to apiUrl through ApiParamsRequest, with
 * AdapterCallback and SignUpFcmListener as its callbacks.
 */
package com.cybevex.matka.Activity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;


import com.android.volley.DefaultRetryPolicy;

import callbacks.ErrorListener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.listeners.ApiParamsRequest;
import listeners.SignUpClickListener;
import app.ui.listeners.SignUpFcmListener;

import app.viewmodel.AdapterCallback;

import java.security.SecureRandom;
import java.util.Random;

import tasks.LoadingDialog;

import app.wrap.TaggedWrapper;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

public class SignUp extends AppCompatActivity {

    public EditText phoneField;
    public EditText passwordField;
    public EditText nameField;
    public EditText mpinField;

    public String fcmToken;
    /**
     * Empty until onCreate replaces it with the random id, so code that reads it before onCreate
     * finishes sees "".
     */
    public String sessionId = "";

    /**
     * Registered in onCreate; AndroidX requires registerForActivityResult to run before the
     * activity is started, which onCreate satisfies.
     */
    public ActivityResultLauncher resultLauncher;

    public static final int DEFAULT_INDEX = 0;

    public String apiUrl;
    public LoadingDialog loader;

    public Button submitButton;

    /**
     * Shows the loader before the request is queued and keeps it in the public loader field;
     * nothing in this method dismisses it. Each call builds a new Volley RequestQueue, which
     * starts its own dispatch threads.
     */
    public final void fetchApi()
    {
        loader=new LoadingDialog(SignUp.this);
        loader.show();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        StringRequest request = new ApiParamsRequest(this,apiUrl, new AdapterCallback(14, this), new SignUpFcmListener(this),16);
        // Zero retries, so a failed attempt is handed to the error path once instead of being
        // resent; the initial timeout passed is 0 ms.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(0, 0, 1f);
        request.setRetryPolicy(defaultRetryPolicy);
        requestQueue.add(request);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The context handed to super is whatever d.a returns for this context and d.h's value, so
        // resources this activity resolves come from that context.
        super.attachBaseContext(d.a(context,d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sign_up);

        phoneField = findViewById(R.id.profilePhoneInput);
        nameField = findViewById(R.id.signUpNameField);
        EditText textField = findViewById(2131230981);
        passwordField = findViewById(R.id.signUpEmailField);
        mpinField = findViewById(R.id.signUpRefCodeField);

        submitButton = findViewById(R.id.singleBetSubmit);

        findViewById(R.id.backarrow).setOnClickListener(new SignUpClickListener(this, 1));
        ActivityResultContracts.StartActivityForResult type = new ActivityResultContracts.StartActivityForResult();
        ErrorListener callback = new ErrorListener(10, this);
        // ErrorListener(10, this) receives the result of any activity launched through
        // resultLauncher.
        resultLauncher = registerForActivityResult(type, callback);

        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("phone");
        // A missing "phone" extra gives null, which TextView shows as empty text.
        phoneField.setText(phoneNumber);

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases skip the
        // check and the request.
        if (Build.VERSION.SDK_INT >= 33) {
            String notificationPermission = "android.permission.POST_NOTIFICATIONS";
            int permissionStatus = ContextCompat.checkSelfPermission(this, notificationPermission);
            // 0 is the value of PackageManager.PERMISSION_GRANTED.
            int grantedStatus = 0;
            if (permissionStatus != grantedStatus) {
                String permission = "android.permission.POST_NOTIFICATIONS";
                String[] permissionsArray = new String[]{permission};
                // 1001 is the request code that identifies this request in the permission result
                // callback.
                ActivityCompat.requestPermissions(this, permissionsArray, 1001);
            }
        }


        TaggedWrapper prefs=TaggedWrapper.getInstance(getApplicationContext());
        String curlang=prefs.getLanguage();
        d.q(getApplicationContext(),curlang);

        // Fixed base address plus the path stored in the signup_userdata string resource; fetchApi
        // posts to this value, so it must be set before fetchApi runs.
        apiUrl = "https://app-backend.example/application_api/" + getString(R.string.signup_userdata);

        // 30-character random alphanumeric id
        Random random = new SecureRandom();
        // 10 digits and 26 lowercase letters, 36 symbols in all; nextInt(36) returns 0..35, so
        // every index is valid.
        String t_char = "0123456789qwertyuiopasdfghjklzxcvbnm";
        int CAPACITY = 30;
        StringBuilder builder = new StringBuilder(CAPACITY);
        int i = 0;
        // Runs exactly CAPACITY times, one independent SecureRandom pick per position, giving
        // 36^30 possible ids.
        while (i < CAPACITY) {
            int index = random.nextInt(t_char.length());
            char cgar = t_char.charAt(index);
            builder.append(cgar);
            i++;
        }
        sessionId = builder.toString();


        // Run the FirebaseMessaging task and listen for its result
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // The token fetch runs on FirebaseMessaging's executor and completes the getToken task. The
        // listener below fires on success and on failure alike.

        SignUpFcmListener fcmListener = new SignUpFcmListener(this);
        instance.getToken().addOnCompleteListener(fcmListener);

        // Attached last, so sessionId and apiUrl are already set when a click arrives.
        submitButton.setOnClickListener(new SignUpClickListener(this, 0));

    }
}
