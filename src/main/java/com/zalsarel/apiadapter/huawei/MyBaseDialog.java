/*
 * Builds and shows a themed Android dialog whose style, layout and view ids are looked up by
 * resource name at runtime. The constructors inflate the layout, keep references to four of its
 * views, optionally swap in fixed tip text, and attach click handlers. showDialog() then displays
 * the dialog and sizes its window as a fraction of the screen, with one set of fractions for
 * landscape and another for portrait. The context passed in must be an Activity, because the
 * orientation check and screen measurement in showDialog() read it back from the stored field.
 */
package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyBaseDialog {

	// 当前hms版本过低，请到“华为账号-个人信息-实名认证“页面进行实名认证
	public static final int TIP_VERSION_LOW = 1;

	Activity activity = null;
	ImageView dismissButton = null;
	TextView linkView = null;
	TextView titleView = null;
	TextView contentView = null;
	Dialog dialog = null;

	/**
	 * Uses type 0, which matches no tip, so the inflated layout is shown as it is.
	 */
	public MyBaseDialog(Context context) {
		initViews(context, 0);
		setMyBaseDialogOnClickListener();
	}

	public MyBaseDialog(Context context, int type) {
		initViews(context, type);
		setMyBaseDialogOnClickListener();
	}

	private void initViews(Context context, int type) {
		// The cast throws ClassCastException for a non-Activity context, and showDialog() later
		// depends on this Activity.
		activity = (Activity) context;
		// getResId returns 0 when a name is not found, so a missing style falls back to the
		// dialog's default theme.
		dialog = new Dialog(context,	getResId("mydialog", "style", context));
		View myBase = LayoutInflater.from(context).inflate(getResId("my_base_dialog", "layout", context),	null, false);
		// If the layout lacks the dismiss or dialog_link ids these lookups give null, and
		// setMyBaseDialogOnClickListener then throws on them.
		dismissButton = myBase.findViewById(getResId("dismiss", "id", context));
		linkView = myBase.findViewById(getResId("dialog_link", "id", context));
		contentView = myBase.findViewById(getResId("dialog_txt_content", "id",context));
		titleView = myBase.findViewById(getResId("dialog_txt_title", "id", context));
		dialog.setContentView(myBase);
		if (type == TIP_VERSION_LOW) {
			linkView.setVisibility(View.GONE);
			contentView.setText("您的HMSAPK低于3.0.3版本,请到\"华为账号-个人信息-实名认证\" 页面进行实名认证");
			titleView.setText("友情提示");
		}
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
		return outMetrics.heightPixels;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
		return outMetrics.widthPixels;
	}

	/**
	 * 检查是否为横屏
	 * 
	 * @param activity
	 * @return true:横屏，false:竖屏
	 */
	public boolean checkOrientationLandscape(Activity activity) {
		Configuration configuration = activity.getResources().getConfiguration();
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
			return true;
		} else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
			return false;
		} else {
			return false;
		}

	}

	public void dismissDialog() {
		this.dialog.dismiss();
	}

	/**
	 * Resolves a resource by name and type in the app's own package, so the names must exist in
	 * the host app's resources; Resources.getIdentifier returns 0 when nothing matches.
	 */
	public int getResId(String resName, String resType, Context context) {
		Resources res = context.getResources();
		return res.getIdentifier(resName, resType, context.getPackageName());
	}

	public void setMyBaseDialogOnClickListener() {
		dismissButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog held by this instance, the same one dismissDialog() closes.
				dialog.dismiss();
			}
		});
		linkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	public void showDialog() {
		this.dialog.show();
		// Only ORIENTATION_LANDSCAPE selects the wide layout; portrait and undefined orientations
		// both fall through to the portrait sizing.
		if(checkOrientationLandscape(this.activity)) {
			// Integer division runs before multiplying, so the sizes are truncated; for 1920x1080
			// landscape the width is (1920/9)*4 = 213*4 = 852 and the height is (1080/6)*3 = 180*3
			// = 540 pixels.
			this.dialog.getWindow().setLayout((MyBaseDialog.getScreenWidth(this.activity)/9)*4, (MyBaseDialog.getScreenHeight(this.activity)/6)*3);
			this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} else {
			// For 1080x1920 portrait this gives a width of (1080/8)*6 = 810 and a height of
			// (1920/10)*3 = 576 pixels.
			this.dialog.getWindow().setLayout((MyBaseDialog.getScreenWidth(this.activity)/8)*6, (MyBaseDialog.getScreenHeight(this.activity)/10)*3);
			this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
}
