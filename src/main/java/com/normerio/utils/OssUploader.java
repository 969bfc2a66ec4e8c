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

public class OssUploader {
	private OSSCredentialProvider credentialProvider;

	// 用于获取当前容器下的所有文件
	private ListObjectsRequest listRequest;
	// oss客户端
	private OSS ossClient;
	// OSS相关配置
	private ClientConfiguration clientConfig;

	// 本地向oss传输的文件列表
	private List<UploadTask> tasks2;
	
	private ObjectMetadata metadata;
	// 异步Handler
	private Handler handler;

	static {
		fixHelper.fixfunc(new int[]{4381, 4382, 4383, 4384, 4385, 4386, 4387, 4388, 4389, 4390, 4391, 4392});
	}

	/**
	 * The two list-taking constructors run a(context) first, then build tasks2 and store the
	 * handler, and call a(type) last.
	 */
	public OssUploader(Context context, String filePaths, int type, Handler handler) {
		this.a(context);
		this.tasks2 = this.a(filePaths);
		this.handler = handler;
		this.a(type);
	}

	public OssUploader(Context context, List<String> imagesUrl, int type, Handler handler) {
		this.a(context);
		this.tasks2 = this.a(imagesUrl);
		this.handler = handler;
		this.a(type);
	}

	/**
	 * Sets the handler before a(context), then passes the DataDownImgInfo list to a(type, ...).
	 */
	public OssUploader(Context context, List<String> tasks, int type, List<DataDownImgInfo> dataDownImgInfo, Handler handler) {
		this.handler = handler;
		this.a(context);
		this.a(type, dataDownImgInfo);
	}

	native private void a(int type) ;

	native private void a(int type, List<DataDownImgInfo> tag);

	native private void a(Context context);

	native private void a(String filePath, String requestPath);

	native private String a(int type, String filename, int times);

	native private String b(int type);
	native private List<UploadTask> a(String filePaths);
	native private List<UploadTask> a(List<String> imagesUrl);
	native private void b(String bucketName, String filename);

	/**
	 * One entry per local file: its path, its object key, and whether it has been uploaded yet.
	 */
	private class UploadTask {
		private String objectKey;
		private String filePath;
		private boolean uploaded;
	}
}
