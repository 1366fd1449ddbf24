// Stand-in for part of the app's PHP JSON API (not available): the deposit, withdraw, payout-details and transfer scripts.
package stubserver;

final class WalletApi {

    private WalletApi() {
    }

    static void register() {
    }
}
