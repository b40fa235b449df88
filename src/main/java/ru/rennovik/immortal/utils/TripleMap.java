/*
 * Keeps three parallel lists joined by index so one key maps to two values. put and putAll append
 * and return this for chaining, and lookups use the first equal key. copy gives independent lists
 * that still hold the same element objects.
 */
package ru.rennovik.immortal.utils;

import java.util.ArrayList;

public class TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE> {

    ArrayList<KEY_TYPE> keys;
    ArrayList<VALUE_ONE_TYPE> valuesOne;
    ArrayList<VALUE_TWO_TYPE> valuesTwo;

    public TripleMap() {
        this.keys = new ArrayList<>();
        this.valuesOne = new ArrayList<>();
        this.valuesTwo = new ArrayList<>();
    }

    /**
     * Duplicate keys are kept; entries after the first with the same key are never reached by
     * getOne or getTwo.
     */
    public TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE> put(KEY_TYPE key, VALUE_ONE_TYPE valueOne, VALUE_TWO_TYPE valueTwo) {
        keys.add(key);
        valuesOne.add(valueOne);
        valuesTwo.add(valueTwo);
        return this;
    }

    public TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE>  putAll(TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE> map) {
        keys.addAll(map.keys);
        valuesOne.addAll(map.valuesOne);
        valuesTwo.addAll(map.valuesTwo);
        return this;
    }

    public VALUE_ONE_TYPE getOne(KEY_TYPE key) {
        // A missing key gives indexOf -1 and the lookup throws, so check hasKey first.
        return valuesOne.get(keys.indexOf(key));
    }

    public VALUE_TWO_TYPE getTwo(KEY_TYPE key) {
        return valuesTwo.get(keys.indexOf(key));
    }

    public boolean hasKey(KEY_TYPE key) {
        return keys.contains(key);
    }

    public TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE> copy() {
        TripleMap<KEY_TYPE, VALUE_ONE_TYPE, VALUE_TWO_TYPE> copy = new TripleMap<>();
        copy.keys = new ArrayList<>(this.keys);
        copy.valuesOne = new ArrayList<>(this.valuesOne);
        copy.valuesTwo = new ArrayList<>(this.valuesTwo);
        return copy;
    }

    /**
     * Arguments come in key, first value, second value triples, four entries in all, in that
     * order.
     */
    public static <K, V, V2> TripleMap<K, V, V2> of(K k1, V v1, V2 v2, K k2, V v3, V2 v4, K k3, V v5, V2 v6, K k4, V v7, V2 v8) {
        return mapN(k1, v1, v2, k2, v3, v4, k3, v5, v6, k4, v7, v8);
    }

    public static <K, V, V2> TripleMap<K, V, V2> of(K k1, V v1, V2 v2) {
        return new TripleMap<K, V, V2>().put(k1, v1, v2);
    }

    /**
     * Walks obj in steps of three; the casts are unchecked because of erasure, so a wrong type
     * only fails where a value is later used.
     */
    private static <K, V, V2> TripleMap<K, V, V2> mapN(Object... obj) {
        final TripleMap<K, V, V2> map = new TripleMap<>();
        for (int i = 0; i < obj.length; i += 3) {
            K k = (K) obj[i];
            V v = (V) obj[i + 1];
            V2 v2 = (V2) obj[i + 2];
            map.put(k, v, v2);
        }
        return map;
    }
}
