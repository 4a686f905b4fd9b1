// Stand-in for youth Banner 1.x ImageLoader: makes the ImageView of a page and loads an image
// (whatever the app passed to setImages) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
