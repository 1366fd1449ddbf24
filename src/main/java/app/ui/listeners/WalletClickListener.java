/*
 * Dispatches taps on the wallet screen's buttons by index. 0 acts like pressing back. 1 to 4 open
 * the deposit, withdraw, play history and winning history screens, and any other value opens the
 * transaction history. No launch carries extras; each only sets the same flag value on its intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.Wallet;
import com.cybevex.matka.Activity.WinningHistory;
import com.cybevex.matka.Activity.Withdraw;

public final class WalletClickListener implements View.OnClickListener {
    public final Wallet wallet;
    /**
     * Any index outside 0 to 4 reaches the transaction history branch.
     */
    public final int index;

    public WalletClickListener(Wallet wallet, int index) {
        this.index = index;
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        switch (index) {
            case 0:
                // Goes through onBackPressed instead of finish, so whatever back handling the
                // Wallet activity has also applies.
                wallet.onBackPressed();
                break;
            case 1:
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, DepositMoney.class).setFlags(268435456));
                break;
            case 2:
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, Withdraw.class).setFlags(268435456));
                break;
            case 3:
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, PlayHistory.class).setFlags(268435456));
                break;
            case 4:
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, WinningHistory.class).setFlags(268435456));
                break;
            default:
                wallet.getClass();
                wallet.startActivity(new Intent(wallet, TransactionHistory.class).setFlags(268435456));
                break;
        }
    }
}
