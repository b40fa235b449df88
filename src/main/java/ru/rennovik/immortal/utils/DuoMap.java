/*
 * Keeps keys and values in two parallel lists joined by index, so put appends without replacing an
 * equal key and get finds the first key that matches by equals.
 */
package ru.rennovik.immortal.utils;

import java.util.ArrayList;
import java.util.List;

public class DuoMap<KEY_TYPE, VALUE_ONE_TYPE> {

    ArrayList<KEY_TYPE> keys;
    ArrayList<VALUE_ONE_TYPE> valuesOne;

    public DuoMap() {
        this.keys = new ArrayList<>();
        this.valuesOne = new ArrayList<>();
    }

    public void put(KEY_TYPE key, VALUE_ONE_TYPE value) {
        keys.add(key);
        valuesOne.add(value);
    }

    public VALUE_ONE_TYPE get(KEY_TYPE key) {
        // An absent key gives indexOf -1, and the list lookup then throws
        // IndexOutOfBoundsException.
        return valuesOne.get(keys.indexOf(key));
    }

    public List<VALUE_ONE_TYPE> values() {
        // Returns the live internal list.
        return valuesOne;
    }
}
