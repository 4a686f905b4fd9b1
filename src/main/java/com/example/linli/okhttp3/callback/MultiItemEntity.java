/*
 * Contract with one method, through which an item reports its integer item type.
 */
package com.example.linli.okhttp3.callback;

public interface MultiItemEntity {
    int getItemTypes();

}
