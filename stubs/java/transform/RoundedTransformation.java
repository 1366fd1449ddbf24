// Stand-in for ImageSlider's rounded-corner Picasso transformation (library internal, renamed transform.RoundedTransformation): only the members app.banner.BannerPagerAdapter uses.
package transform;

public class RoundedTransformation {
    public int radius;
    public int diameter;
    public int margin;
    public int cornerType;

    public String key() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter + ", cornerType=" + cornerType + ")";
    }
}
