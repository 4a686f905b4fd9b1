/*
 * Wraps a native event record that holds an integer event code and an attached user object,
 * reached through a raw pointer. It follows the same ownership and delete rules as the other
 * record wrappers in this package.
 */
package com.jd.jdrtc_doormonitor_device;

public class DeviceEventInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeviceEventInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceEventInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroes the pointer in every case but frees the native record only when this object owns it. A
   * repeat call, such as the one from finalize, is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jdrtc_mediastack_doormonitor_deviceJNI.delete_DeviceEventInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEvent(int value) {
    jdrtc_mediastack_doormonitor_deviceJNI.DeviceEventInfo_event_set(swigCPtr, this, value);
  }

  public int getEvent() {
    return jdrtc_mediastack_doormonitor_deviceJNI.DeviceEventInfo_event_get(swigCPtr, this);
  }

  public void setUser_data(Object value) {
    jdrtc_mediastack_doormonitor_deviceJNI.DeviceEventInfo_user_data_set(swigCPtr, this, value);
  }

  public Object getUser_data() {
    return jdrtc_mediastack_doormonitor_deviceJNI.DeviceEventInfo_user_data_get(swigCPtr, this);
  }

  /**
   * Creates an owning instance backed by a freshly allocated native record.
   */
  public DeviceEventInfo() {
    this(jdrtc_mediastack_doormonitor_deviceJNI.new_DeviceEventInfo(), true);
  }

}
