/*
 * Abstract serializable contract for selectable list items that expose a display name, an integer
 * id and a selection flag that can be read and changed.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

import java.io.Serializable;

public abstract class AbstractNameModel implements Serializable {

    public abstract String getName();

    public abstract int getId();

    public abstract boolean isSelected();

    public abstract void setSelected(boolean isSelected);
}
