/*
 * Walks the brand and product picker for an air-conditioner category. Once the two brand rows
 * load, tapping a brand swaps the same list to that brand's products, and tapping a product starts
 * Wi-Fi setup with the chosen product bean. The second test taps two brands back to back and
 * requires only that the later brand's product ends up listed.
 */
package com.example.linli.MVP.activity.scm.device.productOrBrand;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.device.wifiConfig.WifiConfigActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.CateListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductOrBrandActivityTest extends AppTestBase {

    @Test
    public void aBrandShowsItsProductsAndAProductOpensWifiSetup() {
        ScmTab.open();
        // Only cid and cname are filled in; the category reaches the screen as the cateListBean
        // extra.
        CateListBean aircon = new Gson().fromJson("{\"cid\":\"c02\",\"cname\":\"空调\"}", CateListBean.class);
        ProductOrBrandActivity screen = Robolectric.buildActivity(ProductOrBrandActivity.class, new Intent().putExtra("cateListBean", aircon)).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && data(list).size() == 2);
        // Row 1 is the second brand, 小米.
        View xiaomi = row(root.findViewById(R.id.recyclerView), 1);
        assertEquals("小米", text(xiaomi, R.id.tv_brand_name));
        xiaomi.performClick();

        // The list view is fetched again and now holds the brand's single product in place of the
        // two brands.
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 1);
        View product = row(root.findViewById(R.id.recyclerView), 0);
        assertEquals("变频空调", text(product, R.id.tv_product_name));
        product.performClick();
        Intent next = nextStarted(WifiConfigActivity.class);
        // The started intent carries the tapped product's bean, whose uuid is AIRC02.
        assertEquals("AIRC02", ((ProductOrBrandBean) next.getSerializableExtra("productOrBrandBean")).getProduct_uuid());
    }

    @Test
    public void aSecondBrandTappedBeforeTheFirstAnswersShowsItsProducts() {
        ScmTab.open();
        CateListBean aircon = new Gson().fromJson("{\"cid\":\"c02\",\"cname\":\"空调\"}", CateListBean.class);
        ProductOrBrandActivity screen = Robolectric.buildActivity(ProductOrBrandActivity.class, new Intent().putExtra("cateListBean", aircon)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && data(list).size() == 2);
        View midea = row(list, 0);
        View xiaomi = row(list, 1);
        midea.performClick();
        xiaomi.performClick();

        // After settle, the check uses anyMatch, so it passes whether or not rows of the first
        // brand are also present.
        settle();
        assertTrue(data(list).stream().anyMatch(p -> "AIRC02".equals(((ProductOrBrandBean) p).getProduct_uuid())));
    }
}
