// Stand-in for com.denzcoskun.imageslider.models.SlideModel (ImageSlider is not served): one slide of an ImageSlider.
package slides;

public class SlideImage {
    // Set by MainActivityResponseListener and shown by ImageSlider: the image at imageUrl, else the drawable imageRes.
    public int imageRes;
    public String imageUrl;
    public String title;
    public int scaleType;
    // The names BannerPagerAdapter reads.
    public String url;
    public Integer resourceId;
}
