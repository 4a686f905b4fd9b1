/*
 * Wraps a native record holding a local bind IP, local port, remote IP and remote port, the same
 * four values that StartVideo takes as separate arguments. Each field is read and written through
 * native calls on the stored pointer, and ownership and delete follow the pattern of the other
 * wrappers in this package.
 */
package com.jd.jdrtc_doormonitor_device;

public class VideoDeviceInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when owned and always zeroes the pointer, so repeated calls are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jdrtc_mediastack_doormonitor_deviceJNI.delete_VideoDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Strings cross into native code on each set and come back as new Java strings on each get.
   */
  public void setLocal_bind_ip(String value) {
    jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_local_bind_ip_set(swigCPtr, this, value);
  }

  public String getLocal_bind_ip() {
    return jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_local_bind_ip_get(swigCPtr, this);
  }

  /**
   * The port is a plain int with no range check on this side.
   */
  public void setLocal_port(int value) {
    jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_local_port_set(swigCPtr, this, value);
  }

  public int getLocal_port() {
    return jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_local_port_get(swigCPtr, this);
  }

  public void setRemote_ip(String value) {
    jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_remote_ip_set(swigCPtr, this, value);
  }

  public String getRemote_ip() {
    return jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_remote_ip_get(swigCPtr, this);
  }

  public void setRemote_port(int value) {
    jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_remote_port_set(swigCPtr, this, value);
  }

  public int getRemote_port() {
    return jdrtc_mediastack_doormonitor_deviceJNI.VideoDeviceInfo_remote_port_get(swigCPtr, this);
  }

  /**
   * Allocates the native record and owns it, so collection or delete releases it.
   */
  public VideoDeviceInfo() {
    this(jdrtc_mediastack_doormonitor_deviceJNI.new_VideoDeviceInfo(), true);
  }

}
