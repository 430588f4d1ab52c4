/*
 * Purchase result by item id; McSdkManager calls only onSuccess and onFalse.
 */
package com.prirarix.gyb;

public interface PayListener {
    void onSuccess(int id);
    void onFalse(int id);
    void onCancel(int id);
}
