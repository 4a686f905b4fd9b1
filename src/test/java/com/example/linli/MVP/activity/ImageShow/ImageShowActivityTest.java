/*
 * Checks the two ways the image viewer opens. With a single picture URL, the picture shows in one
 * image view and a tap closes the screen. With a list of pictures, they show in a pager that
 * starts at the position passed in. Each test builds the activity with its extras and then reads
 * only its views.
 */
package com.example.linli.MVP.activity.ImageShow;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.linli.AppTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageShowActivityTest extends AppTestBase {

    @Test
    public void oneImageShowsAndATapCloses() {
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class,
                new Intent().putExtra(ImageShowActivity.IMAGE_URL, "https://img.example/face.jpg")).setup().get();
        View image = show.findViewById(R.id.iv_image_show);
        assertEquals(View.VISIBLE, image.getVisibility());
        tap(image);
        assertTrue(show.isFinishing());
    }

    @Test
    public void aListOpensAtTheChosenImage() {
        ArrayList<ShopDetailsBean.DataBean.PathsBean> images = new ArrayList<>();
        for (String path : new String[]{"https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"}) {
            ShopDetailsBean.DataBean.PathsBean bean = new ShopDetailsBean.DataBean.PathsBean();
            bean.setPath(path);
            images.add(bean);
        }
        // What a goods page sends when one of its pictures is tapped.
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, new Intent()
                .putExtra(ImageShowActivity.IMAGE_LIST, "image").putExtra("images", images).putExtra("position", 2)).setup().get();
        // With IMAGE_LIST set together with the "images" and "position" extras, the pager takes
        // the place of the single image view, which is hidden.
        ViewPager pager = show.findViewById(R.id.iv_image_list);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.iv_image_show).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        // Position 2 is zero-based, so the pager opens on the third of the three pictures.
        assertEquals(2, pager.getCurrentItem());
    }
}
