// Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in: a banner view that a layout can hold; it shows no ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
