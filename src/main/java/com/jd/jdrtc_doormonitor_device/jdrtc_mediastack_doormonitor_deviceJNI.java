/*
 * Declares every native entry point used by the wrappers in this package, along with the two
 * static methods that native code calls to deliver callbacks. Member calls take the raw pointer
 * first and the wrapper object second. Constructors return a new pointer, and the delete_ calls
 * take only a pointer. The static block runs swig_module_init when the class is first initialised,
 * so the native library has to be loaded by then or that call throws UnsatisfiedLinkError.
 */
package com.jd.jdrtc_doormonitor_device;

public class jdrtc_mediastack_doormonitor_deviceJNI {
  /**
   * Takes only the address and frees that native device.
   */
  public final static native void delete_JDRTCVideoMediaStackDevice(long jarg1);
  /**
   * jarg1 is the callback's pointer, jarg1_ the callback object, and jarg2 the user data. A return
   * of 0 means no device was created.
   */
  public final static native long JDRTCVideoMediaStackDevice_Create(long jarg1, JDRTCVideoMediaStackDeviceCallback jarg1_, Object jarg2);
  public final static native void JDRTCVideoMediaStackDevice_Destroy(long jarg1, JDRTCVideoMediaStackDevice jarg1_);
  /**
   * No pointer argument, so this applies to the whole module rather than to one device.
   */
  public final static native void JDRTCVideoMediaStackDevice_SetAndroidContext(Object jarg1);
  public final static native boolean JDRTCVideoMediaStackDevice_StartVideo(long jarg1, JDRTCVideoMediaStackDevice jarg1_, String jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void JDRTCVideoMediaStackDevice_StopVideo(long jarg1, JDRTCVideoMediaStackDevice jarg1_);
  public final static native int JDRTCVideoMediaStackDevice_CreateVideoChannel(long jarg1, JDRTCVideoMediaStackDevice jarg1_);
  public final static native int JDRTCVideoMediaStackDevice_CreateAudioChannel(long jarg1, JDRTCVideoMediaStackDevice jarg1_);
  public final static native void JDRTCVideoMediaStackDevice_DestroyVideoChannel(long jarg1, JDRTCVideoMediaStackDevice jarg1_, int jarg2);
  public final static native void JDRTCVideoMediaStackDevice_DestroyAudioChannel(long jarg1, JDRTCVideoMediaStackDevice jarg1_, int jarg2);
  /**
   * jarg2 is the channel id, jarg3 the bytes, jarg4 the length and jarg5 the timestamp.
   * SendAudioData below uses the same order.
   */
  public final static native int JDRTCVideoMediaStackDevice_SendVideoData(long jarg1, JDRTCVideoMediaStackDevice jarg1_, int jarg2, byte[] jarg3, int jarg4, long jarg5);
  public final static native int JDRTCVideoMediaStackDevice_SendAudioData(long jarg1, JDRTCVideoMediaStackDevice jarg1_, int jarg2, byte[] jarg3, int jarg4, long jarg5);
  public final static native long new_DeviceEventInfo();
  public final static native void delete_DeviceEventInfo(long jarg1);
  public final static native void DeviceEventInfo_event_set(long jarg1, DeviceEventInfo jarg1_, int jarg2);
  public final static native int DeviceEventInfo_event_get(long jarg1, DeviceEventInfo jarg1_);
  public final static native void DeviceEventInfo_user_data_set(long jarg1, DeviceEventInfo jarg1_, Object jarg2);
  public final static native Object DeviceEventInfo_user_data_get(long jarg1, DeviceEventInfo jarg1_);
  public final static native long new_AudioData();
  public final static native void delete_AudioData(long jarg1);
  public final static native void AudioData_channel_set(long jarg1, AudioData jarg1_, int jarg2);
  public final static native int AudioData_channel_get(long jarg1, AudioData jarg1_);
  public final static native void AudioData_data_set(long jarg1, AudioData jarg1_, byte[] jarg2);
  public final static native byte[] AudioData_data_get(long jarg1, AudioData jarg1_);
  public final static native void AudioData_len_set(long jarg1, AudioData jarg1_, int jarg2);
  public final static native int AudioData_len_get(long jarg1, AudioData jarg1_);
  public final static native void AudioData_timestamp_set(long jarg1, AudioData jarg1_, long jarg2);
  public final static native long AudioData_timestamp_get(long jarg1, AudioData jarg1_);
  public final static native void AudioData_user_data_set(long jarg1, AudioData jarg1_, Object jarg2);
  public final static native Object AudioData_user_data_get(long jarg1, AudioData jarg1_);
  public final static native long new_JDRTCVideoMediaStackDeviceCallback();
  public final static native void delete_JDRTCVideoMediaStackDeviceCallback(long jarg1);
  /**
   * Links the native peer at cptr to obj, passing the ownership flag and the weak_global choice.
   */
  public final static native void JDRTCVideoMediaStackDeviceCallback_director_connect(JDRTCVideoMediaStackDeviceCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when it releases it.
   */
  public final static native void JDRTCVideoMediaStackDeviceCallback_change_ownership(JDRTCVideoMediaStackDeviceCallback obj, long cptr, boolean take_or_release);
  /**
   * Calls the native base implementation with the callback pointer and the event record pointer.
   */
  public final static native void JDRTCVideoMediaStackDeviceCallback_OnVideoDeviceEvent(long jarg1, JDRTCVideoMediaStackDeviceCallback jarg1_, long jarg2, DeviceEventInfo jarg2_);
  public final static native void JDRTCVideoMediaStackDeviceCallback_OnAudioData(long jarg1, JDRTCVideoMediaStackDeviceCallback jarg1_, long jarg2, AudioData jarg2_);
  public final static native long new_VideoDeviceInfo();
  public final static native void delete_VideoDeviceInfo(long jarg1);
  public final static native void VideoDeviceInfo_local_bind_ip_set(long jarg1, VideoDeviceInfo jarg1_, String jarg2);
  public final static native String VideoDeviceInfo_local_bind_ip_get(long jarg1, VideoDeviceInfo jarg1_);
  public final static native void VideoDeviceInfo_local_port_set(long jarg1, VideoDeviceInfo jarg1_, int jarg2);
  public final static native int VideoDeviceInfo_local_port_get(long jarg1, VideoDeviceInfo jarg1_);
  public final static native void VideoDeviceInfo_remote_ip_set(long jarg1, VideoDeviceInfo jarg1_, String jarg2);
  public final static native String VideoDeviceInfo_remote_ip_get(long jarg1, VideoDeviceInfo jarg1_);
  public final static native void VideoDeviceInfo_remote_port_set(long jarg1, VideoDeviceInfo jarg1_, int jarg2);
  public final static native int VideoDeviceInfo_remote_port_get(long jarg1, VideoDeviceInfo jarg1_);
  /**
   * Native initialisation hook for the module, run once from the static block below.
   */
  private static native void swig_module_init();
  static {
    // Runs during class initialisation, before any other native method here can be used.
    swig_module_init();
  }

  /**
   * Native code calls this with the event record's address. The record is wrapped as owning
   * (true), so the native record is freed by the handler's delete or, failing that, when the
   * wrapper is collected. If OnVideoDeviceEvent is not overridden, the call loops back into the
   * native base implementation.
   */
  public static void SwigDirector_JDRTCVideoMediaStackDeviceCallback_OnVideoDeviceEvent(JDRTCVideoMediaStackDeviceCallback jself, long jarg1) {
    jself.OnVideoDeviceEvent(new DeviceEventInfo(jarg1, true));
  }

  /**
   * Same pattern for audio: the record at jarg1 is wrapped as owning, and handing it to
   * OnAudioData means getData and the other getters read from that native record until the record
   * is deleted.
   */
  public static void SwigDirector_JDRTCVideoMediaStackDeviceCallback_OnAudioData(JDRTCVideoMediaStackDeviceCallback jself, long jarg1) {
    jself.OnAudioData(new AudioData(jarg1, true));
  }

}
