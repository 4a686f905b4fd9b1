// Stand-in server part: shopping: stores, goods, cart, orders, payment, after-sale, coupons, addresses, JD goods. State from seed/cos.json.
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class CosRoutes {
    private final StubServer server;
    private final JsonArray shops, goods, coupons, areas, orders, refunds, jdGoods;
    /** By user id: coupons held, addresses, wallet (money, seeded pay password), cart lines {id, skuInfo, itemNum, delivery}. */
    private final JsonObject userCoupons, addresses, wallets, carts, seed;
    /** How often each word was searched; hot terms are ordered by it. */
    private final Map<String, Integer> searches = new HashMap<>();
    /** Third-party payments started and not (yet) paid: payment id -> mainIds. */
    private final Map<String, String> payments = new HashMap<>();
    private int seq = 1000;

    CosRoutes(StubServer server) {
        this.server = server;
        seed = server.seed;
        shops = seed.getAsJsonArray("cosShops");
        goods = seed.getAsJsonArray("cosGoods");
        coupons = seed.getAsJsonArray("cosCoupons");
        areas = seed.getAsJsonArray("cosAreas");
        orders = seed.getAsJsonArray("cosOrders");
        refunds = seed.getAsJsonArray("cosRefunds");
        jdGoods = seed.getAsJsonArray("jdGoods");
        userCoupons = seed.getAsJsonObject("cosUserCoupons");
        addresses = seed.getAsJsonObject("cosAddresses");
        wallets = seed.getAsJsonObject("cosWallets");
        carts = seed.getAsJsonObject("cosCarts");
        // The pay password belongs to the user object (my-home's pay-password page sets it there);
        // cos.json gives the seeded users theirs.
        for (JsonObject user : list(seed.getAsJsonArray("users"))) {
            JsonObject w = wallets.getAsJsonObject(s(user, "userId"));
            if (w != null && !user.has("payPwd")) user.addProperty("payPwd", s(w, "payPwd"));
        }

        // Stores and goods
        server.route(UrlStore.Cos.queryShopIconList, this::iconList);
        server.route(UrlStore.Cos.getCategory, r -> ok(map(filter(seed.getAsJsonArray("cosCategories"),
                c -> s(c, "parentId").equals(r.param("categoryId"))), c -> pick(c, "category_id", "category_name"))));
        server.route(UrlStore.Cos.queryShopLocalLifeData, r -> shopList(r, "2"));
        server.route(UrlStore.Cos.queryShopHomeBusinessData, r -> shopList(r, "1"));
        server.route(UrlStore.Cos.queryDetailByShopId, r -> {
            JsonObject shop = find(shops, "id", r.param("shopId"));
            return shop == null ? fail("店铺不存在") : ok(shop);
        });
        server.route(UrlStore.Cos.queryShopInfo, this::searchShops);
        server.route(UrlStore.Cos.findItemsGroupByStore, r -> ok(map(filter(seed.getAsJsonArray("cosGroups"),
                g -> s(g, "shopId").equals(r.param("shopId"))), g -> pick(g, "id", "groupName"))));
        server.route(UrlStore.Cos.queryAppSearchTerms, r -> {
            List<String> hot = new ArrayList<>();
            seed.getAsJsonArray("cosHotSearch").forEach(e -> hot.add(e.getAsString()));
            hot.sort(Comparator.comparing(w -> -searches.getOrDefault(w, 0)));
            JsonObject data = new JsonObject();
            data.add("hotSearch", StubServer.GSON.toJsonTree(hot));
            return ok(data);
        });
        server.route(UrlStore.Cos.findItem, this::findItems);
        server.route(UrlStore.Cos.itemDetail2, r -> detail(goodsOf(r.param("itemId"))));
        for (JsonElement g : goods) {
            server.route(UrlStore.Cos.findSpecInfoByItemId + s(g.getAsJsonObject(), "itemId"), r -> detail(g.getAsJsonObject()));
        }
        server.route(UrlStore.Cos.volidItems, this::validate);
        server.route(UrlStore.UserCenter.queryUserRelation, r -> {
            JsonObject shop = find(shops, "id", r.param("shopId"));
            return shop == null || s(shop, "imAccount").isEmpty() ? fail("该店铺未设置客服") : ok(pick(shop, "imAccount", "shopName"));
        });

        // Coupons
        server.route(UrlStore.Cos.queryDiscounts, r -> ok(map(filter(coupons, c -> s(c, "shopId").equals(r.param("shopId"))
                && (num(c, "preferentialType") == 1 || Arrays.asList(s(c, "spuIds").split(",")).contains(r.param("spuId")))), c -> coupon(c, 0))));
        server.route(UrlStore.Market.queryPreferentialByShop, r -> ok(map(filter(coupons, c -> s(c, "shopId").equals(r.param("shopId"))), c -> coupon(c, 0))));
        server.route(UrlStore.Market.userReceiveCoupon, this::receiveCoupon);
        server.route(UrlStore.Market.haveReceivedCoupon, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject held : list(heldCoupons(uid(r)))) {
                int state = num(held, "state");
                if ("0".equals(r.param("state")) == (state == 1)) list.add(coupon(find(coupons, "id", s(held, "couponId")), state));
            }
            return ok(list);
        });
        server.route(UrlStore.Market.preferentialOfItemSpu, r -> {
            JsonObject c = find(coupons, "id", r.param("preferentialId"));
            if (c == null) return fail("优惠券不存在");
            List<String> spus = Arrays.asList(s(c, "spuIds").split(","));
            return page(map(filter(goods, g -> s(g, "shopId").equals(s(c, "shopId"))
                    && (num(c, "preferentialType") == 1 || spus.contains(s(g, "itemId")))), this::shopItem), r, 10);
        });

        // Cart
        server.route(UrlStore.Cos.queryCartInfo, this::cartInfo);
        server.route(UrlStore.Cos.addToCart, this::addToCart);
        server.route(UrlStore.Cos.delToCart, r -> {
            List<String> ids = Arrays.asList(r.param("ids", "").split(","));
            removeIf(cart(uid(r)), l -> ids.contains(s(l, "id")));
            return ok(null);
        });
        server.route(UrlStore.Cos.updateCartItemNum, r -> {
            JsonObject line = find(cart(uid(r)), "id", r.param("cartId"));
            int n = r.intParam("itemNum", 0);
            if (line == null || n < 1) return fail("购物车商品不存在");
            if (n > num(sku(s(line, "skuInfo")), "stock")) return fail("库存不足");
            line.addProperty("itemNum", n);
            return ok(null);
        });

        // Orders and payment
        server.route(UrlStore.Cos.countOrderAmount, r -> ok(price(r)));
        server.route(UrlStore.Cos.addOrder, this::submit);
        server.route(UrlStore.Cos.cartSubmitOrder, this::submit);
        server.route(UrlStore.payNew.queryOtherPlatAccount, r -> uid(r) == null ? fail("请先登录")
                : ok(map(payAccounts(r), a -> pick(a, "id", "userPayType", "payType", "payCanalType"))));
        server.route(UrlStore.payNew.queryAppBalance, r -> {
            JsonObject w = wallets.getAsJsonObject(r.param("userId", ""));
            return w == null ? fail("账户不存在") : ok(pick(w, "money"));
        });
        server.route(UrlStore.UserCenter.isPayPassword, r -> s(server.users.user(r), "payPwd").isEmpty() ? fail("未设置支付密码") : ok(null));
        server.route(UrlStore.UserCenter.queryBalanceAndPayPassword, r -> {
            JsonObject w = wallet(r);
            String pwd = s(server.users.user(r), "payPwd");
            if (w == null || pwd.isEmpty() || !pwd.equals(r.param("payPassword"))) return fail("支付密码错误");
            return d(r.param("money")) > d(s(w, "money")) ? fail("余额不足") : ok(pick(w, "money"));
        });
        server.route(UrlStore.Cos.payMentOrder, this::pay);
        server.route(UrlStore.payNew.queryOrderState, r -> payments.containsKey(r.param("orderId", ""))
                && mine(r, rec -> payments.get(r.param("orderId")).contains(s(rec, "mainId")) && num(rec, "orderState") != 0).size() > 0
                ? ok(null) : fail("订单未支付"));
        server.route(UrlStore.Cos.queryOrderData, this::queryOrders);
        server.route(UrlStore.Cos.cancelOrder, r -> change(r, rec -> num(rec, "orderState") == 0, 5, "订单状态已变更，无法取消"));
        // Receipt of shipped goods, or completion of a service the shop has taken on.
        server.route(UrlStore.Cos.confirmServiceOrder, r -> change(r, rec -> num(rec, "orderState") == 3
                || num(rec, "orderState") == 2 && num(rec, "whetherToOrder") == 1, 4, "订单状态已变更"));
        server.route(UrlStore.Cos.againBuy, r -> {
            JsonObject rec = order(r, r.param("orderNo"));
            if (rec == null) return fail("订单不存在");
            for (JsonObject item : items(rec)) addLine(uid(r), s(item, "itemId"), num(item, "itemNum"), null);
            return ok(null);
        });
        server.route(UrlStore.Cos.queryOrderLogisticsInfo, r -> {
            JsonObject rec = order(r, r.param("orderNo"));
            return rec == null || !rec.has("express") ? fail("暂无物流信息") : ok(Arrays.asList(rec.get("express")));
        });

        // After-sale
        server.route(UrlStore.Cos.queryRefundData, this::queryRefunds);
        server.route(UrlStore.Cos.queryRefundGoodsByOrderNo, r -> {
            JsonObject rec = order(r, r.param("orderNo"));
            if (rec == null) return fail("订单不存在");
            List<String> ids = Arrays.asList(r.param("itemIds", "").split(","));
            return ok(filter(items(rec), i -> !i.has("refundState") || num(i, "refundState") == -1 || ids.contains(s(i, "itemId"))));
        });
        server.route(UrlStore.Cos.appQueryRefundReason, r -> {
            JsonObject reasons = seed.getAsJsonObject("cosRefundReasons");
            List<Map<String, Object>> list = new ArrayList<>();
            reasons.getAsJsonArray(reasons.has(r.param("orderState", "")) ? r.param("orderState") : "other")
                    .forEach(e -> list.add(kv("refundReason", e.getAsString(), "select", false)));
            return ok(list);
        });
        server.route(UrlStore.Cos.calculateRefundMoney, r -> {
            JsonObject rec = order(r, r.param("orderNo"));
            List<JsonObject> chosen = rec == null ? null : refundItems(rec, r.param("itemIds", ""));
            return chosen == null ? fail("退款商品不存在") : ok(kv("refundAmount", money(refundAmount(chosen))));
        });
        server.route(UrlStore.Cos.applyOrderRefund, this::applyRefund);
        server.route(UrlStore.Cos.cancelRequest, r -> refundStep(r, Arrays.asList(3, 4), 2, "买家撤销退款申请"));
        server.route(UrlStore.Cos.userRefuseToRefund, r -> {
            String type = r.param("type", "");
            if ("3".equals(type)) return refundStep(r, Arrays.asList(2), 0, "买家申请平台介入");
            return refundStep(r, Arrays.asList(6), "1".equals(type) ? 1 : 2, "1".equals(type) ? "买家同意退款" : "买家拒绝退款");
        });
        server.route(UrlStore.Cos.fahuo, r -> {
            Object answer = refundStep(r, Arrays.asList(4), 5, "买家已寄回商品");
            JsonObject refund = find(refunds, "refundId", r.param("refundId"));
            if (refund != null && num(refund, "refundState") == 5) {
                refund.addProperty("deliveryTypeName", r.param("deliveryTypeName"));
                refund.addProperty("refundExpressNo", r.param("refundExpressNo"));
            }
            return answer;
        });
        server.route(UrlStore.Cos.queryLogisticsInfo, r -> {
            JsonObject refund = myRefund(r);
            if (refund == null || s(refund, "refundExpressNo").isEmpty()) return fail("暂无物流信息");
            JsonObject out = refundOut(refund);
            Map<String, Object> data = kv("deliveryTypeName", s(refund, "deliveryTypeName"), "expressNo", s(refund, "refundExpressNo"));
            data.put("item", out.get("items"));
            data.put("list", Arrays.asList(kv("status", "买家已发货，等待快递揽收", "time", s(refund.getAsJsonArray("refunds").get(0).getAsJsonObject(), "refundScheduleTime"), "newest", true)));
            return ok(Arrays.asList(data));
        });
        server.route(UrlStore.Cos.queryAllDelivery, r -> ok(seed.getAsJsonArray("cosDeliveries")));
        // Only a file name in the "file" parameter is read and no file content is kept. The
        // returned path on an example host is built from that name and the counter, so it serves
        // no image.
        server.route(UrlStore.Cos.fileUpload, r -> r.param("file", "").isEmpty() ? fail("请选择文件")
                : ok(kv("id", "f" + (++seq), "filepath", "https://img.example/upload/" + seq + "/" + r.param("file"))));

        // Addresses and areas
        server.route(UrlStore.Cos.getAreaData, r -> ok(map(filter(areas, a -> s(a, "parentId").equals(r.param("areaId", "0"))), this::area)));
        server.route(UrlStore.Cos.getUserAddress, r -> uid(r) == null ? fail("请先登录") : ok(map(addressList(uid(r)), this::address)));
        server.route(UrlStore.Cos.insertUserAddress, r -> saveAddress(r, new JsonObject()));
        server.route(UrlStore.Cos.updateUserAddress, r -> {
            JsonObject a = find(addressList(uid(r)), "id", r.param("id"));
            return a == null ? fail("地址不存在") : saveAddress(r, a);
        });
        server.route(UrlStore.Cos.deleteUserAddress, r -> {
            JsonArray list = addressList(uid(r));
            List<String> ids = Arrays.asList(r.param("ids", "").split(","));
            if (!removeIf(list, a -> ids.contains(s(a, "id")))) return fail("地址不存在");
            if (list.size() > 0 && filter(list, a -> num(a, "defaultAddress") == 1).isEmpty()) list.get(0).getAsJsonObject().addProperty("defaultAddress", 1);
            return ok(null);
        });

        // JD goods
        server.route(UrlStore.JDLife.queryChannel, r -> jdList(r, g -> g.getAsJsonArray("channels").contains(new com.google.gson.JsonPrimitive(r.param("channel", "")))));
        server.route(UrlStore.JDLife.queryGoods, r -> jdList(r, g -> s(g, "skuName").contains(r.param("keyword", ""))));
        server.route(UrlStore.JDLife.hotWords, r -> ok(seed.getAsJsonArray("jdHotWords")));
    }

    // ---------------------------------------------------------------- stores and goods

    private Object iconList(StubServer.Req r) {
        String type = r.param("iconType", "1");
        JsonObject data = new JsonObject();
        data.add("iconColl", StubServer.GSON.toJsonTree(map(filter(seed.getAsJsonArray("cosCategories"), c -> s(c, "iconType").equals(type)),
                c -> pick(c, "category_id", "category_name", "iconPath"))));
        List<Map<String, Object>> banners = new ArrayList<>();
        JsonArray paths = seed.getAsJsonObject("cosBanners").getAsJsonArray(type);
        if (paths != null) paths.forEach(p -> banners.add(kv("imagePath", p.getAsString())));
        data.add("iconLiColl", StubServer.GSON.toJsonTree(banners));
        return ok(data);
    }

    /** Shops near the user's address or position, by category (or operateType), words, distance range and sort. */
    private Object shopList(StubServer.Req r, String operateType) {
        String from = r.param("latLon", "");
        JsonObject address = find(addressList(uid(r)), "id", r.param("userAreaId", ""));
        if (address != null) from = s(address, "longitude");
        if (from.replace(",", "").isEmpty()) from = "";
        String category = r.param("categoryId", ""), words = r.param("condition", "");
        double[] ranges = {Double.MAX_VALUE, 0.5, 1, 3, 5, 10};
        double range = ranges[Math.max(0, Math.min(5, r.intParam("type", 0)))];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : list(shops)) {
            if (category.isEmpty() ? !s(shop, "operateType").equals(operateType) : !s(shop, "categoryId").equals(category)) continue;
            if (!s(shop, "shopName").contains(words) && !s(shop, "mainCategoryName").contains(words)) continue;
            double km = from.isEmpty() ? -1 : km(from, s(shop, "longitude"));
            if (km > range) continue;
            JsonObject out = pick(shop, "id", "shopName", "shopLogo", "shopAddress", "mainCategoryName", "operateType");
            out.addProperty("distance", km < 0 ? "" : money(km));
            List<JsonObject> shopGoods = filter(goods, g -> s(g, "shopId").equals(s(shop, "id")));
            out.addProperty("itemVentes", shopGoods.stream().mapToInt(g -> num(g, "monthSales")).sum() + "");
            shopGoods.sort(Comparator.comparing(g -> -num(g, "monthSales")));
            out.add("maxItems", StubServer.GSON.toJsonTree(map(shopGoods.subList(0, Math.min(3, shopGoods.size())),
                    g -> kv("id", s(g, "itemId"), "name", s(g, "itemName"), "price", minPrice(g), "imagePath", s(g, "imagePath"), "sku_name", s(g, "itemName")))));
            List<JsonObject> shopCoupons = filter(coupons, c -> s(c, "shopId").equals(s(shop, "id")));
            out.add("maxPreferential", StubServer.GSON.toJsonTree(map(shopCoupons.subList(0, Math.min(2, shopCoupons.size())),
                    c -> kv("yhType", num(c, "preferentialType") == 1 ? "减" : "券", "name", s(c, "preferentialContent"), "colorType", num(c, "preferentialType") == 1 ? "#FF5500" : "#00BE00"))));
            list.add(out);
        }
        sort(list, r.param("distance", ""), o -> s(o, "distance").isEmpty() ? Double.MAX_VALUE : d(s(o, "distance")));
        sort(list, r.param("sales", ""), o -> d(s(o, "itemVentes")));
        return page(list, r, 10);
    }

    private Object searchShops(StubServer.Req r) {
        String word = r.param("keyWord", "");
        return ok(map(filter(shops, shop -> s(shop, "shopName").contains(word) || s(shop, "mainCategoryName").contains(word)
                        || !filter(goods, g -> s(g, "shopId").equals(s(shop, "id")) && s(g, "itemName").contains(word)).isEmpty()),
                shop -> kv("id", s(shop, "id"), "name", s(shop, "shopName"), "shopLogo", s(shop, "shopLogo"), "categoryName", s(shop, "mainCategoryName"))));
    }

    /** Goods by words, category, shop or group; sorted by one key ("0" ascending, "1" descending); paged. */
    private Object findItems(StubServer.Req r) {
        String word = r.param("keyWord", "");
        if (!word.isEmpty()) searches.merge(word, 1, Integer::sum);
        List<JsonObject> list = filter(goods, g -> {
            JsonObject cat = find(seed.getAsJsonArray("cosCategories"), "category_id", s(g, "categoryId"));
            return (s(g, "itemName").contains(word) || (cat != null && s(cat, "category_name").contains(word)))
                    && r.param("categoryId", s(g, "categoryId")).equals(s(g, "categoryId"))
                    && r.param("shopId", s(g, "shopId")).equals(s(g, "shopId"))
                    && r.param("groupId", s(g, "groupId")).equals(s(g, "groupId"));
        });
        Map<String, Function<JsonObject, Double>> keys = new LinkedHashMap<>();
        keys.put("sales", g -> (double) num(g, "monthSales"));
        keys.put("price", g -> d(minPrice(g)));
        keys.put("grade", g -> d(s(g, "grade")));
        keys.put("itemTime", g -> d(s(g, "itemTime").replace("-", "")));
        keys.put("inventory", g -> (double) list(g.getAsJsonArray("skus")).stream().mapToInt(k -> num(k, "stock")).sum());
        keys.forEach((key, value) -> sort(list, "0".equals(r.param(key)) ? "asc" : "1".equals(r.param(key)) ? "desc" : "", value));
        return page(map(list, this::shopItem), r, 6);
    }

    private JsonObject shopItem(JsonObject g) {
        JsonObject out = pick(g, "itemId", "itemName", "imagePath", "oriPrice", "source", "activityType");
        out.addProperty("price", minPrice(g));
        out.addProperty("monthSales", s(g, "monthSales"));
        return out;
    }

    private Object detail(JsonObject g) {
        if (g == null) return fail("商品已下架");
        JsonObject out = pick(g, "itemId", "itemName", "oriPrice", "source", "activityType", "distributionType", "param", "nappintroduction",
                "shopId", "imagePath", "specList");
        out.addProperty("price", minPrice(g));
        out.addProperty("monthSales", s(g, "monthSales"));
        out.addProperty("spuId", s(g, "itemId"));
        out.addProperty("shopName", s(find(shops, "id", s(g, "shopId")), "shopName"));
        out.add("paths", StubServer.GSON.toJsonTree(Arrays.asList(kv("path", s(g, "imagePath")))));
        JsonArray skus = new JsonArray();
        JsonArray specNames = g.getAsJsonArray("specList");
        for (JsonObject k : list(g.getAsJsonArray("skus"))) {
            JsonObject sku = pick(k, "skuInfo", "price", "spec");
            sku.addProperty("imagePath", s(g, "imagePath"));
            sku.addProperty("stock", num(k, "stock") > 0 ? "有库存" : "无货");
            JsonArray attributes = new JsonArray();
            for (int i = 0; i < specNames.size(); i++) {
                attributes.add(StubServer.GSON.toJsonTree(kv("key", specNames.get(i).getAsString(), "value", k.getAsJsonArray("spec").get(i).getAsString())));
            }
            sku.add("attributes", attributes);
            skus.add(sku);
        }
        out.add("specSku", skus);
        out.add("serviceExplain", StubServer.GSON.toJsonTree(Arrays.asList(kv("id", "1", "text", "正品保障"), kv("id", "2", "text", "七天无理由退货"))));
        return ok(out);
    }

    /** Whether the goods can be bought: each SKU exists, has the stock and the delivery way, and the area is served. */
    private Object validate(StubServer.Req r) {
        JsonArray items = JsonParser.parseString(r.param("itemNums", "[]")).getAsJsonArray();
        for (JsonObject item : list(items)) {
            String problem = problem(s(item, "itemId"), num(item, "itemNum"), s(item, "distributionType"), r.param("address", ""));
            if (problem != null) return fail(problem);
        }
        return ok(null);
    }

    private String problem(String skuInfo, int count, String delivery, String areaId) {
        JsonObject sku = sku(skuInfo), g = goodsOf(skuInfo);
        if (sku == null) return "商品已下架";
        if (count > num(sku, "stock")) return "库存不足";
        if (!delivery.isEmpty() && !Arrays.asList(s(g, "distributionType").split(",")).contains(delivery)) return "不支持该配送方式";
        JsonObject area = find(areas, "id", areaId);
        while (area != null && !"0".equals(s(area, "parentId"))) area = find(areas, "id", s(area, "parentId"));
        JsonObject shop = find(shops, "id", s(g, "shopId"));
        if ("1".equals(delivery) && area != null && !shop.getAsJsonArray("deliveryAreas").contains(area.get("id"))) return "该地区暂不支持配送";
        return null;
    }

    // ---------------------------------------------------------------- coupons

    private JsonArray heldCoupons(String uid) {
        if (uid == null) return new JsonArray();
        if (!userCoupons.has(uid)) userCoupons.add(uid, new JsonArray());
        return userCoupons.getAsJsonArray(uid);
    }

    private JsonObject coupon(JsonObject c, int state) {
        JsonObject out = c.deepCopy();
        out.addProperty("couponId", s(c, "id"));
        out.addProperty("couponEffective", "1");
        out.addProperty("state", state);
        return out;
    }

    private Object receiveCoupon(StubServer.Req r) {
        JsonObject c = find(coupons, "id", r.param("couponId"));
        if (uid(r) == null) return fail("请先登录");
        if (c == null) return fail("优惠券不存在");
        if (filter(heldCoupons(uid(r)), h -> s(h, "couponId").equals(s(c, "id"))).size() >= num(c, "limitPerPerson")) return fail("您已领取过该优惠券");
        if (num(c, "stock") <= 0) return fail("优惠券已领完");
        c.addProperty("stock", num(c, "stock") - 1);
        heldCoupons(uid(r)).add(StubServer.GSON.toJsonTree(kv("couponId", s(c, "id"), "state", 1)));
        return ok(kv("cStock", s(c, "stock"), "cState", "1", "remark", "领取成功"));
    }

    // ---------------------------------------------------------------- cart

    private JsonArray cart(String uid) {
        String key = uid == null ? "" : uid;
        if (!carts.has(key)) carts.add(key, new JsonArray());
        return carts.getAsJsonArray(key);
    }

    private Object addToCart(StubServer.Req r) {
        if (uid(r) == null) return fail("请先登录");
        String problem = addLine(uid(r), r.param("itemId", ""), r.intParam("itemNum", 1), r.param("distributionType"));
        return problem == null ? ok(null) : fail(problem);
    }

    /** Adds to the line of the same SKU and delivery way, or a new line. */
    private String addLine(String uid, String skuInfo, int count, String delivery) {
        JsonObject g = goodsOf(skuInfo);
        if (sku(skuInfo) == null) return "商品已下架";
        String way = delivery == null || delivery.isEmpty() ? s(g, "distributionType").split(",")[0] : delivery;
        JsonObject line = null;
        for (JsonObject l : list(cart(uid))) if (s(l, "skuInfo").equals(skuInfo) && s(l, "delivery").equals(way)) line = l;
        int total = count + (line == null ? 0 : num(line, "itemNum"));
        if (total > num(sku(skuInfo), "stock")) return "库存不足";
        if (line == null) {
            line = StubServer.GSON.toJsonTree(kv("id", "ct" + (++seq), "skuInfo", skuInfo, "delivery", way)).getAsJsonObject();
            cart(uid).add(line);
        }
        line.addProperty("itemNum", total);
        return null;
    }

    private Object cartInfo(StubServer.Req r) {
        if (uid(r) == null) return fail("请先登录");
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        for (JsonObject line : list(cart(uid(r)))) {
            JsonObject g = goodsOf(s(line, "skuInfo"));
            JsonObject shop = byShop.computeIfAbsent(s(g, "shopId"), id -> {
                JsonObject o = pick(find(shops, "id", id), "shopName");
                o.addProperty("shopId", id);
                o.add("items", new JsonArray());
                return o;
            });
            JsonObject item = orderItem(s(line, "skuInfo"), num(line, "itemNum"));
            item.addProperty("id", s(line, "id"));
            item.addProperty("delivery", s(line, "delivery"));
            item.addProperty("invalidState", num(sku(s(line, "skuInfo")), "stock") > 0 ? 0 : 1);
            shop.getAsJsonArray("items").add(item);
        }
        return ok(byShop.values());
    }

    /** An order or cart line of a SKU: name, price, spec text and subtotal. */
    private JsonObject orderItem(String skuInfo, int count) {
        JsonObject g = goodsOf(skuInfo), sku = sku(skuInfo);
        StringBuilder type = new StringBuilder();
        for (int i = 0; i < g.getAsJsonArray("specList").size(); i++) {
            type.append(i == 0 ? "" : ",").append(g.getAsJsonArray("specList").get(i).getAsString()).append(":").append(sku.getAsJsonArray("spec").get(i).getAsString());
        }
        return StubServer.GSON.toJsonTree(kv("itemId", skuInfo, "itemInfo", s(g, "itemName"), "itemNum", count, "itemPath", s(g, "imagePath"),
                "itemPrice", s(sku, "price"), "itemType", type.toString(), "itemSubtotal", money(count * d(s(sku, "price"))),
                "activityType", s(g, "activityType"), "source", s(g, "source"))).getAsJsonObject();
    }

    // ---------------------------------------------------------------- orders

    /**
     * Prices the items sent: per shop the goods total, freight for express delivery (free from the shop's
     * threshold), and the coupon chosen by discountId ("" picks the largest usable, "-1" none).
     */
    private JsonObject price(StubServer.Req r) {
        String uid = uid(r);
        JsonObject address = find(addressList(uid), "id", r.param("userAreaId", ""));
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        double total = 0, freightAll = 0, discountAll = 0;
        for (JsonObject in : list(JsonParser.parseString(r.param("items", "[]")).getAsJsonArray())) {
            String skuInfo = s(in, "itemId");
            if (sku(skuInfo) == null) continue;
            JsonObject g = goodsOf(skuInfo);
            JsonObject shop = byShop.computeIfAbsent(s(g, "shopId"), id -> {
                JsonObject o = pick(find(shops, "id", id), "shopName");
                o.addProperty("shopId", id);
                o.addProperty("discountId", s(in, "discountId"));
                o.add("items", new JsonArray());
                return o;
            });
            JsonObject item = orderItem(skuInfo, num(in, "itemNum"));
            item.addProperty("delivery", s(in, "distributionType"));
            item.addProperty("cartId", s(in, "cartId"));
            String problem = problem(skuInfo, num(in, "itemNum"), s(in, "distributionType"), address == null ? "" : s(address, "areaId"));
            if (problem != null) item.addProperty("msg", problem);
            shop.getAsJsonArray("items").add(item);
        }
        for (JsonObject shop : byShop.values()) {
            JsonObject shopSeed = find(shops, "id", s(shop, "shopId"));
            List<JsonObject> valid = filter(shop.getAsJsonArray("items"), i -> !i.has("msg"));
            double itemTotal = valid.stream().mapToDouble(i -> d(s(i, "itemSubtotal"))).sum();
            boolean express = valid.stream().anyMatch(i -> "1".equals(s(i, "delivery")));
            double freight = express && itemTotal < d(s(shopSeed, "freeFreightOver")) ? d(s(shopSeed, "freight")) : 0;
            List<JsonObject> usable = new ArrayList<>();
            for (JsonObject held : filter(heldCoupons(uid), h -> num(h, "state") == 1)) {
                JsonObject c = find(coupons, "id", s(held, "couponId"));
                List<String> spus = Arrays.asList(s(c, "spuIds").split(","));
                double base = valid.stream().filter(i -> num(c, "preferentialType") == 1 || spus.contains(s(goodsOf(s(i, "itemId")), "itemId")))
                        .mapToDouble(i -> d(s(i, "itemSubtotal"))).sum();
                if (s(c, "shopId").equals(s(shop, "shopId")) && base > 0 && base >= d(s(c, "minimumAmount"))) usable.add(coupon(c, 1));
            }
            usable.sort(Comparator.comparing(c -> -d(s(c, "preferentialAmount"))));
            String wanted = s(shop, "discountId");
            JsonObject chosen = "-1".equals(wanted) || usable.isEmpty() ? null : wanted.isEmpty() ? usable.get(0) : find(usable, "id", wanted);
            double discount = chosen == null ? 0 : Math.min(itemTotal, d(s(chosen, "preferentialAmount")));
            shop.addProperty("discountId", chosen == null ? "-1" : s(chosen, "id"));
            shop.addProperty("marketDiscountId", chosen == null ? "-1" : s(chosen, "id"));
            shop.addProperty("preferentialContent", chosen == null ? "" : s(chosen, "preferentialContent"));
            shop.add("preferentialList", StubServer.GSON.toJsonTree(usable));
            shop.addProperty("mainItemsTotal", money(itemTotal));
            shop.addProperty("freight", money(freight));
            shop.addProperty("mianDiscountPrice", money(discount));
            total += itemTotal;
            freightAll += freight;
            discountAll += discount;
        }
        JsonObject data = new JsonObject();
        data.addProperty("recordItemTotal", money(total));
        data.addProperty("recordFreight", money(freightAll));
        data.addProperty("recordDiscountPrice", money(discountAll));
        data.addProperty("recordPayPrice", money(total + freightAll - discountAll));
        data.add("shopList", StubServer.GSON.toJsonTree(byShop.values()));
        return data;
    }

    /** Makes one order per shop from the priced items (those with a problem are left out), under one mainId to pay. */
    private Object submit(StubServer.Req r) {
        String uid = uid(r);
        if (uid == null) return fail("请先登录");
        if (find(addressList(uid), "id", r.param("userAreaId", "")) == null) return fail("请选择收货地址");
        JsonObject priced = price(r);
        String mainId = "m" + (++seq);
        double payAll = 0;
        List<String> cartIds = new ArrayList<>();
        for (JsonObject shop : list(priced.getAsJsonArray("shopList"))) {
            List<JsonObject> valid = filter(shop.getAsJsonArray("items"), i -> !i.has("msg"));
            if (valid.isEmpty()) continue;
            double itemTotal = d(s(shop, "mainItemsTotal")), discount = d(s(shop, "mianDiscountPrice")), left = discount;
            JsonArray items = new JsonArray();
            for (int k = 0; k < valid.size(); k++) {
                JsonObject i = valid.get(k);
                double share = k == valid.size() - 1 ? left : Math.round(discount * d(s(i, "itemSubtotal")) / itemTotal * 100) / 100.0;
                left -= share;
                i.addProperty("itemDiscount", money(share));
                i.addProperty("id", "oi" + (++seq));
                if (!s(i, "cartId").isEmpty()) cartIds.add(s(i, "cartId"));
                JsonObject sku = sku(s(i, "itemId"));
                sku.addProperty("stock", num(sku, "stock") - num(i, "itemNum"));
                items.add(i);
            }
            heldCoupons(uid).forEach(h -> {
                if (s(h.getAsJsonObject(), "couponId").equals(s(shop, "discountId"))) h.getAsJsonObject().addProperty("state", 2);
            });
            double pay = itemTotal + d(s(shop, "freight")) - discount;
            payAll += pay;
            JsonObject shopOut = pick(shop, "shopId", "shopName");
            shopOut.addProperty("orderNo", "NO" + (++seq));
            shopOut.addProperty("distributionType", s(valid.get(0), "delivery"));
            shopOut.addProperty("remark", r.param("leaveMessage", ""));
            shopOut.add("items", items);
            JsonObject rec = StubServer.GSON.toJsonTree(kv("recordId", "r" + seq, "mainId", mainId, "userId", uid, "orderState", 0,
                    "createTime", now(), "addressId", r.param("userAreaId"), "recordItemTotal", money(itemTotal), "recordFreight", s(shop, "freight"),
                    "recordDiscountPrice", money(discount), "recordPayPrice", money(pay))).getAsJsonObject();
            JsonArray shopList = new JsonArray();
            shopList.add(shopOut);
            rec.add("shopList", shopList);
            orders.add(rec);
        }
        if (payAll == 0 && cartIds.isEmpty() && filter(orders, o -> s(o, "mainId").equals(mainId)).isEmpty()) return fail("没有可下单的商品");
        removeIf(cart(uid), l -> cartIds.contains(s(l, "id")));
        return ok(kv("payPrice", money(payAll), "mainId", mainId));
    }

    /** Pays the unpaid orders of mainIds: balance at once (with a pay password checked before); other ways start a payment that stays unpaid. */
    private Object pay(StubServer.Req r) {
        List<String> mainIds = Arrays.asList(r.param("mainIds", "").split(","));
        List<JsonObject> unpaid = mine(r, rec -> mainIds.contains(s(rec, "mainId")) && num(rec, "orderState") == 0);
        if (unpaid.isEmpty()) return fail("订单不存在或已支付");
        double amount = unpaid.stream().mapToDouble(rec -> d(s(rec, "recordPayPrice"))).sum();
        JsonObject account = find(payAccounts(r), "id", r.param("mchMsgId", ""));
        if (account == null) return fail("支付方式不可用");
        String channel = s(account, "channel");
        if ("balance".equals(channel)) {
            JsonObject w = wallet(r);
            if (d(s(w, "money")) < amount) return fail("余额不足");
            w.addProperty("money", money(d(s(w, "money")) - amount));
            for (JsonObject rec : unpaid) {
                rec.addProperty("payMethod", 1);
                boolean express = "1".equals(s(shopOf(rec), "distributionType"));
                setState(rec, express ? 1 : 2);
                if (!express) {
                    rec.addProperty("whetherToOrder", 2);
                    rec.addProperty("consumerCode", String.format(Locale.ROOT, "%08d", 86100000 + (++seq)));
                }
            }
            return ok(null);
        }
        // The payment id comes from the local counter; no payment service is contacted to create
        // it.
        String payment = "pay" + (++seq);
        payments.put(payment, r.param("mainIds"));
        if ("alipay".equals(channel)) {
            // This Alipay string is unsigned and carries out_trade_no and total_amount as plain
            // fields. An Alipay app-pay order string is signed by the merchant (sign, sign_type)
            // and nests the trade details in biz_content.
            return ok(kv("aliPayResult", "app_id=stub&out_trade_no=" + payment + "&total_amount=" + money(amount), "orderId", payment, "tableDate", now()));
        }
        if ("alipayH5".equals(channel)) {
            // PAYURL points to an example host, not to Alipay's H5 cashier, so opening it starts
            // no Alipay payment.
            return ok(kv("PAYURL", "https://pay.example/alipay/h5?trade=" + payment + "&amount=" + money(amount), "orderId", payment, "tableDate", now()));
        }
        if ("chinaums".equals(channel)) {
            return ok(kv("AppPayRequest", kv("merOrderId", payment, "totalAmount", Math.round(amount * 100)), "orderId", payment, "tableDate", now()));
        }
        // As in the property-fee prepay, appid and partnerid are fixed and noncestr is the payment
        // id. timestamp is the counter rather than seconds since the epoch, and sign is a Java
        // hash code instead of WeChat Pay's MD5 or HMAC-SHA256 signature.
        return ok(kv("appid", "wx-stub", "partnerid", "stub", "prepayid", payment, "package", "Sign=WXPay", "noncestr", payment,
                "timestamp", String.valueOf(seq), "sign", Integer.toHexString(payment.hashCode()), "orderId", payment, "tableDate", now()));
    }

    private Object queryOrders(StubServer.Req r) {
        List<JsonObject> list;
        if (!r.param("recordId", "").isEmpty()) {
            list = mine(r, rec -> r.param("recordId").equals(s(rec, "recordId")) || r.param("recordId").equals(s(rec, "mainId")));
        } else if (!r.param("orderNo", "").isEmpty()) {
            list = mine(r, rec -> r.param("orderNo").equals(s(shopOf(rec), "orderNo")));
        } else {
            list = mine(r, rec -> r.param("orderState", "").isEmpty() || r.param("orderState").equals(s(rec, "orderState")));
        }
        list.sort(Comparator.comparing(rec -> s((JsonObject) rec, "createTime")).reversed());
        return page(map(list, this::orderOut), r, 3);
    }

    /** An order as the app reads it: the state on the order and its shop, the address, and what can be done with it. */
    private JsonObject orderOut(JsonObject rec) {
        JsonObject out = rec.deepCopy();
        JsonObject shop = out.getAsJsonArray("shopList").get(0).getAsJsonObject();
        shop.addProperty("orderState", num(rec, "orderState"));
        shop.addProperty("whetherToOrder", num(rec, "whetherToOrder"));
        shop.addProperty("consumerCode", s(rec, "consumerCode"));
        boolean refundable = false, refunding = false;
        for (JsonObject item : list(shop.getAsJsonArray("items"))) {
            if (!item.has("refundState")) item.addProperty("refundState", -1);
            refundable |= num(item, "refundState") == -1;
            refunding |= Arrays.asList(0, 3, 4, 5, 6).contains(num(item, "refundState"));
        }
        int state = num(rec, "orderState");
        out.addProperty("applyRefundState", refundable && state >= 1 && state <= 4 ? 0 : 1);
        out.addProperty("operationState", refunding ? 1 : 0);
        out.addProperty("assembleId", "");
        out.addProperty("exchangeIntegral", "0");
        JsonObject address = find(addressList(s(rec, "userId")), "id", s(rec, "addressId"));
        if (address != null) {
            out.addProperty("userName", s(address, "name"));
            out.addProperty("yhMobile", s(address, "mobile"));
            out.addProperty("mobile", s(address, "mobile"));
            out.addProperty("address", s(address(address), "detialAddress"));
        }
        return out;
    }

    /** Moves the user's order orderNo to state `to` if it is in a state `from` allows. */
    private Object change(StubServer.Req r, Predicate<JsonObject> from, int to, String refusal) {
        JsonObject rec = order(r, r.param("orderNo"));
        if (rec == null) return fail("订单不存在");
        if (!from.test(rec)) return fail(refusal);
        setState(rec, to);
        if (to == 5) {
            rec.addProperty("cancelCause", r.param("cancelCause", ""));
            for (JsonObject item : items(rec)) {
                JsonObject sku = sku(s(item, "itemId"));
                if (sku != null) sku.addProperty("stock", num(sku, "stock") + num(item, "itemNum"));
            }
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- after-sale

    /** The items of the order named by itemIds, or null if one is not in the order. */
    private List<JsonObject> refundItems(JsonObject rec, String itemIds) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : itemIds.split(",")) {
            JsonObject item = find(shopOf(rec).getAsJsonArray("items"), "itemId", id);
            if (item == null) return null;
            chosen.add(item);
        }
        return chosen;
    }

    /** What is paid back for items: what each cost after its share of the order's coupon. */
    private static double refundAmount(List<JsonObject> items) {
        return items.stream().mapToDouble(i -> d(s(i, "itemSubtotal")) - d(s(i, "itemDiscount"))).sum();
    }

    private Object applyRefund(StubServer.Req r) {
        JsonObject rec = order(r, r.param("orderNo"));
        if (rec == null) return fail("订单不存在");
        if (num(rec, "orderState") == 0 || num(rec, "orderState") == 5) return fail("订单未支付，无需退款");
        List<JsonObject> chosen = refundItems(rec, r.param("itemIds", ""));
        if (chosen == null) return fail("退款商品不存在");
        for (JsonObject item : chosen) if (item.has("refundState") && num(item, "refundState") != -1 && num(item, "refundState") != 2) return fail("商品已在售后中");
        String refundId = "rf" + (++seq);
        JsonObject refund = StubServer.GSON.toJsonTree(kv("refundId", refundId, "userId", uid(r), "orderNo", r.param("orderNo"),
                "shopId", s(shopOf(rec), "shopId"), "shopName", s(shopOf(rec), "shopName"), "refundAmount", money(refundAmount(chosen)),
                "refundType", r.intParam("refundType", 0), "refundState", 3, "createTime", now(), "refundReason", r.param("refundReason", ""),
                "refundInstructions", r.param("refundInstructions", ""), "itemIds", map(chosen, i -> s(i, "itemId")))).getAsJsonObject();
        refund.add("refundCredentials", JsonParser.parseString(r.param("refundCredentials", "[]")));
        refund.add("refunds", new JsonArray());
        refunds.add(refund);
        schedule(refund, "提交退款申请");
        for (JsonObject item : chosen) {
            item.addProperty("refundState", 3);
            item.addProperty("refundId", refundId);
        }
        return ok(null);
    }

    /** Moves the user's refund to state `to` if it is in one of `from`, noting the step. */
    private Object refundStep(StubServer.Req r, List<Integer> from, int to, String step) {
        JsonObject refund = myRefund(r);
        if (refund == null) return fail("退款不存在");
        if (!from.contains(num(refund, "refundState"))) return fail("退款状态已变更");
        refund.addProperty("refundState", to);
        if (to == 2 && !r.param("refundReason", "").isEmpty()) refund.addProperty("refuseReason", r.param("refundReason"));
        if (to == 1) {
            refund.addProperty("refundAccount", "余额");
            refund.addProperty("refundTime", now());
            JsonObject w = wallets.getAsJsonObject(s(refund, "userId"));
            w.addProperty("money", money(d(s(w, "money")) + d(s(refund, "refundAmount"))));
        }
        for (JsonObject item : refundedItems(refund)) {
            item.addProperty("refundState", to == 2 ? -1 : to);
        }
        schedule(refund, step);
        return ok(Arrays.asList(refundOut(refund)));
    }

    private void schedule(JsonObject refund, String text) {
        JsonArray steps = refund.getAsJsonArray("refunds");
        steps.forEach(e -> e.getAsJsonObject().addProperty("newest", false));
        JsonArray next = new JsonArray();
        next.add(StubServer.GSON.toJsonTree(kv("refundScheduleText", text, "refundScheduleTime", now(), "newest", true)));
        next.addAll(steps);
        refund.add("refunds", next);
    }

    private JsonObject myRefund(StubServer.Req r) {
        JsonObject refund = find(refunds, "refundId", r.param("refundId", r.param("RefundId", "")));
        return refund != null && s(refund, "userId").equals(uid(r)) ? refund : null;
    }

    private JsonObject refundOut(JsonObject refund) {
        JsonObject out = refund.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonObject item : refundedItems(refund)) {
            JsonObject i = pick(item, "itemId", "itemInfo", "itemPath", "itemPrice", "itemSubtotal", "itemType");
            i.addProperty("itemNum", s(item, "itemNum"));
            items.add(i);
        }
        out.add("items", items);
        return out;
    }

    /** The order items a refund is for. */
    private List<JsonObject> refundedItems(JsonObject refund) {
        List<JsonObject> rec = filter(orders, o -> s(shopOf(o), "orderNo").equals(s(refund, "orderNo")));
        return rec.isEmpty() ? rec : filter(items(rec.get(0)), i -> refund.getAsJsonArray("itemIds").contains(i.get("itemId")));
    }

    private Object queryRefunds(StubServer.Req r) {
        if (!r.param("refundId", "").isEmpty()) {
            JsonObject refund = myRefund(r);
            return refund == null ? fail("退款不存在") : page(Arrays.asList(refundOut(refund)), r, 1);
        }
        List<JsonObject> list = filter(refunds, f -> s(f, "userId").equals(uid(r)));
        list.sort(Comparator.comparing(f -> s((JsonObject) f, "createTime")).reversed());
        return page(map(list, this::refundOut), r, 10);
    }

    // ---------------------------------------------------------------- addresses

    private JsonArray addressList(String uid) {
        if (uid == null) return new JsonArray();
        if (!addresses.has(uid)) addresses.add(uid, new JsonArray());
        return addresses.getAsJsonArray(uid);
    }

    private String fullName(String areaId) {
        JsonObject a = find(areas, "id", areaId);
        if (a == null) return "";
        String parent = fullName(s(a, "parentId"));
        return parent.isEmpty() ? s(a, "areaName") : parent + "-" + s(a, "areaName");
    }

    private JsonObject area(JsonObject a) {
        JsonObject out = pick(a, "id", "areaName", "level");
        out.addProperty("areaId", s(a, "id"));
        out.addProperty("fullName", fullName(s(a, "id")));
        return out;
    }

    /** An address as the app reads it: areaName is the area's full name, detialAddress the area and the detail joined by '-'. */
    private JsonObject address(JsonObject a) {
        JsonObject out = pick(a, "id", "name", "mobile", "areaId", "addressTag", "defaultAddress", "custom");
        out.addProperty("areaName", fullName(s(a, "areaId")));
        out.addProperty("detialAddress", fullName(s(a, "areaId")) + "-" + s(a, "detail"));
        return out;
    }

    private Object saveAddress(StubServer.Req r, JsonObject a) {
        if (uid(r) == null) return fail("请先登录");
        if (find(areas, "id", r.param("areaId", "")) == null) return fail("请选择所在地区");
        if (!r.param("mobile", "").matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (r.param("name", "").isEmpty() || r.param("detialAddress", "").isEmpty()) return fail("请完善收货信息");
        JsonArray list = addressList(uid(r));
        boolean isNew = !a.has("id");
        boolean makeDefault = "1".equals(r.param("defaultAddress")) || list.size() == 0;
        if (makeDefault) list.forEach(e -> e.getAsJsonObject().addProperty("defaultAddress", 2));
        if (isNew) a.addProperty("id", "ad" + (++seq));
        for (String key : new String[]{"name", "mobile", "areaId", "custom"}) a.addProperty(key, r.param(key, ""));
        a.addProperty("detail", r.param("detialAddress"));
        a.addProperty("addressTag", r.intParam("addressTag", -1));
        a.addProperty("defaultAddress", makeDefault ? 1 : 2);
        if (isNew) list.add(a);
        return ok(null);
    }

    // ---------------------------------------------------------------- JD goods

    private Object jdList(StubServer.Req r, Predicate<JsonObject> which) {
        List<JsonObject> list = filter(jdGoods, which);
        Map<String, String> keys = new HashMap<>();
        keys.put("1", "price");
        keys.put("2", "comments");
        keys.put("4", "sales");
        String key = keys.get(r.param("sortBy", "0"));
        if (key != null) sort(list, "asc".equals(r.param("sort")) ? "asc" : "desc", g -> d(s(g, key)));
        return page(map(list, g -> {
            Map<String, Object> out = kv("skuName", s(g, "skuName"), "comments", s(g, "comments"), "materialUrl", s(g, "materialUrl"));
            out.put("imageInfo", kv("imageList", Arrays.asList(kv("url", s(g, "imageUrl")))));
            out.put("couponInfo", kv("couponList", new ArrayList<>()));
            out.put("priceInfo", kv("price", s(g, "price"), "lowestPrice", s(g, "lowestPrice")));
            return out;
        }), r, 10);
    }

    // ---------------------------------------------------------------- shared helpers

    private String uid(StubServer.Req r) {
        JsonObject user = server.users.user(r);
        return user == null ? null : s(user, "userId");
    }

    /** The ways to pay the property of the user's first home has set up ("none" without a home). */
    private JsonArray payAccounts(StubServer.Req r) {
        JsonObject user = server.users.user(r);
        JsonArray homes = user == null ? new JsonArray() : server.users.homes(user);
        String company = homes.size() == 0 ? "none" : s(homes.get(0).getAsJsonObject(), "wycompanyId");
        JsonObject accounts = seed.getAsJsonObject("cosPayAccounts");
        return accounts.has(company) ? accounts.getAsJsonArray(company) : accounts.getAsJsonArray("none");
    }

    private JsonObject wallet(StubServer.Req r) {
        return uid(r) == null ? null : wallets.getAsJsonObject(uid(r));
    }

    private List<JsonObject> mine(StubServer.Req r, Predicate<JsonObject> which) {
        String uid = uid(r);
        return filter(orders, rec -> s(rec, "userId").equals(uid) && which.test(rec));
    }

    private JsonObject order(StubServer.Req r, String orderNo) {
        List<JsonObject> found = mine(r, rec -> s(shopOf(rec), "orderNo").equals(orderNo));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject shopOf(JsonObject rec) {
        return rec.getAsJsonArray("shopList").get(0).getAsJsonObject();
    }

    private static List<JsonObject> items(JsonObject rec) {
        return list(shopOf(rec).getAsJsonArray("items"));
    }

    private static void setState(JsonObject rec, int state) {
        rec.addProperty("orderState", state);
    }

    private JsonObject sku(String skuInfo) {
        for (JsonObject g : list(goods)) {
            JsonObject k = find(g.getAsJsonArray("skus"), "skuInfo", skuInfo);
            if (k != null) return k;
        }
        return null;
    }

    /** The goods of a goods id or of one of its SKUs. */
    private JsonObject goodsOf(String id) {
        for (JsonObject g : list(goods)) {
            if (s(g, "itemId").equals(id) || find(g.getAsJsonArray("skus"), "skuInfo", id) != null) return g;
        }
        return null;
    }

    private static String minPrice(JsonObject g) {
        return money(list(g.getAsJsonArray("skus")).stream().mapToDouble(k -> d(s(k, "price"))).min().orElse(0));
    }

    /** Distance in km between two "lng,lat" points. */
    private static double km(String from, String to) {
        String[] a = from.split(","), b = to.split(",");
        double lat1 = Math.toRadians(d(a[1])), lat2 = Math.toRadians(d(b[1]));
        double dLat = lat1 - lat2, dLng = Math.toRadians(d(a[0]) - d(b[0]));
        return 2 * 6378.137 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2)));
    }

    /** Pages a list as {state, msg, data, pageNum, pageCount}; pageNum is 0 for an empty list. */
    private static Map<String, Object> page(List<?> all, StubServer.Req r, int defaultSize) {
        int size = Math.max(1, r.intParam("pageSize", defaultSize)), num = Math.max(1, r.intParam("pageNum", 1));
        Map<String, Object> m = ok(all.subList(Math.min((num - 1) * size, all.size()), Math.min(num * size, all.size())));
        m.put("pageNum", all.isEmpty() ? 0 : num);
        m.put("pageCount", (all.size() + size - 1) / size);
        return m;
    }

    private static <T> void sort(List<T> list, String order, Function<T, Double> key) {
        if ("asc".equals(order)) list.sort(Comparator.comparing(key));
        if ("desc".equals(order)) list.sort(Comparator.comparing(key).reversed());
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.isJsonObject() ? e.getAsJsonObject() : null));
        return out;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        return filter(list(a), p);
    }

    private static List<JsonObject> filter(List<JsonObject> a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : a) if (p.test(o)) out.add(o);
        return out;
    }

    private static <T> List<T> map(JsonArray a, Function<JsonObject, T> f) {
        return map(list(a), f);
    }

    private static <T> List<T> map(List<JsonObject> a, Function<JsonObject, T> f) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : a) out.add(f.apply(o));
        return out;
    }

    private static boolean removeIf(JsonArray a, Predicate<JsonObject> p) {
        boolean any = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                any = true;
            }
        }
        return any;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        return find(list(a), key, value);
    }

    private static JsonObject find(List<JsonObject> a, String key, String value) {
        for (JsonObject o : a) if (o != null && s(o, key).equals(value)) return o;
        return null;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o != null && o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    private static Map<String, Object> kv(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) {
        return (int) d(s(o, k));
    }

    private static double d(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v + 1e-9);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
