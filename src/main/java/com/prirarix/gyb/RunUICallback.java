/*
 * Work that McUIManager runs later on the main thread.
 */
package com.prirarix.gyb;

public interface RunUICallback {
    void uiCallBack();
}
