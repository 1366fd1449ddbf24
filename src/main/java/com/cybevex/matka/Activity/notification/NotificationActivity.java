package com.cybevex.matka.Activity.notification;

import I3.i_2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.R;

import f.g_2;

import app.ui.listeners.ActionClickListener2;

import java.util.List;

import model.PairItem;

import app.market.ResultAdapter;

import w3.h_2;

/**
 * Shows a fixed list of 15 title and message pairs. Nothing is read from the network or from
 * preferences.
 */
public final class NotificationActivity extends g_2 {
    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView;
    public ResultAdapter adapter;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        View view = this.findViewById(R.id.toolbar);
        i_2.e(view, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) view;
        // The toolbar navigation uses ActionClickListener2 with code 9, while
        // LanguageSelectionActivity uses 8 for its continue button.
        toolbar.setNavigationOnClickListener(new ActionClickListener2(9, this));
        view = this.findViewById(R.id.recyclerView);
        i_2.e(view, "findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) view;
        // Entries appear in exactly this order. Adding a notice means editing this list.
        List notificationList = h_2.J(new PairItem[]{
                new PairItem("Offer 1", "You got 20% off!"),
                new PairItem("Reminder", "Your subscription expires tomorrow."),
                new PairItem("New Feature", "Try the latest version now."),
                new PairItem("Coupon Unlocked", "Use code WELCOME100 to get ₹100 off."),
                new PairItem("Special Offer", "Flat 50% off on your next purchase."),
                new PairItem("Limited Time Deal", "Hurry! Get 30% off till midnight."),
                new PairItem("Festival Sale", "Diwali Special – Save ₹500 with DIWALI500."),
                new PairItem("Referral Bonus", "Invite friends and earn ₹200 each."),
                new PairItem("Code Expiry Alert", "Your coupon code SAVE20 expires in 1 day."),
                new PairItem("Congratulations!", "You’ve received a ₹250 cashback."),
                new PairItem("Loyalty Reward", "Redeem your 1000 points for shopping vouchers."),
                new PairItem("Flash Sale", "Extra 10% off on prepaid orders today only."),
                new PairItem("New Coupon Added", "Use SUPER50 to get ₹50 off."),
                new PairItem("Upgrade Offer", "Upgrade your plan and save ₹300."),
                new PairItem("Thanks for Joining!", "Here’s a ₹150 joining bonus.")
        });

        // The adapter is built before the null checks, so the list exists even if a view lookup
        // failed.
        this.adapter = new ResultAdapter(notificationList);
        RecyclerView recycler = this.recyclerView;
        // If either field is null, i_2.l is called and then throw null raises a
        // NullPointerException, so onCreate cannot finish with an empty or unbound list.
        if (recycler != null) {
            recycler.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(1)));
            recycler = this.recyclerView;
            if (recycler != null) {
                ResultAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    recycler.setAdapter((RecyclerView.Adapter) currentAdapter);
                    // This return is the only normal way out of onCreate.
                    return;
                }

                i_2.l("adapter");
                throw null;
            } else {
                i_2.l("recyclerView");
                throw null;
            }


        } else {
            i_2.l("recyclerView");
            throw null;
        }
    }
}
