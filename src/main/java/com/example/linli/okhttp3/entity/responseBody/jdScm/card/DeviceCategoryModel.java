/*
 * Category entry that keeps its id as text and converts it to an int each time it is read,
 * alongside a name and a selection flag that only setSelected changes.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

public class DeviceCategoryModel extends AbstractNameModel {

    private String category_id;

    private String category_name;

    private boolean isSelected;

    public void setCategoryName(String category_name) {
        this.category_name = category_name;
    }


    /**
     * Stores the int as its decimal string, so setCategoryId(-1) reads back as -1 from getId.
     */
    public void setCategoryId(int id) {
        this.category_id = String.valueOf(id);
    }

    @Override
    public String getName() {
        return category_name;
    }

    @Override
    public int getId() {
        // A null or non-numeric id such as "abc" makes parseInt throw NumberFormatException, and
        // the method returns -2, which differs from the -1 that DevicesAndCategoryModel inserts.
        try {
            return (Integer.parseInt(category_id));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -2;
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
