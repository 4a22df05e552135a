/*
 * Uploads a local image to cloud storage and records the resulting URLs. The public entry point
 * asks the app server for an upload token sized to the image's decoded bounds. When the image's
 * ARGB size would exceed the server's byte limit, it downsamples the picture. It then checks the
 * decoded MIME type against the server's allowed extensions, starts an asynchronous Qiniu upload,
 * and polls a shared flag until the completion callback fires. On success, picurl and reporturl
 * hold the URLs the token response supplied. A KS3 path follows the same steps with a signing
 * callback, a temporary re-encoded file and a polling timeout.
 */
package com.selneria.yuikemall.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.acl.CannedAccessControlList;
import com.ksyun.ks3.services.AuthListener;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.Ks3ClientConfiguration;
import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.selneria.BitmapFactoryx;
import com.selneria.YkReference;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Ks3TokenConfig;
import com.selneria.yuikemall.model.Ks3TokenPOST;
import com.selneria.yuikemall.model.Ks3Tokenk;
import com.selneria.yuikemall.model.QiniuToken;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.BitmapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Both upload paths overwrite picurl on entry and read it again after the token request, so one
 * instance should run one upload at a time.
 */
public class QiniuImageUploader {

    /**
     * Set on success to the token response's Yk picture URL; it keeps its previous value when an
     * upload returns false or throws.
     */
    public String reporturl = null;
    /**
     * Holds the local path while an upload runs, because the decodes and file reads use it, and is
     * replaced by the remote storage URL once the upload succeeds; after a failure it still holds
     * the local path.
     */
    public String picurl = null;

    /**
     * Enables JSON checking on apicfg, then uploads through Qiniu. Returns false when the file has
     * no positive decoded size. Throws SelneriaException on a token, type or upload failure.
     */
    public boolean network(Activity activity, String url, String imgtype, ReentrantLock netlock, SelneriaApiConfig apicfg, final UpProgressHandler progressHandler) throws SelneriaException {
        // Set before delegating so the token request made with apicfg validates its reply as JSON;
        // the activity argument is not passed on.
        apicfg.setCheckJson(true);
        return network_qiniu(url, imgtype, netlock, apicfg, progressHandler);
    }

