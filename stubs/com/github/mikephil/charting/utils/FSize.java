// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a width/height pair with a small reuse pool.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class FSize {

    private static final ArrayDeque<FSize> POOL = new ArrayDeque<>();
    private static final int POOL_LIMIT = 32;

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        FSize s;
        synchronized (POOL) {
            s = POOL.poll();
        }
        if (s == null) s = new FSize();
        s.width = width;
        s.height = height;
        return s;
    }

    public static void recycleInstance(FSize instance) {
        if (instance == null) return;
        synchronized (POOL) {
            if (POOL.size() < POOL_LIMIT) POOL.push(instance);
        }
    }
}
