package com.cybevex.matka.Adapter;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import tasks.LoadingDialog;

/**
 * Message-to-admin form. ActionClickListener2 sends it to url through AdminMessageRequest while
 * loader shows; AdminResponseListener and AdminErrorListener close the loader again.
 */
public class AdminMessage extends AppCompatActivity {
    /**
     * The listeners read and update these fields directly while the request is in flight.
     */
    public EditText messageText;
    public EditText extraValue;
    public String url;
    /**
     * Shown before sending; both the response and the error listener dismiss this same instance.
     */
    public LoadingDialog loader;
}
