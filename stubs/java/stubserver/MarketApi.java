// Stand-in for part of the app's PHP JSON API (not available): the starline, delhi, chart, rate and result scripts.
package stubserver;

final class MarketApi {

    private MarketApi() {
    }

    static void register() {
    }
}
