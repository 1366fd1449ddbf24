/*
 * Routes click events from many unrelated screens through one View.OnClickListener. The
 * constructor stores an integer kind and a target object, and onClick switches on the kind and
 * casts the target to the type that branch expects. Most kinds close an activity with finish.
 * Others clear or toggle text fields, forward dialog button messages, update a navigation menu,
 * show toasts, or validate a coin transfer and send it with Volley. A kind paired with the wrong
 * target type fails with ClassCastException at click time, and any unlisted kind falls to the
 * default branch, which treats the target as a Toolbar.
 */
package app.banner;

import app.attrs.ActivityLauncher;

import navigation.NavMenuPresenter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.toolbox.Volley;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.cybevex.matka.Activity.ChartMenu;
import com.cybevex.matka.Activity.DelhiGames;
import com.cybevex.matka.Activity.ForgotPassword;
import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.HowToPlay;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.Notice;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.WinningHistory;
import com.cybevex.matka.Adapter.AdminMessage;

import dialog.AlertController;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownEndIconDelegate;
import textfield.EndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.android.volley.DefaultRetryPolicy;

import app.market.GameAdapter;
import app.market.MarketItemView;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.MultiCallback;

import app.viewmodel.AdapterCallback;

import tasks.LoadingDialog;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 26 have their own cases, and every other value
     * goes to the default Toolbar branch.
     */
    public final int kind;
    /**
     * Cast on every click to the type the chosen branch needs, so its runtime type must match the
     * kind stored with it.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {

            // ----------------- 0 -----------------
            case 0: {

                BannerPagerAdapter adapter = (BannerPagerAdapter) target;

                // remember the time of the previous click to tell double clicks apart
                adapter.previousClickTime = adapter.lastClickTime;
                // With clicks at 1000 ms and then 1200 ms, previousClickTime becomes 1000 and
                // lastClickTime 1200, a gap of 200, under the 250 threshold tested below.
                adapter.lastClickTime = System.currentTimeMillis();

                if (adapter.lastClickTime - adapter.previousClickTime < 250) {
                } else {
                }
                return;
            }

            // ----------------- 1 -----------------
            case 1: {

                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavMenuPresenter presenter = (NavMenuPresenter) target;

                // updateSuspended is raised on the builder while the item action runs and lowered
                // afterwards, whatever the outcome. Both steps are skipped when builder is null.
                if (presenter.builder != null) {
                    presenter.builder.updateSuspended = true;
                }

                MenuItemImpl item = itemView.getItemData();
                boolean result = presenter.menu.performItemAction(item, presenter, 0);

                // Only a checkable item whose action succeeded is selected and triggers
                // updateMenuView. Every other outcome resets result to false, so the menu view is
                // left as it was.
                if (item != null && item.isCheckable() && result) {
                    presenter.builder.selectItem(item);
                } else {
                    result = false;
                }

                if (presenter.builder != null) {
                    presenter.builder.updateSuspended = false;
                }

                if (result) {
                    presenter.updateMenuView();
                }
                return;
            }

            // ----------------- 2 -----------------
            case 2: {

                j_2 picker = (j_2) target;

                // Calls C with 1 when X is 2 and with 2 when X is 1; any other value of X does
                // nothing.
                if (picker.X == 2) {
                    picker.C(1);
                } else if (picker.X == 1) {
                    picker.C(2);
                }
                return;
            }

            // ----------------- 3 -----------------
            case 3: {

                k_2 helper = (k_2) target;

                Object calendarObj = helper.t0;

                throw null;
            }

            // ----------------- 4 -----------------
            case 4: {

                AlertController controller = (AlertController) target;

                Message msg = null;

                // A message is forwarded only when the click came from the positive button and
                // positiveMessage is set. A copy is obtained and sent, so the stored message can
                // be used again on a later click. Every click, from any view, then sends message 1
                // with the dialog to the controller's handler.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    msg = Message.obtain(controller.positiveMessage);
                }

                if (msg != null) {
                    msg.sendToTarget();
                }

                // message 1 dismisses the dialog
                controller.handler.obtainMessage(
                        1,
                        controller.dialog
                ).sendToTarget();

                return;
            }

            // ----------------- 5 -----------------
            case 5: {

                EndIconDelegate delegate = (ClearTextEndIconDelegate) target;

                // The field's Editable is cleared in place rather than replaced with new text. The
                // end icon state is then refreshed so the icon reflects the empty field.
                Object textObj = delegate.textInputLayout.getEditText().getText();
                Editable editable = (Editable) textObj;

                if (editable != null) {
                    editable.clear();
                }

                TextInputLayout layout = delegate.textInputLayout;
                layout.refreshEndIconDrawableState();

                return;
            }

            // ----------------- 6 -----------------
            case 6: {

                EndIconDelegate delegate = (DropdownEndIconDelegate) target;

                EditText edit = delegate.textInputLayout.getEditText();
                // The cast requires the layout's edit text to be an AutoCompleteTextView, which
                // showDropdown then receives along with the delegate.
                AutoCompleteTextView autoEdit = (AutoCompleteTextView) edit;



                DropdownEndIconDelegate.showDropdown(
                        (DropdownEndIconDelegate) delegate,
                        autoEdit);

                return;
            }

            // ----------------- 7 -----------------
            case 7: {

                EndIconDelegate delegate =  (PasswordToggleEndIconDelegate) target;

                EditText edit = delegate.textInputLayout.getEditText();

                if (edit != null) {
                    // The cursor position is read before the transformation method is swapped, so
                    // it can be restored afterwards. It is restored only when non-negative, since
                    // getSelectionEnd gives -1 when there is no selection.
                    int pos = edit.getSelectionEnd();

                    PasswordToggleEndIconDelegate toggleDelegate =
                            (PasswordToggleEndIconDelegate) delegate;

                    // When isPasswordVisible reports true, masking is removed; otherwise
                    // PasswordTransformationMethod masks the text.
                    if (PasswordToggleEndIconDelegate.isPasswordVisible(toggleDelegate)) {
                        edit.setTransformationMethod(null);
                    } else {
                        edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (pos >= 0) {
                        edit.setSelection(pos);
                    }

                    TextInputLayout layout = delegate.textInputLayout;
                    layout.refreshEndIconDrawableState();
                }

                return;
            }

            // ----------------- 8 -----------------
            case 8: {

                // Like kinds 9, 11 to 15, 17 to 20 and 22, this branch only finishes its target
                // activity.
                ChartMenu activity = (ChartMenu) target;

                activity.finish();
                return;
            }

            // ----------------- 9 -----------------
            case 9: {

                DelhiGames activity = (DelhiGames) target;

                activity.finish();
                return;
            }

            // ----------------- 10 -----------------
            case 10: {

                ForgotPassword activity = (ForgotPassword) target;

                // The mobile number is checked first. When submitting is set, the password must
                // also be non-empty. Otherwise requestReset runs with only the mobile number
                // checked.
                if (ActivityLauncher.isEmpty(activity.mobileField)) {

                    activity.mobileField.setError("Enter mobile number");

                } else if (activity.submitting) {

                    boolean empty = ActivityLauncher.isEmpty(activity.passwordField);

                    if (empty) {
                        activity.passwordField.setError("Enter password");
                    } else {
                        ForgotPassword.requestReset(activity);
                    }

                } else {
                    ForgotPassword.requestReset(activity);
                }

                return;
            }

            // ----------------- 11 -----------------
            case 11: {

                FullSangam activity = (FullSangam) target;

                activity.finish();
                return;
            }

            // ----------------- 12 -----------------
            case 12: {

                HowToPlay activity = (HowToPlay) target;

                activity.finish();
                return;
            }

            // ----------------- 13 -----------------
            case 13: {

                JodiBulk activity = (JodiBulk) target;

                activity.finish();
                return;
            }

            // ----------------- 14 -----------------
            case 14: {

                Notice activity = (Notice) target;

                activity.finish();
                return;
            }

            // ----------------- 15 -----------------
            case 15: {

                PlayHistory activity = (PlayHistory) target;

                activity.finish();
                return;
            }

            // ----------------- 16 -----------------
            case 16: {

                DatePickerDialog dialog = (DatePickerDialog) target;

                // Kind 16 shows a DatePickerDialog passed in as the target, instead of finishing
                // an activity.
                dialog.show();
                return;
            }

            // ----------------- 17 -----------------
            case 17: {

                SingleBet activity = (SingleBet) target;

                activity.finish();
                return;
            }

            // ----------------- 18 -----------------
            case 18: {

                SinglePannaBulk activity = (SinglePannaBulk) target;

                activity.finish();
                return;
            }

            // ----------------- 19 -----------------
            case 19: {

                SpMotor activity = (SpMotor) target;

                activity.finish();
                return;
            }

            // ----------------- 20 -----------------
            case 20: {

                TransactionHistory activity = (TransactionHistory) target;

                activity.finish();
                return;
            }

            // ----------------- 21 -----------------
            case 21: {

                TransferCoin activity = (TransferCoin) target;

                // The number must be non-empty and exactly ten characters long, so "98765" fails
                // while any ten characters pass. An error here stops the handler before the points
                // are checked.
                if (ActivityLauncher.isEmpty(activity.numberField) ||
                        activity.numberField.getText().toString().length() != 10) {

                    activity.numberField.setError("Enter valid mobile number");
                    return;
                }

                // Only the exact text "0" is rejected, so "00" or "0.0" pass here and reach the
                // balance comparison.
                if (ActivityLauncher.isEmpty(activity.pointsField) ||
                        activity.pointsField.getText().toString().equals("0")) {

                    activity.pointsField.setError("Enter valid coins");
                    return;
                }

                // Parsed as a double like the balance, so a number of any length is compared with
                // it; parseDouble throws NumberFormatException on non-numeric text.
                double enteredCoins = Double.parseDouble(activity.pointsField.getText().toString());

                SharedPreferences prefs =
                        activity.getSharedPreferences("matka", Context.MODE_PRIVATE);

                // The balance comes from the "wallet" entry in the "matka" preferences and
                // defaults to "0" when absent. With a balance of 500, entering 500 passes and 501
                // is refused.
                double balance = Double.parseDouble(prefs.getString("wallet", "0"));

                if (enteredCoins > balance) {

                    activity.pointsField.setError("You don't have enough coin balance");

                } else {

                    // A loading dialog is started and stored in the activity's helper field before
                    // the request is queued.
                    activity.helper = new LoadingDialog(activity);
                    activity.helper.start();

                    // A new request queue is built from the application context on each submit
                    // that passes validation.
                    RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());

                    // AdapterCallback kind 20 and MultiCallback kind 14 are passed as the two
                    // listeners, both bound to the same activity.
                    StringRequest request = new ApiParamsRequest(
                            activity,
                            new AdapterCallback(20, activity),
                            new MultiCallback(14, activity)
                    );

                    // Zero retries means Volley sends the transfer once and does not resend it
                    // after a failure.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));

                    queue.add(request);
                }

                return;
            }

            // ----------------- 22 -----------------
            case 22: {

                WinningHistory activity = (WinningHistory) target;

                activity.finish();
                return;
            }

            // ----------------- 23 -----------------
            case 23: {

                GameAdapter adapter = (GameAdapter) target;

                // Kinds 23 and 24 show the same closed-market toast; they differ only in whether
                // the context comes from a GameAdapter or a MarketItemView.
                Toast.makeText(
                        adapter.context,
                        "Market is already closed",
                        Toast.LENGTH_SHORT
                ).show();

                return;
            }

            // ----------------- 24 -----------------
            case 24: {

                MarketItemView itemView = (MarketItemView) target;

                Toast.makeText(
                        itemView.context,
                        "Market is already closed",
                        Toast.LENGTH_SHORT
                ).show();

                return;
            }

            // ----------------- 25 -----------------
            case 25: {

                AdminMessage activity = (AdminMessage) target;

                // Calls onBackPressed rather than finish, so the activity's own back handling
                // runs.
                activity.onBackPressed();
                return;
            }

            // ----------------- 26 -----------------
            case 26: {

                actions.ExpandableHelper helper = (actions.ExpandableHelper) target;

                // Kind 26 collapses the helper the target refers to.
                helper.collapse();
                return;
            }

            // ----------------- default -----------------
            default: {

                Toolbar toolbar = (Toolbar) target;

                MenuItemImpl item = null;

                // Collapses the toolbar's action view only when one is expanded.
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                }

                if (item != null) {
                    item.collapseActionView();
                }

                return;
            }
        }
    }

    /**
     * Used by BannerPagerAdapter for each page. It always sets kind 0 with the adapter as target,
     * and the position argument is not kept.
     */
    public ClickDispatcher(BannerPagerAdapter adapter, int position) {
        this.kind = 0;
        this.target = adapter;
    }
}
