/*
 * Profile screen of the logged-in user. initData reads the uid that the login screen stored.
 * Without one it opens the login screen and finishes; otherwise it shows the stored nickname and
 * phone at once and asks UserInfoApi for the full profile. The nested handler writes that answer
 * into the counts, the level and the avatar. Taps on the fans, follow and posts rows and on the
 * action button open their own screens.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Intent;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserInfoApi;
import com.normerio.utils.ShareHelper;

/**
 * Profile screen with its lifecycle, click and check logic. The handler and the static
 * access methods give nested code the private views and fields.
 */
public class UIMineActionSignUpAty extends BaseActivity implements View.OnClickListener {
	/**
	 * Set in initTitle to the latest profile screen and returned by getInstance; it is null until
	 * one has been created.
	 */
	private static UIMineActionSignUpAty instance = null;
	private CircleImageView avatarView;
	private TextView postsText;
	private TextView likesText;
	private TextView fansText;
	private TextView followText;
	private TextView scoreText;
	private TextView levelText;
	private TextView subtitleView;
	private TextView titleView;
	private ImageView avatarIcon;
	private RelativeLayout headerLayout;
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private LinearLayout likesLayout;
	private LinearLayout fansLayout;
	private LinearLayout followLayout;
	private Button actionButton;
	/**
	 * Of these fields, checkLoggedIn fills only nickname and phone from the session; company is
	 * written only through access$3300.
	 */
	private String nickname, phone, email, city, gender, signature, birthday,
			school, company;
	private ImageLoader imageLoader;
	String account;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3708, 3709, 3710, 3711, 3712, 3713, 3714, 3715});
	}

	public static UIMineActionSignUpAty getInstance() {
		return instance;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_fans) {
			startActivity(new Intent(this, UIMineFansAty.class));
		} else if (id == R.id.ll_follow) {
			startActivity(new Intent(this, UIMineFocusAty.class));
		} else if (id == R.id.ll_bottom) {
			// The posts open my published events.
			startActivity(new Intent(this, UIMineActivitiesReleaseAty.class));
		} else if (id == R.id.btn_action) {
			startActivity(new Intent(this, UIMineSetUpAty.class));
		}
	}

	/**
	 * This field initializer runs when the activity is constructed, before initData can call
	 * loadProfile, so the request always has a handler for its answer.
	 */
	private Handler uiHandler = new UIMineActionSignUpAty$1(this);

	private void loadProfile() {
		// The profile and its counts from the server.
		UserInfoApi.loadUserInfo(this, uiHandler, account);
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_profile);
		instance = this;
	}

	@Override
	protected void initViews() {
		headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
		avatarView = (CircleImageView) findViewById(R.id.civ_avatar);
		avatarIcon = (ImageView) findViewById(R.id.iv_avatar_icon);
		titleView = (TextView) findViewById(R.id.tv_title);
		subtitleView = (TextView) findViewById(R.id.tv_subtitle);
		topLayout = (LinearLayout) findViewById(R.id.ll_top);
		likesLayout = (LinearLayout) findViewById(R.id.ll_likes);
		fansLayout = (LinearLayout) findViewById(R.id.ll_fans);
		followLayout = (LinearLayout) findViewById(R.id.ll_follow);
		likesText = (TextView) findViewById(R.id.tv_likes);
		fansText = (TextView) findViewById(R.id.tv_fans);
		followText = (TextView) findViewById(R.id.tv_follow);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
		postsText = (TextView) findViewById(R.id.tv_posts);
		scoreText = (TextView) findViewById(R.id.tv_score);
		levelText = (TextView) findViewById(R.id.tv_level);
		actionButton = (Button) findViewById(R.id.btn_action);
	}

	@Override
	protected void initData() {
		// imageLoader has to be set before loadProfile, because the handler uses it for the avatar
		// when the answer carries a headurl.
		imageLoader = ImageLoader.getInstance();
		// checkLoggedIn writes to titleView and subtitleView, so initViews must already have run
		// before initData.
		if (checkLoggedIn()) {
			loadProfile();
		}
	}

	@Override
	protected void initListeners() {
		// onClick reacts only to the ids of the four views registered here.
		fansLayout.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		followLayout.setOnClickListener(this);
		actionButton.setOnClickListener(this);
	}

	private boolean checkLoggedIn() {
		// Only a logged-in user has a profile; the others are sent to the login screen.
		ShareHelper session = new ShareHelper(this);
		account = session.getString("uid");
		// An empty uid means no login was saved. The login screen replaces this one, and after a
		// successful login its saveSession starts this screen again.
		if (account.length() == 0) {
			startActivity(new Intent(this, UILoginAty.class));
			finish();
			return false;
		}
		nickname = session.getString("nickname");
		phone = session.getString("phone");
		// The session values appear at once; the handler replaces them with the server's values
		// when the answer arrives.
		titleView.setText(nickname);
		subtitleView.setText(phone);
		return true;
	}

	static LinearLayout access$3200(UIMineActionSignUpAty aty) {
		return aty.bottomLayout;
	}

	static String access$3300(UIMineActionSignUpAty aty, String company) {
		aty.company = company;
		return company;
	}

	static TextView access$3400(UIMineActionSignUpAty aty) {
		return aty.likesText;
	}

	static LinearLayout access$3500(UIMineActionSignUpAty aty) {
		return aty.followLayout;
	}

	static TextView access$3600(UIMineActionSignUpAty aty) {
		return aty.followText;
	}

	static CircleImageView access$3700(UIMineActionSignUpAty aty) {
		return aty.avatarView;
	}

	/**
	 * Gives nested code the ImageLoader instance held in imageLoader.
	 */
	static ImageLoader access$3800(UIMineActionSignUpAty aty) {
		return aty.imageLoader;
	}

	static String access$3900(UIMineActionSignUpAty aty) {
		return aty.company;
	}

	static RelativeLayout access$4000(UIMineActionSignUpAty aty) {
		return aty.headerLayout;
	}

	static TextView access$4100(UIMineActionSignUpAty aty) {
		return aty.scoreText;
	}

	static TextView access$4200(UIMineActionSignUpAty aty) {
		return aty.postsText;
	}
}
