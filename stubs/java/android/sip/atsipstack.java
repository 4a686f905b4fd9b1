// Stand-in for the vendor's native SIP intercom stack (android.sip.atsipstack, JNI into its .so):
// registration, calls, RTP video and the GL renderer. Neither the library nor the vendor's SIP
// server is here, so it registers nowhere, places no call (dialling answers -1, no
// line), knows no call (every index is idle, 0; no in/out line is open) and draws nothing. The
// stack's events reach the app over local sockets, which it never writes.
package android.sip;

public class atsipstack {
    public static void SetDeviceType(int type) {
    }

    public static void Init(int lines, String name, String pwd) {
    }

    public static void Register(String realm, String serverIp, int port, int transport) {
    }

    public static void ReflashRegister() {
    }

    public static String GetCallPeerName(int index) {
        return "";
    }

    public static int GetCallState(int index) {
        return 0;
    }

    public static int NormalCall(String serviceName, String toUser) {
        return -1;
    }

    public static int OutdoorCall(String serviceName, String toUser) {
        return -1;
    }

    public static int MonitorCall(String serviceName, String toUser, String pwd, int type) {
        return -1;
    }

    public static void Answer(int index) {
    }

    public static void HangUp(int index) {
    }

    public static void HangUpAll() {
    }

    public static void DeviceMsgSend(int index, String msg) {
    }

    public static void NeedRecord(int index) {
    }

    public static void IsneedRecord(int index) {
    }

    public static void RecordStart(int index, String name) {
    }

    public static int GetOutIndex(int slot) {
        return -1;
    }

    public static int GetInIndex(int slot) {
        return -1;
    }

    public static void RtpVideoSend(int index, byte[] data, int length, int width, int height, int type) {
    }

    public static void H264Init(int width, int height, int bitrate) {
    }

    public static void openglinit() {
    }

    public static void openglclose() {
    }

    public static void MediaThreadExit() {
    }

    public static void CloseMp4() {
    }

    public static void Setup(int width, int height) {
    }

    public static void SetCoordinates(int stream, float right, float bottom, float left, float top) {
    }

    public static void Render(byte[] frame, int width, int height) {
    }
}
