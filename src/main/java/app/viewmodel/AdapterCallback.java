/*
 * One class plays many callback roles: each constructor stores a tag and a delegate object, and
 * most methods cast the delegate to the type their role needs, so an instance must only get calls
 * that match how it was built. The fixed-tag constructors build an HTTP client with a disk cache
 * sized from the volume (27), a timeout policy (25), an initializer array for view models (0), a
 * report context (26) or a thread pool (28). The two-argument constructor takes any tag and
 * delegate. onResponse and onErrorResponse switch on the tag to pick the screen whose loader they
 * hide and whose result they show. The other methods never read the tag.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import view.ContentInfoBuilder;
import view.ContentInfoBuilderImpl;
import view.OnApplyWindowInsetsListener;
import view.ViewCompat;
import view.WindowInsetsCompat;

import input.InputContentProvider;

import compat.ContentInfoCompat;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.ForgotPassword;
import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.GameResultsMain;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Notice;
import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SignUp;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.Splash;
import com.cybevex.matka.Activity.StarlineTimings;
import com.cybevex.matka.Activity.ThankYou;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.WithdrawDetails;

import app.ui.listeners.DialogClickListener;

import recycler.LayoutParams;
import androidx.recyclerview.widget.RecyclerView;
import recycler.OnChildAttachListener;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import fragment.Fragment;
import fragment.FragmentCallbacks;
import fragment.FragmentEvent;

import host.FragmentHost;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Cache;
import http.OkHttpClient;
import http.OkHttpClientBuilder;

import reports.FirebaseCore;
import reports.ReportContext;



import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.Listener;

import scheduling.Defaults;

import pool.TimeoutPolicy;

import settings.AppSettings;

public final class AdapterCallback implements ViewModelFactory, OnApplyWindowInsetsListener, OnChildAttachListener, Listener<String>, ErrorListener, FragmentCallbacks, SuccessContinuation {
    // Selects which of the callback roles this instance serves.
    public final int tag;
    /**
     * Object the active role works on; its runtime type must match what the methods for that tag
     * cast it to, or a ClassCastException follows.
     */
    public final Object delegate;

    /**
     * Tag 27: builds an HTTP client whose disk cache lives in a subfolder of the application cache
     * directory, sized from the total size of the volume that holds it.
     */
    public AdapterCallback(Context context) {
        this.tag = 27;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            // The folder must exist before StatFs queries it; if StatFs still rejects the path,
            // the catch below keeps the 5 MB starting value.
            file.mkdirs();
        }
        // Disk cache takes 2% of the volume, kept between 5 MB and 50 MB.
        long cacheSize = 5242880L;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // Total bytes of the volume (block count times block size) divided by 50; for example,
            // 32 GiB gives about 655 MiB.
            cacheSize = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException unused) {
        }
        // Clamp examples: 655 MiB is cut to 50 MB, and a 100 MiB volume gives 2 MiB, which is
        // raised to 5 MB.
        long max = Math.max(Math.min(cacheSize, 52428800L), 5242880L);
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        okHttpClientBuilder.cache = new Cache(file, max);
        // The cache has to be set on the builder before the client is built from it.
        this.delegate = new OkHttpClient(okHttpClientBuilder);
    }

    /**
     * Tag 25: the delegate is a timeout policy over Defaults.shared, with minutes as its unit.
     */
    public AdapterCallback() {
        this.tag = 25;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        this.delegate = new TimeoutPolicy(Defaults.shared, timeUnit);
    }

    /**
     * Tag 0: keeps the initializer array that create with extras searches; a null array is
     * rejected here, not later at create time.
     */
    public AdapterCallback(ViewModelInitializer[] viewModelInitializerArr) {
        this.tag = 0;
        Intrinsics.checkNotNull(viewModelInitializerArr, "initializers");
        this.delegate = viewModelInitializerArr;
    }

    /**
     * Tag 26: the delegate is the report context that then reads; the string argument is not
     * stored.
     */
    public AdapterCallback(ReportContext reportContext, String str) {
        this.tag = 26;
        this.delegate = reportContext;
    }

    /**
     * Tag 28: a pool with no core threads and no upper bound. SynchronousQueue holds no tasks, so
     * each task goes to an idle thread or to a new one, and idle threads end after 60 seconds.
     */
    public AdapterCallback(ThreadFactory threadFactory) {
        this.tag = 28;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * With null settings it logs a warning and returns an already completed task whose result is
     * null. Otherwise it returns a task that finishes when both the pending-reports task and a new
     * submission on the core worker's executor have finished.
     */
    @Override
    public Task then(Object obj) {
        Task task;
        AppSettings appSettings = (AppSettings) obj;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            // The delegate is cast only on this branch, so the null-settings path never depends on
            // what the delegate holds.
            ReportContext reportContext = (ReportContext) this.delegate;
            Task pendingTask = FirebaseCore.pendingReportsTask(reportContext.core);
            FirebaseCore core = reportContext.core;
            task = Tasks.whenAll(Arrays.asList(new Task<?>[]{pendingTask, core.reportManager.submit(null, core.worker.executor)}));
        }
        return task;
    }

    /**
     * Tag and delegate are taken as given. The caller must pair each tag with the delegate type
     * the methods cast to, such as tag 5 with a ForgotPassword screen, or a FragmentHost for
     * onOpen and onClose.
     */
    public AdapterCallback(int i2, Object obj) {
        this.tag = i2;
        this.delegate = obj;
    }

    /**
     * When the closing fragment is a FragmentEvent, this first closes its parent's root with
     * false, then forwards the event to the host's callback if one is set.
     */
    @Override
    public void onClose(Fragment fragment, boolean z) {
        if (fragment instanceof FragmentEvent) {
            ((FragmentEvent) fragment).parent.root().close(false);
        }
        FragmentCallbacks fragmentCallbacks = ((FragmentHost) this.delegate).callback;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onClose(fragment, z);
        }
    }

    /**
     * Always throws; view models here are created only through create, with extras.
     */
    @Override
    public ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Every initializer whose class equals cls is invoked; the loop does not stop at the first
     * match, so with two matches the later result wins, even a null one. A null result, or no
     * match at all, throws IllegalArgumentException naming the class.
     */
    @Override
    public ViewModel create(Class cls, MutableCreationExtras creationExtras) {
        ViewModel viewModel = null;
        for (ViewModelInitializer viewModelInitializer : (ViewModelInitializer[]) this.delegate) {
            if (viewModelInitializer.viewModelClass.equals(cls)) {
                viewModel = (ViewModel) viewModelInitializer.initializer.invoke(creationExtras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    /**
     * Turns content from the input method into a clip and hands it to the delegate view. Returns
     * true only when performReceiveContent returns null.
     */
    public boolean receiveContent(ContentInfoCompat contentInfoCompat, int flags, Bundle bundle) {
        // On API 25 and above, when bit 1 of flags is set, permission is requested first; if that
        // throws, the content is dropped and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentProvider) contentInfoCompat.value).requestPermission();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentProvider) contentInfoCompat.value).getInputContentInfo();
            // The caller's bundle is copied before the key is added, so the caller's object is
            // left unchanged; a null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentProvider inputContentProvider = (InputContentProvider) contentInfoCompat.value;
        // A clip carrying the provider's description and a single item for its content URI.
        ClipData clipData = new ClipData(inputContentProvider.getDescription(), new ClipData.Item(inputContentProvider.getContentUri()));
        ContentInfoBuilder contentInfoBuilder;
        // From API 31 the compat builder is used; older versions fill the fields of
        // ContentInfoBuilderImpl directly. Both get source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ContentInfoCompat(clipData, 2);
        } else {
            ContentInfoBuilderImpl contentInfoBuilderImpl = new ContentInfoBuilderImpl();
            contentInfoBuilder = contentInfoBuilderImpl;
            contentInfoBuilderImpl.clip = clipData;
            contentInfoBuilderImpl.source = 2;
        }
        contentInfoBuilder.setLinkUri(inputContentProvider.getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        return ViewCompat.performReceiveContent((View) this.delegate, contentInfoBuilder.build()) == null;
    }

    /**
     * The host's root fragment is never reported: false returns before anything changes. Any other
     * fragment is cast to FragmentEvent and its item id is stored as openedItemId, already updated
     * when the callback runs. The callback's answer is returned, or false when there is no
     * callback.
     */
    @Override
    public boolean onOpen(Fragment fragment) {
        FragmentHost fragmentHost = (FragmentHost) this.delegate;
        if (fragment == fragmentHost.rootFragment) {
            return false;
        }
        fragmentHost.openedItemId = ((FragmentEvent) fragment).item.id;
        FragmentCallbacks fragmentCallbacks = fragmentHost.callback;
        if (fragmentCallbacks != null) {
            return fragmentCallbacks.onOpen(fragment);
        }
        return false;
    }

    @Override
    public View childAt(int i) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    /**
     * Inner right edge, for example width 1080 minus right padding 16 gives 1064.
     */
    @Override
    public int parentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int parentStart() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingLeft();
    }

    /**
     * Parses a server reply as JSON for the screen the tag picks. Each case hides that screen's
     * loader before parsing. A JSONException, from bad JSON or a key missing for getString, prints
     * the trace and hides the loader again.
     */
    @Override
    public void onResponse(String str) {
        switch (this.tag) {
            case 4:
                Log.e("edsa", "efsdc" + str);
                DepositMoney depositMoney = (DepositMoney) this.delegate;
                depositMoney.paymentTask.hide();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A "nosession" key takes precedence over the success flag, whatever its
                    // value.
                    if (jSONObject.has("nosession")) {
                        Toast.makeText(depositMoney.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                        return;
                    } else if (jSONObject.getString("success").equals("1")) {
                        Toast.makeText(depositMoney, jSONObject.getString("msg"), 0).show();
                        return;
                    } else {
                        Toast.makeText(depositMoney, "Something isn't right", 0).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    depositMoney.paymentTask.hide();
                    return;
                }
            case 5:
                ForgotPassword forgotPassword = (ForgotPassword) this.delegate;
                forgotPassword.loader.hide();
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    // "1" means the password was updated: the user goes to Login and this screen
                    // finishes. "2" opens OTP verification for the entered number through
                    // resultLauncher. Anything else shows the server's msg.
                    if (jSONObject2.getString("success").equalsIgnoreCase("1")) {
                        Toast.makeText(forgotPassword, "Password update successfully, login with your new password", 0).show();
                        Intent intent = new Intent(forgotPassword.getApplicationContext(), Login.class);
                        intent.addFlags(335544320);
                        intent.setFlags(268435456);
                        forgotPassword.startActivity(intent);
                        forgotPassword.finish();
                        return;
                    } else if (jSONObject2.getString("success").equals("2")) {
                        forgotPassword.resultLauncher.launch(new Intent(forgotPassword, OTPVerification.class).putExtra("mobile", forgotPassword.mobileField.getText().toString()));
                        return;
                    } else {
                        Toast.makeText(forgotPassword.getApplicationContext(), jSONObject2.getString("msg"), 0).show();
                        return;
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    forgotPassword.loader.hide();
                    return;
                }
            case 6:
                FullSangam fullSangam = (FullSangam) this.delegate;
                fullSangam.loader.hide();
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    if (jSONObject3.getString("success").equalsIgnoreCase("1")) {
                        // Here "nosession" is checked only after success is "1"; a reply without
                        // success "1" shows msg whatever else it holds.
                        if (jSONObject3.has("nosession")) {
                            Toast.makeText(fullSangam.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                            return;
                        }
                        Intent intent2 = new Intent(fullSangam.getApplicationContext(), ThankYou.class);
                        intent2.addFlags(335544320);
                        intent2.setFlags(268435456);
                        fullSangam.startActivity(intent2);
                        fullSangam.finish();
                        return;
                    }
                    Toast.makeText(fullSangam.getApplicationContext(), jSONObject3.getString("msg"), 0).show();
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    fullSangam.loader.hide();
                    return;
                }
            case 14:
                SignUp signUp = (SignUp) this.delegate;
                signUp.loader.hide();
                Log.e("TAG", "onResponse: " + str);
                try {
                    JSONObject jSONObject4 = new JSONObject(str);
                    if (jSONObject4.getString("success").equalsIgnoreCase("1")) {
                        // Mobile, the login flag, name and session id go into the "matka"
                        // preferences. Each apply writes the edits made so far on the shared
                        // editor. The session id comes from signUp.sessionId, not from the reply.
                        SharedPreferences.Editor edit = signUp.getSharedPreferences("matka", 0).edit();
                        edit.putString("mobile", signUp.phoneField.getText().toString()).apply();
                        edit.putString("login", "true").apply();
                        edit.putString("name", signUp.nameField.getText().toString()).apply();
                        edit.putString("session", signUp.sessionId).apply();
                        Intent intent3 = new Intent(signUp.getApplicationContext(), MainActivity.class);
                        intent3.addFlags(335544320);
                        intent3.setFlags(268435456);
                        intent3.putExtra("congrats", true);
                        signUp.startActivity(intent3);
                        signUp.finish();
                        return;
                    }
                    Toast.makeText(signUp.getApplicationContext(), jSONObject4.getString("msg"), 0).show();
                    return;
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    signUp.loader.hide();
                    return;
                }
            default:
                // Any tag other than 4, 5, 6 and 14 lands here, so the delegate must be a
                // TransferCoin.
                TransferCoin transferCoin = (TransferCoin) this.delegate;
                transferCoin.helper.hide();
                Log.e("edsa", "efsdc" + str);
                try {
                    JSONObject jSONObject5 = new JSONObject(str);
                    if (jSONObject5.has("nosession")) {
                        Toast.makeText(transferCoin.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                        return;
                    }
                    // An "active" of "0" shows a password warning but does not return, so the
                    // success check below still runs and can show a second message. A missing
                    // "active" key throws into the catch before success is read.
                    if (jSONObject5.getString("active").equals("0")) {
                        Toast.makeText(transferCoin, "Password does not match, Please enter correct password", 0).show();
                    }
                    if (jSONObject5.getString("success").equalsIgnoreCase("1")) {
                        // On success, the wallet value from the reply replaces the stored one
                        // before the dialog opens.
                        transferCoin.getSharedPreferences("matka", 0).edit().putString("wallet", jSONObject5.getString("wallet")).apply();
                        AlertDialog.Builder builder = new AlertDialog.Builder(transferCoin);
                        builder.setMessage(jSONObject5.getString("msg"));
                        builder.setCancelable(true);
                        // The dialog button's listener receives this callback with role 2.
                        builder.setNegativeButton("Okay", new DialogClickListener(2, this));
                        builder.create().show();
                        return;
                    }
                    Toast.makeText(transferCoin.getApplicationContext(), jSONObject5.getString("msg"), 0).show();
                    return;
                } catch (JSONException e5) {
                    e5.printStackTrace();
                    transferCoin.helper.hide();
                    return;
                }
        }
    }

    /**
     * Lower edge including the bottom decoration inset and bottom margin; for example 500 + 8 + 12
     * = 520.
     */
    @Override
    public int childEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        return view.getBottom() + ((LayoutParams) view.getLayoutParams()).decorInsets.bottom + marginLayoutParams.bottomMargin;
    }

    /**
     * Upper edge including the top decoration inset and top margin; for example 100 − 4 − 6 = 90.
     */
    @Override
    public int childStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        return (view.getTop() - ((LayoutParams) view.getLayoutParams()).decorInsets.top) - marginLayoutParams.topMargin;
    }

    /**
     * Copies the four system window insets into the layout's rect d, creating it on first use. The
     * layout draws only while its field c is non-null. A redraw is then scheduled, and the insets
     * are returned consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScrimInsetsRelativeLayout scrimInsetsRelativeLayout = (ScrimInsetsRelativeLayout) this.delegate;
        if (scrimInsetsRelativeLayout.d == null) {
            scrimInsetsRelativeLayout.d = new Rect();
        }
        scrimInsetsRelativeLayout.d.set(windowInsetsCompat.getLeftInset(), windowInsetsCompat.getTopInset(), windowInsetsCompat.getRightInset(), windowInsetsCompat.getBottomInset());
        scrimInsetsRelativeLayout.setWillNotDraw(scrimInsetsRelativeLayout.c == null);
        scrimInsetsRelativeLayout.postInvalidateOnAnimation();
        return windowInsetsCompat.impl.consumeSystemWindowInsets();
    }

    /**
     * Handles a network failure: prints the trace, hides the loader of the screen the tag picks,
     * and shows a connection message. Tags 7 and 18 only show the message. Tag 10 uses the
     * screen's activity field as the toast context. Any tag without a case is treated as
     * WithdrawDetails.
     */
    @Override
    public void onErrorResponse(VolleyError loadException) {
        switch (this.tag) {
            case 7:
                loadException.printStackTrace();
                Toast.makeText((GameResultsMain) this.delegate, "Check your internet connection", 0).show();
                return;
            case 8:
                loadException.printStackTrace();
                HalfSangam halfSangam = (HalfSangam) this.delegate;
                halfSangam.loader.hide();
                Toast.makeText(halfSangam, "Check your internet connection", 0).show();
                return;
            case 9:
                loadException.printStackTrace();
                Notice notice = (Notice) this.delegate;
                notice.loader.hide();
                Toast.makeText(notice, "Check your internet connection", 0).show();
                return;
            case 10:
                loadException.printStackTrace();
                OTPVerification otpVerification = (OTPVerification) this.delegate;
                otpVerification.loader.hide();
                Toast.makeText(otpVerification.activity, "Check your internet connection", 0).show();
                return;
            case 11:
                loadException.printStackTrace();
                OddEven oddEven = (OddEven) this.delegate;
                oddEven.loader.hide();
                Toast.makeText(oddEven, "Check your internet connection", 0).show();
                return;
            case 12:
                loadException.printStackTrace();
                PlayHistory playHistory = (PlayHistory) this.delegate;
                playHistory.historyLoader.hide();
                Toast.makeText(playHistory, "Check your internet connection", 0).show();
                return;
            case 13:
                loadException.printStackTrace();
                RedBracket redBracket = (RedBracket) this.delegate;
                redBracket.loader.hide();
                Toast.makeText(redBracket, "Check your internet connection", 0).show();
                return;
            case 15:
                loadException.printStackTrace();
                SingleBet singleBet = (SingleBet) this.delegate;
                singleBet.loader.hide();
                Toast.makeText(singleBet, "Check your internet connection", 0).show();
                return;
            case 16:
                loadException.printStackTrace();
                SinglePannaBulk singlePannaBulk = (SinglePannaBulk) this.delegate;
                singlePannaBulk.loader.hide();
                Toast.makeText(singlePannaBulk, "Check your internet connection", 0).show();
                return;
            case 17:
                loadException.printStackTrace();
                SpDpTp spDpTp = (SpDpTp) this.delegate;
                spDpTp.loader.hide();
                Toast.makeText(spDpTp, "Check your internet connection", 0).show();
                return;
            case 18:
                loadException.printStackTrace();
                Toast.makeText((Splash) this.delegate, "Check your internet connection", 0).show();
                return;
            case 19:
                loadException.printStackTrace();
                StarlineTimings starlineTimings = (StarlineTimings) this.delegate;
                starlineTimings.helper.hide();
                Toast.makeText(starlineTimings, "Check your internet connection", 0).show();
                return;
            default:
                loadException.printStackTrace();
                WithdrawDetails withdrawDetails = (WithdrawDetails) this.delegate;
                withdrawDetails.sessionManager.hide();
                Toast.makeText(withdrawDetails, "Check your internet connection", 0).show();
                return;
        }
    }
}
