/*
 * Phone entry screen. It binds the phone field and the three action views found by the gallery,
 * frame and edt ids, and gives them VerifyPhoneClickListener indices 0, 1 and 2. The listeners
 * receive the activity, so phoneField is reachable from them as a public field.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.VerifyPhoneClickListener;

public class VerifyPhone extends AppCompatActivity {
    public EditText phoneField;
    public static final int defaultFlag = 0;

    @Override
    public final void attachBaseContext(Context context) {
        // Resources come from the context returned by d.a, as on the other screens.
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        this.phoneField = (EditText) findViewById(R.id.phoneField);
        View whatsappButton = findViewById(R.id.gallery);
        View callButton = findViewById(R.id.frame);
        View continueButton = findViewById(R.id.edt);
        whatsappButton.setOnClickListener(new VerifyPhoneClickListener(this, 0));
        callButton.setOnClickListener(new VerifyPhoneClickListener(this, 1));
        continueButton.setOnClickListener(new VerifyPhoneClickListener(this, 2));
    }

}
