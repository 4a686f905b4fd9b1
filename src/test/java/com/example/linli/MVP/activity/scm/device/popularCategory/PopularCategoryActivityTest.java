/*
 * Opens the device categories from the smart-home tab's add button. It checks the paged loading of
 * all categories and the hot list. It also checks that tapping a hot category or the scan icon
 * opens the next screen with the right extras.
 */
package com.example.linli.MVP.activity.scm.device.popularCategory;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MVP.activity.scm.device.productOrBrand.ProductOrBrandActivity;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CateListBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PopularCategoryActivityTest extends AppTestBase {

    @Test
    public void categoriesLoadPageByPageAndOpenTheirProducts() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.iv_add_device).performClick();
        PopularCategoryActivity screen = startNext(PopularCategoryActivity.class);
        View root = screen.getWindow().getDecorView();
        // The first page holds 10 categories, and the hot list holds 3.
        await(() -> data(root.findViewById(R.id.recyclerView_all_classify)).size() == 10);
        assertEquals(3, data(root.findViewById(R.id.recyclerView_hot_classify)).size());

        // Reaching for position 10, past the first page, brings in the next page. The total then
        // becomes 12, with 热水器 last.
        row(root.findViewById(R.id.recyclerView_all_classify), 10);
        await(() -> data(root.findViewById(R.id.recyclerView_all_classify)).size() == 12);
        assertEquals("热水器", ((CateListBean) data(root.findViewById(R.id.recyclerView_all_classify)).get(11)).getCname());

        row(root.findViewById(R.id.recyclerView_hot_classify), 1).performClick();
        Intent next = nextStarted(ProductOrBrandActivity.class);
        // The second hot category, id c02, is passed as the serializable extra cateListBean.
        assertEquals("c02", ((CateListBean) next.getSerializableExtra("cateListBean")).getCid());

        root.findViewById(R.id.iv_scan).performClick();
        Intent scan = nextStarted(ScanActivity.class);
        // The scanner learns its caller from ACTIVITY_TYPE, here PopularCategoryActivity.
        assertEquals("PopularCategoryActivity", scan.getStringExtra(ScanActivity.ACTIVITY_TYPE));
    }
}
