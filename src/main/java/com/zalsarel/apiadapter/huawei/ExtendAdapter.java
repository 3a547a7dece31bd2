/*
 * Answers extension requests by integer function code: 105 fetches player real-name data through
 * the games client, 501 reads the advertising id on a worker thread, 500 connects the install
 * referrer client, and 502 queries an app market content provider. callFunctionWithParamsCallBack
 * clears and then stores the activity and callback fields before dispatching. Later asynchronous
 * results read those fields, so a newer request changes where pending results go. Real-name
 * results are passed to plugin function 10086 with the updated user info before the callback
 * fires.
 */
package com.zalsarel.apiadapter.huawei;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.zalsarel.BaseCallBack;
import com.zalsarel.Extend;
import com.zalsarel.apiadapter.IExtendAdapter;
import com.zalsarel.entity.UserInfo;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Singleton adapter for Huawei extension calls: player real-name info, advertising ID and install
 * referrer. It keeps the last activity and callback in fields, so real-name results go to the
 * most recent caller, the referrer to the latest referrer call, and the advertising id to the call
 * that asked for it.
 */
public class ExtendAdapter implements IExtendAdapter {

	/**
	 * Function codes accepted by isFunctionSupported, alongside the literal 105 used for player
	 * extra info.
	 */
	private  final static int FUNCTION_REFERRER_CONNECT = 500;
	private static final int FUNCTION_AD_ID = 501;
	private static final int FUNCTION_REFERRER_PROVIDER = 502;
	/**
	 * Set by each entry call and read later by queryReferrerChannel, postResult and
	 * getPlayerExtraInfo, which all need it to be non-null when they run.
	 */
	Activity activity;
	String logTag =ActivityAdapter.TAG;
	/**
	 * Kept so a new connection can end the previous one, and so the listener can read details from
	 * the connected client.
	 */
	InstallReferrerClient referrerClient;
	/**
	 * Holds {id, limit-tracking flag as text} from the last successful advertising id lookup, and
	 * is reset to null when a new lookup starts.
	 */
	String[] advertisingIds;
	 /**
	  * Target of CallBackFailed and queryReferrerProvider, and reset to null at the start of each
	  * callFunctionWithParamsCallBack.
	  */
	 BaseCallBack callBack;
	/**
	 * Kept apart from callBack so referrer results still reach the referrer caller after a later
	 * non-referrer request replaces callBack.
	 */
	BaseCallBack referrerCallBack;
	 
	/**
	 * Reads the referrer from the app market provider, passing the package name as the selection.
	 * It returns null when the provider yields no cursor or no row.
	 */
	private String queryReferrerChannel() {
        String providerUri = "content://com.huawei.appmarket.commondata/item/3";
        String packageName;

        String referrer = null;
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uri = Uri.parse(providerUri);
            packageName = activity.getPackageName();
            // The package name goes in as the selection string, not as a selection argument, and
            // only the first column of the first row is read.
            cursor = contentResolver.query(uri, null, packageName, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                referrer = cursor.getString(0);
            }
        } finally {
            // Runs even if getString throws, so the cursor is closed on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return referrer;
    }

	/**
	 * Holder idiom: the instance is created when AdapterHolder is first loaded, which the JVM does
	 * once and thread-safely.
	 */
	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Reports {"msg": msg} to the callBack field, not to a passed-in callback, so that field must
	 * be non-null.
	 */
	public void CallBackFailed(String msg) {
		JSONObject ret_json = new JSONObject();
		try {
			ret_json.put("msg", msg);
			callBack.onFailed(ret_json);
		} catch (JSONException e) {
			Log.e(logTag,e.getMessage());
		}
	}

	@Override
	public String callFunction(Activity a, int function) {
		Log.d(logTag,"callFunction:"+function);
		activity = a;
		if (isFunctionSupported(function)) {
			switch (function) {
			case FUNCTION_REFERRER_PROVIDER:
				return queryReferrerChannel();
		
			default:
				break;
			}
		}
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity activity, int function, Object... obj) {

	}

	/**
	 * Returns null when there is no stored user info or building the JSON fails. Otherwise it
	 * writes age and the real-name flag into the user info as strings, e.g. 17 and true become
	 * "17" and "true", before the plugin call.
	 */
	public JSONObject RealNameJson(final Activity a, int age,
			boolean isRealNameAuth, boolean resumeGame, String other) {
		JSONObject ret_json = new JSONObject();
		try {
			if (UserAdapter.getInstance().getUserInfo(a)!=null) {
				UserInfo userInfo=UserAdapter.getInstance().getUserInfo(a);
				userInfo.setAge(age+"");
				userInfo.setRealName(isRealNameAuth+"");
				Extend.getInstance().callPlugin(a,10086,userInfo);
				ret_json.put("uid", userInfo.getUID());
				ret_json.put("age", age);
				ret_json.put("realName", isRealNameAuth);
				ret_json.put("resumeGame", true);
				ret_json.put("other", other);
			} else {
				return null;
			}

		} catch (JSONException e) {
			return null;
		}
		return ret_json;
	}

