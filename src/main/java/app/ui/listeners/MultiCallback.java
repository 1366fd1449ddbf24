/*
 * Implements a single class that acts as many unrelated callbacks, picked by the integer kind
 * fixed at construction, while the public target field holds the object each behaviour works on.
 * Volley string responses for several screens parse JSON, dismiss the screen's loader, show
 * toasts, write shared preferences and move to another activity; Volley errors dismiss the loader
 * and toast. The remaining methods act as a package-name provider, a failed-route set, menu hover
 * handlers that post delayed open tasks, a response-delivery handoff to an executor, a future
 * failure setter, a crash-settings continuation, an uncaught-exception handler and a repository
 * factory. Every method casts target to the type it expects, so a kind paired with the wrong
 * target fails with ClassCastException only when the callback fires.
 */
package app.ui.listeners;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Notice;
import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.Splash;
import com.cybevex.matka.Activity.StarlineTimings;
import com.cybevex.matka.Activity.ThankYou;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import androidx.appcompat.widget.MenuItemHoverListener;
import menuwidget.MenuItemClickListener;
import javax.inject.Provider;
import androidx.appcompat.view.menu.MenuBuilder;

import menu.Entry;
import menu.OpenTask;
import menu.MenuPresenter;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import tasks.TaskExecutor;
import sync.Callback;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Tasks;
import okhttp3.Route;
import delivery.DeliveryRunnable;
import com.android.volley.Response;
import com.android.volley.Request;
import settings.AppSettings;
import crash.FirebaseCore;
import crash.ReportContext;
import crash.TaskWaiter;
import diagnostics.Diagnostics;
import com.squareup.picasso.LruCache;
import crashdata.CrashContext;
import app.async.DelegatingScheduledFuture;
import futures.Failure;
import futures.BaseFuture;
import modules.ContextHolder;
import wiring.RepositoryModule;
import app.attrs.ActivityLauncher;
import androidx.core.text.HtmlCompat;
import app.market.MarketAdapter2;
import app.market.TitleListAdapter;
import adapters.StarlineResultAdapter;
import crash.CrashlyticsInstance;
import factories.Factory;
import data.Api;
import data.Repository;
import storage.Store;

/**
 * Implements every interface at once so one instance can be registered with Volley, menu, task and
 * provider APIs, but only the methods that match the instance's kind and target type do meaningful
 * work.
 */
public final class MultiCallback implements Listener<String>, ErrorListener, MenuItemHoverListener, Provider, MenuBuilder.Callback, MenuItemClickListener, SuccessContinuation, Callback {
    /**
     * Public and mutable, and may be reassigned after construction. Each method casts it
     * independently: the screen activity for response kinds, a LinkedHashSet for kind 26, a
     * TaskExecutor for kind 24, and so on.
     */
    public Object target;
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;

