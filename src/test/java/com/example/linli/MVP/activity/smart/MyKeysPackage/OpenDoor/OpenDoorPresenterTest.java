/*
 * Calls the presenter's two floor-mask builders directly, with no Android setup. Each returns 8
 * bytes with one bit per floor, and an all-zero array when no floor 1..64 can be taken from the
 * input.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

/** The floor mask of the Bluetooth lift lock: one bit per floor 1..64, filled from the last byte. */
public class OpenDoorPresenterTest {

    @Test
    public void floorNamesBecomeOneBitOfTheMask() {
        OpenDoorPresenter p = new OpenDoorPresenter("test");
        // Floor f sets bit (f-1)%8 of byte 7-(f-1)/8. Floor 12 gives bit 3 of byte 6 (0x08), floor
        // 5 gives bit 4 of byte 7 (0x10), and floor 16 gives bit 7 of byte 6 (0x80).
        assertArrayEquals("floor 12 of room 1203", new byte[]{0, 0, 0, 0, 0, 0, 0x08, 0}, p.GetBskDoor("1203"));
        assertArrayEquals("floor 5 of room 503", new byte[]{0, 0, 0, 0, 0, 0, 0, 0x10}, p.GetBskDoor("503"));
        assertArrayEquals("a multiple of 8 is the top bit of the byte before", new byte[]{0, 0, 0, 0, 0, 0, (byte) 0x80, 0}, p.GetBskDoor("16"));
        // Out-of-range, zero or empty input yields the empty mask rather than an exception.
        assertArrayEquals("no floor above 64", new byte[8], p.GetBskDoor("65"));
        assertArrayEquals("no floor 0, as of room 012", new byte[8], p.GetBskDoor("012"));
        assertArrayEquals("no floor chosen", new byte[8], p.GetBskDoor(""));
        // Floor 10 with start floor 3 lands on bit 7 of the last byte, the eighth position
        // counting the start floor as the first.
        assertArrayEquals("Liuye locks count from the start floor down", new byte[]{0, 0, 0, 0, 0, 0, 0, (byte) 0x80}, p.GetBskDoorFRTK("10", "3"));
    }
}
