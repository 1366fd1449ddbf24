// Stand-in for part of the app's PHP JSON API (not available): the bid, wallet and win histories, profile, password and notice scripts.
package stubserver;

final class HistoryApi {

    private HistoryApi() {
    }

    static void register() {
    }
}
