/*
 * Public, unsynchronised slot; obj stays null until something assigns it.
 */
package com.ad;

/**
 * Holds a value that a listener created earlier reads later.
 */
public class ObjectContainer<T> {
    public T obj;
}
