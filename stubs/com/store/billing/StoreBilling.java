/*
 * Stand-in for the app store's billing service, not rebuilt. It answers unpaid; only a test may
 * set paid. Paid order ids are kept for the order query.
 */
package com.store.billing;

import java.util.ArrayList;
import java.util.List;

public class StoreBilling {
    public static boolean paid = false;
    private static final List<Integer> paidOrders = new ArrayList<>();

    public static boolean pay(int id, float price, String name) {
        if (paid) {
            paidOrders.add(id);
        }
        return paid;
    }

    public static List<Integer> getPaidOrders() {
        return paidOrders;
    }
}
