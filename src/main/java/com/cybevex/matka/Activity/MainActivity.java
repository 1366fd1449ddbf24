/*
 * Runs the home screen. onCreate inflates the layout and can play a confetti burst. It stores many
 * views in public fields and gives each one a listener whose integer argument picks the action.
 * Values saved in the 'matka' preferences fill the wallet, question, customer-care and telegram
 * views before any network reply arrives. fetchData queues three Volley requests, each with its
 * own pair of numbered MainActivityResponseListener handlers, and onResume repeats it whenever the
 * screen comes back. isTimeAfterNow is a standalone helper that compares a clock time with the
 * current moment.
 */
package com.cybevex.matka.Activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.Volley;
import com.bumptech.glide.d;
import com.google.android.material.navigation.NavigationView;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.listeners.MainMenuClickListener;
import app.ui.listeners.MainActivityResponseListener;
import app.ui.listeners.ScaleTouchListener;
import app.ui.listeners.MainNavClickListener;
import app.ui.listeners.ProfileWalletRequest;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nl.dionsegijn.konfetti.xml.KonfettiView;


import app.wrap.TaggedWrapper;

import kotlin.collections.CollectionsKt;

import com.android.volley.RequestQueue;

import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import com.android.volley.DefaultRetryPolicy;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created once in the constructor and final, so the same list object lasts for the activity's
     * lifetime; it is a raw ArrayList, so element types are not checked at compile time.
     */
    public final ArrayList gameItems;
    /**
     * Null until onCreate assigns it; fetchData reads it for its third request, so that assignment
     * has to happen before fetchData first runs.
     */
    public String gamesUrl;
    public TextView questionText;
    public TextView marketNameText;
    public View writeReviewView;
    public View subReviewView;
    public TextView heardFromText;
    public View profileView;
    public View walletView;
    public LinearLayout myGamesLayout;
    public LinearLayout myChartLayout;
    public LinearLayout supportLayout;
    public LinearLayout rateLayout;
    public LinearLayout myHistoryLayout;
    public LinearLayout gameRateLayout;
    public LinearLayout sellPattiLayout;
    public LinearLayout addMoneyLayout;
    public LinearLayout withdrawFromMainLayout;
    public LinearLayout transferMoneyLayout;
    public LinearLayout logoutLayout;
    public NavigationView navigationView;
    public ImageView hamburgerIcon;
    public ImageView cancelIcon;
    public TextView creditsText;
    public LinearLayout menuButtonLayout;
    public LinearLayout callLayout;
    public LinearLayout whatsappLayout;
    public LinearLayout buttonContainerLayout;
    public LinearLayout slideLayout;
    public RecyclerView gameListView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DrawerLayout drawerLayout;
    public TextView newsText;
    public TextView prevResultText;
    public RelativeLayout addMoneyContainer;
    public LinearLayout telegramLayout;
    public LinearLayout noticeLayout;
    public TextView customerCareText;
    public TextView customerSupportText;
    public LinearLayout marketLayout;
    public LinearLayout depositLayout;
    public LinearLayout withdrawLayout;
    public LinearLayout questionLinkLayout;
    public LinearLayout sliderFirstLayout;
    public LinearLayout sliderSecondLayout;
    public LinearLayout sliderThirdLayout;
    public LinearLayout sliderFourthLayout;
    public LinearLayout shopLayout;
    public TextView marketTitleText;
    public View adminWpLayout;
    /**
     * Opened in onCreate on the 'matka' file; later reads in onCreate reopen the same file by name
     * and so see the same stored values.
     */
    public SharedPreferences prefs;
    public TextView nameText;
    public TextView headerText;
    public TextView mobileText;
    public TextView adminLabel;
    public ImageView loaderImage;
    public final ArrayList starlineNames = new ArrayList();

    public MainActivity() {
        new Handler();
        this.gameItems = new ArrayList<>();
    }

    /**
     * Parses the input as a 12-hour time with an AM/PM marker, moves it onto today's date and
     * reports whether that moment is now or later. Input that cannot be parsed gives false, and so
     * does null, because the parse throws and the catch below turns any throwable into false.
     */
    public static boolean isTimeAfterNow(String time) {
        try {
            // A new formatter on each call, since SimpleDateFormat instances are not thread-safe;
            // this lets the static helper run on any thread. The AM/PM text it accepts follows the
            // device's default locale.
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());

            // now keeps its seconds and milliseconds, but the parsed target has neither. So at
            // 15:30:20, "03:30 PM" becomes 15:30:00 today, which is before now and gives false,
            // while "03:31 PM" gives true.
            java.util.Calendar now = java.util.Calendar.getInstance();
            java.util.Calendar target = java.util.Calendar.getInstance();

            // Parse input time
            Date parsedTime = format.parse(time);
            Intrinsics.checkNotNull(parsedTime);
            // The parsed Date sits on the formatter's base date, so only its hour and minute
            // survive the year, month and day that are set from today below.
            target.setTime(parsedTime);

            // ✅ Set TODAY's year, month, day
            target.set(
                    now.get(java.util.Calendar.YEAR),
                    now.get(java.util.Calendar.MONTH),
                    now.get(java.util.Calendar.DAY_OF_MONTH)
            );

            // ✅ Return TRUE if time has NOT passed yet
            return !target.before(now);
        } catch (Throwable thrown) {
            // For example, "soon" throws ParseException and null input throws during parse; both
            // land here and read as a time that has passed.
            return false;
        }
    }

    /**
     * Before calling super, passes the framework's context through d.a, with d.h's result for that
     * same context as the second argument. This runs before onCreate, so every later resource or
     * preference lookup goes through the returned context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    /**
     * If the navigation drawer is open at the start edge, back closes it and does nothing else;
     * only a press with the drawer closed reaches the default back handling.
     */
    @Override
    public final void onBackPressed() {

        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById below, and every field must be bound
        // before the listener wiring dereferences it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Depends on FirebaseApp having been initialized, which MyApplication.onCreate does when
        // the process starts; a null instance stops onCreate with a NullPointerException.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        crashlytics.log("MainActivity");

        // Confetti plays only when the launching intent sets the boolean extra "congrats"; without
        // the extra the default is false and this whole block is skipped.
        boolean showKonfetti = getIntent().getBooleanExtra("congrats", false);
        KonfettiView konfettiView = (KonfettiView) findViewById(R.id.viewKonfetti);
        if (showKonfetti) {
            // Four packed color integers, one picked per confetti piece.
            List<Integer> colors = CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            // The emitter runs for 1000/10 = 100 milliseconds.
            EmitterConfig builder = new EmitterConfig(new Emitter(1000/10, timeUnit));
            // Converting milliseconds to milliseconds leaves the value unchanged, so millis is
            // 100.
            long millis = timeUnit.convert(1000/10, timeUnit);
            builder.setEmittingTime(millis);
            // millis / 30 is long division, so 100 / 30 = 3 and the remainder is dropped before
            // the float step; 3 / 1000.0f then gives 0.003 pieces per millisecond.
            builder.setAmountPerMs(millis / 30 / 1000.0f);
            // The burst starts halfway across the view and 30% of the way down its height.
            Position.Relative explodeConfig = new Position.Relative(0.5d, 0.30d);
            Rotation emitterConfig = new Rotation();

            List<Shape> shapes = CollectionsKt.listOf(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE});
            // Copies the two shapes into an ArrayList presized to the source list's size, which is
            // 2, for the Party constructor.
            ArrayList<Shape> shapeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
            for (Shape shape : shapes) {
                shapeList.add(shape);
            }

            // Uses a 360-degree spread so pieces leave in every direction, plus three piece sizes
            // and the colors, shapes, start position and emitter config built above. In the
            // library's parameter order, 500L is each piece's time to live and true turns on
            // fading.
            Party party = new Party(0, 360, 0.30f, 40.0f, 0.9f, CollectionsKt.listOf(new Size[]{Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()}), colors, shapeList, 500L, true, explodeConfig, 0, emitterConfig, builder);
            float f = Resources.getSystem().getDisplayMetrics().density;
            // start hands the party to the view to animate, and invalidate asks for a redraw
            // straight away.
            konfettiView.start(party);
            konfettiView.invalidate();
        }

        // Binding assumes the layout has each of these ids; the checkNotNull calls further down
        // stop onCreate with an exception at the first one that is missing.
        this.adminWpLayout = findViewById(R.id.adminWpLayout);
        this.marketTitleText = (TextView) findViewById(R.id.marketTitle);
        this.marketNameText = (TextView) findViewById(R.id.marketName);
        this.prevResultText = (TextView) findViewById(R.id.prevResultNumber);
        this.heardFromText = (TextView) findViewById(R.id.heardFrom);
        this.profileView = findViewById(R.id.profile);
        this.walletView = findViewById(R.id.wallet_maketName);
        this.writeReviewView = findViewById(R.id.writeReview);
        this.subReviewView = findViewById(R.id.sub_review);
        this.myGamesLayout = (LinearLayout) findViewById(R.id.mygames);
        this.myChartLayout = (LinearLayout) findViewById(R.id.mychart);
        this.supportLayout = (LinearLayout) findViewById(R.id.support);
        this.rateLayout = (LinearLayout) findViewById(R.id.rateGama);
        this.myHistoryLayout = (LinearLayout) findViewById(R.id.myhistory);
        this.gameRateLayout = (LinearLayout) findViewById(R.id.gameRate);
        this.sellPattiLayout = (LinearLayout) findViewById(R.id.sellPatti);
        this.addMoneyLayout = (LinearLayout) findViewById(R.id.addMoney);
        this.withdrawFromMainLayout = (LinearLayout) findViewById(R.id.withdraw_from_main);
        this.transferMoneyLayout = (LinearLayout) findViewById(R.id.transferMoney);
        this.logoutLayout = (LinearLayout) findViewById(R.id.logout);
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.hamburgerIcon = (ImageView) findViewById(R.id.hambuger);
        this.cancelIcon = (ImageView) findViewById(R.id.cancel);
        RelativeLayout recharge_wallet = (RelativeLayout) findViewById(R.id.recharge_wallet_container);
        this.creditsText = (TextView) findViewById(R.id.credits);
        this.menuButtonLayout = (LinearLayout) findViewById(R.id.menu_btn2);
        this.callLayout = (LinearLayout) findViewById(R.id.ticketNo_call);
        this.whatsappLayout = (LinearLayout) findViewById(R.id.ticketNo_whatsapp);
        this.buttonContainerLayout = (LinearLayout) findViewById(R.id.layout_btn2_container);
        this.slideLayout = (LinearLayout) findViewById(R.id.saraslide);
        LinearLayout sharewhatsapp = (LinearLayout) findViewById(R.id.sharewhatsapp);
        this.gameListView = (RecyclerView) findViewById(R.id.gameListView);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        this.newsText = (TextView) findViewById(R.id.newsText);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        LinearLayout profileSideLayout_xml = (LinearLayout) findViewById(R.id.profileSideLayout_xml);
        this.telegramLayout = (LinearLayout) findViewById(R.id.telegram);
        this.noticeLayout = (LinearLayout) findViewById(R.id.notice);
        this.customerCareText = (TextView) findViewById(R.id.customerCare);
        this.customerSupportText = (TextView) findViewById(R.id.CustomerSupportTevt);
        this.addMoneyContainer = (RelativeLayout) findViewById(R.id.addmoney);
        this.questionText = (TextView) findViewById(R.id.question);
        this.questionLinkLayout = (LinearLayout) findViewById(R.id.question_link);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = getSharedPreferences("matka", 0);
        this.nameText = (TextView) findViewById(R.id.nameText);
        this.headerText = (TextView) findViewById(R.id.headerText);
        this.mobileText = (TextView) findViewById(R.id.mobileText);
        this.adminLabel = (TextView) findViewById(R.id.adminLabel);
        this.loaderImage = (ImageView) findViewById(R.id.loaderImage);

        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        Intrinsics.checkNotNull(swipeRefreshLayout);
        // The refresh container with the game list starts hidden, and the hamburger icon is shown
        // in its place.
        swipeRefreshLayout.setVisibility(View.GONE);
        ImageView imageView = this.hamburgerIcon;
        Intrinsics.checkNotNull(imageView);
        imageView.setVisibility(View.VISIBLE);
        // The hamburger icon and the cancel icon below both get action 26, so both icons run the
        // same handler.
        imageView.setOnClickListener(new MainMenuClickListener(this, 26));

        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        Intrinsics.checkNotNull(swipeRefreshLayout2);
        // Pull-to-refresh uses response listener code 6; codes 0 to 5 are the success and error
        // handlers that fetchData pairs with its three requests.
        swipeRefreshLayout2.setOnRefreshListener(new MainActivityResponseListener(this, 6));

        LinearLayout linearLayout = this.whatsappLayout;
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setOnClickListener(new MainMenuClickListener(this, 29));

        LinearLayout linearLayout2 = this.supportLayout;
        Intrinsics.checkNotNull(linearLayout2);
        // A view keeps only the last click listener set on it, so supportLayout ends with action 7
        // from further down. Likewise whatsappLayout, callLayout, rateLayout, walletView and
        // slideLayout end with the listeners set last for them below.
        linearLayout2.setOnClickListener(new MainNavClickListener(this, 0));

        LinearLayout linearLayout3 = this.callLayout;
        Intrinsics.checkNotNull(linearLayout3);
        linearLayout3.setOnClickListener(new MainNavClickListener(this, 1));

        // profileView is the only binding checked by hand: when it is missing, onCreate logs and
        // carries on instead of throwing, and the profile click is simply left unwired.
        String tag = this.profileView == null ? "Profile not found" : "Profile found";
        Log.e("Button Clicked", tag);
        if (this.profileView != null) {
            this.profileView.setOnClickListener(new MainNavClickListener(this, 2));
        } else {
            Log.e("Button Clicked", "Profile not found");
        }

        View view4 = this.walletView;
        Intrinsics.checkNotNull(view4);
        view4.setOnClickListener(new MainNavClickListener(this, 3));

        LinearLayout linearLayout4 = this.myGamesLayout;
        Intrinsics.checkNotNull(linearLayout4);
        linearLayout4.setOnClickListener(new MainNavClickListener(this, 5));

        LinearLayout linearLayout5 = this.myChartLayout;
        Intrinsics.checkNotNull(linearLayout5);
        linearLayout5.setOnClickListener(new MainNavClickListener(this, 6));

        LinearLayout linearLayout6 = this.supportLayout;
        Intrinsics.checkNotNull(linearLayout6);
        linearLayout6.setOnClickListener(new MainNavClickListener(this, 7));

        LinearLayout linearLayout7 = this.rateLayout;
        Intrinsics.checkNotNull(linearLayout7);
        linearLayout7.setOnClickListener(new MainNavClickListener(this, 8));

        LinearLayout linearLayout8 = this.myHistoryLayout;
        Intrinsics.checkNotNull(linearLayout8);
        linearLayout8.setOnClickListener(new MainMenuClickListener(this, 18));

        LinearLayout linearLayout9 = this.sellPattiLayout;
        Intrinsics.checkNotNull(linearLayout9);
        linearLayout9.setOnClickListener(new MainMenuClickListener(this, 19));

        LinearLayout linearLayout10 = this.addMoneyLayout;
        Intrinsics.checkNotNull(linearLayout10);
        linearLayout10.setOnClickListener(new MainMenuClickListener(this, 20));

        LinearLayout linearLayout11 = this.gameRateLayout;
        Intrinsics.checkNotNull(linearLayout11);
        linearLayout11.setOnClickListener(new MainMenuClickListener(this, 21));

        LinearLayout linearLayout12 = this.transferMoneyLayout;
        Intrinsics.checkNotNull(linearLayout12);
        linearLayout12.setOnClickListener(new MainMenuClickListener(this, 22));

        LinearLayout linearLayout13 = this.withdrawFromMainLayout;
        Intrinsics.checkNotNull(linearLayout13);
        linearLayout13.setOnClickListener(new MainMenuClickListener(this, 24));

        LinearLayout linearLayout14 = this.logoutLayout;
        Intrinsics.checkNotNull(linearLayout14);
        linearLayout14.setOnClickListener(new MainMenuClickListener(this, 25));

        NavigationView navigationView = this.navigationView;
        Intrinsics.checkNotNull(navigationView);
        // bringToFront puts the navigation view at the top of its parent's z-order, so it draws
        // over its siblings and gets touches before them.
        navigationView.bringToFront();

        ImageView imageView2 = this.cancelIcon;
        Intrinsics.checkNotNull(imageView2);
        imageView2.setOnClickListener(new MainMenuClickListener(this, 26));

        LinearLayout linearLayout15 = this.noticeLayout;
        Intrinsics.checkNotNull(linearLayout15);
        linearLayout15.setOnClickListener(new MainMenuClickListener(this, 27));

        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        // The telegram row is shown and given action 28 only when the stored "telegram" value is
        // exactly "1". A missing key defaults to "0", and that value or any other hides the row.
        if (Intrinsics.areEqual(sharedPreferences.getString("telegram", "0"), "1")) {
            LinearLayout linearLayout16 = this.telegramLayout;
            Intrinsics.checkNotNull(linearLayout16);
            linearLayout16.setVisibility(View.VISIBLE);

            LinearLayout linearLayout17 = this.telegramLayout;
            Intrinsics.checkNotNull(linearLayout17);
            linearLayout17.setOnClickListener(new MainMenuClickListener(this, 28));
        } else {
            LinearLayout linearLayout18 = this.telegramLayout;
            Intrinsics.checkNotNull(linearLayout18);
            linearLayout18.setVisibility(View.GONE);
        }

        TextView newsText = this.newsText;
        Intrinsics.checkNotNull(newsText);
        // Selecting a TextView is what lets a marquee ellipsize setting scroll its text; an
        // unselected marquee TextView stays still.
        newsText.setSelected(true);

        TextView question = this.questionText;
        Intrinsics.checkNotNull(question);
        // Shows the saved "click_title", or an empty string if none was ever saved.
        question.setText(getSharedPreferences("matka", 0).getString("click_title", ""));

        LinearLayout questionLink = this.questionLinkLayout;
        Intrinsics.checkNotNull(questionLink);
        questionLink.setOnClickListener(new MainMenuClickListener(this, 11));

        LinearLayout linearLayout19 = this.buttonContainerLayout;
        Intrinsics.checkNotNull(linearLayout19);
        // ScaleTouchListener is a touch listener, separate from the click listeners, so these
        // views carry both.
        linearLayout19.setOnTouchListener(new ScaleTouchListener());

        LinearLayout saraslide = this.slideLayout;
        Intrinsics.checkNotNull(saraslide);
        saraslide.setOnTouchListener(new ScaleTouchListener());

        LinearLayout linearLayout20 = this.noticeLayout;
        Intrinsics.checkNotNull(linearLayout20);
        linearLayout20.setOnTouchListener(new ScaleTouchListener());

        LinearLayout linearLayout21 = this.whatsappLayout;
        Intrinsics.checkNotNull(linearLayout21);
        linearLayout21.setOnTouchListener(new ScaleTouchListener());

        LinearLayout linearLayout22 = this.callLayout;
        Intrinsics.checkNotNull(linearLayout22);
        linearLayout22.setOnTouchListener(new ScaleTouchListener());

        View shareapp = findViewById(R.id.shareapp);
        shareapp.setOnClickListener(new MainMenuClickListener(this, 12));

        findViewById(2131231114);
        // If no wrapper comes back, language is null; d.q still receives it, and the checkNotNull
        // below then throws.
        TaggedWrapper wrapper = TaggedWrapper.getInstance(this);
        String language = wrapper != null ? wrapper.getLanguage() : null;
        d.q(this, language);
        Intrinsics.checkNotNull(language);
        String Loginlanguage = language;
        Log.i("Loginlanguage", Loginlanguage);

        // Set before fetchData at the end of onCreate, so the games request is built with this
        // value.
        this.gamesUrl = "https://games.app-backend.example/application_api/get_games.php";

        // Same-id lookups return the same views as the fields: md_tmp is the profileSideLayout_xml
        // view, md_gali is whatsappLayout and md_panel is slideLayout. These locals are never
        // null-checked, so a missing id fails at their setOnClickListener calls.
        View view5 = (LinearLayout) findViewById(R.id.MD);
        View md_tmp = (LinearLayout) findViewById(R.id.profileSideLayout_xml);
        View md_gali = (LinearLayout) findViewById(R.id.ticketNo_whatsapp);
        View md_sridam = (LinearLayout) findViewById(R.id.OddEven);
        View md_panel = (LinearLayout) findViewById(R.id.saraslide);

        TextView customerCare = this.customerCareText;
        Intrinsics.checkNotNull(customerCare);
        // Both customer-care texts show the stored "admin_wp" value; with nothing saved, setText
        // gets null, which a TextView shows as empty.
        customerCare.setText(getSharedPreferences("matka", 0).getString("admin_wp", null));
        TextView textView5 = this.customerSupportText;
        Intrinsics.checkNotNull(textView5);
        textView5.setText(getSharedPreferences("matka", 0).getString("admin_wp", null));

        view5.setOnClickListener(new MainMenuClickListener(this, 10));

        md_tmp.setOnClickListener(new MainMenuClickListener(this, 1));

        md_gali.setOnClickListener(new MainMenuClickListener(this, 2));

        md_panel.setOnClickListener(new MainMenuClickListener(this, 3));

        md_sridam.setOnClickListener(new MainMenuClickListener(this, 4));

        this.sliderFirstLayout = (LinearLayout) findViewById(R.id.sliderFirst);
        this.sliderSecondLayout = (LinearLayout) findViewById(R.id.sliderSecond);
        this.sliderThirdLayout = (LinearLayout) findViewById(R.id.sliderThird);
        this.sliderFourthLayout = (LinearLayout) findViewById(R.id.sliderFourth);

        LinearLayout linearLayout23 = this.sliderFirstLayout;
        Intrinsics.checkNotNull(linearLayout23);
        linearLayout23.setOnClickListener(new MainMenuClickListener(this, 13));

        LinearLayout linearLayout24 = this.sliderSecondLayout;
        Intrinsics.checkNotNull(linearLayout24);
        linearLayout24.setOnClickListener(new MainMenuClickListener(this, 15));

        LinearLayout linearLayout25 = this.sliderThirdLayout;
        Intrinsics.checkNotNull(linearLayout25);
        linearLayout25.setOnClickListener(new MainMenuClickListener(this, 16));

        LinearLayout linearLayout26 = this.sliderFourthLayout;
        Intrinsics.checkNotNull(linearLayout26);
        linearLayout26.setOnClickListener(new MainMenuClickListener(this, 17));

        this.marketLayout = (LinearLayout) findViewById(R.id.market);
        this.depositLayout = (LinearLayout) findViewById(R.id.deposit);
        this.withdrawLayout = (LinearLayout) findViewById(R.id.withdraw);
        this.shopLayout = (LinearLayout) findViewById(R.id.shop);

        LinearLayout linearLayout27 = this.marketLayout;
        Intrinsics.checkNotNull(linearLayout27);
        linearLayout27.setOnClickListener(new MainMenuClickListener(this, 5));

        LinearLayout linearLayout28 = this.depositLayout;
        Intrinsics.checkNotNull(linearLayout28);
        linearLayout28.setOnClickListener(new MainMenuClickListener(this, 6));

        RelativeLayout linearLayout29 = this.addMoneyContainer;
        Intrinsics.checkNotNull(linearLayout29);
        linearLayout29.setOnClickListener(new MainMenuClickListener(this, 7));

        LinearLayout linearLayout30 = this.withdrawLayout;
        Intrinsics.checkNotNull(linearLayout30);
        linearLayout30.setOnClickListener(new MainMenuClickListener(this, 8));

        LinearLayout linearLayout31 = this.shopLayout;
        Intrinsics.checkNotNull(linearLayout31);
        linearLayout31.setOnClickListener(new MainMenuClickListener(this, 9));

        LinearLayout linearLayout32 = this.menuButtonLayout;
        Intrinsics.checkNotNull(linearLayout32);
        linearLayout32.setOnClickListener(new MainMenuClickListener(this, 14));

        View linearLayout33 = this.walletView;
        Intrinsics.checkNotNull(linearLayout33);
        // This replaces the MainNavClickListener with code 3 set on walletView earlier, so a tap
        // runs MainMenuClickListener action 23.
        linearLayout33.setOnClickListener(new MainMenuClickListener(this, 23));
        LinearLayout linearLayout34 = this.whatsappLayout;
        Intrinsics.checkNotNull(linearLayout34);
        // whatsappLayout has been given actions 29 and 2 already; this navigation listener with
        // code 4 is the one it keeps.
        linearLayout34.setOnClickListener(new MainNavClickListener(this, 4));

        LinearLayout linearLayout35 = this.callLayout;
        Intrinsics.checkNotNull(linearLayout35);
        linearLayout35.setOnClickListener(new MainNavClickListener(this, 9));
        LinearLayout linearLayout36 = this.rateLayout;
        Intrinsics.checkNotNull(linearLayout36);
        linearLayout36.setOnClickListener(new MainNavClickListener(this, 10));

        LinearLayout linearLayout37 = this.slideLayout;
        Intrinsics.checkNotNull(linearLayout37);
        linearLayout37.setOnClickListener(new MainNavClickListener(this, 11));

        View view6 = this.writeReviewView;
        Intrinsics.checkNotNull(view6);
        view6.setOnClickListener(new MainNavClickListener(this, 12));

        View view7 = this.subReviewView;
        Intrinsics.checkNotNull(view7);
        view7.setOnClickListener(new MainNavClickListener(this, 13));

        LinearLayout linearLayout38 = this.buttonContainerLayout;
        Intrinsics.checkNotNull(linearLayout38);
        linearLayout38.setOnClickListener(new MainMenuClickListener(this, 0));

        // Fetch data from APIs
        fetchData();

        // Display the cached wallet balance
        SharedPreferences sharedPreferences4 = this.prefs;
        // The cached "wallet" string shows at once, before any reply from fetchData; with nothing
        // cached the text reads "Loading".
        Intrinsics.checkNotNull(sharedPreferences4);
        Object walletValue = sharedPreferences4.getString("wallet", null);
        if (walletValue != null) {
            TextView textView6 = this.creditsText;
            Intrinsics.checkNotNull(textView6);
            SharedPreferences sharedPreferences5 = this.prefs;
            Intrinsics.checkNotNull(sharedPreferences5);
            textView6.setText(sharedPreferences5.getString("wallet", null));
        } else {
            TextView textView7 = this.creditsText;
            Intrinsics.checkNotNull(textView7);
            textView7.setText("Loading");
        }
    }

    @Override
    public final void onResume() {
        // On first start Android calls onResume right after onCreate, so that launch queues
        // fetchData's requests twice; each later return to the screen queues them once.
        this.fetchData();
        super.onResume();
    }

    /**
     * Swaps the view the field refers to; it does not change the layout itself.
     */
    public final void setAdminWpLayout(View adminWpView) {
        this.adminWpLayout = adminWpView;
    }

    /**
     * Each call builds a new Volley queue and adds three requests that Volley sends concurrently.
     * Listener codes 0/1, 2/3 and 4/5 are the success and error handlers of the first, second and
     * games requests. Replies can come back in any order, and no request waits for another.
     */
    public final void fetchData() {
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        MainActivityResponseListener successListener = new MainActivityResponseListener(this, 0);
        MainActivityResponseListener errorListener = new MainActivityResponseListener(this, 1);
        ProfileWalletRequest walletApiRequest = new ProfileWalletRequest(this, successListener, errorListener);
        // Zero retries, so a failed request goes straight to its error listener instead of being
        // sent again.
        walletApiRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(walletApiRequest);
        MainActivityResponseListener successListener2 = new MainActivityResponseListener(this, 2);
        MainActivityResponseListener errorListener2 = new MainActivityResponseListener(this, 3);
        // The trailing (byte) 0 picks a different ProfileWalletRequest constructor overload from
        // the one the first request uses.
        ProfileWalletRequest walletViewApiRequest = new ProfileWalletRequest(this, successListener2, errorListener2, (byte) 0);
        walletViewApiRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(walletViewApiRequest);
        MainActivityResponseListener successListener3 = new MainActivityResponseListener(this, 4);
        MainActivityResponseListener errorListener3 = new MainActivityResponseListener(this, 5);
        // Built from gamesUrl, so it carries null if fetchData runs before onCreate has assigned
        // that field.
        ProfileWalletRequest gameRateApiRequest = new ProfileWalletRequest(this, gamesUrl, successListener3, errorListener3);
        gameRateApiRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        requestQueue.add(gameRateApiRequest);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
