/*
 * Model for the order tabs screen, holding no state and doing no work.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

public class OrderTypeNewModel implements OrderTypeNewContract.Model {

    public OrderTypeNewModel() {

    }
}
