/*
 * Java side of a native callback object. Constructing one allocates a native peer and connects it
 * back to this Java object, and the JNI class's static dispatch methods then call
 * OnVideoDeviceEvent and OnAudioData on that object. The two ownership methods move responsibility
 * for freeing the peer between Java and native code, updating the Java flag and the native side
 * together.
 */
package com.jd.jdrtc_doormonitor_device;

public class JDRTCVideoMediaStackDeviceCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected JDRTCVideoMediaStackDeviceCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JDRTCVideoMediaStackDeviceCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jdrtc_mediastack_doormonitor_deviceJNI.delete_JDRTCVideoMediaStackDeviceCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before delete, so the native peer is left alone and only the Java pointer is
   * zeroed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete and finalize no longer free the native peer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDeviceCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDeviceCallback_change_ownership(this, swigCPtr, true);
  }

  public JDRTCVideoMediaStackDeviceCallback() {
    this(jdrtc_mediastack_doormonitor_deviceJNI.new_JDRTCVideoMediaStackDeviceCallback(), true);
    // Runs after this(...) has stored the pointer, so connect receives the new peer's address and
    // the current ownership flag (true). The final true is passed as weak_global.
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDeviceCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * This base version forwards the event to the native implementation, passing 0 as the pointer
   * when eventInfo is null.
   */
  public void OnVideoDeviceEvent(DeviceEventInfo eventInfo) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDeviceCallback_OnVideoDeviceEvent(swigCPtr, this, DeviceEventInfo.getCPtr(eventInfo), eventInfo);
  }

  /**
   * Forwards to the native implementation in the same way, with 0 as the pointer for a null
   * audioData.
   */
  public void OnAudioData(AudioData audioData) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDeviceCallback_OnAudioData(swigCPtr, this, AudioData.getCPtr(audioData), audioData);
  }

}