	/**
	 * Does nothing when either the passed callback or the stored activity is null. Success goes to
	 * the passed callback, but failure goes through CallBackFailed to the callBack field.
	 */
	public void RealNameCallBack(int age, boolean isRealNameAuth, String other,BaseCallBack callBack) {
		if (callBack != null&&activity!=null) {
			JSONObject ret_json =RealNameJson(activity,age,isRealNameAuth,true,other);
			if (ret_json != null) {
				Log.d(logTag, ret_json.toString());
				callBack.onSuccess(ret_json);
			} else {
				CallBackFailed("failed");
			}
		}
	}

	@Override
	public void callFunctionWithParamsCallBack(final Activity a, int function, BaseCallBack callBack, Object... obj) {
		Log.d(logTag,"callFunctionWithParamsCallBack:"+function);
		// Clearing both fields first means a null activity, or a code that sets no callback,
		// leaves no target from an earlier request.
		activity = null;
		this.callBack = null;
		if (a != null) {
			activity = a;
		}
		// The codes are distinct, so at most one branch runs, and an unknown code does nothing
		// beyond the reset.
		if (function == 105) {
			this.callBack=callBack;
			getPlayerExtraInfo(callBack);	
		}
		if (function == FUNCTION_AD_ID) {
			advertisingIds=null;
			if (callBack!=null) {
				this.callBack=callBack;
			}
			// The lookup runs on a new thread and delivers to the captured callback parameter on
			// the activity's UI thread. An IOException or null info produces no callback at all.
			new Thread(new Runnable() {
				@Override
				public void run() {
					AdvertisingIdClient.Info info;
					try {
						info = AdvertisingIdClient.getAdvertisingIdInfo(a);
						if (info != null) {
							Log.i(logTag, "info id=" + info.getId() + ", isLimitAdTrackingEnabled="
									+ info.isLimitAdTrackingEnabled());

							// For example, id "abc" with tracking limited gives {"abc", "true"}.
							final String[] ids = new String[] {info.getId(), info.isLimitAdTrackingEnabled() + ""};
							advertisingIds = ids;
							a.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									callBack.onSuccess(ids);
								}
							});
						}
					} catch (IOException e) {
						Log.i(logTag, "getAdvertisingIdInfo Exception: " + e.toString());
					}
				}
			}).start();
		}
		if (function == FUNCTION_REFERRER_CONNECT) {
			if (callBack!=null) {
				this.callBack=callBack;
			}
			referrerCallBack = callBack;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Connecting happens off the calling thread, and the outcome arrives through
					// referrerListener.
					startReferrerClient(a);
				}
			}).start();
		}
		if (function == FUNCTION_REFERRER_PROVIDER) {
			if (callBack!=null) {
				this.callBack=callBack;
			}
			// Runs synchronously on the calling thread with no extra arguments, and reports
			// through the callBack field set just above.
			queryReferrerProvider(a);
		}
	}

	/**
	 * Reports {"referrer", "clickTime", "installTime"} from columns 0 to 2. On any error, or with
	 * no cursor or row, an empty JSON object is still reported as success.
	 */
	private void queryReferrerProvider(Activity a, Object... obj) {
		// falls back to the default provider when no uri is given
		String providerUri = "content://com.huawei.appmarket.commondata/item/5";
		// Any failure here, such as an empty obj array, keeps the default uri.
		try {
			Log.d(logTag, "callFunctionWithParamsCallBack  info[0]:" + obj[0]);
            providerUri = (String) obj[0];
		} catch (Exception e) {
		}
		Log.d(logTag, "callFunctionWithParamsCallBack  providerUri:" + providerUri);
		Uri uri = Uri.parse(providerUri);
		ContentResolver contentResolver = a.getContentResolver();
		Log.d(logTag, "callFunctionWithParamsCallBack  packageName=" + a.getPackageName());
		// Unlike queryReferrerChannel, the package name is the single selection argument and the
		// selection itself is null.
		String[] selectionArgs = new String[] {a.getPackageName() };
		JSONObject ret_json = new JSONObject();
		Cursor cursor = null;
		try {

			// An exception during the query or the JSON build is printed, and whatever keys were
			// already added are still reported.
			cursor = contentResolver.query(uri, null, null, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				Log.d(logTag, "referrer=" + cursor.getString(0));
				Log.d(logTag, "clickTime=" + cursor.getString(1));
				Log.d(logTag, "installTime=" + cursor.getString(2));
				ret_json.put("referrer", cursor.getString(0));
				ret_json.put("clickTime", cursor.getString(1));
				ret_json.put("installTime", cursor.getString(2));
			} else {
				Log.e(logTag, "referrer is null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (callBack != null) {
			Log.d(logTag, ret_json.toString());
			callBack.onSuccess(ret_json);
		}
	}
	/**
	 * Called by the referrer client once the connection started in startReferrerClient completes,
	 * and each branch of the switch ends in exactly one postResult.
	 */
	private InstallReferrerStateListener referrerListener = new InstallReferrerStateListener() {
		@Override
		public void onInstallReferrerSetupFinished(int responseCode) 
		{

			switch (responseCode) {
				case 0:
					Log.i(logTag, "connect ads kit ok");
					try {
						// The success path posts code 0, so the channel string becomes the
						// onSuccess value.
						ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
						String channelInfo = referrerDetails.getInstallReferrer();
						Log.d(logTag, "getChannelInfo, channelInfo:" + advertisingIds
								+ ", installTime:" + referrerDetails.getInstallBeginTimestampMillisecond()
								+ ",click time:" + referrerDetails.getReferrerClickTimestampMillisecond());
						postResult(channelInfo, responseCode);
					} catch(RemoteException e) {
						String msg = "getInstallReferrer RemoteException: " + e.getMessage();
						Log.i(logTag, msg);
						// The exception's hash code serves as the failure code handed to onFailed.
						postResult(msg, e.hashCode());
					} catch (IOException e) {
						String msg = "getInstallReferrer IOException: " + e.getMessage();
						Log.i(logTag, msg);
						postResult(msg, e.hashCode());
					}
					break;
				case 2:
					Log.i(logTag, "FEATURE_NOT_SUPPORTED");
					postResult("FEATURE_NOT_SUPPORTED", responseCode);
					break;
				case 1:
					Log.i(logTag, "SERVICE_UNAVAILABLE");
					postResult("SERVICE_UNAVAILABLE", responseCode);
					break;
				// Unlisted codes are reported with their number, e.g. 3 gives "responseCode: 3".
				default:
					String msg = "responseCode: " + responseCode;
					Log.i(logTag, msg);
					postResult(msg, responseCode);
					break;
			}
		}

		@Override
		public void onInstallReferrerServiceDisconnected() {
			Log.i(logTag, "onInstallReferrerServiceDisconnected");
		}
	};

	/**
	 * Code 0 means success and any other value means failure. Both go to the latest referrer call's
	 * callback on the UI thread of the stored activity, which must still be non-null.
	 */
	private void postResult(final String msg, final int code) {
		// Results come from the listener's thread, so delivery is moved to the UI thread of the
		// stored activity.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (code == 0) {
					referrerCallBack.onSuccess(msg);
				} else {
					referrerCallBack.onFailed(code, msg);
				}

			}
		});
	}

	private void startReferrerClient(Activity activity) {
		// A previous client's connection is ended before that client is replaced.
		if (referrerClient != null) {
			referrerClient.endConnection();
		}
	    referrerClient = InstallReferrerClient.newBuilder(activity).build();
		referrerClient.startConnection(referrerListener);

	}


	@Override
	public boolean isFunctionSupported(int function) {
		if (function == 105) {
			return true;
		} else if (function == FUNCTION_REFERRER_CONNECT) {
			return true;
		} else if (function == FUNCTION_REFERRER_PROVIDER) {
			return true;
		} else if (function == FUNCTION_AD_ID) {
			return true;
		}
		return false;
	}

	private static class AdapterHolder {
		static ExtendAdapter instance = new ExtendAdapter();

		private AdapterHolder() {
		}
	}

	public void getPlayerExtraInfo( final BaseCallBack callBack) {
		// Uses the auth id and session id stored in UserAdapter, and results arrive asynchronously
		// through the listeners below.
		Task<PlayerExtraInfo> task = Games.getPlayersClient(activity,UserAdapter.getInstance().authId)
				.getPlayerExtraInfo(UserAdapter.getInstance().sessionId);
		task.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
			@Override
			public void onSuccess(PlayerExtraInfo extraInfo) {
				// reported age: 17 only for a real-name verified minor, otherwise 20
				int age = 17;
				if (extraInfo != null) {
					Log.e(logTag, "IsRealName: " + extraInfo.getIsRealName() + ", IsAdult: "
							+ extraInfo.getIsAdult() + ", PlayerId: " + extraInfo.getPlayerId()
							+ ", PlayerDuration: " + extraInfo.getPlayerDuration()
							);
					// Trace: realName true and adult false keeps 17. realName false, or adult
					// true, gives 20.
					if (!extraInfo.getIsRealName()) {
						age = 20;
					} if (extraInfo.getIsAdult()) {
						age = 20;
					}
					// Player duration is passed as the "other" text.
					RealNameCallBack(age, extraInfo.getIsRealName(), "" + extraInfo.getPlayerDuration(),callBack);
				} else {
					Log.e(logTag, "Player extra info is empty.");
					CallBackFailed("Player extra info is empty.");
				}
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				if (e instanceof ApiException) {
					ApiException apiException = (ApiException) e;
					int rtnCode = apiException.getStatusCode();
					Log.e(logTag, "rtnCode:" + rtnCode);
					// For 7002 and 7006, a success is reported with age 18 and "overseas"; any other
					// ApiException is a failure. Other exception types produce no callback.
					if (rtnCode == 7002 || rtnCode==7006) {
					RealNameCallBack(18, true, "overseas", callBack);
					} else {
					CallBackFailed(rtnCode+"");
					}
				}
			}
		});
	}
}
