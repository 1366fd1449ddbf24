// Stand-in for part of the app's PHP JSON API (not available): the bet scripts (single, bulk, jodi, panna, SP/DP/TP, motor, odd-even, red bracket, sangam).
package stubserver;

final class BetApi {

    private BetApi() {
    }

    static void register() {
    }
}
