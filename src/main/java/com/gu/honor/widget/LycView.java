/*
 * A FrameLayout that adds nothing; it offers only the Context constructor.
 */
package com.gu.honor.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class LycView extends FrameLayout {

    public LycView(Context context) {
        super(context);
    }
}
