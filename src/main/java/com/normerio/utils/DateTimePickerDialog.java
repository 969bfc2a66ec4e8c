/*
 * Shows a modal dialog of five scrolling pickers for year, month, day, hour and minute, starting
 * at a given time, and posts the chosen time to a Handler. All picker state lives in static fields
 * that showDateTimePicker resets and fills from the time text, and that the pickers' listeners
 * then update; year and month changes rebuild the day list through updateDays. The confirm button
 * joins the fields into the posted text; the cancel button only closes the dialog.
 */
package com.normerio.utils;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normerio.lezaiqizhong.R;

import java.util.ArrayList;
import java.util.List;

public class DateTimePickerDialog {

    /*----------------------变量区----------------------*/

    private static String year;
    /**
     * Like year above, month to minute hold the current pick as zero-padded text, as the pickers
     * give it; the confirm button joins them.
     */
    private static String month;
    private static String day;
    private static String hour;
    private static String minute;

    /**
     * Positions in the option lists to select when the dialog opens, found by selectCurrentValues;
     * each stays 0, the first option, when the time's value is not among the options.
     */
    private static int yearIndex = 0;
    private static int monthIndex = 0;
    private static int dayIndex = 0;
    private static int hourIndex = 0;
    private static int minuteIndex = 0;

    private static List<String> years;
    /**
     * Option lists, rebuilt on every show; days is refilled in place by updateDays whenever year
     * or month changes.
     */
    private static List<String> months;
    private static List<String> days;
    private static List<String> hours;
    private static List<String> minutes;

    /*----------------------方法区----------------------*/

    /**
     * 显示日期时间选择对话框
     *
     * @param type 1为活动开始时间，2为活动结束时间，3为报名开始时间，4为报名结束时间
     * @param handler 使用Handler传回选择的时间
     */
    @SuppressLint({"InflateParams", "SimpleDateFormat"}) @SuppressWarnings("deprecation")
    public static void showDateTimePicker(Context context, String time, final String type, final Handler handler) {

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_datetime_picker, null);
        LinearLayout ll_dialog = (LinearLayout)layout.findViewById(R.id.ll_out_dialog);

        TextView tv_title = (TextView)layout.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setGravity(Gravity.CENTER);
        ImageView iv_title = (ImageView)layout.findViewById(R.id.iv_title);
        iv_title.setVisibility(View.VISIBLE);

        // type must be numeric text or parseInt throws; values other than 1 to 4 leave the title
        // text as the layout set it. The same number goes back as arg1 of the posted message.
        switch (Integer.parseInt(type)) {
            case 1:
                tv_title.setText("请选择活动开始时间");
                break;
            case 2:
                tv_title.setText("请选择活动结束时间");
                break;
            case 3:
                tv_title.setText("请选择报名开始时间");
                break;
            case 4:
                tv_title.setText("请选择报名结束时间");
                break;
        }


        // Resets the shared state left by an earlier dialog before this one fills it.
        year = null;
        month = null;
        day = null;
        hour = null;
        minute = null;

        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        hourIndex = 0;
        minuteIndex = 0;

        years = new ArrayList<String>();
        months = new ArrayList<String>();
        days = new ArrayList<String>();
        hours = new ArrayList<String>();
        minutes = new ArrayList<String>();

        PickerView yearPickerView = (PickerView)layout.findViewById(R.id.year_pv);
        PickerView monthPickerView = (PickerView)layout.findViewById(R.id.month_pv);
        final PickerView dayPickerView = (PickerView)layout.findViewById(R.id.day_pv);
        // The hour values go to the view with id minute_pv and the minute values to second_pv.
        PickerView hourPickerView = (PickerView)layout.findViewById(R.id.minute_pv);
        PickerView minutePickerView = (PickerView)layout.findViewById(R.id.second_pv);


        /*
        确定当前日期
         */

        year = time.substring(0, 4);
        // With year from the first four characters, these fixed slices expect time shaped like
        // yyyy-MM-dd HH:mm with at least 16 characters; a shorter text throws
        // StringIndexOutOfBoundsException.
        month = time.substring(5, 7);
        day = time.substring(8, 10);
        hour = time.substring(11, 13);
        minute = time.substring(14, 16);

        // initOptions needs year and month already parsed to size the day list, and
        // selectCurrentValues needs the filled lists, so this order must hold.
        initOptions();
        selectCurrentValues();

        /*
        显示当前值
         */

        yearPickerView.setData(years);
        monthPickerView.setData(months);
        dayPickerView.setData(days);
        hourPickerView.setData(hours);
        minutePickerView.setData(minutes);

        yearPickerView.setSelected(yearIndex);
        monthPickerView.setSelected(monthIndex);
        dayPickerView.setSelected(dayIndex);
        hourPickerView.setSelected(hourIndex);
        minutePickerView.setSelected(minuteIndex);

        /*
        设置监听器
         */

        yearPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                year = text;
                // A new year can change February between 28 and 29 days, so the day options are
                // rebuilt.
                updateDays(dayPickerView);
            }
        });
        monthPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                month = text;
                // Months differ in length, so the days are rebuilt; see updateDays for a day that
                // no longer fits.
                updateDays(dayPickerView);
            }
        });
        dayPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                day = text;
            }
        });
        hourPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                hour = text;
            }
        });
        minutePickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                minute = text;
            }
        });

        TextView tv_positive = (TextView)layout.findViewById(R.id.tv_positive);
        tv_positive.setText("确定");
        final TextView tv_nagetive = (TextView)layout.findViewById(R.id.tv_nagetive);
        tv_nagetive.setText("取消");

        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        // Not cancelable, so back and outside taps do nothing and only the two buttons close it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the screen width: 864 pixels on a 1080-pixel display.
        layoutParams.width = (int)(display.getWidth() * 0.8);
        dialog.addContentView(ll_dialog, new LinearLayout.LayoutParams(layoutParams.width, ActionBar.LayoutParams.WRAP_CONTENT));

        dialog.show();

        /*
        绑定事件
         */

        tv_positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Seconds are always 00; the text is yyyy-MM-dd HH:mm:00 built from the fields as
                // the listeners last set them, or as parsed from time when a picker was not
                // touched.
                String picked = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + "00";
                Message msg = new Message();
                msg.arg1 = Integer.parseInt(type);
                msg.obj = picked;
                // The receiver tells which time was chosen by arg1, the numeric type, and gets the
                // text in obj.
                handler.sendMessage(msg);

                dialog.dismiss();
            }
        });

        tv_nagetive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /*
    更改天可选项
     */

    private static void updateDays(PickerView dayPicker) {

        boolean isSetLast = false;

		/*
		确定当前月天数
		 */

        int max = DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));

		/*
		更改day可选择数量
		 */

        days.clear();
        // Rebuilds days 01 to max, the count DateUtils.getDaysInMonth gives for the picked year
        // and month, zero-padded to two characters like the other lists.
        for (int i = 1; i <= max; i++) {
            String value = "";
            if (i < 10) {
                value = "0" + i;
            }
            else {
                value = "" + i;
            }
            days.add(value);
        }

        dayPicker.setData(days);

		/*
		确定当前日期在可选范围内的索引
		 */

        for (int i = 0; i < days.size(); i++) {
            // Moving from day 31 to a 30-day month finds no match, so the picker lands on the last
            // day, 30, and that is the day posted.
            if (days.get(i).endsWith(day)) {
                dayIndex = i;
                isSetLast = true;
                break;
            }
        }

		/*
		选择当前/之前日期或设为末尾日期
		 */

        if (isSetLast) {
            // The day is kept, and dayIndex moves to its place in the new list.
            dayPicker.setSelected(dayIndex);
        }
        else {
            dayPicker.setSelected(days.size() - 1);
            // day must follow the forced selection, or the confirm button would post a day past
            // the month's end.
            day = days.get(days.size() - 1);
        }

    }

    /*
    准备选项
     */

    private static void initOptions() {

		/*
		准备年选项
		 */

        for (int i = 1900; i < 2100; i++) {
            // Years 1900 to 2099, 200 options; a time outside them leaves yearIndex at 0, showing
            // 1900.
            String value = "" + i;
            years.add(value);
        }

		/*
		准备月选项
		 */

        for (int i = 1; i < 13; i++) {
            // Months 01 to 12; the i < 10 branch adds the leading zero so each matches the
            // two-character slice from time.
            String value = "";
            if (i < 10) {
                value = "0" + i;
            }
            else {
                value = "" + i;
            }
            months.add(value);
        }

		/*
		准备日选项
		 */

        int max = DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));
        // Days 01 to the count DateUtils.getDaysInMonth gives for the parsed year and month.
        for (int i = 1; i <= max; i++) {
            String value = "";
            if (i < 10) {
                value = "0" + i;
            }
            else {
                value = "" + i;
            }
            days.add(value);
        }

		/*
		准备时选项
		 */

        for (int i = 0; i < 24; i++) {
            // Hours run 00 to 23 and minutes 00 to 59, both two characters wide.
            String value = "";
            if (i < 10) {
                value = "0" + i;
            }
            else {
                value = "" + i;
            }
            hours.add(value);
        }

		/*
		准备分选项
		 */

        for (int i = 0; i < 60; i++) {
            String value = "";
            if (i < 10) {
                value = "0" + i;
            }
            else {
                value = "" + i;
            }
            minutes.add(value);
        }

    }

    /*
    确定当前选定索引
     */

    private static void selectCurrentValues() {

        // endsWith acts as equality here, since each option has the same width as the slice it is
        // matched with; the first match wins and the loop stops.
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).endsWith(year)) {
                yearIndex = i;
                break;
            }
        }

        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).endsWith(month)) {
                monthIndex = i;
                break;
            }
        }

        // A parsed day past the month's end, such as 31 in a 30-day month, finds no match and
        // leaves dayIndex at 0.
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).endsWith(day)) {
                dayIndex = i;
                break;
            }
        }

        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).endsWith(hour)) {
                hourIndex = i;
                break;
            }
        }

        for (int i = 0; i < minutes.size(); i++) {
            if (minutes.get(i).endsWith(minute)) {
                minuteIndex = i;
                break;
            }
        }

    }

}
