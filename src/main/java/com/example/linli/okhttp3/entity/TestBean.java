/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.example.linli.okhttp3.entity;

public class TestBean {
}
