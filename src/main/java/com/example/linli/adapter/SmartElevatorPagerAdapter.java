package com.example.linli.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.linli.okhttp3.entity.responseBody.SmartNew.ElevatorResponse;

import java.util.ArrayList;

/**
 * Elevator pages: one page per ElevatorResponse, showing its fragment. The list is changed in place
 * (last page replaced, pages added or all cleared) and then notifyDataSetChanged is called.
 */
public class SmartElevatorPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ElevatorResponse> data;

    public SmartElevatorPagerAdapter(FragmentManager fm, ArrayList<ElevatorResponse> data) {
        super(fm);
        this.data = data;
    }

    public void setData(ArrayList<ElevatorResponse> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return data.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A page keeps its place while its fragment is still listed; a replaced or cleared page is
     * dropped (its fragment destroyed, which stops its polling).
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (data.get(i).getFragment() == object) return i;
        }
        return POSITION_NONE;
    }
}
