/*
 * Public class with no members.
 */
package com.jd.jdrtc_doormonitor_device;

public class jdrtc_mediastack_doormonitor_device {
}
