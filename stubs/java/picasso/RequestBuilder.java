// Stand-in for Picasso's Request.Builder (library internal, renamed picasso.RequestBuilder): only the fields app.banner.BannerPagerAdapter uses.
package picasso;

import java.util.List;

public class RequestBuilder {
    public boolean centerCrop;
    public int centerCropGravity;
    public boolean centerInside;
    public List transformations;
}
