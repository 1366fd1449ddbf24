/*
 * Login screen that asks for a PIN. Two PinLoginClickListener instances share this activity: index
 * 0 on the change-PIN control and index 1 on the submit button, which is bound from the
 * add_withdraw id. pinInput and submitButton are public, so any code holding the activity can
 * reach them.
 */
package com.cybevex.matka.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.cybevex.matka.R;

import app.ui.listeners.PinLoginClickListener;

public class PinLogin extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public EditText pinInput;
    public View submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_pin_login);

        submitButton = findViewById(R.id.add_withdraw);
        pinInput = findViewById(R.id.pin_input);

        findViewById(R.id.change_pin).setOnClickListener(new PinLoginClickListener(this, DEFAULT_INDEX));

        submitButton.setOnClickListener(new PinLoginClickListener(this, 1));
    }
}
