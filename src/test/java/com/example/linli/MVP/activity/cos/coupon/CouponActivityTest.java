/*
 * Drives the coupon screens against the test server after logging in with the saved login. It
 * opens the coupon list, follows a shop coupon to store info, and follows a goods coupon through
 * the coupon goods list to goods details. It then opens the used-coupon list. Each screen's rows
 * are read only after its list has filled.
 */
package com.example.linli.MVP.activity.cos.coupon;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.couponShop.CouponShopActivity;
import com.example.linli.MVP.activity.cos.shop_details.ShopDetailsActivity;
import com.example.linli.MVP.activity.cos.storeInfo.StoreInfoActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;

public class CouponActivityTest extends AppTestBase {

    /** My coupons, as the user tab's coupon entry opens them: a shop coupon leads to its shop, a goods coupon to its goods. */
    @Test
    public void usableCouponsLeadToTheirShopOrGoodsAndUsedOnesAreListedApart() {
        logInWithSavedLogin();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView usable = coupons.findViewById(R.id.rv_usable_coupon);
        // Rows are read only once both coupons are bound. The first is the shop coupon and the
        // second the goods coupon, which the clicks below rely on.
        await(() -> data(usable).size() == 2);
        assertEquals("满50可用", text(row(usable, 0), R.id.tv_preferentialName));
        assertEquals("鲜果园", text(row(usable, 0), R.id.tv_shopName));

        row(usable, 0).findViewById(R.id.tv_goto).performClick();
        assertEquals("s2", awaitStarted(StoreInfoActivity.class).getStringExtra("shopId"));

        row(usable, 1).findViewById(R.id.tv_goto).performClick();
        // The started intent is replayed into a real CouponShopActivity so that its goods list can
        // be checked.
        CouponShopActivity goods = start(CouponShopActivity.class, awaitStarted(CouponShopActivity.class));
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        await(() -> data(list).size() == 1);
        assertEquals("可口可乐", text(row(list, 0), R.id.tv_itemName));
        row(list, 0).performClick();
        assertEquals("g2", awaitStarted(ShopDetailsActivity.class).getStringExtra("itemId"));

        // The used coupons are opened from the coupon screen itself, not from any of the screens
        // started above.
        coupons.findViewById(R.id.tv_coupon_out).performClick();
        CouponOutActivity out = start(CouponOutActivity.class, awaitStarted(CouponOutActivity.class));
        RecyclerView spent = out.findViewById(R.id.rv_usable_coupon);
        await(() -> data(spent).size() == 1);
        assertEquals("小林面馆", text(row(spent, 0), R.id.tv_shopName));
    }
}