    /**
     * Uploads through KS3 and blocks until the transfer reports success or failure, or until 3000
     * polls of 100 ms (about 300 seconds) pass, which counts as failure. Returns false without any
     * network call when the bounds decode gives no positive width and height.
     */
    private boolean network_ksyun(Activity activity, String url, String imgtype, ReentrantLock netlock, SelneriaApiConfig apicfg, final UpProgressHandler progressHandler) throws SelneriaException {
        picurl = url;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds and MIME type are read here, so no pixel memory is allocated; outWidth and
        // outHeight stay non-positive when the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactoryx.decodeFile(picurl, options);

        if (options.outWidth > 0 && options.outHeight > 0) {

            String uploadOptionUrl = SelneriaProtocolWalletCoin.gmall.buildupKs3UploadOption(options.outWidth, options.outHeight, imgtype);
            // The server reply supplies the bucket, object key, byte limit, allowed extensions and
            // both result URLs used below.
            final Ks3TokenConfig uploadOption = SelneriaEngine.getdata(uploadOptionUrl, netlock, apicfg, Ks3TokenConfig.class);

            byte[] upbytes = null;
            // Estimates decoded size at 4 bytes per pixel. Example: 4000x3000 gives 48,000,000;
            // with a 5,000,000 limit the loop runs twice (12,000,000, then 3,000,000) and ends at
            // inSampleSize 4, so a 1000x750 bitmap is decoded and re-encoded.
            if (options.outHeight * options.outWidth * 4 > uploadOption.getMax_file_size()) {
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // downsample until the decoded size fits the server limit
                long bitmapsize = options.outHeight * options.outWidth * 4;
                // Each doubling of inSampleSize halves both sides, hence the division by 4; a
                // limit of 10 or less skips the loop and leaves sample size 1.
                while (bitmapsize > uploadOption.getMax_file_size() && uploadOption.getMax_file_size() > 10) {
                    bitmapsize /= 4;
                    options.inSampleSize *= 2;
                }
                Bitmap tmpbitmap = BitmapFactoryx.decodeFile(picurl, options);
                upbytes = BitmapUtil.bitmapToByteArray(tmpbitmap, true);
            }

            // Runs after resizing but uses the MIME type from the original bounds decode; a
            // mismatch aborts before anything is uploaded.
            if (!checkMimeType(options.outMimeType, uploadOption.getExtensions())) {
                throw new SelneriaException(SelneriaException.ERRCODE_QINIU_UPLOAD_TYPE_ERROR, "file type error!! " + options.outMimeType, "");
            }

            // The KS3 client asks for a signature per request. The request fields and the current
            // Unix time in seconds are posted to the server, which returns the token. A
            // SelneriaException yields a null token.
            AuthListener authListener = new AuthListener(){
                @Override
                public String onCalculateAuth(String http_method, String Content_Type, String Date, String Content_MD5, String Resource, String Headers) {

                    Ks3TokenPOST tokeninfo = new Ks3TokenPOST();
                    tokeninfo.setHttp_method(http_method);
                    tokeninfo.setContent_type(Content_Type);
                    tokeninfo.setDate(Date);
                    tokeninfo.setContent_md5(Content_MD5);
                    tokeninfo.setResource(Resource);
                    tokeninfo.setHeaders(Headers);
                    tokeninfo.setTimestamp("" + (System.currentTimeMillis() / 1000));

                    String post_data_string = tokeninfo.tojson().toString();
                    String ksyununiquetoken_url = SelneriaProtocolWalletCoin.gmall.buildupKs3TokenPOST(post_data_string);

                    String ret = null;
                    try {
                        // A new lock is used instead of netlock, so this signing request is not
                        // serialized with requests that use the caller's lock.
                        Ks3Tokenk ks3uniquetoken = SelneriaEngine.postdata(ksyununiquetoken_url, post_data_string, new ReentrantLock(true), apicfg, Ks3Tokenk.class);
                        ret = ks3uniquetoken.getToken();
                    }
                    catch (SelneriaException ex) {
                    }
                    return ret;
                }
            };

            Ks3Client ks3client = new Ks3Client(authListener, activity);
            Ks3ClientConfiguration configuration = Ks3ClientConfiguration.getDefaultConfiguration(); //New Config instance
            configuration.setDomainMode(true); //set configuration to DomainMode
            // The endpoint comes from the general section of the app config; DomainMode is set on
            // the configuration before it is attached to the client.
            ks3client.setEndpoint(LcConfigHelper.configfunc().getGeneral().getKs3_endpoint_domain());
            ks3client.setConfiguration(configuration);

            // Null means the transfer is still running; the callbacks set true or false, and the
            // polling loop below reads it.
            final YkReference<Boolean> flag = new YkReference<Boolean>();
            String bucketname = uploadOption.getBucket();
            String objectkey = uploadOption.getKey();
            String local_file_path = picurl;

            File fileupload = new File(local_file_path);
            // The re-encoded bytes go to a cache path with .jpg appended; if writing throws,
            // fileupload still points at the original file, so the unresized image is sent.
            if (upbytes != null && upbytes.length > 0) {
                String uplocalFilePath = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Businiss, this.picurl, null) + ".jpg";
                try {
                    FileOutputStream fos = new FileOutputStream(uplocalFilePath);
                    fos.write(upbytes);
                    fos.close();
                    fileupload = new File(uplocalFilePath);
                }
                catch (FileNotFoundException fnfex) {
                }
                catch (IOException ioex) {
                }
            }

            PutObjectRequest req = new PutObjectRequest(bucketname, objectkey, fileupload);
            req.setCannedAcl(CannedAccessControlList.PublicReadWrite);

            PutObjectResponseHandler cb = new PutObjectResponseHandler() {
                public void onTaskStart() {
                }
                public void onTaskCancel() {
                    flag.object = false;
                }
                // Also fires after success or failure, so it only fills in false when neither
                // outcome was reported.
                public void onTaskFinish() {
                    if (flag.object == null) {
                        flag.object = false;
                    }
                }
                public void onTaskFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable paramThrowable) {
                    flag.object = false;
                }
                public void onTaskSuccess(int statesCode, Header[] responceHeaders) {
                    flag.object = true;
                }
                // Treated as a percentage: the value is clamped to 0..100 and scaled to 0..1 for
                // the caller. Exceptions from the caller's handler are swallowed so they can't
                // break the transfer callback.
                public void onTaskProgress(double progress) {
                    if (progress < 0.0) {
                        progress = 0.0D;
                    }
                    if (progress > 100.0) {
                        progress = 100.0D;
                    }
                    if (progressHandler != null) {
                        try {
                            progressHandler.progress(uploadOption.getKey(), progress / 100.0D);
                        }
                        catch (Exception ex) {
                        }
                    }
                }
            };

            ks3client.putObject(req, cb, false);

            int timeout = 0;
            // 300 * 10 iterations of 100 ms cap the wait at about 300 seconds; an interrupt is
            // ignored and the loop keeps waiting.
            while (flag.object == null && timeout < 300 * 10) {
                try {
                    Thread.sleep(100);
                }
                catch (InterruptedException ex) {
                }
                timeout ++;
            }

            if (flag.object == null) {
                flag.object = false;
            }

            if (!flag.object) {
                throw new SelneriaException(SelneriaException.ERRCODE_QINIU_UPLOAD_FAIL, "", "");
            }

            reporturl = uploadOption.getYk_pic_url();
            picurl = uploadOption.getKs3_pic_url();

