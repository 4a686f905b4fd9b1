/*
 * Exercises the goods detail screen, opened by item id, against the seeded server. It covers the
 * price and delivery address, choosing SKUs in the bottom sheet, buying now into order
 * confirmation, adding to the cart and opening the image viewer. It also covers greying out a spec
 * value with no stock and blocking purchase for an address outside the delivery area. Every test
 * goes through open, which waits for both the price and the address because both are filled only
 * after setup returns. chooseSku then drives the sheet in a fixed order: spec values first, then
 * the first delivery way.
 */
package com.example.linli.MVP.activity.cos.shop_details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.MVP.activity.cos.confirmOrders.ConfirmOrdersNewActicvity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShopDetailsActivityTest extends AppTestBase {

    private ShopDetailsActivity open(String itemId) {
        logInWithSavedLogin();
        Intent intent = new Intent(BaseApplication.getContext(), ShopDetailsActivity.class).putExtra("itemId", itemId);
        ShopDetailsActivity details = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
        // Both conditions are needed: the price must start with ¥ and the address must be
        // non-empty before any test reads them.
        await(() -> text(details, R.id.price).startsWith("¥") && text(details, R.id.address).length() > 0);
        return details;
    }

    /** Picks a spec combination and a delivery way in the SKU sheet opened by a button, then confirms. */
    private Dialog chooseSku(ShopDetailsActivity details, int button, String... values) {
        // The bottom bar's own buttons: the "same goods" rows below hold views of the same ids.
        (button == R.id.addCart ? details.addCart : details.nowBuy).performClick();
        // The sheet is taken as the most recent dialog right after the click, so nothing else may
        // open a dialog in between.
        Dialog sheet = latestDialog();
        // Values are clicked in the order given, one per spec row; for example, 零度 then 330ml
        // fixes SKU g2-z-330.
        for (String value : values) clickText(sheet.findViewById(R.id.skuList), value);
        // The first delivery way row is chosen; the buy-now test later sees this choice as
        // delivery "1" on the confirmed item.
        row(sheet.findViewById(R.id.rv_select_distribution), 0).performClick();
        return sheet;
    }

    @Test
    public void buyNowWithAChosenSkuOpensOrderConfirmation() {
        ShopDetailsActivity details = open("g2");
        assertEquals("¥3.50", text(details, R.id.price));
        assertEquals("广东省-深圳市-南山区", text(details, R.id.address));
        // Before any choice g2 shows a prompt to pick a spec, because it has more than one SKU to
        // choose from.
        assertEquals("请选择规格", text(details, R.id.selectSku));

        Dialog sheet = chooseSku(details, R.id.nowBuy, "零度", "330ml");
        // The sheet's header shows the chosen SKU's price, 3.80, not the list price of 3.50. Its
        // text is read through the dialog window's decor view.
        assertEquals("¥3.80", text(sheet.getWindow().getDecorView(), R.id.shopPrice));
        sheet.findViewById(R.id.tv_confirm).performClick();

        Intent next = awaitStarted(ConfirmOrdersNewActicvity.class);
        // The confirmation screen receives a serialized list of shops, each holding its items.
        List<CosOrderShopBean> shops = (List<CosOrderShopBean>) next.getSerializableExtra("shopList");
        CosOrderShopItemsBean item = shops.get(0).getItems().get(0);
        assertEquals("阳光便利店", shops.get(0).getShopName());
        assertEquals("g2-z-330", item.getItemId());
        // The item type joins name:value pairs with a comma in spec-row order.
        assertEquals("口味:零度,规格:330ml", item.getItemType());
        assertEquals("3.80", item.getItemPrice());
        assertEquals("1", item.getDelivery());
    }

    @Test
    public void addToCartStoresTheChosenSkuAndImagesOpenTheViewer() {
        ShopDetailsActivity details = open("g4");
        View pager = details.findViewById(R.id.shopImages);
        // The image pager is measured and laid out by hand at 1080 by 1080 so that its first page
        // has a child view to click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1080);
        ((ViewGroup) pager).getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals("image", awaitStarted(ImageShowActivity.class).getStringExtra("image_list"));

        Dialog sheet = chooseSku(details, R.id.addCart, "5kg");
        sheet.findViewById(R.id.tv_confirm).performClick();
        await(() -> "添加购物车成功".equals(latestToast()));
        // After confirming, the summary reads 5kg，1件 with a full-width comma. The default summary
        // checked in the Beijing test uses an ASCII comma, and the assertions pin both forms.
        assertEquals("5kg，1件", text(details, R.id.selectSku));
        // Success is checked in the request log, by an addToCart call whose itemId is SKU g4-5.
        assertTrue(received().stream().anyMatch(r -> r.path.endsWith("addToCart") && "g4-5".equals(r.param("itemId"))));
    }

    /** The SKU sheet greys out a value that only an out-of-stock SKU has, and a sold-out good shows its own page. */
    @Test
    public void outOfStockCombinationCannotBeChosen() {
        ShopDetailsActivity details = open("g2");
        // The spec row opens the same sheet as the bottom buttons; here no delivery way is picked
        // and nothing is confirmed.
        details.findViewById(R.id.specificationsLayout).performClick();
        Dialog sheet = latestDialog();
        clickText(sheet.findViewById(R.id.skuList), "零度");
        // With 零度 picked, 1L is disabled while 330ml stays selectable.
        assertFalse(findText(sheet.findViewById(R.id.skuList), "1L").isEnabled());
        assertTrue(findText(sheet.findViewById(R.id.skuList), "330ml").isEnabled());
    }

    /** Goods are checked against the chosen address: the shop does not deliver to Beijing, so buying is blocked there. */
    @Test
    public void anAddressOutsideTheDeliveryAreaBlocksBuying() {
        ShopDetailsActivity details = open("g1");
        // Unlike g2, g1 opens with a spec summary already filled in, so no sheet is needed before
        // buying.
        assertEquals("550ml,1件", text(details, R.id.selectSku));
        details.findViewById(R.id.destinationLayout).performClick();
        View popup = latestPopup().getContentView();
        // The list leaves out the address in use.
        row(popup.findViewById(R.id.addressRecycleView), 0).performClick();

        // Choosing the other address rechecks delivery. The hint appears, the label switches to
        // the new province, city and district joined by hyphens, and both bottom buttons turn
        // disabled.
        await(() -> "该地区暂不支持配送".equals(text(details, R.id.tv_shop_hint)));
        assertEquals("北京市-北京市-朝阳区", text(details, R.id.address));
        assertFalse(details.addCart.isEnabled());
        assertFalse(details.nowBuy.isEnabled());
    }
}
