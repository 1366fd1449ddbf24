/*
 * Shows a chart list screen: onCreate binds a RecyclerView and a search field, applies the stored
 * app language, builds the endpoint from a string resource and fetches it once through Volley
 * while a loading dialog runs. ChartResponseHandler receives both the success and the error
 * callback, and an InputWatcher is attached to the search field afterwards. The two lists are
 * created empty with the activity and are final, so they can be cleared or refilled but never
 * replaced.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.ClickDispatcher;
import app.ui.listeners.ApiParamsRequest;
import listeners.ChartResponseHandler;
import app.wrap.TaggedWrapper;

import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;

import tasks.LoadingDialog;

import com.android.volley.RequestQueue;

public class ChartMenu extends AppCompatActivity {
  public RecyclerView recyclerView;
  public EditText searchField;
  public String url;
  public LoadingDialog loader;
  public final ArrayList items = new ArrayList();
  public final ArrayList filteredItems = new ArrayList();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131427357);
    this.recyclerView = (RecyclerView)this.findViewById(2131231318);
    this.searchField = (EditText)this.findViewById(2131231348);
    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    this.url = "https://app-backend.example/application_api/" + this.getString(2131689542);
    this.findViewById(2131230816).setOnClickListener(new ClickDispatcher(8, this));
    this.loader = new LoadingDialog(this);
    // The dialog is started before the request is queued, so it is already showing when either
    // callback runs.
    this.loader.start();
    RequestQueue requestQueue = Volley.newRequestQueue(this.getApplicationContext());
    ApiParamsRequest jsonObjectRequest = new ApiParamsRequest(this, this.url, new ChartResponseHandler(this), new ChartResponseHandler(this), 0);
    // No retries, so a request that fails goes straight to the handler's error path.
    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
    requestQueue.add(jsonObjectRequest);
    this.searchField.addTextChangedListener(new watchers.InputWatcher(2, this));
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  public static final int DEFAULT_TYPE = 0;
}
