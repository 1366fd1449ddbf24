package app.wrap;

import glideloader.AssetLoader;
import glideloader.ContextRef;
import glideloader.FetcherFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import glideloader.Loader;
import glideloader.ObjectLoader;
import glideloader.Pool;
import com.bumptech.glide.load.model.ModelCache;

import imageheader.Reader;
import imageheader.EndOfStreamException;
import fragmentmanager.FragmentStore;
import states.UnexpectedStateException;

import fontprovider.ContentQueryWrapper;

import kotlin.jvm.internal.Intrinsics;

import compat.ContentInfoCompatRole;

import accessibility.ViewCommand;

import states.StateHolder;

import states.ActiveState;
import states.FinalState;
import states.PendingState;
import states.State;
import states.StateKind;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import fragmentmanager.LaunchedFragmentInfo;
import fragmentmanager.FragmentManagerState;
import fragmentmanager.FragmentAction;
import fragmentmanager.FragmentManagerHolder;

import glideloader.AssetFetcher;
import com.google.android.material.behavior.SwipeDismissBehavior;
import accessibility.AndroidHandler;
import accessibility.LegacyHandler;
import fragmentmanager.FinishListener;
import fragmentmanager.Owner;
import glideloader.LoaderAdapter;
import glideloader.LoaderFactory;
import glideloader.UriFetcher;
import modules.ContextHolder;
import modules.Helper;
import states.Marker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.DataFetcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import javax.inject.Provider;

public class TaggedWrapper implements LoaderFactory, Encoder, FetcherFactory, Reader, ContentQueryWrapper, ContentInfoCompatRole, FinishListener, ViewCommand, Provider, ActivityResultCallback {
    /**
     * Created lazily by getInstance; the field is volatile so a thread that reads a non-null value
     * also sees the object's fields fully written.
     */
    public static volatile TaggedWrapper instance;
    // Wrapped object; its kind depends on type.
    public final Object target;
    // Selects which role this instance plays.
    public final int type;

    /**
     * Every other constructor ends here or sets both fields itself, and the type must match what
     * target really is: each method casts target to the one kind it expects and throws
     * ClassCastException for any other.
     */
    public TaggedWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type 0 wrapper over the app's private (mode 0) shared preferences, the only kind of
     * target getLanguage can read.
     */
    public TaggedWrapper(Context context) {
        this(0, context.getSharedPreferences("AttendyPrefs", 0));
    }

    public TaggedWrapper(ContextRef contextRef) {
        // Copies the values into a new HashMap before wrapping it unmodifiable, so later changes
        // to contextRef.values are not seen through this wrapper.
        this(29, Collections.unmodifiableMap(new HashMap(contextRef.values)));
    }

    public TaggedWrapper(boolean initialValue) {
        this(24, new AtomicBoolean(initialValue));
    }

    public TaggedWrapper(Bundle bundle) {
        // Type 18 keeps a copy of the bundle, so getValue, filterBundle and the typed getters read
        // a snapshot that later edits to the caller's bundle do not change.
        this(18, new Bundle(bundle));
    }

