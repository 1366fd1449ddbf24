/*
 * Sign-in screen that binds the phone and password fields and three tappable views, each wired to
 * a LoginClickListener that acts on this activity's public fields. During onCreate it also builds
 * a random 30-character sessionId and asks for notification permission on Android 13 and later. It
 * then requests the Firebase messaging token, which is delivered to LoginTokenListener. The login
 * endpoint is kept in API_LINK for the listeners to use.
 */
package com.cybevex.matka.Activity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.ErrorListener;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginTokenListener;
import app.wrap.TaggedWrapper;

import com.bumptech.glide.d;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;



import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import tasks.LoadingDialog;

public class Login extends AppCompatActivity {

    public TextView forget;
    public View loginButton, signUpButton;
    public String API_LINK;
    public EditText phoneInput, passwordInput;
    public EditText number;
    public String user;
    public LoadingDialog helper;
    public String fcmToken;
    /**
     * Empty until onCreate fills it with the random token.
     */
    public String sessionId = "";


    public static final int forget_click = 0;
    public final String rd = "";
    public String language_selection = rd;






    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(d.a(base, d.h(base)));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EdgeToEdge.enable(this);
        setContentView(R.layout.signin);
        phoneInput = findViewById(R.id.mobile_num);
        passwordInput = findViewById(R.id.password);
        loginButton = findViewById(R.id.submit);
        signUpButton = findViewById(R.id.login);
        forget = findViewById(R.id.forget);
        String check2 = TaggedWrapper.getInstance(this).getLanguage();
        d.q(this, check2);

        List<String> countries = Arrays.asList("English", "Hindi", "Kannada", "Malayalam", "Gujarati", "Marathi");

        // Create an ArrayAdapter using the list of languages
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, countries);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        phoneInput = findViewById(R.id.mobile_num);
        passwordInput = findViewById(R.id.password);
        // number is an alias for the phone field, so code using either name sees the same view.
        number = phoneInput;
        loginButton = findViewById(R.id.submit);
        signUpButton = findViewById(R.id.login);
        forget = findViewById(R.id.forget);
        // The Activity Result API requires registration during onCreate, before the activity
        // reaches the started state.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ErrorListener(9, this));
        API_LINK = "https://server.example/application_api/" + getString(R.string.login);


        // random 30-character token
        Random rand = new SecureRandom();
        // Each of the 30 characters is drawn from a 36-symbol alphabet of digits and lowercase
        // letters, and nextInt(36) yields 0 to 35, covering every index.
        StringBuilder string = new StringBuilder(30);
        for (int ef = 0; ef < 30; ef++) {
            string.append("0123456789qwertyuiopasdfghjklzxcvbnm".charAt(rand.nextInt(36)));
        }
        sessionId = string.toString();

        // ask notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, and the request is
            // skipped when the permission is already granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
            }
        }
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        LoginTokenListener loginTokenListener = new LoginTokenListener(this);
        // The token arrives asynchronously through LoginTokenListener, so it may not be available
        // yet when onCreate returns.
        firebaseMessaging.getToken().addOnCompleteListener(loginTokenListener);


        SharedPreferences shr = getSharedPreferences("matka", 0);
        String otp = shr.getString("otp_verification", "0");
        if (otp.equals("1")) {
            // OTP verification mode has no login of its own on this screen; the password login below serves it
        }

        // Codes 0, 1 and 2 tell the shared listener whether forget, register or login was tapped.
        forget.setOnClickListener(new LoginClickListener(this, forget_click));
        signUpButton.setOnClickListener(new LoginClickListener(this, 1));
        loginButton.setOnClickListener(new LoginClickListener(this, 2));


    }

}
