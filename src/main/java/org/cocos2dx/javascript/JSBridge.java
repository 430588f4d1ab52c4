/*
 * Static bridge that the Cocos2d-x JavaScript side calls into McSdkManager for ads, payment,
 * privacy text, exit and age notices. Most calls are moved to the main thread through m_Handler,
 * runOnUiThread or McUIManager.runUiThead. Results go back to script by evaluating
 * Platforms_Android.* strings on the GL thread with runOnGLThread. mMainActivity must be set to an
 * AppActivity before any call, since toasts, pay and the callbacks use it and cast it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.prirarix.McSdkManager;
import com.prirarix.McUIManager;
import com.prirarix.gyb.AdListener;
import com.prirarix.gyb.ExitListener;
import com.prirarix.gyb.PayListener;
import com.prirarix.gyb.RunUICallback;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JSBridge {
    /**
     * Time in milliseconds of the latest onShowInsertAD call.
     */
    static long insertAdTime = 0;
    /**
     * Bound to the main looper, so work posted from the script thread runs on the UI thread.
     */
    static public Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Null until other code assigns it; the callbacks below cast it to AppActivity to reach
     * runOnGLThread.
     */
    public static Activity mMainActivity = null;

    public static void yszc() {
        McSdkManager.getInstance().ysxy(mMainActivity);
    }

    public static void moreGame() {
        McSdkManager.getInstance().more();
    }

    public static int getLanguageType() {
        return McSdkManager.getInstance().getLanguageType();
    }

    /**
     * isLongTime 1 selects LENGTH_LONG; any other value, 0 included, selects LENGTH_SHORT.
     */
    public static void ShowToast(final String text, final int isLongTime) {
        McUIManager.getInstance().runUiThead(new RunUICallback() {
            @Override
            public void uiCallBack() {
                Toast.makeText(mMainActivity, text, isLongTime == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void exit() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Both ExitListener methods are empty, so the outcome of the SDK exit flow is not
                // passed back to script.
                McSdkManager.getInstance().exit(new ExitListener() {
                    @Override
                    public void onExit() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * id is echoed to script in paySuccess(id) or payFalse(id) so the game can match the result to
     * the item; price and name only go to mcpay.
     */
    public static void pay(final int id, final float price, final String name) {
        System.out.println("pay===");
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                McSdkManager.getInstance().mcpay( id, price, name, new PayListener() {
                    // Success hops to the UI thread and then to the GL thread, because evalString
                    // has to run on the thread that owns the JavaScript engine.
                    @Override
                    public void onSuccess(int i) {
                        McUIManager.getInstance().runUiThead(new RunUICallback() {
                            @Override
                            public void uiCallBack() {
                                ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.paySuccess(" + id + ");");
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFalse(int i) {
                        McUIManager.getInstance().runUiThead(new RunUICallback() {
                            @Override
                            public void uiCallBack() {
                                ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.payFalse(" + id + ");");
                                    }
                                });
                            }
                        });
                    }

                    // Cancel sends the same payFalse call as a failure, so script sees a cancel as
                    // a failed payment; this path goes straight to the GL thread without the UI
                    // hop.
                    @Override
                    public void onCancel(int i) {
                        ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.payFalse(" + id + ");");
                            }
                        });

                    }
                });
            }
        });

    }

    /**
     * Asks the SDK through doQuery and passes each id reported to onSuccess to
     * Platforms_Android.orderResult; onFalse and onCancel send nothing to script.
     */
    public static void doOrder() {
        McSdkManager.getInstance().doQuery(new PayListener() {
            @Override
            public void onSuccess(final int id) {
                ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.orderResult("+id+")");
                    }
                });
            }

            @Override
            public void onFalse(int id) {

            }

            @Override
            public void onCancel(int i) {
            }
        });

    }

    /**
     * Reads the value from McSdkManager.getGGValue rather than from ChggTakeValueDeal.
     */
    public static int getGGType() {

        return McSdkManager.getInstance().getGGValue();
    }

    /**
     * Always returns 1, whatever the SDK state.
     */
    public static int hasMore() {

        return 1;
    }

    /**
     * Runs on the calling thread without posting, and passes a null listener, so no banner result
     * reaches script.
     */
    public static void onShowBannerAD() {
        McSdkManager.getInstance().showBanner(null);
    }

    public static void onShowInsertAD() {

        // Recorded on the calling thread, before the interstitial itself is posted to the main
        // thread.
        insertAdTime = System.currentTimeMillis();
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                McSdkManager.getInstance().showInsert(null);
            }
        });
    }

    /**
     * Unlike onShowInsertAD, this call is not posted and runs on the caller's thread.
     */
    public static void showInsertIdIndex(int idIndex) {
        System.out.println("==showInsertIdIndex==" + idIndex);
        McSdkManager.getInstance().showInsertIdIndex(idIndex);
    }

    public static void onShowVideoAD() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                McSdkManager.getInstance().showVideo(new AdListener() {
                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onClose(final boolean iscomplete) {
                        ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only an incomplete view reports cb_videoClose; a finished view
                                // is reported through onCompleteAward as onVideoComplete.
                                if(!iscomplete){
                                    Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.cb_videoClose()");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleteAward() {
                        ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.onVideoComplete()");
                            }
                        });
                    }

                    @Override
                    public void onFailed(String s) {
                        ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // A load or play failure reaches script as onVideoFalse; the
                                // message s is not forwarded.
                                Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.onVideoFalse()");
                            }
                        });
                    }

                    @Override
                    public void onGgShow() {
                        ((AppActivity) mMainActivity).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tells script through cb_videoShow that the video is now on
                                // screen.
                                Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.cb_videoShow()");
                            }
                        });
                    }
                });
            }
        });
    }

    //显示toast
    public static void androidToast(final String message) {
        McUIManager.getInstance().runUiThead(new RunUICallback() {
            @Override
            public void uiCallBack() {
                Toast.makeText(mMainActivity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    //年龄提示
    public static void shilitishi(final int age,final String content) {
        System.out.println("shilitishi:");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Forwards age and content unchanged, with the activity as context, on the main
                // thread.
                McSdkManager.getInstance().shilingtishi(mMainActivity,age,content);
            }
        });
    }

    public static void nativeCping(final int x,final int y,final int size){
        System.out.println("nativeCping:"+x+","+y+","+size);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // x, y and size pass through unchanged, and the listener is null, so script gets
                // no result.
                McSdkManager.getInstance().nativeCping(x,y,size,null);
            }
        });
    }

    public static void hideNativeCping(){
        System.out.println("hideNativeCping:");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the main thread, like the nativeCping call whose view it hides.
                McSdkManager.getInstance().hideNativeCping();
            }
        });
    }

    public static void hideBanner(){
        System.out.println("hideBanner:");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the main thread, while onShowBannerAD calls showBanner directly on the
                // caller's thread.
                McSdkManager.getInstance().hideBanner();
            }
        });
    }

}
