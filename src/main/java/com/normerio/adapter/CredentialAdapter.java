/*
 * Shows the top-up amounts as text cells and marks the one picked through setChosen in orange, the
 * rest in the light colour. A give of "0" shows only the money; any other value shows the money
 * and the amount given.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.model.Credential;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * The top-up amounts, one cell each, the chosen one highlighted.
 */
public class CredentialAdapter extends BaseListAdapter<Credential> {
	/**
	 * -1 means nothing is picked, so no position matches and every cell is light.
	 */
	private int chosen = -1;

	public CredentialAdapter(Context context, List<Credential> amounts) {
		super(context, amounts);
	}

	/**
	 * Redraws every cell so the old choice loses its highlight; a position past the list end
	 * leaves all cells light.
	 */
	public void setChosen(int position) {
		chosen = position;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_label, parent, false));
		Credential amount = getItem(position);
		cell.setText("0".equals(amount.give) ? context.getString(R.string.fee, amount.money)
				: context.getString(R.string.top_up_give, amount.money, amount.give));
		// Set on each call because a recycled cell keeps the background of the amount it showed
		// before.
		cell.setBackgroundResource(position == chosen ? R.color.orange : R.color.light);
		return cell;
	}
}
