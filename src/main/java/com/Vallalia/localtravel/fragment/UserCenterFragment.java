/*
 * Builds the user center screen: a login form or account details, a message center entry, a system
 * message count and links to other screens. Click listeners and callbacks in the same package use
 * its package-private views, its session and its handler. The session is created in onViewCreated,
 * so it is null until then and the lifecycle methods check for that. onResume picks the layout
 * from the login state and refreshes the unread indicators; onPause stops session observation.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.utils.ChatManager;

public class UserCenterFragment extends BaseFragment {

	EditText usernameEdit;
	EditText passwordEdit;
	View loginLayout;
	View accountLayout;
	private TextView nameView;
	private TextView enNameView;
	private TextView cnNameView;
	/**
	 * Null until onViewCreated runs. Listeners read it only when they are clicked.
	 */
	ChatManager session = null;
	TextView msgCenterView;

	TextView registerView;
	private TextView aboutView;

	private TextView forgotView;
	private TextView sysMsgView;
	private TextView updateView;

	/**
	 * Created as the fragment is constructed, so posted runnables run on that thread's looper. It
	 * is also handed to the session.
	 */
	Handler handler = new Handler();

	/**
	 * The user info load is asynchronous. UserInfoLoadCallback receives the result.
	 */
	final void refreshSession() {
		// 更新session用户信息
		session.loadUserInfo(new UserInfoLoadCallback(this));
	}

	final void syncCookies() {
		// createInstance must come before CookieSyncManager.getInstance. Three cookies, filled
		// from the session id, the mobile number and the avatar URL, are written for one host, and
		// then sync is called.
		CookieSyncManager.createInstance(getActivity());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.setCookie("travel.example", "_v=" + session.getSessionId() + "; domain="
				+ "travel.example");
		cookieManager.setCookie("travel.example", "_t=" + session.getMobile() + "; domain="
				+ "travel.example");
		cookieManager.setCookie("travel.example", "_q=" + session.getAvatarUrl() + "; domain="
				+ "travel.example");
		CookieSyncManager.getInstance().sync();
	}

	final void clearCookies() {
		CookieSyncManager.createInstance(getActivity());
		CookieManager cookieManager = CookieManager.getInstance();
		// Removes every cookie, not only the three set by syncCookies.
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	final void toggleKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft input rather than hiding it outright.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Each view changes only when its getter returns non-null. The user name goes to nameView, the
	 * token to cnNameView and the nickname to enNameView.
	 */
	final void showUserInfo() {
		if (session != null) {
			if (session.getUserName() != null) {
				nameView.setText(session.getUserName());
			}
			if (session.getToken() != null) {
				cnNameView.setText(session.getToken());
			}
			if (session.getNickname() != null) {
				enNameView.setText(session.getNickname());
			}
		}
	}

	final void loadUnreadCount() {
		session.getUnreadCount(new UserCenterCountCallback(this));
	}

	private void loadUnreadBadge() {
		// Registers NewMessageCallback as the session's login listener. This runs on every resume,
		// and onPause stops the observation again.
		session.setLoginListener(new NewMessageCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.user_center_layout, container, false);
		loginLayout = rootView.findViewById(R.id.uc_login);
		accountLayout = rootView.findViewById(R.id.uc_account);
		usernameEdit = (EditText) loginLayout.findViewById(R.id.editText);
		passwordEdit = (EditText) loginLayout.findViewById(R.id.editText2);
		Button loginButton = (Button) loginLayout.findViewById(R.id.button);

		loginButton.setOnClickListener(new LoginClickListener(this));
		nameView = (TextView) accountLayout.findViewById(R.id.textview);
		enNameView = (TextView) accountLayout.findViewById(R.id.text_en);
		cnNameView = (TextView) accountLayout.findViewById(R.id.text_cn);
		Button logoutButton = (Button) accountLayout.findViewById(R.id.button);
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		msgCenterView = (TextView) rootView.findViewById(R.id.textview_msglist);
		msgCenterView.setOnClickListener(new MessageCenterClickListener(this));

		registerView = (TextView) rootView.findViewById(R.id.reg);
		registerView.setOnClickListener(new RegisterClickListener(this));
		aboutView = (TextView) rootView.findViewById(R.id.about);
		aboutView.setOnClickListener(new AboutClickListener(this));

		forgotView = (TextView) loginLayout.findViewById(R.id.forgot);
		forgotView.setOnClickListener(new ForgetPasswordClickListener(this));
		sysMsgView = (TextView) rootView.findViewById(R.id.sys_msg);
		sysMsgView.setOnClickListener(new SystemMessageClickListener(this));
		updateView = (TextView) rootView.findViewById(R.id.check_update);
		updateView.setOnClickListener(new CheckUpdateClickListener(this));
		return rootView;
	}


	@Override
	public void onPause() {
		super.onPause();
		if (session != null) {
			session.stopObserving();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		DatabaseManager databaseManager = DatabaseManager
				.getInstance(getActivity());
		// The system message label shows the unread count in parentheses when it is positive. For
		// example, 3 appends "(3)", and 0 shows the base text alone.
		int unread = databaseManager.getUnreadCount();

		// 更新系统通知
		String systemText = getString(R.string.sys_msg);
		sysMsgView
				.setText(systemText + (unread > 0 ? ("(" + unread + ")") : ""));

		// Until onViewCreated has run, the session is null and only the system message label is
		// updated.
		if (session != null) {
			if (session.isLoggedIn()) {
				loginLayout.setVisibility(View.GONE);
				accountLayout.setVisibility(View.VISIBLE);
				msgCenterView.setVisibility(View.VISIBLE);
				registerView.setVisibility(View.GONE);

				showUserInfo();
			} else {
				// The logged-out branch does not touch registerView, so it keeps whatever
				// visibility it already has.
				loginLayout.setVisibility(View.VISIBLE);
				accountLayout.setVisibility(View.GONE);
				msgCenterView.setVisibility(View.GONE);
			}
			// 刷新消息中心入口
			loadUnreadCount();
			// 刷新消息提示角标
			loadUnreadBadge();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so the session exists before the first onResume.
		session = new ChatManager(getActivity(), handler);
	}
}
