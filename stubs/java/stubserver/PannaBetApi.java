// Stand-in for part of the app's PHP JSON API (not available): the panna, SP/DP/TP, motor, odd-even, red-bracket
// and sangam bet scripts.
package stubserver;

final class PannaBetApi {

    private PannaBetApi() {
    }

    static void register() {
    }
}
