package com.prirarix.gyb;

public interface lecl {
    void onClick();
    void onClose(boolean iscomplete);
    void onCompleteAward();
    void onFailed(String s);
    void onGgShow();
}
