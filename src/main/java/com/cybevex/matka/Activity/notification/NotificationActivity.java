/*
 * Lists notifications in a vertical RecyclerView. The data is a fixed list of fifteen title and
 * message pairs built in onCreate, not loaded from storage or the network. ResultAdapter gets the
 * whole list. The toolbar's navigation icon is handled by ActionClickListener2 with code 9. The
 * Kotlin Intrinsics checks make a missing view fail at once, with a message naming the lookup. The
 * guarded branches at the end throw for whichever field is still null.
 */
package com.cybevex.matka.Activity.notification;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActionClickListener2;

import java.util.List;

import kotlin.Pair;

import app.market.ResultAdapter;

import kotlin.collections.CollectionsKt;

public final class NotificationActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView;
    public ResultAdapter adapter;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        View view = this.findViewById(R.id.toolbar);
        // If the layout has no toolbar id, findViewById gives null and this check throws right
        // away, quoting the call text.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar)");
        // The cast throws ClassCastException if the view is not a Toolbar.
        Toolbar toolbar = (Toolbar) view;
        toolbar.setNavigationOnClickListener(new ActionClickListener2(9, this));
        // The same local view is reused for the second lookup, which gets the same null check
        // before its cast.
        view = this.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) view;
        // Each Pair holds a title first and a message second. The list is raw, so ResultAdapter
        // receives it without compile-time element types. The first entry is "Offer 1".
        List notificationList = CollectionsKt.listOf(new Pair[]{
                new Pair("Offer 1", "You got 20% off!"),
                new Pair("Reminder", "Your subscription expires tomorrow."),
                new Pair("New Feature", "Try the latest version now."),
                new Pair("Coupon Unlocked", "Use code WELCOME100 to get ₹100 off."),
                new Pair("Special Offer", "Flat 50% off on your next purchase."),
                new Pair("Limited Time Deal", "Hurry! Get 30% off till midnight."),
                new Pair("Festival Sale", "Diwali Special – Save ₹500 with DIWALI500."),
                new Pair("Referral Bonus", "Invite friends and earn ₹200 each."),
                new Pair("Code Expiry Alert", "Your coupon code SAVE20 expires in 1 day."),
                new Pair("Congratulations!", "You’ve received a ₹250 cashback."),
                new Pair("Loyalty Reward", "Redeem your 1000 points for shopping vouchers."),
                new Pair("Flash Sale", "Extra 10% off on prepaid orders today only."),
                new Pair("New Coupon Added", "Use SUPER50 to get ₹50 off."),
                new Pair("Upgrade Offer", "Upgrade your plan and save ₹300."),
                new Pair("Thanks for Joining!", "Here’s a ₹150 joining bonus.")
        });

        // The adapter is built before any layout manager is set, and the branch below attaches it.
        this.adapter = new ResultAdapter(notificationList);
        RecyclerView recycler = this.recyclerView;
        // Each field is read again before use. If either one were null, the matching branch would
        // throw UninitializedPropertyAccessException naming it.
        if (recycler != null) {
            // A vertical, non-reversed LinearLayoutManager puts the first pair, "Offer 1", at the
            // top.
            recycler.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this, RecyclerView.VERTICAL, false)));
            recycler = this.recyclerView;
            if (recycler != null) {
                ResultAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    recycler.setAdapter((RecyclerView.Adapter) currentAdapter);
                    // Returning here means the throw statements below run only when a field is
                    // null.
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                // throwUninitializedPropertyAccessException always throws, so "throw null" just
                // ends this branch for the compiler.
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }


        } else {
            // This branch runs when recyclerView is null at the first check, before a layout
            // manager has been set.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }
}
