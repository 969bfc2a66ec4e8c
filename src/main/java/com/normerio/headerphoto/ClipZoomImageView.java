package com.normerio.headerphoto;

import android.content.Context;
import android.widget.ImageView;

/**
 * The zoomable image under the clip border; the clipping issue gives it its touch and clip.
 */
public class ClipZoomImageView extends ImageView {
	public ClipZoomImageView(Context context) {
		super(context);
	}
}
