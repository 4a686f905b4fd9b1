// Stand-in server part: smart community: talkback, door keys, visitors, elevator, cameras, parking. State from seed/smart.json.
package stubserver;

final class SmartRoutes {
    SmartRoutes(StubServer server) {
    }
}
