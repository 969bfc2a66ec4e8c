/*
 * Handler for the identity certification page that receives the upload, submit and image-refresh
 * results. When the upload succeeds, it collects the uploaded keys, joins them with commas and
 * submits them along with the user id and the name and ID number joined by "|". The submit reply
 * dismisses the progress dialog and then either closes the page or shows the error text.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import android.widget.Toast;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.SubmitMineData;
import com.normerio.utils.BitmapLoader;
import com.normerio.utils.OssUploader;
import java.util.ArrayList;
import java.util.List;

class UIMineCertificationAty$1 extends Handler
{
  UIMineCertificationAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 5095, 5096 });
  }

  UIMineCertificationAty$1(UIMineCertificationAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      UIMineCertificationAty a = val$a;
      switch (msg.what) {
          case OssUploader.MSG_UPLOADED: {
              // Both photos are up: the name, the ID number and their keys are submitted.
              ArrayList<String> urls = UIMineCertificationAty.access$4100(a);
              // uploadedUrls is cleared first, so a repeated upload reply does not stack keys.
              urls.clear();
              for (DataUploadInfo upload : (List<DataUploadInfo>) msg.obj) {
                  // msg.obj is the uploader's list of DataUploadInfo; only each imgurl is kept, in
                  // list order.
                  urls.add(upload.imgurl);
              }
              // joinPaths turns ["a.jpg", "b.jpg"] into "a.jpg,b.jpg", which is stored as
              // idCardUrl and sent as the photos value.
              String photos = UIMineCertificationAty.access$3700(a, UIMineCertificationAty.joinPaths(urls));
              // The name and ID number travel as one value with a single "|" between them, with
              // the name first.
              SubmitMineData.requestMineData(a, this, UIMineCertificationAty.access$4800(a),
                      UIMineCertificationAty.access$4300(a) + "|" + UIMineCertificationAty.access$4700(a), photos);
              break;
          }
          case SubmitMineData.MSG_OK:
              // onClick created the progress dialog before the upload began; the success path and
              // both failure paths dismiss it.
              UIMineCertificationAty.access$4600(a).dismiss();
              Toast.makeText(a, R.string.certification_sent, Toast.LENGTH_SHORT).show();
              a.finish();
              break;
          case OssUploader.MSG_FAILED:
          case SubmitMineData.MSG_FAIL:
              UIMineCertificationAty.access$4600(a).dismiss();
              Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
              break;
          // With maxPhotos at 2, one chosen photo leaves the add button visible and two hide it.
          case BitmapLoader.MSG_REFRESH:
              // The add button hides once both sides are there.
              a.findViewById(R.id.iv_add_photo).setVisibility(UIMineCertificationAty.access$4200(a).size()
                      < UIMineCertificationAty.access$3200(a) ? View.VISIBLE : View.GONE);
              break;
      }
  }
}
