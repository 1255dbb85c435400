// Stand-in for Tapsell Plus's AdMob media view: a plain FrameLayout that shows no ad.
package ir.tapsell.plus.adNetworks.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdMobMediaView extends FrameLayout {
    public AdMobMediaView(Context context) {
        super(context);
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
