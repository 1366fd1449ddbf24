/*
 * Handles clicks for many screens with one listener class. The actionType fixed at construction
 * picks a branch, and the branch casts target to the screen or dialog it expects. Some branches
 * only close a screen, go back or dismiss a dialog. Others check a full sangam bet and send it
 * with Volley, open the double pana screen, save the chosen language and move on to phone
 * verification, or send an admin message. If target is not of the type the branch casts to, the
 * click throws ClassCastException.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.PaymentMethodForm;
import com.cybevex.matka.Activity.SettingsActivity;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.StarCharts;
import com.cybevex.matka.Activity.StarlineGames;
import com.cybevex.matka.Activity.StarlineMarkets;
import com.cybevex.matka.Activity.VerifyPhone;
import com.cybevex.matka.Activity.language.LanguageSelectionActivity;
import com.cybevex.matka.Activity.notification.NotificationActivity;
import com.cybevex.matka.Adapter.AdminMessage;

import app.viewmodel.AdapterCallback;
import kotlin.Unit;
import app.attrs.ActivityLauncher;
import tasks.LoadingDialog;
import app.market.AdminErrorListener;
import app.market.AdminMessageRequest;
import market.AdminResponseListener;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import app.wrap.TaggedWrapper;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 10 each have their own branch. Any other value, negative ones included, falls to
     * the default branch, which expects an AdminMessage.
     */
    public final int actionType;
    /**
     * Held as Object so one class can serve every screen. Its real type must match what the chosen
     * branch casts it to.
     */
    public final Object target;

    public ActionClickListener2(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object boundTarget = this.target;
        switch(actionType) {
            case 0: {
                ((Charts)boundTarget).finish();
                break;
            }
            case 1: {
                FullSangam sangam = (FullSangam)boundTarget;
                // A selection whose text contains "Line" is refused before the points field is
                // looked at, so the points error and the wallet check are never reached.
                if(sangam.firstSpinner.getSelectedItem().toString().contains("Line") || sangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
                    Toast.makeText(sangam, "Please select A valid number", 0).show();
                }
                else if(ActivityLauncher.isEmpty(sangam.pointsInput)) {
                    sangam.pointsInput.setError("Enter points");
                }
                else if(!(Double.parseDouble(sangam.pointsInput.getText().toString()) < Double.parseDouble(sangam.prefs.getString("wallet", "0")))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(sangam);
                    builder.setMessage("You don\'t have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    // The Recharge button is handled by DialogClickListener of kind 0 with this
                    // activity, and Cancel by DialogCancelListener of kind 0.
                    builder.setPositiveButton("Recharge", new DialogClickListener(0, sangam));
                    builder.setNegativeButton("Cancel", new DialogCancelListener(0));
                    builder.create().show();
                }
                else {
                    // The loading dialog is kept on the activity in sangam.loader, not in a local,
                    // for the time the request is in flight.
                    sangam.loader = new LoadingDialog(sangam);
                    sangam.loader.show();
                    // The success callback is AdapterCallback kind 6 and the error callback is
                    // MultiCallback kind 0. Both are given the same activity, and ApiParamsRequest
                    // gets variant 4.
                    Request request = new ApiParamsRequest(sangam, sangam.url, new AdapterCallback(6, sangam), new MultiCallback(0, sangam), 4);
                    // Max retries is zero, so a failed attempt goes straight to the error callback
                    // and the bet is not sent again.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    // A new RequestQueue is built on every click, using the application context.
                    RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(sangam.getApplicationContext());
                    queue.add(request);
                }

                break;
            }
            case 2: {
                ((GameRates)boundTarget).finish();
                break;
            }
            case 3: {
                ((PaymentMethodForm)boundTarget).finish();
                break;
            }
            case 4: {
                ((SettingsActivity)boundTarget).finish();
                break;
            }
            case 5: {
                ((StarCharts)boundTarget).finish();
                break;
            }
            case 6: {
                StarlineGames games = (StarlineGames)boundTarget;
                // fillDigitList runs first so that digitList holds its entries before it is put
                // into the intent.
                games.fillDigitList();
                games.startActivity(new Intent(games, SpMotor.class).putExtra("market", games.marketName).putExtra("list", games.digitList).putExtra("game", "Double Pana").putExtra("timing", games.timingText).setFlags(268435456));
                break;
            }
            case 7: {
                ((StarlineMarkets)boundTarget).finish();
                break;
            }
            case 8: {
                LanguageSelectionActivity languageActivity = (LanguageSelectionActivity)boundTarget;
                // handled stays null only when no language was picked. An unsupported pick still
                // sets it, so the two toasts never both show.
                Unit handled = null;
                String selected = languageActivity.selectedLanguage;
                String languageCode = null;
                if(selected != null) {
                    // Maps each display name to the code that is stored. Any other name leaves
                    // languageCode null.
                    switch(selected) {
                        case "English": {
                            languageCode = "en";
                            break;
                        }
                        case "Marathi": {
                            languageCode = "mh";
                            break;
                        }
                        case "Gujarati": {
                            languageCode = "guj";
                            break;
                        }
                        case "Hindi": {
                            languageCode = "hi";
                            break;
                        }
                        case "Malayalam": {
                            languageCode = "kr";
                            break;
                        }
                        case "Kannada": {
                            languageCode = "aa";
                            break;
                        }
                    }

                    if(languageCode != null) {
                        // Runs with the activity and the code before the code is saved.
                        com.bumptech.glide.d.q(languageActivity, languageCode);
                        // prefManager wraps the SharedPreferences in its target field, so the cast
                        // below reaches the store where "language" is kept.
                        TaggedWrapper prefs = languageActivity.prefManager;
                        ((SharedPreferences)prefs.target).edit().putString("language", languageCode).apply();
                        languageActivity.startActivity(new Intent(languageActivity, VerifyPhone.class));
                        // Finishing here means Back from VerifyPhone does not return to the
                        // language list.
                        languageActivity.finish();
                    }
                    else {
                        Toast.makeText(languageActivity, "Unsupported language selected", 0).show();
                    }

                    handled = Unit.INSTANCE;
                }

                if(handled == null) {
                    Toast.makeText(languageActivity, "Please select a language", 0).show();
                }

                break;
            }
            case 9: {
                NotificationActivity notificationActivity = (NotificationActivity)boundTarget;
                // Goes through the back dispatcher, so any registered back callbacks get the event
                // first.
                notificationActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 10: {
                ((AlertDialog)boundTarget).dismiss();
                break;
            }
            default: {
                // Reached for every actionType outside 0 to 10.
                AdminMessage adminMessage = (AdminMessage)boundTarget;
                // An empty message is ignored, with no error shown.
                if(!ActivityLauncher.isEmpty(adminMessage.messageText)) {
                    adminMessage.loader = new LoadingDialog(adminMessage);
                    adminMessage.loader.show();
                    Request request = new AdminMessageRequest(adminMessage, adminMessage.url, new AdminResponseListener(adminMessage, 0), new AdminErrorListener(adminMessage, 0), 0);
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(adminMessage.getApplicationContext());
                    queue.add(request);
                }

                return;
            }
        }
    }
}
