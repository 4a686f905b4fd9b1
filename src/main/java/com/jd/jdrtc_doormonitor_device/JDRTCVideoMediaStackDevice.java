/*
 * Drives a native media device. Create builds the device around a callback, SetAndroidContext
 * hands over the platform context, and StartVideo binds a local address and port and targets a
 * remote one. CreateVideoChannel and CreateAudioChannel return integer ids, which the Send and
 * Destroy channel calls then take. Instances returned by Create do not own their native memory, so
 * their delete only zeroes the pointer, and the native release goes through Destroy.
 */
package com.jd.jdrtc_doormonitor_device;

public class JDRTCVideoMediaStackDevice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected JDRTCVideoMediaStackDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JDRTCVideoMediaStackDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jdrtc_mediastack_doormonitor_deviceJNI.delete_JDRTCVideoMediaStackDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends the callback's pointer, 0 for a null callback, along with the callback object and
   * user_data. A 0 result from the native side becomes null, and otherwise the wrapper is built
   * without ownership.
   */
  public static JDRTCVideoMediaStackDevice Create(JDRTCVideoMediaStackDeviceCallback callback, Object user_data) {
    long cPtr = jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_Create(JDRTCVideoMediaStackDeviceCallback.getCPtr(callback), callback, user_data);
    return (cPtr == 0) ? null : new JDRTCVideoMediaStackDevice(cPtr, false);
  }

  /**
   * Passes getCPtr(device), which is 0 for null, together with the object itself. The wrapper's
   * own pointer field is not cleared here.
   */
  public static void Destroy(JDRTCVideoMediaStackDevice device) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_Destroy(getCPtr(device), device);
  }

  /**
   * Static and pointer-free, so it can be called before any device exists.
   */
  public static void SetAndroidContext(Object android_context) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_SetAndroidContext(android_context);
  }

  /**
   * The success flag comes straight from the native call. The two ports are plain ints and are not
   * range-checked here.
   */
  public boolean StartVideo(String local_bind_ip, int local_port, String remote_ip, int remote_port) {
    return jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_StartVideo(swigCPtr, this, local_bind_ip, local_port, remote_ip, remote_port);
  }

  public void StopVideo() {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_StopVideo(swigCPtr, this);
  }

  /**
   * The returned id is the value DestroyVideoChannel and SendVideoData take as video_channel.
   */
  public int CreateVideoChannel() {
    return jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_CreateVideoChannel(swigCPtr, this);
  }

  public int CreateAudioChannel() {
    return jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_CreateAudioChannel(swigCPtr, this);
  }

  public void DestroyVideoChannel(int video_channel) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_DestroyVideoChannel(swigCPtr, this, video_channel);
  }

  public void DestroyAudioChannel(int audio_channel) {
    jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_DestroyAudioChannel(swigCPtr, this, audio_channel);
  }

  /**
   * The array, its length and the timestamp are forwarded unchanged, and the native int result is
   * returned as is.
   */
  public int SendVideoData(int video_channel, byte[] data, int len, long timestamp) {
    return jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_SendVideoData(swigCPtr, this, video_channel, data, len, timestamp);
  }

  public int SendAudioData(int audio_channel, byte[] data, int len, long timestamp) {
    return jdrtc_mediastack_doormonitor_deviceJNI.JDRTCVideoMediaStackDevice_SendAudioData(swigCPtr, this, audio_channel, data, len, timestamp);
  }

}
