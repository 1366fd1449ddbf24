package com.cybevex.matka.Activity;

import android.app.Application;

import firebase.ComponentRegistry;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        ComponentRegistry.initialize(this);
    }
}
