/*
 * Supplies the pages of a ViewPager banner: each page is inflated from a layout, shows an optional
 * caption styled by the adapter's colour, alignment and background fields, and loads its image
 * through a Picasso request built from either a URL or a drawable resource. The public fields must
 * be filled before the pager asks for pages, because getCount and instantiateItem throw when items
 * or inflater is null, and the image load throws when the placeholder or error resource is zero.
 * Each image gets a ClickDispatcher of kind 0, which writes click times back into lastClickTime
 * and previousClickTime.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import slides.SlideImage;

import transform.RoundedTransformation;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.cybevex.matka.R;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;
import picasso.RequestBuilder;
import picasso.RequestCreator;

public final class BannerPagerAdapter extends PagerAdapter {

    /**
     * Written by ClickDispatcher kind 0 on each image click: lastClickTime takes the current time
     * in milliseconds, and previousClickTime takes the value it replaces.
     */
    public long lastClickTime;
    public long previousClickTime;

    public LayoutInflater inflater;
    public List<SlideImage> items;

    /**
     * Handed to RoundedTransformation as its radius, and doubled for its diameter, so a radius of
     * 8 gives 16.
     */
    public int cornerRadius;
    /**
     * Passed to Color.parseColor for every page, so it must hold a colour string that method
     * accepts, such as "#FFFFFF", or page creation throws.
     */
    public String textColor;
    public String textAlign;
    public int backgroundRes;
    public int errorImageRes;
    public int placeholderImageRes;

    /**
     * Switches on the string hash first and confirms with equals, so a different string with a
     * colliding hash still falls through. "CENTER" gives Gravity.CENTER and "RIGHT" gives
     * Gravity.RIGHT. Anything else, including lower-case "center", gives Gravity.LEFT.
     */
    public static int toGravity(String textAlign) {

        Intrinsics.checkNotNullParameter(textAlign, "textAlign");

        int hash = textAlign.hashCode();

        // hash codes of "RIGHT" and "CENTER"
        if (hash != 77974012) {
            if (hash == 1984282709 && textAlign.equals("CENTER")) {
                return Gravity.CENTER;
            }
        } else if (textAlign.equals("RIGHT")) {
            return Gravity.RIGHT;
        }

        return Gravity.LEFT;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        Intrinsics.checkNotNullParameter(object, "object");

        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Intrinsics.checkNotNullParameter(container, "container");

        if (inflater == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        View view = inflater.inflate(R.layout.single_image, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.linearLayout);
        TextView textView  = (TextView) view.findViewById(R.id.text);

        textView.setTextColor(Color.parseColor(textColor));

        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // A null title hides the caption strip with INVISIBLE, which keeps its space in the
        // layout. A title sets the text and the background resource, and applies the same gravity
        // to both the text and the strip.
        if (items.get(position).title != null) {

            textView.setText(items.get(position).title);

            layout.setBackgroundResource(backgroundRes);

            String align = textAlign;

            textView.setGravity(toGravity(align));
            layout.setGravity(toGravity(align));

        } else {
            Intrinsics.checkNotNullExpressionValue(layout, "linearLayout");

            layout.setVisibility(View.INVISIBLE);
        }

        RequestCreator creator;

        // The URL takes precedence, and the resource id is used only when url is null. In that
        // case the id must be non-null and non-zero or an exception is thrown. A URL that is blank
        // after trimming also throws.
        if (items.get(position).url == null) {

            Picasso picasso = Picasso.get();

            Integer resourceId = items.get(position).resourceId;

            if (resourceId == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int resourceIntValue = resourceId;

            if (resourceIntValue == 0) {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }

            creator = new RequestCreator(picasso, null, resourceIntValue);

        } else {

            Picasso picasso = Picasso.get();

            String url = items.get(position).url;

            if (url == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }

            Uri uri = Uri.parse(url);

            creator = new RequestCreator(picasso, uri, 0);
        }

        RequestBuilder data = creator.data;

        // scaleType 1 only sets creator.c. Type 2 also adds centre crop with CENTER gravity, and
        // type 3 adds centre inside; each refuses to combine with the other. Any other value
        // leaves the request unscaled.
        int scaleType = items.get(position).scaleType;

        if (scaleType == 2) {

            creator.c = true;

            if (data.centerInside) {
                throw new IllegalStateException(
                        "Center crop can not be used after calling centerInside"
                );
            }

            data.centerCrop = true;
            data.centerCropGravity = Gravity.CENTER;

        } else if (scaleType == 3) {

            creator.c = true;

            if (data.centerCrop) {
                throw new IllegalStateException(
                        "Center inside can not be used after calling centerCrop"
                );
            }

            data.centerInside = true;

        } else if (scaleType == 1) {

            creator.c = true;
        }

        // cornerType 1 and margin 0 are the same for every page; only the radius follows the
        // adapter field.
        RoundedTransformation transform = new RoundedTransformation();

        int radius = this.cornerRadius;

        transform.radius = radius;
        transform.diameter = radius * 2;
        transform.margin = 0;
        transform.cornerType = 1;

        // The transformation is added only when its key is non-null. Otherwise the page fails with
        // IllegalArgumentException before any placeholder, error image or load is set up.
        boolean validKey = true;

        if (transform.key() == null) {
           validKey = false;
        }

        if (validKey) {

            if (data.transformations == null) {
                // The list is created on first use with room for two entries and then appended to,
                // so any transformations already on the request stay ahead of the rounding one.
                data.transformations = new ArrayList(2);
            }

            data.transformations.add(transform);

            int placeholderRes = this.placeholderImageRes;

            if (placeholderRes == 0) {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }

            creator.placeholderResId = placeholderRes;

            int errorRes = this.errorImageRes;

            if (errorRes == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }

            creator.errorResId = errorRes;

            // Placeholder and error resources are checked and stored before into starts the load,
            // so both apply to this request; a zero value for either throws.
            creator.into(imageView);

            container.addView(view);

            // The listener gets this adapter and the page position, but the position is not
            // stored.
            imageView.setOnClickListener(new ClickDispatcher(this, position));

            return view;
        } else {
            throw new IllegalArgumentException("Transformation key must not be null.");
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");

        // Pages are keyed by their own views, so a match is plain equality between the view and
        // the object instantiateItem returned.
        return view.equals(obj);
    }
}