    /**
     * Stores kind and target exactly as given, with no check that they fit each other.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 9 and 2 map to FullSangam, SingleBetBulk and JodiBulk. Every other kind falls to
     * default and is treated as TransferCoin, so any error listener built with another kind needs
     * a TransferCoin target.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 0: {
                error.printStackTrace();
                FullSangam activity = (FullSangam) this.target;
                // Dismisses the progress dialog so it does not stay up after a network failure.
                // The toast is the only feedback, and the request is not retried here.
                activity.loader.dismiss();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            case 9: {
                error.printStackTrace();
                SingleBetBulk activity = (SingleBetBulk) this.target;
                activity.loader.dismiss();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                error.printStackTrace();
                JodiBulk activity = (JodiBulk) this.target;
                activity.helper.dismiss();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                error.printStackTrace();
                TransferCoin activity = (TransferCoin) this.target;
                activity.helper.dismiss();
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Each screen case dismisses its loader before parsing, so the loader closes whatever the body
     * holds. Kinds 11 and 12 hand off to private helpers, and any unlisted kind is treated as
     * TransactionHistory.
     */
    @Override
    public void onResponse(String response) {
        switch (this.kind) {
            case 1: {
                HalfSangam activity = (HalfSangam) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    // Only the presence of the nosession key matters, not its value. This case
                    // just shows a toast; it does not clear preferences or navigate to Login the
                    // way kind 8 does on session problems.
                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        // getString throws JSONException when success is missing, which the catch
                        // below absorbs without a toast. The value is compared to "1" ignoring
                        // case.
                        String success = responseObject.getString("success");
                        if (success.equalsIgnoreCase("1")) {
                            Intent i = new Intent(activity.getApplicationContext(), ThankYou.class);
                            // CLEAR_TOP removes activities above an existing ThankYou in the task.
                            // Finishing this screen keeps Back from returning to the submitted bet
                            // form.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            activity.finish();
                        } else {
                            String msg = responseObject.getString("msg");
                            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 3: {
                Login activity = (Login) this.target;
                activity.helper.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // data is read before success is checked, so a reply with no data object
                    // throws even when it reports failure. In that case no message is toasted. The
                    // failure text comes from data.msg, not the top-level msg used by other kinds.
                    JSONObject data = responseObject.getJSONObject("data");
                    String success = responseObject.getString("success");
                    if (success.equalsIgnoreCase("1")) {

                        // The name is also kept on the activity because the same field is saved
                        // under the name key below.
                        activity.user = data.getString("name");
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sharedPreferences.edit();
                        // The mobile comes from the typed number field, not from the response.
                        // onSettingsLoaded later uses this mobile key to pick MainActivity over
                        // language selection on the next launch. login is stored as the string
                        // "true".
                        ed.putString("mobile", activity.number.getText().toString()).apply();
                        ed.putString("login", "true").apply();
                        ed.putString("m_pin", data.getString("m_pin")).apply();
                        ed.putString("name", activity.user).apply();

                        Intent main = new Intent(activity.getApplicationContext(), MainActivity.class);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(main);
                        activity.finish();
                    } else {
                        String msg = data.getString("msg");
                        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.helper.dismiss();
                }
                break;
            }
            case 4: {
                Notice activity = (Notice) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        String notice = responseObject.getString("notice");

                        // On N and above HtmlCompat renders with legacy mode; older versions use
                        // the single-argument Html.fromHtml. Either way the notice text is shown
                        // as styled HTML rather than raw tags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.body.setText(HtmlCompat.fromHtml(notice, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        } else {
                            activity.body.setText(Html.fromHtml(notice));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 5: {
                // Logs the raw body at error level before parsing, so it appears even when the
                // JSON is malformed.
                Log.e("response", response);
                OTPVerification activity = (OTPVerification) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    // This case reads a capitalised Status key compared ignoring case against
                    // "Success", unlike the success/"1" check elsewhere. Only on success does the
                    // resend timer start; it receives this callback, whose target is the
                    // OTPVerification screen.
                    String status = responseObject.getString("Status");
                    if (status.equalsIgnoreCase("Success")) {
                        Toast.makeText(activity.activity, "OTP Sent", Toast.LENGTH_SHORT).show();
                        new OtpResendTimer(this).start();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "OTP not sent, try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 6: {
                Log.e("edsa", "efsdc" + response);
                // Follows the same nosession / success / ThankYou flow as kind 1, applied to the
                // OddEven screen.
                OddEven activity = (OddEven) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        String success = responseObject.getString("success");
                        if (success.equalsIgnoreCase("1")) {
                            Intent i = new Intent(activity.getApplicationContext(), ThankYou.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            activity.finish();
                        } else {
                            String msg = responseObject.getString("msg");
                            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 7: {
                Log.e("res", response);
                // Uses historyLoader rather than loader; it is dismissed both here and in the
                // catch.
                PlayHistory activity = (PlayHistory) this.target;
                activity.historyLoader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity, "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        // The four lists handed to MarketAdapter2 grow together, one element per
                        // history entry, so index i in each describes the same bet.
                        ArrayList<String> date = new ArrayList<>();
                        ArrayList<String> gameNames = new ArrayList<>();
                        ArrayList<String> points = new ArrayList<>();
                        ArrayList<String> result = new ArrayList<>();
                        ArrayList<String> type = new ArrayList<>();
                        // A reply without a result array produces empty lists and an empty
                        // adapter, not an error.
                        if (responseObject.has("result")) {
                            JSONArray results = responseObject.getJSONArray("result");
                            Log.e("TAG", results.toString());
                            for (int i = 0; results.length() > i; i++) {
                                JSONObject jsonObject = results.getJSONObject(i);
                                date.add(jsonObject.getString("date"));
                                // Starline history carries the amount under points, while other
                                // history uses points_action.
                                points.add(jsonObject.getString(activity.isStarline ? "points" : "points_action"));
                                type.add(jsonObject.getString("game_type"));
                                // Example: game_name "Day_One", game_type "single", session "open"
                                // gives "Day One single open" for regular history. Starline
                                // history gives "Day_One-single", without replacing underscores
                                // and without a session.
                                if (activity.isStarline)
                                    gameNames.add(jsonObject.getString("game_name") + "-" + jsonObject.getString("game_type"));
                                else
                                    gameNames.add(jsonObject.getString("game_name").replace("_", " ") + " " + jsonObject.getString("game_type") + " " + jsonObject.getString("session"));
                                // Joins whichever result parts are present with "-". The four
                                // open/close fields are skipped when absent or equal to "NA";
                                // digit and pana are skipped when absent or empty. Example:
                                // open_digit "5", open_pana "140", close fields "NA" gives
                                // "5-140". An entry with only digit "3" gives "3".
                                String res = "";
                                if (!jsonObject.optString("open_digit", "NA").equals("NA")) {
                                    res += jsonObject.optString("open_digit", "NA");
                                }
                                if (!jsonObject.optString("open_pana", "NA").equals("NA")) {
                                    res += (res.isEmpty() ? "" : "-") + jsonObject.optString("open_pana", "NA");
                                }
                                if (!jsonObject.optString("close_digit", "NA").equals("NA")) {
                                    res += (res.isEmpty() ? "" : "-") + jsonObject.optString("close_digit", "NA");
                                }
                                if (!jsonObject.optString("close_pana", "NA").equals("NA")) {
                                    res += (res.isEmpty() ? "" : "-") + jsonObject.optString("close_pana", "NA");
                                }
                                if (!jsonObject.optString("digit", "").isEmpty()) {
                                    res += (res.isEmpty() ? "" : "-") + jsonObject.optString("digit", "NA");
                                }
                                if (!jsonObject.optString("pana", "").isEmpty()) {
                                    res += (res.isEmpty() ? "" : "-") + jsonObject.optString("pana", "NA");
                                }
                                // An empty string is still added when no part is present, which
                                // keeps result aligned with the other lists.
                                result.add(res);
                            }
                        }
                        MarketAdapter2 adapter2 = new MarketAdapter2(date, gameNames, points, result);
                        activity.bidRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
                        activity.bidRecycler.setAdapter(adapter2);
                    }
                } catch (JSONException e) {
                    // Any parse failure in this case installs an empty adapter and shows the empty
                    // state, so the list never keeps stale rows from a previous load.
                    ArrayList<String> date = new ArrayList<>();
                    ArrayList<String> gameNames = new ArrayList<>();
                    ArrayList<String> points = new ArrayList<>();
                    ArrayList<String> result = new ArrayList<>();
                    ArrayList<String> type = new ArrayList<>();
                    MarketAdapter2 adapter2 = new MarketAdapter2(date, gameNames, points, result);
                    ActivityLauncher.showEmptyState(1, activity.bidRecycler);
                    activity.bidRecycler.setAdapter(adapter2);
                    e.printStackTrace();
                    activity.historyLoader.dismiss();
                }
                break;
            }
            case 8: {
                Log.e("edsa", "efsdc" + response);
                RedBracket activity = (RedBracket) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);
                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        // Account status is checked before session or success. "0" wipes every
                        // value in the preferences file, logging the user out, and restarts at
                        // Login. The return skips all further parsing.
                        String active = responseObject.getString("active");
                        if (active.equals("0")) {
                            Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                            activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();

                            Intent main = new Intent(activity.getApplicationContext(), Login.class);
                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(main);
                            activity.finish();
                            return;
                        }
                        // Here session is required, and a missing key throws into the catch. A
                        // stored value of null never equals the server value, so a device with no
                        // saved session is always treated as expired. Example: server "abc",
                        // stored null, gives the expired path.
                        String session = responseObject.getString("session");
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
                        String id = sharedPreferences.getString("session", null);
                        if (!session.equals(id)) {
                            Toast.makeText(activity, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                            activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();

                            Intent main = new Intent(activity.getApplicationContext(), Login.class);
                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(main);
                            activity.finish();
                            return;
                        }
                        // Reached only when the account is active and the session matches; from
                        // here it follows the kind 1 outcome.
                        String success = responseObject.getString("success");
                        if (success.equalsIgnoreCase("1")) {
                            Intent i = new Intent(activity.getApplicationContext(), ThankYou.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            activity.finish();
                        } else {
                            String msg = responseObject.getString("msg");
                            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 10: {
                Log.e("edsa", "efsdc" + response);
                SpDpTp activity = (SpDpTp) this.target;
                activity.loader.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlike kind 8, the session check runs only when the reply carries a
                        // session key; without it the response goes straight to the success check.
                        if (responseObject.has("session")) {
                            String session = responseObject.getString("session");
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
                            String id = sharedPreferences.getString("session", null);
                            if (!session.equals(id)) {
                                Toast.makeText(activity, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                                activity.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();

                                Intent main = new Intent(activity.getApplicationContext(), Login.class);
                                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(main);
                                activity.finish();
                                return;
                            }
                        }
                        String success = responseObject.getString("success");
                        if (success.equalsIgnoreCase("1")) {
                            Intent i = new Intent(activity.getApplicationContext(), ThankYou.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            activity.finish();
                        } else {
                            String msg = responseObject.getString("msg");
                            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.loader.dismiss();
                }
                break;
            }
            case 11: {
                onSettingsLoaded(response);
                break;
            }
            case 12: {
                showStarlineTimings(response);
                break;
            }
            default: {
                // Default response handler for TransactionHistory, which dismisses its helper
                // dialog rather than a loader.
                TransactionHistory activity = (TransactionHistory) this.target;
                activity.helper.dismiss();
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.has("nosession")) {
                        Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<String> date = new ArrayList<>();
                        ArrayList<String> gameNames = new ArrayList<>();
                        ArrayList<String> points = new ArrayList<>();
                        ArrayList<String> result = new ArrayList<>();
                        // result is required here, unlike kind 7. Without it the JSONException
                        // leaves the list unchanged and only the dialog is closed.
                        JSONArray results = responseObject.getJSONArray("result");
                        for (int i = 0; results.length() > i; i++) {
                            JSONObject jsonObject = results.getJSONObject(i);
                            date.add(jsonObject.getString("date"));
                            // amount is shown as the points column and remark as the name column.
                            // This path uses the MarketAdapter2 constructor that takes the
                            // activity and the value 2 instead of a result list.
                            points.add(jsonObject.getString("amount"));
                            gameNames.add(jsonObject.getString("remark"));
                        }

                        MarketAdapter2 adapter2 = new MarketAdapter2(activity, date, gameNames, points, 2);
                        activity.historyList.setLayoutManager(new GridLayoutManager(activity, 1));
                        activity.historyList.setAdapter(adapter2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.helper.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Provider implementation: returns the package name of the Context held in the ContextHolder
     * target.
     */
    @Override
    public Object get() {
        ContextHolder module = (ContextHolder) target;
        String packageName = ((Context) module.context).getPackageName();
        // Enforces a non-nullable provider contract by throwing NullPointerException with the
        // standard message instead of returning null.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * The target must be the LinkedHashSet built by the kind 26 constructor. The method is
     * synchronized on this callback, so concurrent calls on one instance remove routes one at a
     * time. A null route throws before the set is touched.
     */
    public synchronized void failed(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Returns false in every case, reporting the item as not handled by this callback.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MenuItemClickListener listener = null; // ActionMenuView keeps this listener private (no public getter)
        if (listener != null) {
            ((Toolbar) ((MultiCallback) listener).target).getClass();
        }
        return false;
    }

    /**
     * Only dereferences target, which throws NullPointerException when it is unset; otherwise it
     * has no effect.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ((ActionMenuView) this.target).getClass();
    }

    /**
     * The request is marked delivered and tagged post-response before the runnable is queued.
     * Volley therefore sees the response as delivered from the moment of handoff, not from when
     * the listener runs. The target must be a TaskExecutor, such as the one from the Handler
     * constructor.
     */
    public void onCompletion(Request request, Response response, Runnable listener) {
        request.markDelivered();
        request.addMarker("post-response");
        TaskExecutor delivery = (TaskExecutor) target;
        delivery.execute(new DeliveryRunnable(request, response, listener, 3, false));
    }

    /**
     * Clears every pending message on the presenter's handler, since a null token matches all. It
     * then finds the entry whose fragment is this builder and returns without scheduling anything
     * if none matches.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menuItem, MenuItem menu) {
        MenuPresenter presenter = (MenuPresenter) target;
        presenter.handler.removeCallbacksAndMessages(null);

        ArrayList<Entry> items = presenter.entries;
        int index = -1;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (menuItem == items.get(i).fragment) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }

        // Takes the entry after the hovered one, or null when the hovered entry is last. Example:
        // three entries with the hover on index 2 gives index 3, which fails 3 < 3, so OpenTask
        // receives null.
        Entry next = null, item;
        index++;
        if (index < items.size()) {
            next = items.get(index);
        }
        item = next;
        Runnable runnable = new OpenTask(this, item, menu, menuItem);

        // Fill-in the MessageHandler and open the menu
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The builder is the token, so onItemHoverExit can cancel exactly this pending open if the
        // pointer leaves within the 200 ms delay.
        presenter.handler.postAtTime(runnable, menuItem, uptimeMillis);
    }

    /**
     * The target must be a DelegatingScheduledFuture, dereferenced first so a null target fails at
     * once.
     */
    public void setException(Exception exception) {
        DelegatingScheduledFuture future = (DelegatingScheduledFuture) this.target;
        future.getClass();

        Failure failure = new Failure(exception);
        // The compare-and-set succeeds only while the future's value is still null. The first
        // completion wins, and a failure arriving after a result or an earlier failure is dropped
        // without calling complete.
        if (BaseFuture.helper.casValue(future, null, failure)) {
            BaseFuture.complete(future);
        }
    }

    @Override
    public void onItemHoverExit(MenuBuilder item, MenuItem menu) {
        ((MenuPresenter) this.target).handler.removeCallbacksAndMessages(item);
    }

    /**
     * Success continuation run on the settings task. Both branches return an already completed
     * task with a null result, so callers chained on it proceed immediately.
     */
    @Override
    public Task then(Object data) {
        Task task;
        AppSettings appSettings = (AppSettings) data;
        // With no settings, cached reports are neither loaded nor sent and the core is not
        // initialized here.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            CrashlyticsInstance constants = (CrashlyticsInstance) this.target;
            // Initialization runs before the report store is used, and the crash store is resolved
            // only after loadReports has been called on the core executor.
            FirebaseCore.initialize((FirebaseCore) constants.core);

            FirebaseCore core = (FirebaseCore) constants.core;
            core.reportStore.loadReports(null, core.components.executor);
            core.crashStore.setResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }

    /**
     * The target must be the FirebaseCore. Synchronizing on it makes uncaught exceptions from
     * several threads get processed one at a time.
     */
    public void onUncaughtException(CrashContext context, Thread thread, Throwable ex) {
        FirebaseCore core = (FirebaseCore) target;
        synchronized (core) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            Diagnostics.flush();
            // The time is taken before submission, so the report carries the crash moment rather
            // than the moment the executor runs the job.
            long time = System.currentTimeMillis();
            Task task = core.components.executor.submit(new ReportContext(core, time, ex, thread, context));
            try {
                // Blocks the crashing thread until the report job finishes. A timeout or any other
                // failure is only logged and never rethrown, so the handler always returns.
                TaskWaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Reads seven fields from the RepositoryModule target and builds a Repository. The argument
     * order is local, remote, cache, dao, primaryApi, secondaryApi, store, which differs from the
     * read order. Swapping same-typed Factory or Api arguments would still compile.
     */
    @Override
    public Object provideRepository() {
        RepositoryModule module = (RepositoryModule) target;
        Factory localDataSource = (Factory) module.localSource;
        Api primaryApi = (Api) module.primaryApi;
        Api secondaryApi = (Api) module.secondaryApi;
        Factory remoteDataSource = (Factory) module.remoteSource;
        Factory cacheDataSource = (Factory) module.cache;
        Factory dataSource = (Factory) module.dao;
        Store store = (Store) module.store;

        return new Repository(localDataSource, remoteDataSource, cacheDataSource, dataSource, primaryApi, secondaryApi, store);
    }

    /**
     * Handles the splash settings response for kind 11. Unlike other kinds, success must equal "1"
     * exactly, including case.
     */
    private void onSettingsLoaded(String response) {
        Splash activity = (Splash) this.target;

        try {
            JSONObject object = new JSONObject(response);
            String success = object.getString("success");
            if (success.equals("1")) {
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Every key is read before anything is written, so one missing key throws before
                // apply. Nothing is stored, and the generic catch shows "Something wrong!" without
                // navigating onward.
                JSONObject data = object.getJSONObject("data");
                String mobile = data.getString("phone_number");
                String wallet = data.getString("wallet");
                String status = data.getString("status");
                String start = data.getString("start_time");

                String admin_mobile = data.getString("admin_mobile");
                String admin_wp = data.getString("admin_wp");
                String admin_email = data.getString("admin_email");

                String upi_name = data.getString("upi_name");
                String upi_payment_id = data.getString("upi_payment_id");
                String upi_phone = data.getString("upi_phone");
                String upi_google = data.getString("upi_google");
                String alert_message = data.getString("alert_message");
                String how_to_play = data.getString("how_to_play");
                String how_to_play_url = data.getString("how_to_play_url");
                String m_pin = data.getString("m_pin");
                String min_limit = data.getString("min_limit");
                String max_limit = data.getString("max_limit");
                String share_url = data.getString("share_url");
                String share_message = data.getString("share_message");
                String min_withdraw = data.getString("min_withdraw");
                String max_withdraw = data.getString("max_withdraw");
                String min_deposite = data.getString("min_deposite");
                String max_deposite = data.getString("max_deposite");

                editor.putString("mobile", mobile);
                editor.putString("wallet", wallet);
                editor.putString("status", status);
                editor.putString("start_time", start);

                editor.putString("admin_mobile", admin_mobile);
                editor.putString("admin_wp", admin_wp);
                editor.putString("admin_email", admin_email);

                editor.putString("upi_name", upi_name);
                editor.putString("upi_payment_id", upi_payment_id);
                editor.putString("upi_phone", upi_phone);
                editor.putString("upi_google", upi_google);
                editor.putString("alert_message", alert_message);
                editor.putString("how_to_play", how_to_play);
                editor.putString("how_to_play_url", how_to_play_url);

                editor.putString("m_pin", m_pin);
                editor.putString("min_limit", min_limit);
                editor.putString("max_limit", max_limit);
                editor.putString("share_url", share_url);
                editor.putString("share_message", share_message);

                editor.putString("min_withdraw", min_withdraw);
                editor.putString("max_withdraw", max_withdraw);
                editor.putString("min_deposite", min_deposite);
                editor.putString("max_deposite", max_deposite);

                // A single apply writes all values to the activity's preferences at once.
                editor.apply();

                Toast.makeText(activity, data.getString("admin_wp"), Toast.LENGTH_SHORT).show();
            }

            // Both branches route the same way: a mobile saved in the preferences file, written at
            // login, leads to MainActivity, otherwise to language selection. This routing runs
            // even when success is not "1", using whatever was saved before.
            if (activity.preferences.getString("all", null) != null && activity.preferences.getString("result", null) != null) {

                SharedPreferences pref = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
                String mob = pref.getString("mobile", null);

                if (mob != null) {
                    Intent main = new Intent(activity, MainActivity.class);
                    // setFlags replaces all flags with NEW_TASK alone, so no CLEAR_TOP is applied
                    // here. Finishing the splash keeps it out of the back stack.
                    main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(main);
                    activity.finish();
                } else {
                    Splash.startLanguageSelection(activity);
                }
            } else {
                SharedPreferences pref = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
                String mob = pref.getString("mobile", null);

                if (mob != null) {
                    Intent main = new Intent(activity, MainActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(main);
                    activity.finish();
                } else {
                    Splash.startLanguageSelection(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Something wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles kind 12 for StarlineTimings, filling the rate labels and two lists from one
     * response.
     */
    private void showStarlineTimings(String response) {
        Log.e("response", response);
        StarlineTimings activity = (StarlineTimings) this.target;
        activity.helper.dismiss();
        try {
            JSONObject responseObject = new JSONObject(response);

            if (responseObject.has("nosession")) {
                Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
            } else {
                // data and the four rate keys are all required. A missing one throws before any
                // adapter is set, leaving the lists as they were.
                JSONArray jsonArray = responseObject.getJSONArray("data");
                // Example: single "9.5", singlepatti "140", doublepatti "280", triplepatti "700"
                // gives "Single Digit : 9.5, Single Pana : 140, Double Pana : 280, Triple Pana :
                // 700".
                activity.subtitle.setText("Single Digit : " + responseObject.getString("single") + ", Single Pana : " + responseObject.getString("singlepatti") + ", Double Pana : " + responseObject.getString("doublepatti") + ", Triple Pana : " + responseObject.getString("triplepatti"));
                activity.singleRateText.setText(responseObject.getString("single"));
                activity.singlePattiRateText.setText(responseObject.getString("singlepatti"));
                activity.doublePattiRateText.setText(responseObject.getString("doublepatti"));
                activity.triplePattiRateText.setText(responseObject.getString("triplepatti"));

                ArrayList<String> timing = new ArrayList<>();
                ArrayList<String> isOpen = new ArrayList<>();
                ArrayList<String> visit = new ArrayList<>();
                ArrayList<String> win = new ArrayList<>();
                // Builds four parallel lists, one element per slot: name, is_open, time and
                // result. win feeds both adapters, so index i in each list refers to the same
                // slot.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    timing.add(object.getString("name"));
                    isOpen.add(object.getString("is_open"));
                    visit.add(object.getString("time"));
                    win.add(object.getString("result"));
                }

                // The result list gets the market name, open flags, times and results; the slot
                // names go only to the timing list below.
                StarlineResultAdapter adapter2 = new StarlineResultAdapter(activity, activity.marketName, isOpen, visit, win);
                activity.resultList.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.resultList.setAdapter(adapter2);

                TitleListAdapter adapter1 = new TitleListAdapter(timing, win);
                activity.timingList.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.timingList.setAdapter(adapter1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.helper.dismiss();
        }
    }

    /**
     * Only kind 26 gets a target here: a fresh empty LinkedHashSet for failed(Route). Every other
     * kind leaves target null until it is assigned directly.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.target = new LinkedHashSet<>();
                return;
            default:
                return;
        }
    }

    public MultiCallback(Context context) {
        this.kind = 23;
        // Builds the kind 23 memory cache. Flag 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, which
        // picks the large memory class when the manifest requests a large heap.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A seventh of the available heap (large heap if the app requests it) goes to the memory cache.
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        // maxSize is in bytes. Example: memory class 192 gives 192 × 1048576 / 7 = 28760941. The
        // product is computed in long because a memory class of 2048 would already overflow int.
        this.target = new LruCache(maxSize);
    }

    /**
     * Kind 24 wraps the given Handler in a TaskExecutor; onCompletion posts its DeliveryRunnable
     * instances to this executor.
     */
    public MultiCallback(Handler handler) {
        this.kind = 24;
        this.target = new TaskExecutor(2, handler);
    }
}
