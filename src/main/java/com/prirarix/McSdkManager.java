/*
 * Gives the game one shared entry for ads, store payment, the exit and age dialogs, web pages and
 * the language code. init must run first with the game activity. It keeps that activity, builds
 * the TTAdNative that every ad load uses, and lays two full-screen FrameLayouts over the content:
 * the banner layer, then the native-insert layer above it. Banner, insert and native loads all go
 * through loadExpressAd, which puts the rendered view into a layer or, given no layer, pops it up.
 * The reward video loads on its own path, and results reach callers only through the listeners
 * they pass.
 */
package com.prirarix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prirarix.gyb.AdListener;
import com.prirarix.gyb.ExitListener;
import com.prirarix.gyb.PayListener;
import com.prirarix.wice.ChggTakeValueDeal;
import com.store.billing.StoreBilling;
import com.zsfz.zdscbt.R;

import java.util.List;
import java.util.Locale;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class McSdkManager {
    private static McSdkManager instance;
    /**
     * The position ids are public and not final, and loads read them when called, so a change
     * affects only later loads.
     */
    public static String BANNER_POS_ID = "945000001";
    public static String[] INSERT_POS_IDS = {"945000002", "945000003"};
    public static String NATIVE_POS_ID = "945000004";
    public static String VIDEO_POS_ID = "945000005";

    /**
     * Kept by init and used by more, exit, popups and the reward video, so those need init to have
     * run first.
     */
    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private FrameLayout mBannerContainer;
    private FrameLayout mNativeContainer;

    public static McSdkManager getInstance(){
        if (instance==null) {
            instance=new McSdkManager();
        }
        return instance;
    }

    //两层空布局：横幅、原生插屏
    public void init(Activity activity){
        mActivity=activity;
        mTTAdNative=TTAdSdk.getAdManager().createAdNative(activity);
        mBannerContainer=new FrameLayout(activity);
        mNativeContainer=new FrameLayout(activity);
        activity.addContentView(mBannerContainer,new ViewGroup.LayoutParams(MATCH_PARENT,MATCH_PARENT));
        activity.addContentView(mNativeContainer,new ViewGroup.LayoutParams(MATCH_PARENT,MATCH_PARENT));
    }

    //隐私政策
    public void ysxy(Activity activity){
        openPage(activity,R.string.privacy_url);
    }

    //更多游戏
    public void more(){
        openPage(mActivity,R.string.more_games_url);
    }

    /**
     * The URL is the text of the given string resource, opened in whatever app views it; ysxy
     * passes its own activity, more the one init kept.
     */
    private void openPage(Activity activity,int urlId){
        activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(activity.getString(urlId))));
    }

    //cocos2d-x LanguageType: CHINESE 1, ENGLISH 0
    public int getLanguageType(){
        // Only the language code counts: zh_CN and zh_TW both give 1, while en_US or any other
        // language gives 0.
        return Locale.getDefault().getLanguage().equals("zh")?1:0;
    }

    public void exit(final ExitListener listener){
        // Confirm calls onExit and then finishes the kept activity; cancel only calls onCancel.
        // Dismissing the dialog with back or a touch outside calls neither.
        new AlertDialog.Builder(mActivity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                        mActivity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public void mcpay(int id,float price,String name,PayListener listener){
        // The store answers at once, so exactly one of onSuccess or onFalse follows on this
        // thread; onCancel is not called here.
        if(StoreBilling.pay(id,price,name)){
            listener.onSuccess(id);
        }else{
            listener.onFalse(id);
        }
    }

    public void doQuery(PayListener listener){
        // One onSuccess per listed order id, in list order, duplicates included; an empty list
        // calls nothing.
        for(int id:StoreBilling.getPaidOrders()){
            listener.onSuccess(id);
        }
    }

    public int getGGValue(){
        return ChggTakeValueDeal.getInstance().getGGType();
    }

    //横幅
    public void showBanner(AdListener listener){
        // Layout params are in pixels: 640 by 100 at the bottom centre, and the same numbers
        // become the size asked of the SDK.
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(640,100,Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        loadExpressAd(BANNER_POS_ID,mBannerContainer,lp,listener);
    }

    public void hideBanner(){
        // A banner still loading when this runs is added anyway once it renders.
        mBannerContainer.removeAllViews();
    }

    //插屏
    public void showInsert(AdListener listener){
        // No layer, so the rendered ad pops up; always the first insert id, at 600 by 600.
        loadExpressAd(INSERT_POS_IDS[0],null,new FrameLayout.LayoutParams(600,600),listener);
    }

    public void showInsertIdIndex(int idIndex){
        // idIndex must be 0 or 1 for the two ids, since any other index throws
        // ArrayIndexOutOfBoundsException; with no listener, nothing is reported.
        loadExpressAd(INSERT_POS_IDS[idIndex],null,new FrameLayout.LayoutParams(600,600),null);
    }

    //原生插屏, size by size at x, y
    public void nativeCping(int x,int y,int size,AdListener listener){
        // For example, (10, 20, 300) gives a 300 by 300 ad, 10 pixels from the left and 20 from
        // the top of the native layer.
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(size,size);
        lp.leftMargin=x;
        lp.topMargin=y;
        loadExpressAd(NATIVE_POS_ID,mNativeContainer,lp,listener);
    }

    public void hideNativeCping(){
        mNativeContainer.removeAllViews();
    }

    //container为null时弹出插屏
    private void loadExpressAd(String codeId,final FrameLayout container,final FrameLayout.LayoutParams lp,final AdListener listener){
        // The accepted size comes from lp, so the size asked of the SDK always matches the size
        // the view gets in its layer.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(lp.width,lp.height)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // listener may be null, as showInsertIdIndex passes it, so every callback checks
                // it.
                if(listener!=null){
                    listener.onFailed(message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                final TTNativeExpressAd ad=ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if(listener!=null){
                            listener.onClick();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if(listener!=null){
                            listener.onGgShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if(listener!=null){
                            listener.onFailed(msg);
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Popup path: the ad shows over the kept activity, and its view joins no
                        // layer.
                        if(container==null){
                            ad.showInteractionExpressAd(mActivity);
                            return;
                        }
                        // Clearing first makes a new load replace the layer's ad instead of
                        // stacking on it; the view takes lp, so its size and margins are the
                        // caller's.
                        container.removeAllViews();
                        container.addView(view,lp);
                    }
                });
                ad.render();
            }
        });
    }

    //激励视频
    public void showVideo(final AdListener listener){
        // No size is set for the video. listener is called without null checks, so callers must
        // pass one.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(VIDEO_POS_ID)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFailed(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Set only by onVideoComplete, so onClose tells whether the video finished; a
                    // close before completion reports false.
                    boolean isComplete=false;

                    @Override
                    public void onAdShow() {
                        listener.onGgShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onClick();
                    }

                    @Override
                    public void onVideoComplete() {
                        isComplete=true;
                        listener.onCompleteAward();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onClose(isComplete);
                    }

                    @Override
                    public void onVideoError() {
                        listener.onFailed("onVideoError");
                    }
                });
                ad.showRewardVideoAd(mActivity);
            }
        });
    }

    //年龄提示
    public void shilingtishi(Activity activity,int age,String content){
        // The title is the age and a plus, e.g. 16 gives 16+; OK only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(age+"+")
                .setMessage(content)
                .setPositiveButton(android.R.string.ok,null)
                .show();
    }
}
