// Stand-in for OkHttp's OkHttpClient.Builder as Picasso's downloader sets it up (library internal, used only by AdapterCallback).
package http;

public class OkHttpClientBuilder {
    public okhttp3.Cache cache;
}
