/*
 * An immutable pair fixed by the constructor; only type has a getter, so money is stored but not
 * readable through this class.
 */
package com.example.linli.okhttp3.entity.bean.cos;

/**
 * 列表弹框的一行：type为显示的文本，money为附带的值（可为空）
 */
public class MoneyType {
    private String type;
    private String money;

    public MoneyType(String type, String money) {
        this.type = type;
        this.money = money;
    }

    public String getType() {
        return type;
    }
}
