/*
 * Wraps one native audio record through a raw pointer, and every property is read or written by a
 * static native call that receives both that pointer and this object. The object frees the native
 * record only while swigCMemOwn is true, either through an explicit delete or later when finalize
 * runs. The callback dispatch in the JNI class builds instances that own their record.
 */
package com.jd.jdrtc_doormonitor_device;

public class AudioData {
  /**
   * Native address of the record. It becomes 0 after delete, and the getters and setters pass it
   * on unchanged even then.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the object is collected, so an owning instance that was never deleted still
   * frees its record.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed whether or not this object owns it, so a second call, including the one
   * from finalize, does nothing. Clearing the flag before the native free, inside a synchronized
   * method, keeps the record from being freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jdrtc_mediastack_doormonitor_deviceJNI.delete_AudioData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChannel(int value) {
    jdrtc_mediastack_doormonitor_deviceJNI.AudioData_channel_set(swigCPtr, this, value);
  }

  public int getChannel() {
    return jdrtc_mediastack_doormonitor_deviceJNI.AudioData_channel_get(swigCPtr, this);
  }

  /**
   * Data and length are set separately, and nothing here ties len to the length of this array.
   */
  public void setData(byte[] value) {
    jdrtc_mediastack_doormonitor_deviceJNI.AudioData_data_set(swigCPtr, this, value);
  }

  public byte[] getData() {
    return jdrtc_mediastack_doormonitor_deviceJNI.AudioData_data_get(swigCPtr, this);
  }

  public void setLen(int value) {
    jdrtc_mediastack_doormonitor_deviceJNI.AudioData_len_set(swigCPtr, this, value);
  }

  public int getLen() {
    return jdrtc_mediastack_doormonitor_deviceJNI.AudioData_len_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    jdrtc_mediastack_doormonitor_deviceJNI.AudioData_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return jdrtc_mediastack_doormonitor_deviceJNI.AudioData_timestamp_get(swigCPtr, this);
  }

  public void setUser_data(Object value) {
    jdrtc_mediastack_doormonitor_deviceJNI.AudioData_user_data_set(swigCPtr, this, value);
  }

  public Object getUser_data() {
    return jdrtc_mediastack_doormonitor_deviceJNI.AudioData_user_data_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete or collection frees it.
   */
  public AudioData() {
    this(jdrtc_mediastack_doormonitor_deviceJNI.new_AudioData(), true);
  }

}