    /**
     * Builds the target from the type alone; any type not listed, including 2, 3 and 6 used by
     * createFactory, gets a Pool(7). For example, type 7 wraps a type 4 wrapper around
     * ModelCache(500L), and createFactory on it falls to the default branch and wraps that inner
     * wrapper in a LoaderAdapter.
     */
    public TaggedWrapper(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.target = new ModelCache(500L);
                return;
            case 7:
                this.target = new TaggedWrapper(4);
                return;
            case 10:
                this.target = new Marker(7);
                return;
            case 14:
                // API 26 and later gets AndroidHandler, older releases LegacyHandler; both receive
                // this before target is assigned, so their constructors see a null target.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new AndroidHandler(this);
                    return;
                } else {
                    this.target = new LegacyHandler(this);
                    return;
                }
            case 15:
                this.target = new ArrayList();
                return;
            case 20:
                this.target = new AtomicInteger(0);
                return;
            case 21:
                this.target = new StateHolder(StateKind.INITIAL);
                return;
            default:
                this.target = new Pool(7);
                return;
        }
    }

    public TaggedWrapper(Context context, Uri uri) {
        // Type 9 acquires an unstable client for the provider serving the uri; the client is null
        // when no provider matches, which is why close and query both check for null, and close
        // must be called to release it.
        this(9, context.getContentResolver().acquireUnstableContentProviderClient(uri));
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.type = 12;
        // getClass() throws NullPointerException on a null argument, so a type 12 wrapper never
        // holds a null ContentInfo.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two racing threads from both constructing; the application context is
     * stored so the singleton does not keep an activity alive.
     */
    public static TaggedWrapper getInstance(Context context) {
        if (instance == null) {
            synchronized (TaggedWrapper.class) {
                if (instance == null) {
                    instance = new TaggedWrapper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    public String getValue(String key) {
        Bundle bundle = (Bundle) this.target;
        // The fallback applies only when the short key is absent; for example "gcm.n.title"
        // missing but "gcm.notification.title" present reads the latter, and if neither exists
        // getString returns null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // The flag is set only when either the short or the long form of the "e" key holds exactly
        // "1"; any other value or a missing key gives false.
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return false;
        }
        return true;
    }

    /**
     * Drops the six-character "gcm.n." prefix for log text, so "gcm.n.title" becomes "title"; the
     * long "gcm.notification." form and other keys come back unchanged.
     */
    public static String stripKeyPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    public void execute() {
        ((FragmentManagerHolder) this.target).f.J();
    }

    /**
     * Copies the bundle, then removes every key except "from" and those starting with
     * "google.c.a."; it iterates the original's key set, so removing from the copy cannot disturb
     * the iterator.
     */
    public Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle) this.target);
        Iterator it = ((Bundle) this.target).keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!(key.startsWith("google.c.a.") || key.equals("from"))) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Declines every action by returning false.
     */
    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    // Retries until the new state is stored atomically.
    public void updateState(State newState) {
        Intrinsics.checkNotNull(newState, "newState");
        StateHolder stateHolder;
        Object none;
        Object current;
        // Each pass reads the raw value, maps the NONE sentinel to null, picks the replacement,
        // and compareAndSet succeeds only if no other thread changed the value in between;
        // otherwise the loop reads again.
        do {
            stateHolder = (StateHolder) this.target;
            stateHolder.getClass();
            none = Sentinel.NONE;
            current = StateHolder.STATE.get(stateHolder);
            if (current == none) {
                current = null;
            }
            State state = (State) current;
            // A FinalState or INITIAL state is replaced outright; an ActiveState is replaced only
            // by a higher rank, so rank 2 replaces rank 1 but not the reverse; a PendingState is
            // kept; null and any other state throw UnexpectedStateException.
            if (state instanceof FinalState ? false : !Intrinsics.areEqual(state, StateKind.INITIAL)) {
                if (!(state instanceof ActiveState)) {
                    if (!(state instanceof PendingState)) {
                        throw new UnexpectedStateException();
                    }
                } else {
                    int rank = state.rank;
                    if (newState.rank > rank) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            // The sentinel is restored so compareAndSet compares against exactly the value that
            // was read, NONE rather than null.
            if (current == null) {
                current = none;
            }
            if (state != null) {
                none = state;
            }
        } while (!stateHolder.compareAndSet(current, none));
    }

    @Override
    public ModelLoader createFactory(MultiModelLoaderFactory factoryConfig) {
        switch (this.type) {
            case 2:
                return new AssetLoader(0, (AssetManager) this.target, this);
            case 3:
                return new ObjectLoader(1, (Pool) this.target);
            case 6:
                return new Loader(this);
            default:
                return new LoaderAdapter((TaggedWrapper) this.target);
        }
    }

    @Override
    public void close() {
        // Releases the client acquired by the type 9 constructor; a null client, meaning no
        // provider was found, is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs supplies the value for that
            // one placeholder; callers must handle the null returned for a missing client or a
            // RemoteException.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void finish() {
        // Type 25 ends the animator; every other type is treated as a FragmentAction.
        switch (this.type) {
            case 25:
                ((Animator) this.target).end();
                return;
            default:
                ((FragmentAction) this.target).a();
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The permission map becomes parallel arrays, with each true mapped to 0 (granted) and
        // each false to -1 (denied); {CAMERA=true, RECORD_AUDIO=false} gives [0, -1]. Keys and
        // values come from the same map, relying on its key and value views iterating in the same
        // order.
        Map map = (Map) result;
        String[] keys = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(map.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManagerState d_2 = (FragmentManagerState) this.target;

        // Takes the oldest pending request record, so each result consumes exactly one record in
        // request order; with none queued, the result is only logged.
        LaunchedFragmentInfo a_2 = (LaunchedFragmentInfo) d_2.w.pollFirst();
        if (a_2 == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            FragmentStore fragmentStore = d_2.c;
            String who = a_2.c;
            Object fragment = fragmentStore.find(who);
            // If the store cannot find the fragment for the record, the result is logged and
            // dropped.
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                ((androidx.fragment.app.Fragment) fragment).onRequestPermissionsResult(a_2.d, keys, grantResults);
            }
        }
    }

    @Override
    public ClipData getClip() {
        // The ContentInfo getters here and below work only on type 12 wrappers.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // The view is dismissed only if the behavior allows it; layout direction 1 is
        // right-to-left. It moves left by its width when the direction value is 0 in RTL or 1 in
        // LTR, and right otherwise; for example value 1 in LTR gives -width. Alpha 0 then hides
        // it.
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean z = false;
            if (view.getLayoutDirection() == 1) {
                z = true;
            }
            int i = com.google.android.material.behavior.SwipeDirection.of(swipeDismissBehavior);
            view.offsetLeftAndRight((!(i == 0 && z) && (i != 1 || z)) ? view.getWidth() : -view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String path) {
        // Uses the given AssetManager rather than target, so it works for any type.
        return new AssetFetcher(assetManager, path, 0);
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        return new UriFetcher((ContentResolver) this.target, uri, 1);
    }

    public State getState() {
        StateHolder stateHolder = (StateHolder) this.target;
        stateHolder.getClass();
        Marker none = Sentinel.NONE;
        Object current = StateHolder.STATE.get(stateHolder);
        // Reads the state without a lock and maps the NONE sentinel to null, the same convention
        // updateState uses.
        return (State) (current == none ? null : current);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public Object get() {
        // Each call builds a new Helper from the held context; nothing is cached.
        return new Helper((Context) ((ContextHolder) this.target).context);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public short getUInt8() throws IOException {
        // Returns the next byte as 0 to 255 and throws EndOfStreamException at end of stream, so a
        // parser can never mistake the -1 end marker for data.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int getUInt16() throws IOException {
        // Big-endian: the left call runs first in Java and gives the high byte, so bytes 0x01,
        // 0x02 yield 258.
        return (getUInt8() << 8) | getUInt8();
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        // True for "1" or any case of "true"; null and every other value give false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public long skip(long total) throws IOException {
        // A negative count skips nothing. InputStream.skip may return 0 before the end, so a
        // single read then tells the end of stream (stop) from a stall (count one byte). For
        // example, total 10 with skips of 4 and then 0 followed by a successful read leaves 5; the
        // result is below total only when the stream ends.
        if (total < 0L) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return total - remaining;
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        ArrayPool bufferPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            bufferPool.put(buffer);
        }
        return success;
    }

    @Override
    public String toString() {
        // Type 12 shows the wrapped ContentInfo, type 13 appends the owner, and every other type
        // uses the default form.
        switch (this.type) {
            case 12:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 13:
                return super.toString() + "{fragment=" + ((Owner) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public Integer getInt(String key) {
        // A missing or empty value gives null, as does an unparsable one after a warning; "12"
        // gives 12 and "abc" gives null.
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripKeyPrefix(key) + "(" + value + ") into an int");
            return null;
        }
    }

    public JSONArray getJsonArray(String key) {
        // Follows the same pattern as getInt: an empty value gives null, and malformed JSON gives
        // null after a warning.
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripKeyPrefix(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A direct value wins; otherwise key + "_loc_key" names a string resource in packageName,
        // with format arguments from the key + "_loc_args" JSON array. For example, an empty
        // "gcm.n.body" with "gcm.n.body_loc_key" = "greet" and args ["5"] returns getString(greet,
        // "5").
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String value2 = getValue(key.concat("_loc_key"));
        if (TextUtils.isEmpty(value2)) {
            return null;
        }
        int identifier = resources.getIdentifier(value2, "string", packageName);
        // getIdentifier returns 0 when no such string resource exists, so the caller falls back to
        // its default.
        if (identifier == 0) {
            Log.w("NotificationParams", stripKeyPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] args;
        if (jsonArray == null) {
            args = null;
        } else {
            int length = jsonArray.length();
            args = new String[length];
            for (int i = 0; i < length; i++) {
                // optString turns each element into text, so numbers and booleans in the JSON
                // array become format arguments too.
                args[i] = jsonArray.optString(i);
            }
        }
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[]) args);
        } catch (MissingFormatArgumentException e) {
            StringBuilder sb = new StringBuilder("Missing format argument for ");
            sb.append(stripKeyPrefix(key));
            sb.append(": ");
            sb.append(Arrays.toString((Object[]) args));
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString(), e);
            return null;
        }
    }

    public String getLanguage() {
        // Gives "" when no "language" entry is stored; valid only for the type 0 wrapper built
        // from a Context.
        return ((SharedPreferences) this.target).getString("language", "");
    }
}
