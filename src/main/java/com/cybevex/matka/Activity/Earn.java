/*
 * Referral screen: shows the code stored under "code" in the "matka" preferences. The back button
 * and the action button each get an EarnShareClickListener, with indexes 0 and 1. The stored
 * language is applied and logged first.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.d;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.EarnShareClickListener;
import app.wrap.TaggedWrapper;

public class Earn extends AppCompatActivity {
  public latobold referralCode;
  public latobold actionButton;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427363);
    this.referralCode = (latobold)this.findViewById(2131230887);
    this.actionButton = (latobold)this.findViewById(2131231368);
    NestedScrollView nestedScrollView = (NestedScrollView)this.findViewById(2131231346);
    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    Log.i("Loginlanguage", lang);
    // With no stored code the default is null, which a TextView displays as empty text.
    this.referralCode.setText(this.getSharedPreferences("matka", MODE_PRIVATE).getString("code",  null));
    this.findViewById(2131230816).setOnClickListener(new EarnShareClickListener(this, 0));
    this.actionButton.setOnClickListener(new EarnShareClickListener(this, 1));
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    // Wraps the incoming context before super stores it, so the activity runs on the wrapped
    // context from creation on.
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  public static final int DEFAULT_VALUE = 0;
}
