package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import androidx.fragment.app.Fragment;
import java.io.Serializable;

/**
 * One page of the elevator pager: the call it stands for, its title, whether it was called (state),
 * and its page fragment. The fragment is transient: the page rides in its own fragment's arguments.
 */
public class ElevatorResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ladderRoomId;
    private String strartingFloorName;
    private String gotoFloorName;
    private String customerId;
    private String title;
    private boolean state;
    private transient Fragment fragment;

    public String getLadderRoomId() {
        return ladderRoomId;
    }

    public void setLadderRoomId(String ladderRoomId) {
        this.ladderRoomId = ladderRoomId;
    }

    public String getStrartingFloorName() {
        return strartingFloorName;
    }

    public void setStrartingFloorName(String strartingFloorName) {
        this.strartingFloorName = strartingFloorName;
    }

    public String getGotoFloorName() {
        return gotoFloorName;
    }

    public void setGotoFloorName(String gotoFloorName) {
        this.gotoFloorName = gotoFloorName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
