// Stand-in for ImageSlider's bundled Picasso (library internal, renamed picasso.Picasso): only the member app.banner.BannerPagerAdapter calls.
package picasso;

public class Picasso {
    public static Picasso get() {
        return new Picasso();
    }
}
