// Stand-in server part: smart home: the device cloud (UrlStore.JDsdk and the SDK stand-in's URLConstant paths), homes, rooms, device messages. State from seed/scm.json.
package stubserver;

final class ScmRoutes {
    ScmRoutes(StubServer server) {
    }
}
