// Stand-in for OkHttp's OkHttpClient as built by Picasso's downloader (library internal, used only by AdapterCallback).
package http;

public class OkHttpClient {
    /**
     * Ignores the builder, unlike OkHttp, whose client takes its settings from it.
     */
    public OkHttpClient(OkHttpClientBuilder builder) {
    }
}
