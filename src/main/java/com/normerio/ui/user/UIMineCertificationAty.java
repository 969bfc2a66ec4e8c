/*
 * Collects a real name, an ID number and two ID photos, then submits them for identity
 * certification. Photos come from the camera or a picker through GridMenuHelper and return to
 * onActivityResult, which loads each one, turns it upright and adds it to the grid and to the path
 * list. Submitting checks the input, shows a progress dialog and starts an OssUploader over the
 * chosen paths. The Handler (UIMineCertificationAty$1) then sends the joined uploaded keys with
 * the name and the number to the server.
 */
package com.normerio.ui.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.BitmapLoader;
import com.normerio.utils.OssUploader;

import java.util.ArrayList;
import java.util.List;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.DialogUtils;
import com.normerio.utils.ImageUtils;
import com.normerio.utils.ShareHelper;

/**
 * 身份认证页面
 */
public class UIMineCertificationAty extends BaseActivity implements View.OnClickListener {
    private ImageView backView;
    private TextView titleView;
    private TextView submitView;
    private LinearLayout photoContainer;

    private ImageView frontImageView;
    private EditText nameInput;

    /**
     * realName and idNumber hold the trimmed text captured by checkInput; the handler reads them
     * when submitting.
     */
    private String realName;
    private String idNumber;
    private String frontImagePath;
    private String backImagePath;
    private BitmapLoader imageHelper;
    private FixGridLayout photoGrid;
    private GridMenuHelper photoMenu;
    /**
     * Local file paths of the chosen photos, in the order they were picked; their count drives
     * both the add button and the submit check.
     */
    private ArrayList<String> imagePaths;
    /**
     * Set to 2 in initData.
     */
    private int maxPhotos;
    /**
     * The comma-joined uploaded keys from the last submission.
     */
    private String idCardUrl;
    private Dialog progressDialog;
    private String uploadUrl;
    /**
     * Keys reported by the uploader, refilled by the handler on each upload reply.
     */
    private ArrayList<String> uploadedUrls;
    /**
     * uploadCount and totalCount are reset to 0 and to the path count on each submit.
     */
    private int uploadCount;
    private int totalCount;
    private int uploadIndex;
    private OssUploader uploader;
    /**
     * Read from the stored "uid" value in initData and sent with the submission.
     */
    private String userId;
    private String userToken;
    /**
     * Created together with the instance, so the loader and the uploader can be given it from
     * initData and onClick.
     */
    private Handler handler = new UIMineCertificationAty$1(this);

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        fixHelper.fixfunc(new int[]{1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074});
    }

    public UIMineCertificationAty() {
    }

    static int access$3200(UIMineCertificationAty aty) {
        return aty.maxPhotos;
    }

    static int access$3300(UIMineCertificationAty aty, int value) {
        aty.maxPhotos = value;
        return value;
    }

    private int exifDegrees(String path) {
        // How many degrees the photo at the path is turned, by its EXIF.
        return BitmapLoader.exifDegrees(path);
    }

    static Dialog access$3400(UIMineCertificationAty aty, Dialog dialog) {
        aty.progressDialog = dialog;
        return dialog;
    }

    /**
     * 旋转图片，内存不足时返回原图
     *
     * @param bitmap            原图
     * @param orientationDegree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientationDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientationDegree);
        Bitmap rotatedBitmap = null;
        try {
            // filter=true smooths the result, and the new bitmap has the rotated size, so a
            // 4000x3000 image turned 90 degrees becomes 3000x4000.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (rotatedBitmap == null) {
            rotatedBitmap = bitmap;
        }
        // The source is recycled only when a separate bitmap was made, so after a successful
        // rotation the caller must use only the returned bitmap.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

    static ImageView access$3500(UIMineCertificationAty aty, ImageView imageView) {
        aty.frontImageView = imageView;
        return imageView;
    }

    static BitmapLoader access$3600(UIMineCertificationAty aty, BitmapLoader loader) {
        aty.imageHelper = loader;
        return loader;
    }

    static String access$3700(UIMineCertificationAty aty, String value) {
        aty.idCardUrl = value;
        return value;
    }

    /**
     * Joins with commas and no spaces: null gives null, an empty list gives a string of length
     * zero, and ["a", "b", "c"] gives "a,b,c".
     */
    public static String joinPaths(List<String> list) {
        String imagePaths = null;
        if (list == null)
            return null;

        StringBuilder builder = new StringBuilder();
        // The flag marks that the first item has been written, so commas go only between items.
        boolean flag = false;
        for (String path : list) {
            if (flag) {
                builder.append(",");
            } else {
                flag = true;
            }
            builder.append(path);
        }
        imagePaths = builder.toString();

        return imagePaths;
    }

    static int access$3800(UIMineCertificationAty aty, int value) {
        aty.uploadIndex = value;
        return value;
    }

    static Handler access$3900(UIMineCertificationAty aty) {
        return aty.handler;
    }

    /**
     * Returns the count from before the increment: with uploadCount at 0 the call returns 0 and
     * leaves uploadCount at 1.
     */
    static int access$4000(UIMineCertificationAty aty) {
        return aty.uploadCount++;
    }

    static ArrayList access$4100(UIMineCertificationAty aty) {
        return aty.uploadedUrls;
    }

    static ArrayList access$4200(UIMineCertificationAty aty) {
        return aty.imagePaths;
    }

    private boolean checkInput() {
        // The real name, the ID number and both sides of the ID card are needed.
        realName = nameInput.getText().toString().trim();
        // The ID field is looked up by id on each check rather than kept in a field.
        idNumber = ((EditText) findViewById(R.id.et_id)).getText().toString().trim();
        // The checks run in order and the first failure picks the toast: an empty name, then an ID
        // number that is neither 17 digits followed by a digit or X/x nor exactly 15 digits, then
        // fewer photos than maxPhotos; "12345678901234567X" passes, while a 16-digit number gives
        // tip_id_wrong.
        int tip = realName.length() == 0 ? R.string.tip_name_empty
                : !idNumber.matches("\\d{17}[\\dXx]|\\d{15}") ? R.string.tip_id_wrong
                : imagePaths.size() < maxPhotos ? R.string.tip_photos : 0;
        // 0 means every check passed, since Android resource ids are never 0.
        if (tip != 0) {
            Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    static String access$4300(UIMineCertificationAty aty) {
        return aty.realName;
    }

    static String access$4400(UIMineCertificationAty aty) {
        return aty.uploadUrl;
    }

    static TextView access$4500(UIMineCertificationAty aty) {
        return aty.titleView;
    }

    static Dialog access$4600(UIMineCertificationAty aty) {
        return aty.progressDialog;
    }

    static String access$4700(UIMineCertificationAty aty) {
        return aty.idNumber;
    }

    static String access$4800(UIMineCertificationAty aty) {
        return aty.userId;
    }

    static String access$4900(UIMineCertificationAty aty) {
        return aty.userToken;
    }

    static int access$5000(UIMineCertificationAty aty) {
        return aty.uploadCount;
    }

    static int access$5100(UIMineCertificationAty aty) {
        return aty.totalCount;
    }

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_certification);
    }

    @Override
    protected void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitView = (TextView) findViewById(R.id.tv_submit);
        photoContainer = (LinearLayout) findViewById(R.id.ll_photos);
        // frontImageView is the add-photo button, whose click opens the photo menu.
        frontImageView = (ImageView) findViewById(R.id.iv_add_photo);
        nameInput = (EditText) findViewById(R.id.et_name);
        photoGrid = (FixGridLayout) findViewById(R.id.fgl_photos);
    }

    @Override
    protected void initListeners() {
        backView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ShareHelper session = new ShareHelper(this);
        userId = session.getString("uid");
        userToken = session.getString("token");
        titleView.setText(R.string.title_certification);
        imagePaths = new ArrayList<String>();
        uploadedUrls = new ArrayList<String>();
        // The add button and checkInput both compare the photo count against this value.
        maxPhotos = 2;
        // The loader is given the handler, whose BitmapLoader.MSG_REFRESH case updates the add
        // button.
        imageHelper = new BitmapLoader(this, handler, "certification");
        imageHelper.setup();
        photoMenu = new GridMenuHelper(this);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A new photo, turned upright by its EXIF.
        String path = requestCode == GridMenuHelper.REQUEST_CAMERA ? photoMenu.getCameraPath()
                : data == null ? null : ImageUtils.getPathFromUri(this, data.getData());
        // A camera result reads the path GridMenuHelper prepared, and any other request code reads
        // the picked URI; a missing intent, an unresolved path or an unreadable file ends in the
        // picture_unreadable toast.
        Bitmap photo = path == null ? null : BitmapLoader.loadBitmap(path);
        if (photo == null) {
            Toast.makeText(this, R.string.picture_unreadable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a nonzero EXIF turn is applied; 90, for example, rotates the bitmap a quarter turn
        // before it is shown.
        int degrees = exifDegrees(path);
        if (degrees != 0) {
            photo = rotateBitmap(photo, degrees);
        }
        // The original path, not the rotated bitmap, is what is later uploaded; the grid shows the
        // rotated copy.
        imagePaths.add(path);
        photoGrid.addPhoto(photo);
        imageHelper.refresh();
    }

    @Override
    public void onClick(View view) {
        // Branches on the view id; submit runs checkInput only for its own id, because && stops
        // before it for the other views.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_add_photo) {
            // A tap is ignored once maxPhotos photos have been chosen.
            if (imagePaths.size() < maxPhotos) {
                photoMenu.show();
            }
        } else if (id == R.id.tv_submit && checkInput()) {
            // The photos go up first; the data follows (handler).
            progressDialog = DialogUtils.showLoadingDialog(getString(R.string.saving), this);
            progressDialog.show();
            // The counters are reset on every submit, so a retry after a failure starts again from
            // 0.
            uploadCount = 0;
            totalCount = imagePaths.size();
            // The uploader gets the paths, 3 and the handler; its results arrive as
            // OssUploader.MSG_UPLOADED or MSG_FAILED.
            uploader = new OssUploader(this, imagePaths, 3, handler);
        }
    }

}
