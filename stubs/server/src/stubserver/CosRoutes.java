// Stand-in server part: shopping: stores, goods, cart, orders, payment, after-sale, coupons, addresses, JD goods. State from seed/cos.json.
package stubserver;

final class CosRoutes {
    CosRoutes(StubServer server) {
    }
}
