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
import org.robolectric.Robolectric;

import static com.example.linli.MVP.fragment.mainScm.ScmTab.adapter;
import static com.example.linli.MVP.fragment.mainScm.ScmTab.row;
import static org.junit.Assert.assertEquals;

public class PopularCategoryActivityTest extends AppTestBase {

    @Test
    public void categoriesLoadPageByPageAndOpenTheirProducts() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.iv_add_device).performClick();
        PopularCategoryActivity screen = Robolectric.buildActivity(PopularCategoryActivity.class, ScmTab.next(tab.getActivity())).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> adapter(root, R.id.recyclerView_all_classify).getData().size() == 10);
        assertEquals(3, adapter(root, R.id.recyclerView_hot_classify).getData().size());

        row(root, R.id.recyclerView_all_classify, 10);
        await(() -> adapter(root, R.id.recyclerView_all_classify).getData().size() == 12);
        assertEquals("热水器", ((CateListBean) adapter(root, R.id.recyclerView_all_classify).getData().get(11)).getCname());

        row(root, R.id.recyclerView_hot_classify, 1).performClick();
        Intent next = ScmTab.next(screen);
        assertEquals(ProductOrBrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c02", ((CateListBean) next.getSerializableExtra("cateListBean")).getCid());

        root.findViewById(R.id.iv_scan).performClick();
        Intent scan = ScmTab.next(screen);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("PopularCategoryActivity", scan.getStringExtra(ScanActivity.ACTIVITY_TYPE));
    }
}
