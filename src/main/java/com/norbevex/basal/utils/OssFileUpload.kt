/*
 * Uploads a local file to Alibaba Cloud OSS on the IO dispatcher and reports either a URL or an
 * error text through callbacks. One instance is shared through the companion, and each upLoad call
 * builds a fresh OSSClient from the endpoint constant, an OSSAuthCredentialsProvider pointed at
 * the token server and the settings from config(). The PutObjectRequest carries the shared
 * progress callback and is sent synchronously, and the success URL is built from the fixed
 * callback host and the object name.
 */
package com.norbevex.basal.utils

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norbevex.basal.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OssFileUpload private constructor() {
    companion object {
        /**
         * Every access returns the same object, created once when the companion is initialised.
         */
        val instance: OssFileUpload
            get() = file

        const val ALIOSS_ENPORT = "http://oss-cn-qingdao.aliyuncs.com"

        /**
         * Base of the URL passed to upSuccessCallback; it is fixed, so the reported URL does not
         * depend on the bucketName given to upLoad.
         */
        const val ALIOSS_ENPORT_CALLBACK = "http://ipmdata.oss-cn-qingdao.aliyuncs.com"

        const val ALIOSS_BUCKET_NAME = "ipmdata"

        /**
         * OSSAuthCredentialsProvider requests temporary credentials from this address when the
         * client needs them.
         */
        const val ALIOSS_SERVER = "https://api.example/v1/dubbing/ali/sts/token"
        internal fun config(): ClientConfiguration {
            val conf = ClientConfiguration()
            // 连接时间，15秒
            conf.setConnectionTimeout(15 * 1000)
            // socket超时，15秒
            conf.setSocketTimeout(15 * 1000)
            // 最大并发请求数，5个
            conf.setMaxConcurrentRequest(5)
            // 失败后最大重试次数，不重试
            conf.setMaxErrorRetry(0)
            return conf
        }

        internal fun checkUser(): OSSAuthCredentialsProvider {
            return OSSAuthCredentialsProvider(ALIOSS_SERVER)
        }
        private val file = OssFileUpload()
    }


    /**
     * Logs only when the sent byte count has reached the total.
     */
    val progress = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
        if (currentSize == totalSize) {
            Log.e("guo ", "up success")
        }
    }

    /**
     * Uploads the file at [path] to OSS and reports the resulting URL or an error message.
     */
    suspend fun upLoad(bucketName: String, objectName: String, path: String, upSuccessCallback: ((url: String) -> Unit), onError: ((msg: String) -> Unit)) {
        return withContext(Dispatchers.IO) {
            try {
                // A new client is built for each call, so no client state carries over between
                // uploads.
                val oss = OSSClient(BaseApp.mBaseContext, ALIOSS_ENPORT, checkUser(), config())
                val put = PutObjectRequest(bucketName, objectName, path)
                put.setProgressCallback(progress)
                // putObject blocks until the upload ends, which is why the body runs on
                // Dispatchers.IO; both callbacks are also invoked on that IO thread.
                oss.putObject(put)

                // Example: objectName "img/a.png" yields ALIOSS_ENPORT_CALLBACK followed by
                // "/img/a.png".
                upSuccessCallback("$ALIOSS_ENPORT_CALLBACK/$objectName")
            } catch (e: ClientException) {
                e.printStackTrace()
                Log.w("File_upClient:", e.message!!)
                onError(e.message!!)
            } catch (serviceException: ServiceException) {
                Log.w("File_upService:", serviceException.message!!)
                onError("服务器异常,请稍后重试")
            }
        }
    }
}
