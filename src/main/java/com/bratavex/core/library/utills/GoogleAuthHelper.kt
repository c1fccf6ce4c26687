/*
 * Declares the Google sign-in operations callers use: a launch intent, the cached account, result
 * parsing, sign-out and silent sign-in.
 */
package com.bratavex.core.library.utills

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

interface GoogleAuthHelper {
    val signInIntent: Intent
    val lastSignedAccount: GoogleSignInAccount?

    fun getAccountFromIntent(intent: Intent): Task<GoogleSignInAccount>
    fun signOut(onComplete: () -> Unit = {})
    fun silentSignIn(onComplete: (Task<GoogleSignInAccount>) -> Unit)
}
