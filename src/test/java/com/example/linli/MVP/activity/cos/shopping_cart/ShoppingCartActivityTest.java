/*
 * Checks the cart screen against the logged-in user's seeded cart: two shop rows, each with its
 * own nested goods list. It covers select-all and totals, count changes sent to the server,
 * checkout into order confirmation, and deleting in edit mode. open waits until both shop rows are
 * bound. item reaches a goods row through its shop row's rv_delivery list, so both helpers depend
 * on those nested lists being filled.
 */
package com.example.linli.MVP.activity.cos.shopping_cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.confirmOrders.ConfirmOrdersNewActicvity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShoppingCartActivityTest extends AppTestBase {

    /** The cart as the user tab's cart entry opens it, once the server's cart is listed. */
    private ShoppingCartActivity open() {
        logInWithSavedLogin();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> cart.shops.getAdapter().getItemCount() == 2);
        return cart;
    }

    /** The goods row `item` of the shop row `shop`. */
    private View item(ShoppingCartActivity cart, int shop, int item) {
        // Indexes first pick the shop row, then the goods row inside that shop's own list.
        return row(row(cart.shops, shop).findViewById(R.id.rv_delivery), item);
    }

    @Test
    public void changedCountsAndCheckedGoodsGoToCheckout() {
        ShoppingCartActivity cart = open();
        assertEquals("阳光便利店", text(row(cart.shops, 0), R.id.tv_shopname));
        // Nothing is checked at first, so the total starts at ¥0.00.
        assertEquals("¥0.00", text(cart, R.id.totalMoney));

        cart.selectAll.performClick();
        // 2 x 2.00 + 1 x 25.00; the sold-out cola stays unchecked.
        assertEquals("¥29.00", text(cart, R.id.totalMoney));
        // The pay label counts pieces, not rows: the two checked rows hold 2 + 1 = 3 pieces.
        assertEquals("结算(3)", text(cart, R.id.btn_pay));

        item(cart, 0, 0).findViewById(R.id.add).performClick();
        assertEquals("3", text(item(cart, 0, 0), R.id.shopCount));
        // Tapping add raises the first good from 2 to 3, so the total grows by one 2.00 unit, from
        // 29.00 to 31.00. The new count is also sent to the server as updateCartItemNum with
        // cartId ct1 and itemNum 3.
        assertEquals("¥31.00", text(cart, R.id.totalMoney));
        await(() -> received().stream().anyMatch(r -> r.path.endsWith("updateCartItemNum")
                && "ct1".equals(r.param("cartId")) && "3".equals(r.param("itemNum"))));

        idleFor(100);
        cart.btnPay.performClick();
        List<CosOrderShopBean> shops = (List<CosOrderShopBean>) awaitStarted(ConfirmOrdersNewActicvity.class).getSerializableExtra("shopList");
        // Checkout passes only checked goods, grouped by shop. The first shop holds just ct1 at
        // its new count of 3, since the sold-out cola stayed unchecked.
        assertEquals(2, shops.size());
        assertEquals(1, shops.get(0).getItems().size());
        assertEquals("ct1", shops.get(0).getItems().get(0).getId());
        assertEquals(3, shops.get(0).getItems().get(0).getItemNum());
        assertEquals("g4-2.5", shops.get(1).getItems().get(0).getItemId());
    }

    @Test
    public void editModeDeletesTheCheckedGoods() {
        ShoppingCartActivity cart = open();
        // btnRight toggles edit mode, and its label changes to 完成 while editing.
        cart.btnRight.performClick();
        idleFor(100);
        assertEquals("完成", cart.btnRight.getText().toString());
        // The sold-out cola cannot be checked out, but it can be checked for deleting.
        item(cart, 0, 1).findViewById(R.id.shopCheckMark).performClick();
        cart.findViewById(R.id.btnDelete).performClick();
        // The delete asks for confirmation first, and nothing is removed until that dialog is
        // confirmed.
        confirmDialog();

        await(() -> ((RecyclerView) row(cart.shops, 0).findViewById(R.id.rv_delivery)).getAdapter().getItemCount() == 1);
        // Only the good is removed: its shop keeps one good, and both shop rows remain.
        assertEquals(2, cart.shops.getAdapter().getItemCount());
        // The deleted SKU g2-z-1l must also be gone from the server's stored carts.
        assertTrue(!server.seed.getAsJsonObject("cosCarts").toString().contains("g2-z-1l"));
    }
}