            // Always true here, because a false flag has already thrown.
            return flag.object;
        }
        return false;
    }

    /**
     * Same bounds check, resizing and type check as the KS3 path, but uploads through Qiniu's
     * UploadManager and waits with no time limit for the completion handler.
     */
    private boolean network_qiniu(String url, String imgtype, ReentrantLock netlock, SelneriaApiConfig apicfg, final UpProgressHandler progressHandler) throws SelneriaException {
        picurl = url;

        // Forwards Qiniu's key and percent unchanged to the caller's handler, which may be null.
        final com.qiniu.android.storage.UpProgressHandler qiniu_progressHandler = new com.qiniu.android.storage.UpProgressHandler() {
            public void progress(String key, double percent) {
                if (progressHandler != null) {
                    progressHandler.progress(key, percent);
                }
            }
        };

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryx.decodeFile(picurl, options);

        if (options.outWidth > 0 && options.outHeight > 0) {
            String uptoken_url = SelneriaProtocol.qiniu.buildupGetUploadToken(options.outWidth, options.outHeight, imgtype);
            // Token request carrying the bounds and image type; a failure here throws before
            // anything is uploaded.
            QiniuToken qiniutoken = SelneriaEngine.old_getdata(uptoken_url, netlock, apicfg, QiniuToken.class);
            byte[] upbytes = null;
            // Same 4-bytes-per-pixel estimate and quartering loop as the KS3 path.
            if (options.outHeight * options.outWidth * 4 > qiniutoken.getMax_file_size()) {
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // downsample until the decoded size fits the server limit
                long bitmapsize = options.outHeight * options.outWidth * 4;
                while (bitmapsize > qiniutoken.getMax_file_size() && qiniutoken.getMax_file_size() > 10) {
                    bitmapsize /= 4;
                    options.inSampleSize *= 2;
                }
                Bitmap tmpbitmap = BitmapFactoryx.decodeFile(picurl, options);
                upbytes = BitmapUtil.bitmapToByteArray(tmpbitmap, true);
            }

            if (!checkMimeType(options.outMimeType, qiniutoken.getExtensions())) {
                throw new SelneriaException(SelneriaException.ERRCODE_QINIU_UPLOAD_TYPE_ERROR, "file type error!! " + options.outMimeType, "");
            }

            String upfile = picurl;
            String key = qiniutoken.getKey();
            String token = qiniutoken.getToken();

            Map<String,String> qiniu_params = new HashMap<String,String>();
            // Custom x: parameter that sends the current user id along with the upload.
            qiniu_params.put("x:yk_user_id", "" + YkUser.getYkUserId());

            UpCancellationSignal qiniu_cancellationSignal = null;
            // The cancellation signal is null, so nothing cancels the upload once it starts.
            UploadOptions uoptions = new UploadOptions(qiniu_params, options.outMimeType, true, qiniu_progressHandler, qiniu_cancellationSignal);
            UploadManager uploadManager = new UploadManager();
            final YkReference<Boolean> flag = new YkReference<Boolean>();
            final YkReference<ResponseInfo> tagref = new YkReference<ResponseInfo>(null);
            // Runs on success and on failure, so the flag only means finished; the recorded
            // ResponseInfo decides the outcome below.
            UpCompletionHandler uphandler = new UpCompletionHandler() {
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    flag.object = true;
                    tagref.object = info;
                }
            };
            // When downsampling ran, the re-encoded bytes are uploaded from memory; otherwise
            // Qiniu reads the original file path.
            if (upbytes != null) {
                uploadManager.put(upbytes, key, token, uphandler, uoptions);
            }
            else {
                uploadManager.put(upfile, key, token, uphandler, uoptions);
            }
            // Blocks the calling thread in 100 ms sleeps until the completion handler sets the
            // flag, with no timeout.
            for (; flag.object == null;) {
                try {
                    Thread.sleep(100);
                }
                catch (InterruptedException ex) {
                }
            }
            // A missing or non-OK response throws with the response's error text, or the text
            // "null" when no response was recorded.
            if (tagref.object == null || !tagref.object.isOK()) {
                throw new SelneriaException(SelneriaException.ERRCODE_QINIU_UPLOAD_FAIL, "" + (tagref.object != null ? tagref.object.error : tagref.object), "");
            }

            reporturl = qiniutoken.getYk_pic_url();
            picurl = qiniutoken.getQiniu_pic_url();

            // Always true at this point.
            return flag.object;
        }
        return false;
    }

    /**
     * Matches when the decoded MIME type contains "image/" followed by an allowed extension,
     * ignoring case, so image/png matches png. A null MIME type or a null or empty list yields
     * false, which the callers turn into a type error.
     */
    private boolean checkMimeType(String currentmimetype, ArrayList<String> mimetypes) {
        boolean ret = false;

        if (currentmimetype != null && mimetypes != null && mimetypes.size() > 0) {
            for (String mimetype : mimetypes) {
                if (currentmimetype.toLowerCase().contains("image/" + mimetype.toLowerCase())) {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * Receives the object key and a progress value: a 0..1 fraction on the KS3 path, and Qiniu's
     * own value passed through on the Qiniu path.
     */
    public interface UpProgressHandler {
        public void progress(String key, double percent);
    }

}
