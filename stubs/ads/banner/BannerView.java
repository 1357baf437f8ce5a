/*
 * Stand-in for the ad banner of the ad service the playlist detail screen shows (the code names
 * neither the service nor its view class): a plain empty view, so the screen runs without ads.
 */
package ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerView extends View {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets the banner go when its screen is destroyed; a plain view holds nothing to release. */
    public void destroy() {
    }
}
