// Stand-in server part: user pages and home services: profile, settings, account, housing certification, face collection, express, life services. State from seed/my-home.json.
package stubserver;

final class MyHomeRoutes {
    MyHomeRoutes(StubServer server) {
    }
}
