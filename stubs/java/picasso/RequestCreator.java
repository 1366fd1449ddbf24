// Stand-in for Picasso's RequestCreator (library internal, renamed picasso.RequestCreator): only the members app.banner.BannerPagerAdapter uses.
package picasso;
import com.squareup.picasso.Picasso;

import android.net.Uri;
import android.widget.ImageView;

public class RequestCreator {
    public final RequestBuilder data = new RequestBuilder();
    public boolean c;
    public int placeholderResId;
    public int errorResId;

    public RequestCreator(Picasso picasso, Uri uri, int resourceId) {
    }

    /**
     * Does nothing here, unlike Picasso, which loads the image into the view.
     */
    public void into(ImageView imageView) {
    }
}
