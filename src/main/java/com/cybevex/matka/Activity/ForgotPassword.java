/*
 * Password reset screen: onCreate binds the mobile and new-password fields and the submit button,
 * registers an activity-result launcher, applies the stored language, and routes submit clicks to
 * a ClickDispatcher with code 10. requestReset shows a loading dialog and queues one reset request
 * to the endpoint. AdapterCallback with code 5 handles the reply and ErrorListener with code 29
 * handles any error. The loader field is replaced on each reset request.
 */
package com.cybevex.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import callbacks.ErrorListener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ApiParamsRequest;
import app.viewmodel.AdapterCallback;
import app.banner.ClickDispatcher;
import app.wrap.TaggedWrapper;

import androidx.activity.result.ActivityResultLauncher;

import tasks.LoadingDialog;

import com.android.volley.RequestQueue;


public class ForgotPassword extends AppCompatActivity {
  public EditText mobileField;
  public EditText passwordField;
  public latobold submitButton;
  public final String resetUrl = "https://app-backend.example/application_api/forgot_password.php";
  public Boolean submitting = false;
  public LoadingDialog loader;
  /**
   * Null until onCreate registers it; launching before that fails.
   */
  public ActivityResultLauncher resultLauncher;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_forgot_password);
    // Any view found under this id fails the expected cast.
    if (this.findViewById(R.id.legacy_header) != null) {
      throw new ClassCastException();
    }
    this.mobileField = (EditText)this.findViewById(R.id.contact_field);
    this.passwordField = (EditText)this.findViewById(R.id.new_password);
    this.submitButton = (latobold)this.findViewById(R.id.submit_button_forgot);
    LinearLayout formContainer = (LinearLayout)this.findViewById(R.id.form_container);
    // registerForActivityResult must run before the activity is started, so the launcher is
    // created here in onCreate rather than on first use; ErrorListener with code 6 receives each
    // result.
    ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
    ErrorListener resultCallback = new ErrorListener(6, this);
    this.resultLauncher = this.registerForActivityResult(resultContract, resultCallback);
    String lang = TaggedWrapper.getInstance(this.getApplicationContext()).getLanguage();
    d.q(this.getApplicationContext(), lang);
    Log.i("Loginlanguage", lang);
    this.submitButton.setOnClickListener(new ClickDispatcher(10, this));
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(d.a(newBase, d.h(newBase)));
  }

  /**
   * Takes the activity as a parameter, so a caller needs only a ForgotPassword reference. A new
   * dialog and a new Volley queue are created on every call.
   */
  public static void requestReset( ForgotPassword forgotPassword) {
    forgotPassword.loader = new LoadingDialog(forgotPassword);
    forgotPassword.loader.start();
    RequestQueue requestQueue = Volley.newRequestQueue(forgotPassword.getApplicationContext());
    AdapterCallback responseListener = new AdapterCallback(5, forgotPassword);
    ErrorListener failureListener = new ErrorListener(29, forgotPassword);
    String url = forgotPassword.resetUrl;
    ApiParamsRequest jsonObjectRequest = new ApiParamsRequest(forgotPassword, url, responseListener, failureListener, 3);
    // No retries, so a single failure goes to ErrorListener with code 29.
    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
    requestQueue.add(jsonObjectRequest);
  }

  public static final int INITIAL_VALUE = 0;
}
