/*
 * Shows pictures from local file paths, one image cell each, and lets the caller drop one by its
 * position.
 */
package com.normerio.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * Pictures by their local paths, one cell each (the pictures of an event's description).
 */
public class ImageStringAdapter extends BaseListAdapter<String> {

	public ImageStringAdapter(Context context, List<String> paths) {
		super(context, paths);
	}

	public void remove(int position) {
		// Removes from the very list the caller passed in, since the base class keeps that list; a
		// position out of range throws.
		items.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at a quarter of the width and height, about a sixteenth of the pixels. If
		// decodeFile returns null for an unreadable path, the cell is left without an image.
		options.inSampleSize = 4;
		cell.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
		return cell;
	}
}
