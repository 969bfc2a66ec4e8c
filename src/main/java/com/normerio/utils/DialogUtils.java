/*
 * Builds the app's pop-up dialogs. Each static method inflates one layout, fills its text views
 * from the arguments, sizes a Dialog window as a fraction of the default display and, in all but
 * one case, shows it. User choices go back to the caller through the Handler argument: each
 * tappable view posts a new Message whose what code, and sometimes obj, names the choice, and
 * every click listener also dismisses the dialog. Four methods return the Dialog so the caller can
 * dismiss it later, and showLoadingDialog returns it without showing it. The only shared state is
 * the static tv_msg, which showPublishDialog sets and setMessage writes through, so setMessage
 * must come after a showPublishDialog call.
 */
package com.normerio.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normerio.lezaiqizhong.R;

public class DialogUtils {

	/**
	 * Message label of the dialog most recently built by showPublishDialog. Each call to that
	 * method replaces it, and it is null until the first call. setMessage writes through it, so an
	 * update reaches only the newest publish dialog, even if an older one is still on screen.
	 */
	private static TextView tv_msg;

    /**
     * Shows a non-cancelable progress dialog with a spinning image and the given text, and returns
     * it so the caller can dismiss it when the work ends. It has no buttons, and
     * setCancelable(false) blocks the back key, so a dismiss on the returned Dialog is the only
     * way this method leaves to close it. Its label is also kept in tv_msg for later setMessage
     * calls.
     */
    @SuppressLint("InflateParams")
    public static Dialog showPublishDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied.
        // The size comes from the LayoutParams given to addContentView below.
        View view = inflater.inflate(R.layout.dialog_publish, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_out_dialog);
        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        
        // The animation is started before show(); it takes effect once the image is drawn inside
        // the shown dialog.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        iv_img.startAnimation(loadAnimation);

