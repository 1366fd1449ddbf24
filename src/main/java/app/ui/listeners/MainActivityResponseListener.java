/*
 * One listener class serves MainActivity's Volley replies, Volley errors and the pull-to-refresh
 * gesture, and its mode picks how a reply is read. Mode 0 stores the user profile and shows the
 * wallet and name. Mode 2 stores user and admin settings and wires the admin chat button. Any
 * other mode builds the market list, starline names and image slider from the markets reply. Every
 * branch writes into fields of the shared activity and its SharedPreferences, so the activity
 * needs its views and prefs set before a request is sent; error handling and refresh act the same
 * in every mode.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.R;

import app.market.MarketListAdapter;

import kotlin.jvm.internal.Intrinsics;
import slides.SlideImage;
import models.MarketLink;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainActivityResponseListener implements Response.Listener<String>, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses the branch in onResponse and onErrorResponse; onRefresh never reads it.
     */
    public final int mode;
    /**
     * Activity whose views, lists and preferences every branch reads and writes.
     */
    public final MainActivity activity;

    public MainActivityResponseListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;


    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MainActivity activity = this.activity;
        // Modes 1, 3 and all others behave identically: print the stack trace and show the same
        // connection toast.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                error.printStackTrace();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                error.printStackTrace();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                error.printStackTrace();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override

    public void onResponse(String data) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 handles the profile reply; a success value other than "1" leaves prefs
                // and views unchanged.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(data, "response");
                try {
                    JSONObject response = new JSONObject(data);
                    // getString throws JSONException for a missing key, which the catch below
                    // turns into a toast; because every read comes before apply(), a missing field
                    // means none of the edits are applied.
                    if (response.getString("success").equals("1")) {
                        SharedPreferences sharedPreferences = activity.prefs;
                        Intrinsics.checkNotNull(sharedPreferences);
                        SharedPreferences.Editor ed = sharedPreferences.edit();

                        JSONObject userObj = response.getJSONObject("data");
                        String phoneNumber = userObj.getString("phone_number");
                        String user_status = userObj.getString("status");
                        String name = userObj.getString("name");
                        String email = userObj.getString("email");
                        String wallet = userObj.getString("wallet");
                        String payType1 = userObj.getString("phonepay");
                        String payType2 = userObj.getString("googlepay");
                        String payType3 = userObj.getString("paytm");
                        String bankHolderName = userObj.getString("holdername");
                        String bankAccount = userObj.getString("accountnumber");
                        String bankIfsc = userObj.getString("ifsc");
                        String bankName = userObj.getString("bankname");
                        // bankaddress is the only optional field in this reply and falls back to
                        // an empty string.
                        String bankAddress = userObj.optString("bankaddress", "");

                        ed.putString("phone_number", phoneNumber);
                        ed.putString("status", user_status);
                        ed.putString("name", name);
                        ed.putString("email", email);
                        ed.putString("wallet", wallet);
                        ed.putString("phonepay", payType1);
                        ed.putString("googlepay", payType2);
                        ed.putString("paytm", payType3);
                        ed.putString("holdername", bankHolderName);
                        ed.putString("accountnumber", bankAccount);
                        ed.putString("ifsc", bankIfsc);
                        ed.putString("bankname", bankName);
                        ed.putString("bankaddress", bankAddress);
                        // apply() makes the values visible in the in-memory prefs at once and
                        // writes them to disk in the background.
                        ed.apply();

                        // A null view makes checkNotNull throw, which the catch also turns into
                        // the "Something wrong!" toast, after the prefs were already applied.
                        TextView textView = activity.creditsText;
                        Intrinsics.checkNotNull(textView);
                        textView.setText(wallet);

                        TextView textView2 = activity.nameText;
                        Intrinsics.checkNotNull(textView2);
                        textView2.setText(wallet);

                        TextView textView3 = activity.headerText;
                        Intrinsics.checkNotNull(textView3);
                        textView3.setText(name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something wrong!", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Any mode without its own case handles the markets reply.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(data, "response");
                JSONObject response;
                try {
                    response = new JSONObject(data);
                    // A "nosession" key ends handling with a login toast, leaving prefs, list and
                    // slider as they were.
                    if (response.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SharedPreferences sharedPreferences = activity.prefs;
                    Intrinsics.checkNotNull(sharedPreferences);
                    SharedPreferences.Editor ed =sharedPreferences.edit();
                    // The "verify" flag is set to "1" whenever a markets reply without "nosession"
                    // is parsed.
                    ed.putString("verify", "1");
                    ed.apply();

                    // Six parallel lists hold one entry per market at the same index; the adapter
                    // relies on them staying the same length.
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> types = new ArrayList<>();
                    ArrayList<String> open = new ArrayList<>();
                    ArrayList<String> timings = new ArrayList<>();
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> reopen = new ArrayList<>();

                    JSONArray jsonArray = response.getJSONArray("result");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject syncObj = jsonArray.getJSONObject(i);
                        String openTime = syncObj.getString("open_time");
                        String closeTime = syncObj.getString("close_time");

                        // Each flag is "1" when MainActivity.isTimeAfterNow returns true for that
                        // time and "0" otherwise; the close-time flag feeds openFlags and the
                        // open-time flag feeds runningFlags.
                        String isClosed = MainActivity.isTimeAfterNow(closeTime) ? "1" : "0";
                        String isOpen = MainActivity.isTimeAfterNow(openTime) ? "1" : "0";

                        types.add(openTime);
                        dates.add(closeTime);
                        names.add(syncObj.getString("games_name"));

                        // The result text joins open_pana-open_digit and close_digit-close_pana
                        // with nothing between; e.g. 123, 6, 4, 789 gives "123-6" + "4-789" =
                        // "123-64-789".
                        String openDisplay = syncObj.getString("open_pana") + "-" + syncObj.getString("open_digit");
                        String closeDisplay = syncObj.getString("close_digit") + "-" + syncObj.getString("close_pana");
                        open.add(openDisplay + closeDisplay);

                        timings.add(isClosed);
                        reopen.add(isOpen);
                    }
                    Log.e("Markets", data);

                    // update recycler view
                    MarketListAdapter marketAdapter = new MarketListAdapter();
                    // A new adapter is built on each reply and replaces the previous one, so the
                    // list shows only the latest result array.
                    marketAdapter.context = activity;
                    marketAdapter.marketNames = names;
                    marketAdapter.marketResults = open;
                    marketAdapter.openFlags = timings;
                    marketAdapter.openTimes = types;
                    marketAdapter.closeTimes = dates;
                    marketAdapter.runningFlags = reopen;
                    RecyclerView recyclerView = activity.gameListView;
                    Intrinsics.checkNotNull(recyclerView);
                    // A grid with one column lays the markets out as a single vertical list.
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                    RecyclerView recyclerView2 = activity.gameListView;
                    Intrinsics.checkNotNull(recyclerView2);
                    recyclerView2.setAdapter(marketAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
                    return;
                }
                // response is always assigned at this point because the catch above returns.
                ArrayList starlineNames = activity.starlineNames;
                try {
                    // The shared list is cleared before filling, so repeated loads don't append
                    // duplicates.
                    starlineNames.clear();
                    // "starline" and "images" are optional and guarded by has(); a missing
                    // starline leaves the list empty, and missing images leave the slider as it
                    // was.
                    if (response.has("starline")) {
                        JSONArray starlineArray = response.getJSONArray("starline");
                        int starlineCount = starlineArray.length();
                        for (int i = 0; i < starlineCount; i++) {
                            starlineNames.add(starlineArray.getJSONObject(i).getString("name"));
                        }
                    }
                    ImageSlider slider = (ImageSlider) activity.findViewById(R.id.image_slider);
                    ArrayList<SlideImage> slides = new ArrayList<>();
                    if (response.has("images")) {
                        JSONArray images = response.getJSONArray("images");
                        ArrayList<MarketLink> links = new ArrayList<>();
                        int imageCount = images.length();
                        for (int i = 0; i < imageCount; i++) {
                            JSONObject imageObj = images.getJSONObject(i);
                            // Each slide's URL is the fixed admin path followed by the file name
                            // the server sends.
                            String imageUrl = "https://app-backend.example/application_api/admin/"
                                    + imageObj.getString("image");
                            SlideImage slide = new SlideImage();
                            slide.imageRes = 0;
                            slide.imageUrl = imageUrl;
                            slide.title = "";
                            slide.scaleType = 0;
                            slides.add(slide);
                            MarketLink link = new MarketLink();
                            new HashMap<>();
                            imageObj.getString("image");
                            imageObj.getString("data");
                            // refer, image and data are read for every image; getString throws on
                            // a missing one, which ends this whole block through the catch below.
                            link.refer = imageObj.getString("refer");
                            links.add(link);
                            if (Intrinsics.areEqual(link.refer, "market")) {
                                HashMap<String, String> marketInfo = new HashMap<>();
                                marketInfo.put("market", imageObj.getString("market"));
                                marketInfo.put("is_open", imageObj.getString("is_open"));
                                marketInfo.put("is_close", imageObj.getString("is_close"));
                                marketInfo.put("open_time", imageObj.getString("open_time"));
                                marketInfo.put("close_time", imageObj.getString("close_time"));
                            }
                        }
                        // The slider only gets a new list when the reply contained images.
                        slider.setImageList(slides);
                    }
                    // Shows the number saved under "mobile" in the "matka" prefs file, or an empty
                    // string when none is saved.
                    String mobile = activity.getSharedPreferences("matka", 0).getString("mobile", "");
                    TextView mobileText = activity.mobileText;
                    Intrinsics.checkNotNull(mobileText);
                    mobileText.setText(mobile);
                    SwipeRefreshLayout swipeRefresh = activity.swipeRefreshLayout;
                    Intrinsics.checkNotNull(swipeRefresh);
                    // Stops the pull-to-refresh spinner once the new data is shown.
                    if (swipeRefresh.isRefreshing()) {
                        SwipeRefreshLayout swipeRefresh2 = activity.swipeRefreshLayout;
                        Intrinsics.checkNotNull(swipeRefresh2);
                        swipeRefresh2.setRefreshing(false);
                    }
                    View swipeView = activity.swipeRefreshLayout;
                    Intrinsics.checkNotNull(swipeView);
                    // When the content layout is still GONE, the loader image is hidden and the
                    // content shown; once it is visible, later loads skip this.
                    if (swipeView.getVisibility() == View.GONE) {
                        ImageView loaderImage = activity.loaderImage;
                        Intrinsics.checkNotNull(loaderImage);
                        loaderImage.setVisibility(View.GONE);
                        View swipeView2 = activity.swipeRefreshLayout;
                        Intrinsics.checkNotNull(swipeView2);
                        swipeView2.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Mode 2 handles the user and admin settings reply with the same "1" success check
                // as mode 0.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(data, "response");
                try {
                    JSONObject response2 = new JSONObject(data);
                    if (response2.getString("success").equals("1")) {
                        SharedPreferences sharedPreferences = activity.prefs;
                        Intrinsics.checkNotNull(sharedPreferences);
                        SharedPreferences.Editor ed = sharedPreferences.edit();

                        // All 23 fields read here are required; a missing one throws before
                        // apply(), so none of the edits are applied.
                        JSONObject userObj = response2.getJSONObject("data");
                        String phoneNumber = userObj.getString("phone_number");
                        String mWallet = userObj.getString("wallet");
                        String mStatus = userObj.getString("status");
                        String start_time = userObj.getString("start_time");
                        String admin_mobile = userObj.getString("admin_mobile");
                        String admin_wp = userObj.getString("admin_wp");
                        String admin_email = userObj.getString("admin_email");
                        String upi_name = userObj.getString("upi_name");
                        String upi_payment_id = userObj.getString("upi_payment_id");
                        String upi_phone = userObj.getString("upi_phone");
                        String upi_google = userObj.getString("upi_google");
                        String alert_message = userObj.getString("alert_message");
                        String how_to_play = userObj.getString("how_to_play");
                        String how_to_play_url = userObj.getString("how_to_play_url");
                        String m_pin = userObj.getString("m_pin");
                        String min_limit = userObj.getString("min_limit");
                        String max_limit = userObj.getString("max_limit");
                        String shareUrl = userObj.getString("share_url");
                        String shareMessage = userObj.getString("share_message");
                        String min_withdraw = userObj.getString("min_withdraw");
                        String max_withdraw = userObj.getString("max_withdraw");
                        String min_deposite = userObj.getString("min_deposite");
                        String max_deposite = userObj.getString("max_deposite");

                        // The phone number is saved under "mobile" here, while mode 0 saves it
                        // under "phone_number".
                        ed.putString("mobile", phoneNumber);
                        ed.putString("wallet", mWallet);
                        ed.putString("status", mStatus);
                        ed.putString("start_time", start_time);
                        ed.putString("admin_mobile", admin_mobile);
                        ed.putString("admin_wp", admin_wp);
                        ed.putString("admin_email", admin_email);
                        ed.putString("upi_name", upi_name);
                        ed.putString("upi_payment_id", upi_payment_id);
                        ed.putString("upi_phone", upi_phone);
                        ed.putString("upi_google", upi_google);
                        ed.putString("alert_message", alert_message);
                        ed.putString("how_to_play", how_to_play);
                        ed.putString("how_to_play_url", how_to_play_url);
                        ed.putString("m_pin", m_pin);
                        ed.putString("min_limit", min_limit);
                        ed.putString("max_limit", max_limit);
                        ed.putString("share_url", shareUrl);
                        ed.putString("share_message", shareMessage);
                        ed.putString("min_withdraw", min_withdraw);
                        ed.putString("max_withdraw", max_withdraw);
                        ed.putString("min_deposite", min_deposite);
                        ed.putString("max_deposite", max_deposite);
                        ed.apply();

                        TextView textView = activity.adminLabel;
                        Intrinsics.checkNotNull(textView);
                        textView.setText(admin_wp);

                        // The new click listener captures this reply's admin_wp, so each settings
                        // reply replaces the button's listener and the number it opens.
                        View view2 = activity.adminWpLayout;
                        Intrinsics.checkNotNull(view2);
                        view2.setOnClickListener(new ActionClickListener(admin_wp,activity,0));
                        TextView textView2 = activity.creditsText;

                        Intrinsics.checkNotNull(textView2);
                        textView2.setText(mWallet);

                        TextView textView3 = activity.nameText;
                        Intrinsics.checkNotNull(textView3);
                        textView3.setText(mWallet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something wrong!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // A pull on the list (mode 6) loads the profile, wallet and markets again.
    @Override
    public void onRefresh() {
        activity.fetchData();
    }


}
