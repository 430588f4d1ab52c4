/*
 * Splash screen that loads the ad flags and the SDK, resolves the game activity from a stored
 * class name, and shows the app icon and name. It then either goes straight to the game or
 * requests a TTAdSdk splash ad into mSplashContainer. Error, timeout, skip and countdown end all
 * lead to goToMainActivity, whose mGoneMain flag lets only the first call start the game. Stopping
 * the activity sets mForceGoMain, so coming back to it jumps to the game.
 */
package com.prirarix.wice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.prirarix.util.AppUtils;
import com.prirarix.util.SPUtil;
import com.zsfz.zdscbt.R;

public class GameSplashActivity extends Activity {
	private static final String TAG = "SplashActivity";
	/**
	 * Stays null when the stored name is absent or cannot be loaded, because the exception from
	 * Class.forName is only printed.
	 */
	Class actClass;

	private TTAdNative mTTAdNative;
	private FrameLayout mSplashContainer;
	/**
	 * 是否强制跳转到主页面
	 */
	private boolean mForceGoMain;
	private boolean mHasLoaded;
	private boolean mGoneMain;

	/**
	 * 开屏广告加载超时时间（毫秒）
	 */
	private static final int AD_TIME_OUT = 2000;
	private static final int MSG_GO_MAIN = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// Must run before the GGType and zksp check below, since both stay 0 until init parses the
		// stored string.
		ChggTakeValueDeal.getInstance().init(this);

		Log.d(TAG, "onCreate");
		System.out.println("SoppoplashActivity oncreate");


		ChggManager.getInstance().initsdk();

		try {
			actClass=Class.forName(SPUtil.getValue(this,"mainGame_Activity",null));
			System.out.println("=="+"actClass"+"=="+actClass);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
		// Looks the container up by name at runtime through getResId, not through a generated R.id
		// constant.
		mSplashContainer = findViewById(getResId("splash_container","id"));

		System.out.println(mSplashContainer);

		try{
			System.out.println("===logo===");
			ImageView iv = findViewById(R.id.logoImg);
			iv.setBackground(AppUtils.getAppIcon(this));
			System.out.println("===logo===" + AppUtils.getAppIcon(this));
		}catch (Throwable e){
			e.printStackTrace();
		}
		TextView tv = findViewById(R.id.appnam);
		tv.setText(AppUtils.getAppName(this));
		System.out.println("loadSplashAd");
		// A GGType of 0 or the ZKSP marker skips the ad request and opens actClass at once.
		if(ChggTakeValueDeal.getInstance().getGGType()==0 || ChggTakeValueDeal.getInstance().zksp==1){
			goToMainActivity();
			return;
		}

		// This Handler is created on the main thread, so loadSplashAd runs there 500 ms later.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				loadSplashAd();

				System.out.println("loadSplashAd-over");
				System.out.println("-splash-初始化--");
			}
		}, 500);



	}

	public int getResId(String name, String defType) {
		return getResources().getIdentifier(name, defType, getPackageName());
	}


	@Override
	protected void onResume() {
		// 判断是否该跳转到主页面
		if (mForceGoMain) {
			goToMainActivity();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Set once the splash leaves the foreground, for example when an ad click opens another
		// screen; onResume then sends the user to the game.
		mForceGoMain = true;
	}

	private void loadSplashAd() {
		//创建开屏广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(ChggManager.SPLASH_POS_ID)
				.setSupportDeepLink(true)
				.setImageAcceptedSize(1080,1920 )
				.build();
		//请求广告
		System.out.println("=====load====");
		System.out.println("=====SPLASH_POS_ID===="+ChggManager.SPLASH_POS_ID);

		// AD_TIME_OUT (2000 ms) is the load limit; past it the SDK calls onTimeout, which also
		// moves on to the game.
		mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.d(TAG, message);
				mHasLoaded = true;
				showToast("onError:"+message);

				goToMainActivity();
			}

			@Override
			public void onTimeout() {
				mHasLoaded  = true;
				showToast("开屏广告加载超时");
				goToMainActivity();
			}

			@Override
			public void onSplashAdLoad(TTSplashAd ad) {
				Log.d(TAG, "开屏广告请求成功");
				mHasLoaded  = true;
				// A null ad returns here without calling goToMainActivity.
				if (ad == null) {
					return;
				}
				//获取SplashView
				View view = ad.getSplashView();
				// Clears earlier children so the container holds only the new splash view.
				mSplashContainer.removeAllViews();
				//把SplashView 添加到ViewGroup中
				mSplashContainer.addView(view);
				ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
						Log.d(TAG, "onAdClicked");
						showToast("开屏广告点击");
					}

					@Override
					public void onAdShow(View view, int type) {
						Log.d(TAG, "onAdShow");
						showToast("开屏广告展示");
					}

					@Override
					public void onAdSkip() {
						Log.d(TAG, "onAdSkip");
						showToast("开屏广告跳过");

						goToMainActivity();
					}

					@Override
					public void onAdTimeOver() {
						Log.d(TAG, "onAdTimeOver");
						showToast("开屏广告倒计时结束");

						goToMainActivity();
					}
				});
			}
		}, AD_TIME_OUT);




	}
	/**
	 * 跳转到主页面
	 */
	private void goToMainActivity() {
		// Called from several callbacks. Only the first starts actClass and finishes this activity.
		if (mGoneMain) {
			return;
		}
		mGoneMain = true;
		System.out.println("======goToMainActivity===");
		startActivity(new Intent(this,actClass));
		mSplashContainer.removeAllViews();
		finish();
	}

	/**
	 * Only prints the message to standard output; no Toast is shown.
	 */
	private void showToast(String msg) {
		System.out.println(msg);
	}
}
