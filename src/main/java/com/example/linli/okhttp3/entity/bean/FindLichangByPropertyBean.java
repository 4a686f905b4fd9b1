/*
 * Declares an empty class; its instances carry no data or behavior.
 */
package com.example.linli.okhttp3.entity.bean;

public class FindLichangByPropertyBean {
}
