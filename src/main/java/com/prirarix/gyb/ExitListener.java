/*
 * Answer from McSdkManager.exit's dialog: quit confirmed or cancelled.
 */
package com.prirarix.gyb;

public interface ExitListener {
    void onExit();
    void onCancel();
}
