/*
 * Wraps one Google sign-in client built from fixed options that request an ID token, a server auth
 * code and the email. The init block builds the options, then the client, then reads the cached
 * account and the sign-in intent from that client. Both properties are therefore fixed at
 * construction. Sign-out and silent sign-in pass the client's task completion on to the caller's
 * callbacks.
 */
package com.bratavex.core.library.utills

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class GoogleAuthHelperImpl(val context: Context) : GoogleAuthHelper {

    private var gso: GoogleSignInOptions
    private val mGoogleSignInClient: GoogleSignInClient

    override val signInIntent: Intent
    override val lastSignedAccount: GoogleSignInAccount?

    init {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)

        // Read once here, so a later sign-in or sign-out does not change this value for the same
        // instance.
        lastSignedAccount = GoogleSignIn.getLastSignedInAccount(context)
        signInIntent = mGoogleSignInClient.signInIntent
    }

    override fun getAccountFromIntent(intent: Intent): Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(intent)
    }

    override fun signOut(onComplete: () -> Unit) {
        mGoogleSignInClient.signOut().addOnCompleteListener { onComplete() }
    }

    override fun silentSignIn(onComplete: (Task<GoogleSignInAccount>) -> Unit) {
        mGoogleSignInClient.silentSignIn().addOnCompleteListener {
            onComplete(it)
        }
    }

    companion object {
        const val AUTH_CODE = "authorization_code"
        const val RC_SIGN_IN = 34
    }

}
