package com.normerio.utils;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.normerio.data.action.DataDownImgInfo;

import java.util.List;
import android.net.Uri;
import android.os.Looper;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.net.api.SignatureApi;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class OssUploader {
	private OSSCredentialProvider credentialProvider;

	// 用于获取当前容器下的所有文件
	private ListObjectsRequest listRequest;
	// oss客户端
	private OSS ossClient;
	// OSS相关配置
	private ClientConfiguration clientConfig;

	// 本地向oss传输的文件列表
	private List<UploadTask> uploadTasks;
	
	private ObjectMetadata metadata;
	// 异步Handler
	private Handler handler;

	static {
		fixHelper.fixfunc(new int[]{4381, 4382, 4383, 4384, 4385, 4386, 4387, 4388, 4389, 4390, 4391, 4392});
	}

	/**
	 * The two list-taking constructors run initClient(context) first, then build uploadTasks and store the
	 * handler, and call uploadAll(type) last.
	 */
	public OssUploader(Context context, String filePaths, int type, Handler handler) {
		this.initClient(context);
		this.uploadTasks = this.toTasks(filePaths);
		this.handler = handler;
		this.uploadAll(type);
	}

	public OssUploader(Context context, List<String> imagesUrl, int type, Handler handler) {
		this.initClient(context);
		this.uploadTasks = this.toTasks(imagesUrl);
		this.handler = handler;
		this.uploadAll(type);
	}

	/**
	 * Sets the handler before initClient(context), then passes the DataDownImgInfo list to uploadSaved(type, ...).
	 */
	public OssUploader(Context context, List<String> tasks, int type, List<DataDownImgInfo> dataDownImgInfo, Handler handler) {
		this.handler = handler;
		this.initClient(context);
		this.uploadSaved(type, dataDownImgInfo);
	}

	private void uploadAll(int type) {
		// Uploads every task; type picks the folder of their keys.
		for (int i = 0; i < uploadTasks.size(); i++) {
			UploadTask task = uploadTasks.get(i);
			task.objectKey = objectKey(type, new File(task.filePath).getName(), i);
			upload(task.filePath, task.objectKey);
		}
	}

	private void uploadSaved(int type, List<DataDownImgInfo> tag) {
		// Uploads pictures saved before, each keeping its place in the text.
		uploadTasks = new ArrayList<UploadTask>();
		for (DataDownImgInfo info : tag) {
			UploadTask task = new UploadTask();
			task.filePath = info.path;
			task.index = info.imgindex;
			uploadTasks.add(task);
		}
		for (int i = 0; i < uploadTasks.size(); i++) {
			UploadTask task = uploadTasks.get(i);
			task.objectKey = objectKey(type, new File(task.filePath).getName(), i);
			PutObjectRequest request = new PutObjectRequest(BUCKET, task.objectKey, task.filePath, metadata);
			ossClient.asyncPutObject(request, new OssUploader$2(this));
		}
	}

	private void initClient(Context context) {
		clientConfig = new ClientConfiguration();
		clientConfig.setConnectionTimeout(15 * 1000);
		clientConfig.setSocketTimeout(15 * 1000);
		clientConfig.setMaxErrorRetry(1);
		clientConfig.setHttpDnsEnable(false);
		// A run on this machine sends the uploads to the server stand-in, as OkHttpUtils does with the
		// API calls (-Dlzqz.server).
		String server = System.getProperty("lzqz.server");
		if (server != null) {
			Uri uri = Uri.parse(server);
			clientConfig.setProxyHost(uri.getHost());
			clientConfig.setProxyPort(uri.getPort());
		}
		metadata = new ObjectMetadata();
		metadata.setContentType("image/jpeg");
		credentialProvider = new ServerSigner(context.getApplicationContext());
		ossClient = new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider, clientConfig);
	}

	private void upload(String filePath, String requestPath) {
		PutObjectRequest request = new PutObjectRequest(BUCKET, requestPath, filePath, metadata);
		ossClient.asyncPutObject(request, new OssUploader$1(this));
	}

	private String objectKey(int type, String filename, int times) {
		// The key of an upload: its folder, the day, its place in the batch and the file's name.
		String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
		return folder(type) + "/" + day + "/" + System.currentTimeMillis() + "_" + times + "_" + filename;
	}

	private String folder(int type) {
		// 1 covers, 2 pictures of a text, 3 certification photos, 4 avatars.
		switch (type) {
			case 1:
				return "cover";
			case 3:
				return "certification";
			case 4:
				return "avatar";
			default:
				return "content";
		}
	}
	private List<UploadTask> toTasks(String filePaths) {
		// Paths joined by "|".
		List<String> paths = new ArrayList<String>();
		for (String path : filePaths.split("\\|")) {
			if (path.length() > 0) {
				paths.add(path);
			}
		}
		return toTasks(paths);
	}
	private List<UploadTask> toTasks(List<String> imagesUrl) {
		List<UploadTask> tasks = new ArrayList<UploadTask>();
		for (int i = 0; i < imagesUrl.size(); i++) {
			UploadTask task = new UploadTask();
			task.filePath = imagesUrl.get(i);
			task.index = i + 1;
			tasks.add(task);
		}
		return tasks;
	}
	private void delete(String bucketName, String filename) {
		ossClient.asyncDeleteObject(new DeleteObjectRequest(bucketName, filename), null);
	}

	/**
	 * One entry per local file: its path, its object key, and whether it has been uploaded yet.
	 */
	/** The image host; an object's key is its path there. */
	static final String ENDPOINT = "http://oss.events-app.example";
	static final String BUCKET = "lzqz";
	/** what of the message the handler gets: MSG_UPLOADED with the List<DataUploadInfo>, or MSG_FAILED with why. */
	public static final int MSG_UPLOADED = 300;
	public static final int MSG_FAILED = 301;

	/** One upload finished; when all have, the handler gets their keys in order. */
	synchronized void uploaded(String objectKey) {
		List<DataUploadInfo> done = new ArrayList<DataUploadInfo>();
		for (int i = 0; i < uploadTasks.size(); i++) {
			UploadTask task = uploadTasks.get(i);
			if (task.objectKey.equals(objectKey)) {
				task.uploaded = true;
			}
			DataUploadInfo info = new DataUploadInfo();
			info.imgindex = task.index;
			info.imgurl = task.objectKey;
			done.add(info);
		}
		for (UploadTask task : uploadTasks) {
			if (!task.uploaded) {
				return;
			}
		}
		handler.sendMessage(handler.obtainMessage(MSG_UPLOADED, done));
	}

	/** An upload failed: the others already up are taken down again and the handler is told. */
	synchronized void failed(String why) {
		for (UploadTask task : uploadTasks) {
			if (task.uploaded) {
				delete(BUCKET, task.objectKey);
				task.uploaded = false;
			}
		}
		handler.sendMessage(handler.obtainMessage(MSG_FAILED, why));
	}

	/**
	 * Signs each request through the app's server (SignatureApi), so that no key is kept in the
	 * app; waits for the answer on the uploading thread.
	 */
	static final class ServerSigner extends OSSCustomSignerCredentialProvider {
		private final Context context;

		ServerSigner(Context context) {
			this.context = context;
		}

		@Override
		public String signContent(String content) {
			final String[] signature = {null};
			final CountDownLatch answered = new CountDownLatch(1);
			final Handler answer = new Handler(Looper.getMainLooper(), msg -> {
				if (msg.what == SignatureApi.MSG_OK) {
					signature[0] = (String) msg.obj;
				}
				answered.countDown();
				return true;
			});
			new Handler(Looper.getMainLooper()).post(() -> SignatureApi.requestSignature(context, answer, content));
			try {
				answered.await(15, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return signature[0] == null ? null : "OSS " + BUCKET + ":" + signature[0];
		}
	}

	private class UploadTask {
		private int index;
		private String objectKey;
		private String filePath;
		private boolean uploaded;
	}
}
