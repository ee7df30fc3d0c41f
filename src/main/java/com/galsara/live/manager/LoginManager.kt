/*
 * Wraps Google Sign-In for one activity, held only weakly. Construction builds sign-in options
 * that request an ID token for the configured web client id. signInGoogle signs out any previous
 * account so the user chooses again, then launches the sign-in intent with RC_SIGN_IN. The host
 * must pass the returned data to googleResult, which reports either the ID token or an error
 * string to the listener, so the listener must be set before the result returns.
 */
package com.galsara.live.manager

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.galsara.live.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference

class LoginManager constructor(activity: AppCompatActivity) {
    private var listener: OnLoginResultListener? = null
    private lateinit var gso: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * If the activity has been collected, signInGoogle starts nothing.
     */
    private val mActivity = WeakReference(activity)

    companion object {
        private const val TAG = "LoginHelper"
        // googleResult ignores its requestCode, so the host must match this value before
        // forwarding a result.
        const val RC_SIGN_IN = 9002
    }

    init {
        //初始化google登录
        initGoogle()
    }

    private fun initGoogle() {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(StringUtils.getString(R.string.google_web_client_id2))
            .build()
    }

    fun signInGoogle() {
        mActivity.get()?.apply {
            // The previous account is read before the sign-out below, and only that account
            // triggers the sign-out.
            val account = GoogleSignIn.getLastSignedInAccount(this)
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            //每次登录，都重新选择用户
            account?.run {
                //退出已登录的帐号
                mGoogleSignInClient.signOut()
            }
        }
        // If the activity was gone on the first call, the client was never created, and accessing
        // it would throw.
        if (!this::mGoogleSignInClient.isInitialized) return
        val signInIntent = mGoogleSignInClient.signInIntent
        mActivity.get()?.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun googleResult(requestCode: Int, data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleOneTapResult(task)
    }

    private fun handleOneTapResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, so both cancellation and errors
            // reach the catch.
            val account: GoogleSignInAccount = completedTask.getResult(
                ApiException::class.java
            )
            listener?.onGoogleResult(account.idToken, null)
        } catch (e: ApiException) {
            // googleResult can run on a manager whose signInGoogle never created the client.
            if (this::mGoogleSignInClient.isInitialized) {
                mGoogleSignInClient.signOut() //退出已登录的帐号
            }
            // The error is reported as the status code and message joined by a hyphen, with a null
            // token.
            listener?.onGoogleResult(null, "${e.statusCode}-${e.message}")
        }
    }

    interface OnLoginResultListener {
        fun onGoogleResult(googleIdToken: String?, errorMsg: String?)
    }

    fun setOnLoginResultListener(loginResultListener: OnLoginResultListener) {
        listener = loginResultListener
    }
}
