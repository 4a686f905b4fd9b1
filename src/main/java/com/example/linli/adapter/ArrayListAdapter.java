/*
 * Base class for ListView adapters backed by a List. Subclasses supply getView, and this class
 * answers count, item and id lookups from mList. setList, remove and insert each change the list
 * and then redraw it. setList(List) stores the caller's list by reference, so later changes the
 * caller makes to it show on the next redraw.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayListAdapter<T> extends BaseAdapter {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected LayoutInflater mInflater;

    protected List<T> mList = new ArrayList<T>();

    public ArrayListAdapter(Context context) {
        // Starts with an empty list, so insert works before any setList.
        this(context, new ArrayList<T>());
    }

    public ArrayListAdapter(Context context, List<T> list) {
        this.mList = list;
        this.mContext = context;

        mInflater = LayoutInflater.from(context);
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setList(T[] array) {
        // The array's items are copied into a fresh ArrayList, so later writes to the array do not
        // reach the adapter.
        List<T> list = new ArrayList<T>(array.length);
        for (T item : array) {
            list.add(item);
        }
        setList(list);
    }

    public void remove(T object) {
        if (mList != null) {
            // A null list is tolerated here as well as in insert, getCount and getItem; the view
            // is refreshed either way.
            mList.remove(object);
        }
        notifyDataSetChanged();
    }

    //插入
    public void insert(T object, int index) {
        if (mList != null) {
            // index must lie between 0 and the list size, otherwise List.add throws
            // IndexOutOfBoundsException.
            mList.add(index, object);
        }
        notifyDataSetChanged();
    }


    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after any insert or removal.
        return position;
    }

    @SuppressWarnings("unchecked")
    protected <V> V findViewById(View v, int id) {
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException at
        // the caller's assignment.
        return (V) v.findViewById(id);
    }

}
