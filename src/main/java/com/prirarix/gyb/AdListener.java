/*
 * Callbacks through which McSdkManager reports what happens to one ad.
 */
package com.prirarix.gyb;

public interface AdListener {
    void onClick();
    void onClose(boolean iscomplete);
    void onCompleteAward();
    void onFailed(String s);
    void onGgShow();
}
