/*
 * Jodi markets screen: onCreate binds two RecyclerViews, a header text, five option texts and an
 * overlay layout, applies the stored language, and requests the market list from an endpoint built
 * from a string resource. JodiResponseHandler gets both the success and the error callback of that
 * single request, which is queued while a loading dialog shows. The back button and three of the
 * options share DelhiJodiClickListener, told apart by index 0 to 3. Back presses close the overlay
 * before they leave the screen.
 */
package com.cybevex.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.Utils.latonormal;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.DelhiJodiClickListener;
import listeners.JodiResponseHandler;
import app.wrap.TaggedWrapper;

import tasks.LoadingDialog;

import com.android.volley.RequestQueue;

public class DelhiJodiMarkets extends AppCompatActivity {
  public RecyclerView marketList;
  public latonormal headerText;
  public latonormal optionOne;
  public latonormal optionTwo;
  public latonormal optionThree;
  public RecyclerView jodiList;
  public LinearLayout overlayLayout;
  public latonormal optionFour;
  public latonormal optionFive;
  public String url;
  public LoadingDialog loader;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427361);
    this.marketList = (RecyclerView)this.findViewById(2131231318);
    TextView marketTitle = (TextView)this.findViewById(2131231480);
    ImageView backButton = (ImageView)this.findViewById(2131230816);
    RelativeLayout headerLayout = (RelativeLayout)this.findViewById(2131231484);
    this.headerText = (latonormal)this.findViewById(2131231310);
    this.optionOne = (latonormal)this.findViewById(2131230828);
    this.optionTwo = (latonormal)this.findViewById(2131231325);
    this.optionThree = (latonormal)this.findViewById(2131230866);
    ImageView closeButton = (ImageView)this.findViewById(2131230817);
    this.jodiList = (RecyclerView)this.findViewById(2131231319);
    this.overlayLayout = (LinearLayout)this.findViewById(2131231326);
    this.optionFour = (latonormal)this.findViewById(2131231377);
    this.optionFive = (latonormal)this.findViewById(2131231071);
    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    this.url = "https://app-backend.example/application_api/" + this.getResources().getString(2131689582);
    // Same view as the local backButton above; the listener is set by looking the id up again.
    this.findViewById(2131230816).setOnClickListener(new DelhiJodiClickListener(this, 0));
    this.optionTwo.setOnClickListener(new DelhiJodiClickListener(this, 1));
    this.optionOne.setOnClickListener(new DelhiJodiClickListener(this, 2));
    this.optionThree.setOnClickListener(new DelhiJodiClickListener(this, 3));
    this.loader = new LoadingDialog(this);
    this.loader.start();
    RequestQueue requestQueue = Volley.newRequestQueue(this.getApplicationContext());
    ApiParamsRequest jsonObjectRequest = new ApiParamsRequest(this, this.url, new JodiResponseHandler(this), new JodiResponseHandler(this), 1);
    // Zero retries, so one failed attempt ends in the handler's error path.
    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
    requestQueue.add(jsonObjectRequest);
  }

  @Override
  public final void onBackPressed() {
    // 0 is View.VISIBLE and 8 is View.GONE. While the overlay is showing, the first back press
    // only hides it and the activity stays. A second press, with the overlay gone, finishes
    // normally, and an INVISIBLE overlay also counts as closed.
    if (this.overlayLayout.getVisibility() == 0) {
      this.overlayLayout.setVisibility(8);
    } else {
      super.onBackPressed();
    }

  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  public static final int DEFAULT_VALUE = 0;
}
