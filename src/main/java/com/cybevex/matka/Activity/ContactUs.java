/*
 * Shows a contact screen: the admin number stored under "admin_wp" in the "matka" preferences is
 * put in a text view. That view and the back button each get a ContactUsClickListener, told apart
 * by the int passed: 1 for the number and 0 for back. The stored language is applied and logged
 * before the back listener is set.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ContactUsClickListener;
import app.wrap.TaggedWrapper;

public class ContactUs extends AppCompatActivity {
  public TextView whatsappText;
  public latobold homeButton;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_contact_us);
    this.whatsappText = (TextView)this.findViewById(R.id.contact_field);
    this.homeButton = (latobold)this.findViewById(R.id.back_button);
    // If the key was never stored, the field shows empty.
    String whatsaappNumber = this.getSharedPreferences("matka", MODE_PRIVATE).getString("admin_wp", "");
    this.whatsappText.setText(whatsaappNumber);
    this.whatsappText.setOnClickListener(new ContactUsClickListener(this, 1));
    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    Log.i("Loginlanguage", lang);
    this.homeButton.setOnClickListener(new ContactUsClickListener(this, 0));
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  public static final int INITIALVALUE = 0;
}
