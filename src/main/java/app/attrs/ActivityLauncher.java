/*
 * These are stateless static helpers. Several names only forward to a base helper (putText,
 * addText, addValues or applyLayout). A change to a base helper therefore reaches every alias that
 * calls it.
 */
package app.attrs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Small steps that many screens and listeners share: starting a screen, reading an input into
 * request parameters or a bet list, and laying out a list.
 */
public final class ActivityLauncher {

    /**
     * The private constructor prevents instances; every member is static.
     */
    private ActivityLauncher() {
    }

    /**
     * Only activity is null-checked. name appears only in the exception message. setFlags replaces
     * the intent's flags with flags rather than adding to them.
     */
    public static void launch(Activity activity, String name, Context context, Class<?> target, int flags) {
        if (activity == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        activity.startActivity(new Intent(context, target).setFlags(flags));
    }

    /**
     * This checks for zero length only, so an input holding just spaces counts as not empty.
     */
    public static boolean isEmpty(EditText input) {
        return input.getText().toString().isEmpty();
    }

    /**
     * The text is read at call time, and an existing entry under key is overwritten.
     */
    public static void putText(EditText input, Map map, String key) {
        map.put(key, input.getText().toString());
    }

    public static void putField(EditText input, Map map, String key) {
        putText(input, map, key);
    }

    public static void putValue(EditText input, Map map, String key) {
        putText(input, map, key);
    }

    public static void addText(EditText input, List list) {
        list.add(input.getText().toString());
    }

    public static void addValue(EditText input, List list) {
        addText(input, list);
    }

    public static void addAmount(EditText input, List list) {
        addText(input, list);
    }

    /**
     * The four values are appended in argument order, so the list grows by exactly four and first
     * lands at the old size.
     */
    public static void addValues(List list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void addAll(List list, String first, String second, String third, String fourth) {
        addValues(list, first, second, third, fourth);
    }

    /**
     * GridLayoutManager throws IllegalArgumentException when columns is below 1. A value of 1
     * gives a plain single-column list.
     */
    public static void applyLayout(int columns, RecyclerView list) {
        list.setLayoutManager(new GridLayoutManager(list.getContext(), columns));
    }

    public static void setLayout(int columns, RecyclerView list) {
        applyLayout(columns, list);
    }

    public static void setupList(int columns, RecyclerView list) {
        applyLayout(columns, list);
    }

    public static void showEmptyState(int columns, RecyclerView list) {
        applyLayout(columns, list);
    }

    /** One step of a data-class hash: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        // For example, combine(0, 31, "a") gives (0 + 97) * 31 = 3007. Overflow wraps silently,
        // and a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }
}
