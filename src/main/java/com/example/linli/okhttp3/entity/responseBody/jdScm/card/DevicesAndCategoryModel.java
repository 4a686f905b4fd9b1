/*
 * Holds a category list and a device platform list, and returns the categories with a leading id
 * -1 entry added.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

import com.example.linli.okhttp3.entity.responseBody.jdScm.CardModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DevicesAndCategoryModel implements Serializable {

    private List<DeviceCategoryModel> category;

    public List<SmartHomeDevModel> platform_list;


    public ArrayList<AbstractNameModel> getCategory() {
        ArrayList<AbstractNameModel> list = new ArrayList<>();
        DeviceCategoryModel model = new DeviceCategoryModel();
        model.setCategoryId(-1);
        model.setCategoryName("全部");
        if (category == null) {
            category = new ArrayList<>();
        }
        // The id -1 entry is inserted into the stored list only when that list is empty or does
        // not already start with id -1, so repeated calls add it once: [5,7] becomes [-1,5,7] and
        // then stays that way.
        if (category.size() == 0 || category.get(0).getId() != -1) {
            category.add(0, model);
        }
        // Callers get a new list, so adding or removing items leaves the stored list unchanged,
        // but the elements themselves are shared.
        list.addAll(category);
        return list;
    }

    public List<SmartHomeDevModel> getPlatform_list() {
        return platform_list;
    }

    public CardModel cardModel;
}