        tv_msg.setText(msg);
        // R.style.loading_dialog is the theme of every dialog built in this class, so a change to
        // that style changes all of them.
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 80% of the default display's width in pixels, truncated by the int cast: a
        // 1080-pixel-wide display gives 864. The value is written into the window's attribute
        // object and reused as the content width below.
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);

        // Adds the content with that fixed width and a height that wraps its content.
        // addContentView needs ll_out_dialog to have no parent, so it has to be the root of the
        // inflated layout.
        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

        // show() runs before the method returns, so the caller receives a dialog that is already
        // visible.
        dialog.show();
        return dialog;
    }

    /**
     * Shows a two-choice, non-cancelable dialog and returns it. Tapping the positive label posts
     * what = 1 and tapping the negative one posts what = 2, each after dismissing the dialog. With
     * the back key blocked, one of these taps or a dismiss on the returned Dialog is the only way
     * out. The size depends on the orientation at build time.
     */
    @SuppressLint("InflateParams")
    public static Dialog showGoOutDialog(final Context context, String msg, String positive, String nagetive, final Handler handler) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_go_out, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_out_dialog);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        final TextView tv_positive = (TextView) view.findViewById(R.id.tv_positive);
        tv_positive.setText(positive);
        final TextView tv_nagetive = (TextView) view.findViewById(R.id.tv_nagetive);
        tv_nagetive.setText(nagetive);
        tv_msg.setText(msg);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        // Orientation is read once, so the size does not follow later rotations of an open dialog.
        // Only portrait and landscape are handled. For any other value neither branch runs, and
        // the dialog is returned without content and never shown, though its listeners are still
        // attached below.
        int mConfiguration = context.getResources().getConfiguration().orientation; //获取屏幕方向

		// Portrait uses 80% of the display width and wraps the height; for example, 720 pixels
		// gives 576.
		if (mConfiguration == Configuration.ORIENTATION_PORTRAIT) {

            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();

            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);

            dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

            dialog.show();
            
        } else if (mConfiguration == Configuration.ORIENTATION_LANDSCAPE) {
        	
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();

            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            // In landscape, both sides derive from the display width, which is now the long side.
            // On a 1920-pixel-wide display the height is 864 (45%) and the width 537 (28% is
            // 537.6, truncated). Unlike portrait, the height is fixed rather than wrapping the
            // content.
            layoutParams.height = (int) (defaultDisplay.getWidth() * 0.45);
            layoutParams.width = (int) (defaultDisplay.getWidth() * 0.28);
            
            dialog.addContentView(layout, new LayoutParams(layoutParams.width, layoutParams.height));

            dialog.show();
        }

        // Listeners are attached after show(). No tap can be handled before this method returns on
        // the UI thread, so nothing is missed.
        tv_positive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before sendMessage does not change when the caller sees the choice.
				// sendMessage only queues the Message, and handleMessage runs later on the
				// handler's looper. A null handler shows up here, as a NullPointerException at tap
				// time rather than at build time.
				dialog.dismiss();
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
        });

        tv_nagetive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
			}
        });
        return dialog;
    } 
    
    /**
     * Same dialog as showGoOutDialog, but the caller chooses the codes. The positive label posts
     * what = objCode and the negative one posts what = whatCode, so one Handler can tell several
     * such dialogs apart. objCode goes into what as well, not obj, and msg.obj stays null. Equal
     * codes make the two buttons indistinguishable to the handler.
     */
    @SuppressLint("InflateParams")
    public static Dialog showGoOutDialogWithCodes(final Context context, String msg, String positive, String nagetive, final Handler handler, final int objCode, final int whatCode) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_go_out, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_out_dialog);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        final TextView tv_positive = (TextView) view.findViewById(R.id.tv_positive);
        tv_positive.setText(positive);
        final TextView tv_nagetive = (TextView) view.findViewById(R.id.tv_nagetive);
        tv_nagetive.setText(nagetive);
        tv_msg.setText(msg);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        // Sizing follows the same orientation rule as showGoOutDialog, including the unshown
        // result for orientations other than portrait and landscape.
        int mConfiguration = context.getResources().getConfiguration().orientation; //获取屏幕方向

		if (mConfiguration == Configuration.ORIENTATION_PORTRAIT) {
			
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();

            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);

            dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

            dialog.show();
            
        } else if (mConfiguration == Configuration.ORIENTATION_LANDSCAPE) {
        	
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();

            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both landscape sides are taken from the display width. For example, 2400 pixels
            // gives a height of 1080 and a width of 672.
            layoutParams.height = (int) (defaultDisplay.getWidth() * 0.45);
            layoutParams.width = (int) (defaultDisplay.getWidth() * 0.28);
            
            dialog.addContentView(layout, new LayoutParams(layoutParams.width, layoutParams.height));

            dialog.show();
        }

        tv_positive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = objCode;
				handler.sendMessage(msg);
			}
        });

        tv_nagetive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = whatCode;
				handler.sendMessage(msg);
			}
        });
        return dialog;
    } 

    // 加载动画的Dialog  
    @SuppressLint("InflateParams")
    public static Dialog showLoadingDialog(String msg, Context context) {
        // Builds but does not show a loading dialog; the caller must call show(), and later
        // dismiss(), on the returned Dialog. Unlike the other builders, it fixes the height as
        // well as the width, sets them on the layout itself, and installs the layout with
        // setContentView, which replaces any content rather than adding to it.
        LayoutInflater inflater = LayoutInflater.from(context);// 得到加载view  
        View view = inflater.inflate(R.layout.loading_dialog, null);// 得到加载整个布局界面  
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_dialog);// 加载布局  
        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);// 提示文字  
        
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // Same loading_animation resource as showPublishDialog, started before the dialog is
        // shown.
        iv_img.startAnimation(loadAnimation);
        tv_msg.setText(msg);// 设置加载信息  
        // The text colour is forced to white in code, overriding whatever the layout sets.
        tv_msg.setTextColor(Color.WHITE);

        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);// 不可以用“返回键”取消  

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Height is 30% of the display height and width is 80% of the display width, each
        // truncated: a 1080 x 1920 display gives 864 x 576. The height stays fixed and does not
        // grow with a long message.
        layoutParams.height = (int) (defaultDisplay.getHeight()*0.3);
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
        layout.setLayoutParams(new LayoutParams(layoutParams.width, layoutParams.height));
        dialog.setContentView(layout);// 设置布局  
        return dialog;
    }
    
    /**
     * Shows a dialog whose only control, tv_determine, posts what = 9 and then dismisses it.
     * Nothing is returned, so the dialog closes only through that tap or through cancellation.
     */
    public static void showChangePasswordDialog(Context context, final Handler handler) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_change_password, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_change_passwrod);
        TextView tv_determine = (TextView) view.findViewById(R.id.tv_determine);

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
        
        // Per the platform's Dialog contract, setCanceledOnTouchOutside(true) also makes a
        // non-cancelable dialog cancelable, so the setCancelable(false) above no longer holds. An
        // outside touch and the back key both close the dialog, and neither posts a message.
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();

        tv_determine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 9;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });

    }
    
    /**
     * Shows a full-width sheet anchored to the bottom of the screen, with the given amount and two
     * payment rows: ll_pay posts what = 10 and ll_weixin posts what = 11. tv_cancel only
     * dismisses. The dialog is cancelable, so the back key also closes it without a message. money
     * is shown as given, with no formatting.
     */
    public static void showPaymentDialog(Context context, final Handler handler, String money) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_sprotmoney_tupup, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_sprotmoney_pay);

        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_money.setText(money);

        LinearLayout aliPay = (LinearLayout) view.findViewById(R.id.ll_pay);
        LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
		// Window enter and exit animations come from R.style.dialog_style; they do not affect the
		// computed size.
		window.setWindowAnimations(R.style.dialog_style);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full display width (the * 1 leaves the value unchanged), with wrapped height.
        layoutParams.width = defaultDisplay.getWidth() * 1;

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

        dialog.show();

        aliPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 10;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 11;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
        });
    }
    
    // 公用的dialog
    public static void showPublicDialog(Context context, final Handler handler, String t, String de, String can) {
        // Shows a bottom sheet with three labels whose texts come from t, de and can. Each tap
        // posts a code for the label tapped (title 1, determine 2, cancel 3) and then dismisses.
        // So here the cancel label does notify the handler, unlike the cancel actions of the
        // payment and share sheets.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_public, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_dialog_public);
        
        // The view with id R.id.TextView serves as the title and is also tappable.
        TextView tv_title = (TextView) view.findViewById(R.id.TextView);
        tv_title.setText(t);
        TextView tv_determine = (TextView) view.findViewById(R.id.determine);
        tv_determine.setText(de);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
        tv_cancel.setText(can);

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_style);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // As in showChangePasswordDialog, this makes the dialog cancelable again, so the back key
        // and outside touches close it silently despite the setCancelable(false) above.
        dialog.setCanceledOnTouchOutside(true);
        
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = defaultDisplay.getWidth();

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
        dialog.show();

        tv_title.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		Message msg = new Message();
        		msg.what = 1;
        		handler.sendMessage(msg);
        		dialog.dismiss();
        	}
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		Message msg = new Message();
        		msg.what = 2;
        		handler.sendMessage(msg);
        		dialog.dismiss();
        	}
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		Message msg = new Message();
        		msg.what = 3;
        		handler.sendMessage(msg);
        		dialog.dismiss();
        	}
        });
    }
    
    // 申请退出活动
    public static void showApplyForExitDialog(Context context, final Handler handler, String type, String time, String name, String aty, String reason) {
    	
    	// Shows a centred, back-key-cancelable dialog filled from five strings, with four tappable
    	// views. The activity label tv_aty posts 1 and the nickname posts 2; tv_agreement posts 3
    	// and tv_refuse posts 4, with their texts coming from the layout. Every tap dismisses the
    	// dialog, so the caller must build it again to show it again.
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View view = inflater.inflate(R.layout.dialog_apply_for_exit, null);
    	LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_apply_for_exit);
    	
    	TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
    	tv_type.setText(type);
    	TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
    	tv_time.setText(time);
    	TextView tv_nikename = (TextView) view.findViewById(R.id.tv_nikename);
    	tv_nikename.setText(name);
    	TextView tv_reason = (TextView) view.findViewById(R.id.tv_reason);
    	tv_reason.setText(reason);
    	TextView tv_aty = (TextView) view.findViewById(R.id.tv_aty);
    	tv_aty.setText(aty);
    	TextView tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
    	TextView tv_refuse = (TextView) view.findViewById(R.id.tv_refuse);
    	
    	final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
        dialog.show();
        
        tv_aty.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
        tv_nikename.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
        tv_agreement.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 3;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
        tv_refuse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 4;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
    }
    
    // 退赛结果
    public static void showExitSignUpResultDialog(Context context, final Handler handler, String type, String time, String name, String aty, String reason, String deal_with, String results) {
    	
    	// Same fields as showApplyForExitDialog plus deal_with and results, but only tv_aty
    	// (posting 1) and tv_nikename (posting 2) react to taps. No other view closes it. The back
    	// key closes it without a message because it is cancelable.
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View view = inflater.inflate(R.layout.dialog_exit_sign_up_ok, null);
    	LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_results);
    	
    	TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
    	tv_type.setText(type);
    	TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
    	tv_time.setText(time);
    	TextView tv_nikename = (TextView) view.findViewById(R.id.tv_nikename);
    	tv_nikename.setText(name);
    	TextView tv_reason = (TextView) view.findViewById(R.id.tv_reason);
    	tv_reason.setText(reason);
    	TextView tv_aty = (TextView) view.findViewById(R.id.tv_aty);
    	tv_aty.setText(aty);
    	TextView tv_deal_with = (TextView) view.findViewById(R.id.tv_deal_with);
    	tv_deal_with.setText(deal_with);
    	TextView tv_results = (TextView) view.findViewById(R.id.tv_results);
    	tv_results.setText(results);
    	
    	final Dialog dialog = new Dialog(context, R.style.loading_dialog);
    	dialog.setCancelable(true);
    	
    	Window window = dialog.getWindow();
    	window.setGravity(Gravity.CENTER);
    	
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	Display defaultDisplay = wm.getDefaultDisplay();
    	
    	android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
    	layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
    	
    	dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
    	dialog.show();
    	tv_aty.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 1;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    	tv_nikename.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 2;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    }
    
    // 一个按钮的dialog
    @SuppressLint("InflateParams")
    public static void showOneButtonDialog(Context context, String msg, final Handler handler) {

        // Shows a non-cancelable message with a single button whose label is fixed in code to the
        // literal "好   的" rather than passed in. Tapping it posts what = 1 and dismisses. That tap
        // is the only way out this method provides, since the dialog is neither returned nor
        // cancelable.
        LayoutInflater inflater = LayoutInflater.from(context);
        
        View view = inflater.inflate(R.layout.dialog_one_btn, null);
        
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_out_dialog);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        final TextView tv_positive = (TextView) view.findViewById(R.id.tv_positive);
        tv_positive.setText("好   的");
        tv_msg.setText(msg);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);
        
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = wm.getDefaultDisplay();
		
		android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
		
		dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
		
		dialog.show();
        
        tv_positive.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
    } 
    
    // 活动详细信息的dialog
    public static void showActivityInfoDialog(final Handler handler, Context context, String typeString, String timeString, String atyString, String infoString) {

    	// Here handler comes before context, unlike the other builders in this class. Only tv_aty
    	// is tappable, posting what = 1; the back key closes the dialog without a message. The
    	// width is 70% of the display, for example 756 on a 1080-pixel display.
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View view = inflater.inflate(R.layout.dialog_activity_information, null);
    	
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_aty_info);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        tv_type.setText(typeString);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_time.setText(timeString);
        TextView tv_aty = (TextView) view.findViewById(R.id.tv_aty);
        tv_aty.setText(atyString);
        TextView tv_titles = (TextView) view.findViewById(R.id.tv_titles);
        // The row label depends on typeString. Only the exact literal "活动报名" selects "姓名：", and
        // any other value selects "原因：". Because equals is called on the literal, a null
        // typeString takes the else branch without throwing. infoString fills the row in both
        // cases.
        if("活动报名".equals(typeString)){
        	tv_titles.setText("姓名：");
		}else{
			tv_titles.setText("原因：");
		}
        TextView tv_reason = (TextView) view.findViewById(R.id.tv_reason);
        tv_reason.setText(infoString);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(true);
        
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.7);

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

        dialog.show();

        tv_aty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });

    }

    /**
     * Changes the text of the label saved by the latest showPublishDialog call. It must run after
     * that method and on the UI thread, because it touches the view directly. Before the first
     * showPublishDialog call tv_msg is null and this throws NullPointerException.
     */
    public static void setMessage(String msg){
    	tv_msg.setText(msg);
    }

    /**
     * Same pattern as showChangePasswordDialog with a different layout and code: tv_determine
     * posts what = 5, then dismisses.
     */
    public static void showChangePasswordNoDialog(Context context, final Handler handler) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_change_password_no, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_change_passwrod_no);
        TextView tv_determine = (TextView) view.findViewById(R.id.tv_determine);

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
        // Called before addContentView here, but with the same effect as elsewhere: outside
        // touches and the back key both close the dialog without a message.
        dialog.setCanceledOnTouchOutside(true);
        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
 
        dialog.show();
        
        tv_determine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 5;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });

    }

	/**
	 * Shows a bottom sheet built from refund, money, bankOrWX and sportMoney, shown as given,
	 * while state decides how the sport row and the payment rows look. Codes posted: the bank info
	 * row 19, the sport row 18, and either payment row 16, with obj set to a fixed string naming
	 * the row. tv_cancel posts nothing.
	 */
	public static void showPayWayDialog(Context context, final Handler handler, String refund, String money, String bankOrWX, String sportMoney, String state) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_pay_way, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_pay_way);
        TextView tv_refund = (TextView) view.findViewById(R.id.tv_refund);
        tv_refund.setText(refund);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_money.setText(money);
        TextView tv_user_bank_info = (TextView) view.findViewById(R.id.tv_user_bank_info);
        tv_user_bank_info.setText(bankOrWX);
        RelativeLayout rl_sport = (RelativeLayout) view.findViewById(R.id.rl_sport);
        LinearLayout ll_pay = (LinearLayout) view.findViewById(R.id.ll_pay);
        LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        ImageView iv_pay = (ImageView) view.findViewById(R.id.iv_pay);
        TextView tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        ImageView iv_weixin = (ImageView) view.findViewById(R.id.iv_weixin);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        // With state "1", the sport row is shown and everything stays enabled. With "2", the sport
        // row is shown while the bank info row and both payment rows are greyed and disabled.
        // Disabled views no longer deliver clicks, so only the sport row and cancel still act. Any
        // other value, null included, hides the sport row and leaves the rest enabled.
        if("1".equals(state)){
        	rl_sport.setVisibility(View.VISIBLE);
        }else if ("2".equals(state)) {
        	rl_sport.setVisibility(View.VISIBLE);
        	tv_user_bank_info.setTextColor(context.getResources().getColor(R.color.gray));
        	tv_user_bank_info.setEnabled(false);
        	ll_pay.setEnabled(false);
        	ll_weixin.setEnabled(false);
        	iv_pay.setImageResource(R.drawable.ic_gray_pay);
        	iv_weixin.setImageResource(R.drawable.ic_gray_weixin);
        	tv_pay.setTextColor(context.getResources().getColor(R.color.gray));
        	tv_weixin.setTextColor(context.getResources().getColor(R.color.gray));
		}else{
        	rl_sport.setVisibility(View.GONE);
        }
        TextView tv_sport_money = (TextView) view.findViewById(R.id.tv_sport_money);
        tv_sport_money.setText(sportMoney);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_style);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();

        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = defaultDisplay.getWidth() * 1;

        dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

        dialog.show();

        tv_user_bank_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Message msg = new Message();
				msg.what = 19;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        // rl_sport gets its listener even when it is GONE, but a gone view receives no taps, so
        // code 18 comes only with states "1" and "2".
        rl_sport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 18;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        // Both payment rows post what = 16, so the handler must read msg.obj to tell them apart.
        ll_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 16;
				msg.obj = "ali";
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 16;
				msg.obj = "wechat";
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
        });
    }

	/**
	 * Shows a non-cancelable six-character entry dialog. Typing into et_password moves a highlight
	 * across six boxes. The sixth character hides the keyboard, posts what = 20 with the entered
	 * text in obj, and dismisses. iv_delete posts 21 and tv_forget_passwrod posts 22, each
	 * dismissing; with the back key blocked, these three events are the only ways it closes.
	 */
	public static void showPasswordDialog(Context context, final Handler handler) {

		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.dialog_passwrod, null);

		LinearLayout layout = (LinearLayout) view.findViewById(R.id.rl_pay);

		ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
		final TextView tv_psa = (TextView) view.findViewById(R.id.tv_psa);
		final TextView tv_psb = (TextView) view.findViewById(R.id.tv_psb);
		final TextView tv_psc = (TextView) view.findViewById(R.id.tv_psc);
		final TextView tv_psd = (TextView) view.findViewById(R.id.tv_psd);
		final TextView tv_pse = (TextView) view.findViewById(R.id.tv_pse);
		final TextView tv_psf = (TextView) view.findViewById(R.id.tv_psf);
		final EditText et_password = (EditText) view.findViewById(R.id.et_password);
		TextView tv_forget_passwrod = (TextView) view.findViewById(R.id.tv_forget_passwrod);

		final Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setCancelable(false);

		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = wm.getDefaultDisplay();

		android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Wider than the other centred dialogs at 95% of the display width, for example 1026 on a
		// 1080-pixel display.
		layoutParams.width = (int) (defaultDisplay.getWidth() * 0.95);

		dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));

		dialog.show();

		iv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Message msg = new Message();
				msg.what = 21;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});

		// The watcher reads the EditText's whole text rather than the change ranges it is handed.
		// A paste of several characters is therefore handled by the resulting length alone.
		et_password.addTextChangedListener(new TextWatcher() {

			// Hides the soft keyboard attached to the given view.
			public void hideSoftInput(View view) {
				InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				// Only the length is used. The six box TextViews are set to "" and never receive
				// the typed characters, so progress shows through their backgrounds alone.
				String etsrting = et_password.getText().toString();
				int length = etsrting.length();
				// Lengths 1 to 6 highlight the box for that position and reset the boxes around it.
				// Length 0 highlights the first box and resets the second. Any other length resets
				// every box.
				if (length == 1) {
					tv_psa.setBackgroundResource(R.drawable.password_select);
					tv_psb.setBackgroundResource(R.drawable.password_default);
				} else if (length == 2) {
					// Example: typing the second character gives length 2, so box a returns to
					// default, b is selected and c is reset. Deleting from 3 back to 2 lands in
					// the same branch, so backspacing moves the highlight back one box.
					tv_psa.setText("");
					tv_psa.setBackgroundResource(R.drawable.password_default);
					tv_psb.setBackgroundResource(R.drawable.password_select);
					tv_psb.setText("");
					tv_psc.setBackgroundResource(R.drawable.password_default);
				} else if (length == 3) {
					tv_psb.setText("");
					tv_psb.setBackgroundResource(R.drawable.password_default);
					tv_psc.setBackgroundResource(R.drawable.password_select);
					tv_psc.setText("");
					tv_psd.setBackgroundResource(R.drawable.password_default);
				} else if (length == 4) {
					tv_psc.setText("");
					tv_psc.setBackgroundResource(R.drawable.password_default);
					tv_psd.setBackgroundResource(R.drawable.password_select);
					tv_psd.setText("");
					tv_pse.setBackgroundResource(R.drawable.password_default);
				} else if (length == 5) {
					tv_psd.setText("");
					tv_psd.setBackgroundResource(R.drawable.password_default);
					tv_pse.setBackgroundResource(R.drawable.password_select);
					tv_pse.setText("");
					tv_psf.setBackgroundResource(R.drawable.password_default);
				} else if (length == 6) {
					tv_pse.setText("");
					tv_pse.setBackgroundResource(R.drawable.password_default);
					tv_psf.setBackgroundResource(R.drawable.password_select);
					tv_psf.setText("");
				} else if (length == 0) {
					tv_psa.setBackgroundResource(R.drawable.password_select);
					tv_psa.setText("");
					tv_psb.setBackgroundResource(R.drawable.password_default);
					tv_psb.setText("");
				} else {
					tv_psa.setText("");
					tv_psa.setBackgroundResource(R.drawable.password_default);
					tv_psb.setText("");
					tv_psb.setBackgroundResource(R.drawable.password_default);
					tv_psc.setBackgroundResource(R.drawable.password_default);
					tv_psd.setBackgroundResource(R.drawable.password_default);
					tv_pse.setText("");
					tv_pse.setBackgroundResource(R.drawable.password_default);
					tv_psf.setText("");
					tv_psf.setBackgroundResource(R.drawable.password_default);
				}
			
				
				// Exactly six characters completes the entry. The keyboard is hidden first, while
				// et_password still holds the dialog's window token. The check runs after the box
				// update, so box f is already marked selected in the same pass.
				if (length == 6) {

					hideSoftInput(et_password);
					Message msg = new Message();
					msg.what = 20;
					// The text is read again rather than reusing etsrting; both hold the same six
					// characters at this point.
					msg.obj = et_password.getText().toString();
					handler.sendMessage(msg);
					dialog.dismiss();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		
		// The handler decides what code 22 leads to; this listener only posts it and closes the
		// dialog.
		tv_forget_passwrod.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Message msg = new Message();
				msg.what = 22;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
        });
	}
   
    // 分享
    public static void showShareDialog(Context context, final Handler handler) {
    	
    	// Shows a bottom sheet with three share rows posting 13, 32 and 33, and a link label
    	// posting 34, each then dismissing; tv_cancel dismisses without a message. The codes are
    	// not consecutive, so a handler that switches on them must use these exact values.
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View view = inflater.inflate(R.layout.dialog_using_share, null);
    	
    	LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_using_share);
    	RelativeLayout rlqq = (RelativeLayout) view.findViewById(R.id.rl_qq); 
    	RelativeLayout rlwx = (RelativeLayout) view.findViewById(R.id.rl_wx);  
    	RelativeLayout rlfriend = (RelativeLayout) view.findViewById(R.id.rl_friend);
    	TextView tvlink = (TextView) view.findViewById(R.id.tv_link);
    	TextView tvcancel = (TextView) view.findViewById(R.id.tv_cancel);
    	
    	final Dialog dialog = new Dialog(context, R.style.loading_dialog);
    	dialog.setCancelable(false);
    	
    	Window window = dialog.getWindow();
    	window.setGravity(Gravity.BOTTOM);
    	window.setWindowAnimations(R.style.dialog_style);
    	
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	// Makes the dialog cancelable again despite the setCancelable(false) above, so outside
    	// touches and the back key close it without a message.
    	dialog.setCanceledOnTouchOutside(true);
    	
    	Display defaultDisplay = wm.getDefaultDisplay();
    	
    	android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
    	layoutParams.width = defaultDisplay.getWidth();
    	
    	dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
    	
    	dialog.show();
    	
    	rlqq.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 13;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    	rlwx.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 32;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    	rlfriend.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 33;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    	tvlink.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what = 34;
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    	tvcancel.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			dialog.dismiss();
    		}
    	});
    }
    
    // 活动选择
    public static void showActivityChooseDialog(Context context, final Handler handler) {
		// Shows a centred menu half the display width (540 on a 1080-pixel display) with three
		// rows posting 36, 37 and 38, each tap then dismissing. Outside touches and the back key
		// close it silently, because setCanceledOnTouchOutside(true) overrides the
		// setCancelable(false) call.
		LayoutInflater inflater = LayoutInflater.from(context);
		View inflateView = inflater.inflate(R.layout.dialog_activity_choose, null);
		
		LinearLayout layout = (LinearLayout) inflateView.findViewById(R.id.ll_activity_choose);
		LinearLayout ll_details = (LinearLayout) inflateView.findViewById(R.id.ll_details);
		LinearLayout ll_info = (LinearLayout) inflateView.findViewById(R.id.ll_info);
		LinearLayout ll_exit = (LinearLayout) inflateView.findViewById(R.id.ll_exit);
		
		final Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setCancelable(false);
		
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		
		// 获取屏幕宽度   
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = wm.getDefaultDisplay();
		android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
		// 设置dialog宽度   
		layoutParams.width = (int) (defaultDisplay.getWidth() * 0.5);
		
		LayoutParams lp = new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.addContentView(layout,lp);
		dialog.show();
		
		ll_details.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 36;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
		ll_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 37;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
		ll_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 38;
				handler.sendMessage(msg);
				dialog.dismiss();
			}
		});
	}
   
    // 拒绝退赛
    public static void showRefuseReasonDialog(Context context, final Handler handler) {
    	
    	// Shows a centred, cancelable dialog for typing a reason. tv_positive posts what = 39 with
    	// the EditText's current text in obj, which may be empty since nothing checks it.
    	// tv_nagetive and the back key close it without a message.
    	LayoutInflater inflater = LayoutInflater.from(context);
    	View view = inflater.inflate(R.layout.dialog_refuse_reason, null);
    	
    	LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_refuse_reason);
    	final EditText et_reason = (EditText) view.findViewById(R.id.et_reason);
    	TextView tv_nagetive = (TextView) view.findViewById(R.id.tv_nagetive);
    	TextView tv_positive = (TextView) view.findViewById(R.id.tv_positive);
    	
    	final Dialog dialog = new Dialog(context, R.style.loading_dialog);
    	dialog.setCancelable(true);
    	
    	Window window = dialog.getWindow();
    	window.setGravity(Gravity.CENTER);
    	
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	Display defaultDisplay = wm.getDefaultDisplay();
    	
    	android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
    	layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
    	
    	dialog.addContentView(layout, new LayoutParams(layoutParams.width, LayoutParams.WRAP_CONTENT));
    	dialog.show();
    	
    	tv_nagetive.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			dialog.dismiss();
    		}
    	});
    	tv_positive.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Message msg = new Message();
    			msg.what= 39;
    			// The text is read at tap time, and toString gives the handler a String rather
    			// than the live Editable.
    			msg.obj = et_reason.getText().toString();
    			handler.sendMessage(msg);
    			dialog.dismiss();
    		}
    	});
    }
}
