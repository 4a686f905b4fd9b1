// Stand-in server part: the frame's own screens: home tab, shop tab, user tab, messages, scan, property H5 page. State from seed/core.json.
package stubserver;

final class CoreRoutes {
    CoreRoutes(StubServer server) {
    }
}
