/*
 * Holds the signed-in user for the whole app as one observable value, loaded from stored
 * configuration the first time get() is called. Callers replace it with update() and query it
 * through the is* checks, which read the current value. When showDlg is true, a failed check shows
 * a warning or a login prompt. LiveData.setValue must run on the main thread, so the first get()
 * and every update() need that thread.
 */
package net.garredor.emergency.pro;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.Arrays;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

public class UserLiveData extends LiveData<User>
{

	private UserLiveData()
	{
		// With no user stored under "key_user", an empty User is held instead of null, so
		// observers always get a value; whether it counts as logged in depends on User.isValide.
		User user = SysConfUtil.get().getAsObject("key_user", User.class);
		if (user == null)
			user = new User();
		setValue(user);
	}

	private static UserLiveData userLiveData;

	public static UserLiveData get()
	{
		// Creates the single instance on the first call, which is when the stored user is read.
		if (userLiveData == null) userLiveData = new UserLiveData();
		return userLiveData;
	}

	/**
	 * Changes only the in-memory value; nothing here writes it back under "key_user".
	 */
	public void update(User user)
	{
		setValue(user);

	}

	//是否登录
	public boolean isLogin()
	{
		// The no-argument checks show their dialog on failure, except isCallPurchase below, which
		// defaults to no dialog.
		return isLogin(true);
	}

	public boolean isLogin(boolean showDlg)
	{
		User u = getValue();
		boolean notLogin = u == null || !u.isValide();
		if (notLogin)
		{
			if (showDlg)
				DlgUtil.dlgMessage2Login("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u9700\u8981\u5148\u767b\u5f55");
		}
		return !notLogin;
	}

	//是否付费成员
	public boolean isPurchase()
	{
		return isPurchase(true);
	}

	public boolean isPurchase(boolean showDlg)
	{
		User u = getValue();
		boolean notPurchase = u == null || !u.isPurchaseUser();
		if (notPurchase)
		{
			if (showDlg) DlgUtil.dlgTipWarn("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u4e0d\u662f\u4ed8\u8d39\u7528\u6237");
		}
		return !notPurchase;
	}

	//是否开通紧急呼救
	public boolean isCallPurchase()
	{
		return isCallPurchase(false);
	}

	public boolean isCallPurchase(boolean showDlg)
	{
		User u = getValue();
		boolean notPurchase = u == null || !u.isCallPurchaseUser();
		if (notPurchase)
		{
			if (showDlg) DlgUtil.dlgTipWarn("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u6ca1\u6709\u5f00\u901a\u7d27\u6025\u547c\u6551\u670d\u52a1\u5957\u9910");
		}
		return !notPurchase;
	}

	//是否救护员
	public boolean isSaver(boolean showDlg)
	{
		User u = getValue();
		boolean notSaver = u == null || !u.isSaverValide();
		if (notSaver)
		{
			if (showDlg) DlgUtil.dlgTipWarn("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u4e0d\u662f\u6551\u62a4\u5458");
		}
		return !notSaver;
	}

	public boolean isSaver()
	{
		return isSaver(true);
	}

	/**
	 * Runs the same test as isSaver but never shows a dialog.
	 */
	public boolean isSaverPassed()
	{
		User u = getValue();
		return u != null && u.isSaverValide();
	}

	//是否管理员
	public boolean isEventor(boolean showDlg)
	{
		// Unlike the other role checks, this requires a valid login as well as the eventor role.
		User u = getValue();
		boolean notEventor = u == null ||
				!u.isValide() ||
				!u.isEventor();
		if (notEventor)
		{
			if (showDlg) DlgUtil.dlgTipWarn("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u4e0d\u662f\u516c\u5171\u4e8b\u4ef6\u7ba1\u7406\u5458");
		}
		return !notEventor;
	}

	public boolean isEventor()
	{
		return isEventor(true);
	}

	public boolean isSaveAccount(long accountId)
	{
		// Matches by plain id equality; for example, accountId 42 matches only a user whose id is
		// 42.
		User u = getValue();
		return u != null &&
				u.getUserId() == accountId;

	}

	/**
	 * Whether the id is one of the comma-separated ids, e.g. id 12 with "5,12,30" gives true and id 2
	 * gives false; null or empty userIds gives false.
	 */
	public boolean isContain(String userIds)
	{
		// Entries are compared as exact strings, so "5, 12" with a space after the comma does not
		// match id 12.
		User u = getValue();
		return u != null && !TextUtils.isEmpty(userIds) && Arrays.asList(userIds.split(",")).contains(u.getUserId() + "");
	}
}
